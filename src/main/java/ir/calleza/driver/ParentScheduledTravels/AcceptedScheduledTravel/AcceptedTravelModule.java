/*
 * Holds the fragment and offers both the fragment and a presenter built around it to any component
 * that installs this module.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel;

import dagger.Provides;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

@dagger.Module
public class AcceptedTravelModule {
    private final AcceptedTravelFragment acceptedTravelFragment;

    public AcceptedTravelModule(AcceptedTravelFragment acceptedTravelFragment){
        this.acceptedTravelFragment = acceptedTravelFragment;
    }
    @Provides
    AcceptedTravelPresentor acceptedTravelPresentor(ApiService apiService, UserSession appInfo){

        return new AcceptedTravelPresentor(this.acceptedTravelFragment,apiService,appInfo);
    }

    @Provides
    public AcceptedTravelFragment getTransactionListFragment() {
        return acceptedTravelFragment;
    }
}
