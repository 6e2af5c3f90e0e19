/*
 * Callback invoked with a language value when the language changes.
 */
package ir.calleza.driver.interfaces;

public interface ChangeLanguageInterface {
    void onLanguageChanged(String language);
}
