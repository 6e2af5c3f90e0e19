/*
 * Declares a Dagger or JSR-330 custom scope annotation for login bindings.
 */
package ir.calleza.driver.Login;

import javax.inject.Scope;

@Scope
public @interface LoginScope {
}
