/*
 * Declares a javax.inject scope annotation for marking car-info bindings.
 */
package ir.calleza.driver.setting.CarInfo;

import javax.inject.Scope;

@Scope
public @interface MyCarinfoFragmentScope {
}
