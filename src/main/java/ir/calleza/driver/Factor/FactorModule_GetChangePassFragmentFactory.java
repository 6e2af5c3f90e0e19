/*
 * Dagger factory that provides the TravelFactorPopupView from a FactorModule, rejecting a null
 * result.
 */
package ir.calleza.driver.Factor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.MainPage.TravelFactorPopupView;

public final class FactorModule_GetChangePassFragmentFactory
    implements Factory<TravelFactorPopupView> {
  private final FactorModule module;

  public FactorModule_GetChangePassFragmentFactory(FactorModule module) {
    this.module = module;
  }

  @Override
  public TravelFactorPopupView get() {
    return getChangePassFragment(module);
  }

  public static FactorModule_GetChangePassFragmentFactory create(FactorModule module) {
    return new FactorModule_GetChangePassFragmentFactory(module);
  }

  public static TravelFactorPopupView getChangePassFragment(FactorModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getChangePassFragment());
  }
}
