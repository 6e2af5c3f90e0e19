/*
 * Dagger factory that returns the fragment held by a NewTravelModule, each time get is called.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewTravelModule_GetNewTravelFragmentFactory implements Factory<NewTravelFragment> {
    private final NewTravelModule module;

    public NewTravelModule_GetNewTravelFragmentFactory(NewTravelModule module) {
        this.module = module;
    }

    @Override
    public NewTravelFragment get() {
        return getNewTravelFragment(module);
    }

    public static NewTravelModule_GetNewTravelFragmentFactory create(NewTravelModule module) {
        return new NewTravelModule_GetNewTravelFragmentFactory(module);
    }

    public static NewTravelFragment getNewTravelFragment(NewTravelModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module's method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.getNewTravelFragment());
    }
}
