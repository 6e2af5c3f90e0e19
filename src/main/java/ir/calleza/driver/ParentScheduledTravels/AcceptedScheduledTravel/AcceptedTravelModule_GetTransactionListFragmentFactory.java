/*
 * Returns the fragment held by the module on every get(), and fails if the module holds null.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptedTravelModule_GetTransactionListFragmentFactory implements Factory<AcceptedTravelFragment> {
  private final AcceptedTravelModule module;

  public AcceptedTravelModule_GetTransactionListFragmentFactory(AcceptedTravelModule module) {
    this.module = module;
  }

  @Override
  public AcceptedTravelFragment get() {
    return getTransactionListFragment(module);
  }

  public static AcceptedTravelModule_GetTransactionListFragmentFactory create(
      AcceptedTravelModule module) {
    return new AcceptedTravelModule_GetTransactionListFragmentFactory(module);
  }

  public static AcceptedTravelFragment getTransactionListFragment(AcceptedTravelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTransactionListFragment());
  }
}
