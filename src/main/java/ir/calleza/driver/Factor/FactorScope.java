/*
 * Declares a javax.inject scope annotation; with no retention given, Java's default CLASS
 * retention applies.
 */
package ir.calleza.driver.Factor;

import javax.inject.Scope;

@Scope
public @interface FactorScope {
}
