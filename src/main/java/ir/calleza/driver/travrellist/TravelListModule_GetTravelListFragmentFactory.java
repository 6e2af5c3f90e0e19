/*
 * Factory that returns the fragment held by a TravelListModule, checking it is not null before
 * handing it to injection.
 */
package ir.calleza.driver.travrellist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TravelListModule_GetTravelListFragmentFactory implements Factory<TravelListFragment> {
  private final TravelListModule module;

  public TravelListModule_GetTravelListFragmentFactory(TravelListModule module) {
    this.module = module;
  }

  @Override
  public TravelListFragment get() {
    return getTravelListFragment(module);
  }

  public static TravelListModule_GetTravelListFragmentFactory create(TravelListModule module) {
    return new TravelListModule_GetTravelListFragmentFactory(module);
  }

  public static TravelListFragment getTravelListFragment(TravelListModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's fragment is null.
    return Preconditions.checkNotNullFromProvides(instance.getTravelListFragment());
  }
}
