/*
 * Builds AcceptedTravelInfoPresentor through its injectable constructor. get() takes the fragment,
 * API service and user session from their providers and passes them to newInstance, which calls
 * the constructor directly. newInstance can also be called with ready objects to build a presenter
 * outside the graph.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import dagger.internal.Factory;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class AcceptedTravelInfoPresentor_Factory implements Factory<AcceptedTravelInfoPresentor> {
    private final Provider<AcceptedTravelInfoFragment> travelInfoFragmentProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<UserSession> appInfoProvider;

    public AcceptedTravelInfoPresentor_Factory(Provider<AcceptedTravelInfoFragment> travelInfoFragmentProvider, Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
        this.travelInfoFragmentProvider = travelInfoFragmentProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public AcceptedTravelInfoPresentor get() {
        // Providers are read in constructor argument order, fragment first. The constructor reads
        // the fragment's context and the application's socket, so both must be available when
        // get() runs.
        return newInstance(travelInfoFragmentProvider.get(), apiServiceProvider.get(), appInfoProvider.get());
    }

    public static AcceptedTravelInfoPresentor_Factory create(
            Provider<AcceptedTravelInfoFragment> travelInfoFragmentProvider
            , Provider<ApiService> apiServiceProvider
            , Provider<UserSession> appInfoProvider) {
        return new AcceptedTravelInfoPresentor_Factory(travelInfoFragmentProvider, apiServiceProvider, appInfoProvider);
    }

    public static AcceptedTravelInfoPresentor newInstance(AcceptedTravelInfoFragment pasengerMainFragment, ApiService client, UserSession appinfo) {
        return new AcceptedTravelInfoPresentor(pasengerMainFragment, client, appinfo);
    }

}
