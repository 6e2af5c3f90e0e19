/*
 * Declares a javax.inject scope annotation for binding objects to one shared scope.
 */
package ir.calleza.driver.messagebox;

import javax.inject.Scope;

@Scope
public @interface MessageBoxScope
{
}
