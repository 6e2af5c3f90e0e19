/*
 * Supplies the travel list fragment and a presenter that reports back to that same fragment,
 * pulling ApiService and UserSession from the dependency graph.
 */
package ir.calleza.driver.travrellist;

import dagger.Provides;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

@dagger.Module
public class TravelListModule {

    private final TravelListFragment travelListFragment;

    public TravelListModule(TravelListFragment travelListFragment) {
        this.travelListFragment = travelListFragment;
    }

    /**
     * Each call builds a new presenter, with the held fragment as its callback.
     */
    @Provides
    TravelListPresentor travelListPresentor(ApiService apiService, UserSession appInfo) {
        return new TravelListPresentor(travelListFragment, apiService, appInfo);
    }

    @Provides
    public TravelListFragment getTravelListFragment() {
        return travelListFragment;
    }
}
