/*
 * Adapts the module's fragment method to a provider: each get asks the module for the fragment and
 * checks the result. A null from the module raises a NullPointerException here instead of reaching
 * the presenter.
 */
package ir.calleza.driver.setting.CarInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCarinfoModule_GetCarinfoFragmentFactory implements Factory<CarInfoFragment> {
  private final MyCarinfoModule module;

  public MyCarinfoModule_GetCarinfoFragmentFactory(MyCarinfoModule module) {
    this.module = module;
  }

  @Override
  public CarInfoFragment get() {
    return getCarinfoFragment(module);
  }

  public static MyCarinfoModule_GetCarinfoFragmentFactory create(MyCarinfoModule module) {
    return new MyCarinfoModule_GetCarinfoFragmentFactory(module);
  }

  public static CarInfoFragment getCarinfoFragment(MyCarinfoModule instance) {
    // Static so the component can reach the binding without a factory object; the check runs on
    // every call.
    return Preconditions.checkNotNullFromProvides(instance.getCarinfoFragment());
  }
}
