/*
 * Declares a scope annotation for the fragment's dependencies.
 */
package ir.calleza.driver.setting.MyBank;

import javax.inject.Scope;

@Scope
public @interface MyBankFragmentScope {
}
