/*
 * Declares a custom javax.inject scope annotation for the finance list.
 */
package ir.calleza.driver.Finance;

import javax.inject.Scope;

@Scope
public @interface FinanceListScope{
}
