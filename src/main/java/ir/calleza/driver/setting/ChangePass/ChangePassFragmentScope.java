/*
 * Scope annotation for bindings that exist once per ChangePassFragmentComponent instance.
 */
package ir.calleza.driver.setting.ChangePass;

import javax.inject.Scope;

@Scope
public @interface ChangePassFragmentScope {
}
