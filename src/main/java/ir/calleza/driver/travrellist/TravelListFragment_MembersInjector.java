/*
 * Assigns an ApiService and a UserSession to a TravelListFragment's injected fields. It does this
 * either from stored providers through injectMembers, or directly through the static methods that
 * DaggerTravelListComponent calls.
 */
package ir.calleza.driver.travrellist;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class TravelListFragment_MembersInjector implements MembersInjector<TravelListFragment> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<UserSession> userSessionProvider;

    public TravelListFragment_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<UserSession> userSessionProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static MembersInjector<TravelListFragment> create(Provider<ApiService> apiServiceProvider, Provider<UserSession> userSessionProvider) {
        return new TravelListFragment_MembersInjector(apiServiceProvider, userSessionProvider);
    }

    @Override
    public void injectMembers(TravelListFragment instance) {
        // Each provider is asked once per call, in this order, and its result is written straight
        // into the field without a null check.
        injectApiService(instance, apiServiceProvider.get());
        injectUserSession(instance, userSessionProvider.get());
    }

    public static void injectApiService(TravelListFragment instance, ApiService apiService) {
        // Writes the field directly, so the fragment's injected fields must stay visible within
        // the package.
        instance.apiService = apiService;
    }

    public static void injectUserSession(TravelListFragment instance, UserSession userSession) {
        instance.userSession = userSession;
    }
}
