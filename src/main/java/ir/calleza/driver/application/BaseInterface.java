package ir.calleza.driver.application;

/**
 * Implemented by MainActivity.
 */
public interface BaseInterface {
    void showGpsDialog();
}
