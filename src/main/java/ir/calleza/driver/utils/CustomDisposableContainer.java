/*
 * Contract for keeping disposables under string keys and removing or checking them.
 */
package ir.calleza.driver.utils;

public interface CustomDisposableContainer {

    boolean add(String key, CustomDisposable d);

    boolean remove(String key);

    boolean delete(String key);
}
