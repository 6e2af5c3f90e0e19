/*
 * Dagger scope annotation; bindings marked with it share one instance per component.
 */
package ir.calleza.driver.MainPage;

import javax.inject.Scope;

@Scope
public @interface MainActivityScope {
}
