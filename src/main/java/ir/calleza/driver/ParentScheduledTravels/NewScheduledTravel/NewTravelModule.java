/*
 * Dagger module that holds one NewTravelFragment and provides it, along with a presenter bound to
 * it.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import dagger.Provides;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

@dagger.Module
public class NewTravelModule {
    private final NewTravelFragment newTravelFragment;

    public NewTravelModule(NewTravelFragment newTravelFragment) {
        this.newTravelFragment = newTravelFragment;
    }
    @Provides
    NewTravelPresentor newTravelPresentor(ApiService apiService, UserSession userSession) {
        return new NewTravelPresentor(newTravelFragment, apiService, userSession);
    }

    @Provides
    public NewTravelFragment getNewTravelFragment() {
        return newTravelFragment;
    }

}
