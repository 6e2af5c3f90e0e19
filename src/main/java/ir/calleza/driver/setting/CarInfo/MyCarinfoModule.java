/*
 * Holds the fragment given at construction and offers it as the CarInfoFragment binding that the
 * presenter needs.
 */
package ir.calleza.driver.setting.CarInfo;

import dagger.Provides;

@dagger.Module
public class MyCarinfoModule {

    private final CarInfoFragment carInfoFragment;

    public MyCarinfoModule(CarInfoFragment carInfoFragment) {
        this.carInfoFragment = carInfoFragment;
    }

    @Provides
    public CarInfoFragment getCarinfoFragment(){
        return carInfoFragment;
    }
}
