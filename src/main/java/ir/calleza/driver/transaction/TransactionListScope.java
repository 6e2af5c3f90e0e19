/*
 * Marks a scope: a binding annotated with it keeps one instance per component declared with the
 * same scope.
 */
package ir.calleza.driver.transaction;

import javax.inject.Scope;

@Scope
public @interface TransactionListScope {
}
