/*
 * Marks bindings that exist once per MyPersonalFragmentComponent instance.
 */
package ir.calleza.driver.setting.PersonalInfo;

import javax.inject.Scope;

@Scope
public @interface MyPersonalInfoFragmentScope {

}
