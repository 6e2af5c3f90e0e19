/*
 * Declares a custom Dagger scope annotation for binding lifetimes.
 */
package ir.calleza.driver.travrellist;

import javax.inject.Scope;

@Scope
public @interface TravelListScope {
}
