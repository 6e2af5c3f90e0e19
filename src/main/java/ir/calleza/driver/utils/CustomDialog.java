/*
 * Dialog base with a protected constructor, so it is built only through subclasses or this
 * package; its text hooks do nothing and gettext_et returns an empty string.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

public class CustomDialog extends AppCompatDialog {

    protected CustomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void setText_et(String text) {

    }

    public void setInput_et(int type) {

    }

    public String gettext_et() {
        String text = "";
        return text;
    }
}
