/*
 * Exposes the fragment held by AcceptedTravelInfoModule as a Dagger Factory, so other bindings can
 * receive it. get() returns that same module-held instance every time, because the module's field
 * is final.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptedTravelInfoModule_GetAcceptedTravelInfoFragmentFactory
    implements Factory<AcceptedTravelInfoFragment> {
  private final AcceptedTravelInfoModule module;

  public AcceptedTravelInfoModule_GetAcceptedTravelInfoFragmentFactory(
      AcceptedTravelInfoModule module) {
    this.module = module;
  }

  @Override
  public AcceptedTravelInfoFragment get() {
    return getAcceptedTravelInfoFragment(module);
  }

  public static AcceptedTravelInfoModule_GetAcceptedTravelInfoFragmentFactory create(
      AcceptedTravelInfoModule module) {
    return new AcceptedTravelInfoModule_GetAcceptedTravelInfoFragmentFactory(module);
  }

  public static AcceptedTravelInfoFragment getAcceptedTravelInfoFragment(
      AcceptedTravelInfoModule instance) {
    // A null fragment given to the module's constructor surfaces here as a NullPointerException on
    // first request, not when the module is created.
    return Preconditions.checkNotNullFromProvides(instance.getAcceptedTravelInfoFragment());
  }
}
