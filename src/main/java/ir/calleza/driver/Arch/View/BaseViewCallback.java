/*
 * Contract for views that can show or hide a loading indicator and display a message.
 */
package ir.calleza.driver.Arch.View;

public interface BaseViewCallback {
    void showLoading(boolean isLoading);

    void showMessage(String message);
}
