/*
 * Fills the apiService and userSession fields of a NewTravelFragment from two providers. The
 * component calls injectMembers, and the static helpers do the actual assignment.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class NewTravelFragment_MembersInjector implements MembersInjector<NewTravelFragment> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<UserSession> userSessionProvider;

    public NewTravelFragment_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<UserSession> userSessionProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static MembersInjector<NewTravelFragment> create(Provider<ApiService> apiServiceProvider, Provider<UserSession> userSessionProvider) {
        return new NewTravelFragment_MembersInjector(apiServiceProvider, userSessionProvider);
    }

    @Override
    public void injectMembers(NewTravelFragment instance) {
        // Each injection calls get() on both providers. Whether the fragment gets a shared or a
        // new instance depends on how the providers are scoped.
        injectApiService(instance, apiServiceProvider.get());
        injectUserSession(instance, userSessionProvider.get());
    }

    /**
     * Writes the package-private field directly, so the fragment's injected fields cannot be made
     * private.
     */
    public static void injectApiService(NewTravelFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectUserSession(NewTravelFragment instance, UserSession userSession) {
        instance.userSession = userSession;
    }
}
