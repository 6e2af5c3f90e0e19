/*
 * Dialog callback whose accept and cancel hooks default to doing nothing.
 */
package ir.calleza.driver.interfaces;

import androidx.appcompat.app.AppCompatActivity;

public interface DialogViewCallback {

    AppCompatActivity getActivity();

    default void onAccept(Object... args) {

    }

    default void onCancel() {

    }


}
