/*
 * A checked exception carrying only a message, so callers must declare or catch it.
 */
package ir.calleza.driver.utils;

public class NullException extends Exception {
    public NullException(String message) {
        super(message);
    }
}
