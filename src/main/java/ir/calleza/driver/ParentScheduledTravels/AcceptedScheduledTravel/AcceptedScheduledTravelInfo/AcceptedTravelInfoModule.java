/*
 * Supplies the fragment passed to its constructor, and builds the fragment's presenter from that
 * fragment plus the API service and user session taken from the graph. Each request for the
 * presenter creates a new one bound to the same stored fragment.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import dagger.Module;
import dagger.Provides;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

@Module
public class AcceptedTravelInfoModule {

    private final AcceptedTravelInfoFragment acceptedTravelInfoFragment;

    public AcceptedTravelInfoModule(AcceptedTravelInfoFragment  acceptedTravelInfoFragment) {
        this.acceptedTravelInfoFragment = acceptedTravelInfoFragment;
    }

    @Provides
    AcceptedTravelInfoPresentor acceptedTravelInfoPresentor(ApiService apiService, UserSession appinfo) {
        return new AcceptedTravelInfoPresentor(acceptedTravelInfoFragment, apiService, appinfo);
    }

    @Provides
    public AcceptedTravelInfoFragment getAcceptedTravelInfoFragment() {
        return acceptedTravelInfoFragment;
    }

}
