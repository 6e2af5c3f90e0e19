/*
 * Declares the car-info injector, which draws on the application component and the car-info
 * module.
 */
package ir.calleza.driver.setting.CarInfo;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(
    dependencies = qitaxiApplicationComponent.class,
    modules = MyCarinfoModule.class
)
public interface MyCarinfoFragmentComponent {
    /**
     * Fills the fragment's presenter, session and Picasso fields.
     */
    void injectMyCarinfoFragment(CarInfoFragment carinfofragment);

}
