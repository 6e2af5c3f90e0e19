/*
 * Declares a custom Dagger scope annotation with no members.
 */
package ir.calleza.driver.setting.AccountInfo;

import javax.inject.Scope;

@Scope
public @interface MyAccountInfoFragmentScope {
}
