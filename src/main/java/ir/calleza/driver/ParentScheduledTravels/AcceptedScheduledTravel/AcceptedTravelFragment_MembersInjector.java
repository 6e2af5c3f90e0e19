/*
 * Sets the fragment's two injected fields, apiService and userSession, either from the providers
 * held here or directly through the static helpers that the component calls.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class AcceptedTravelFragment_MembersInjector implements MembersInjector<AcceptedTravelFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  public AcceptedTravelFragment_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<UserSession> userSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AcceptedTravelFragment> create(
      Provider<ApiService> apiServiceProvider, Provider<UserSession> userSessionProvider) {
    return new AcceptedTravelFragment_MembersInjector(apiServiceProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(AcceptedTravelFragment instance) {
    // Each call asks both providers again, so whether the fragment gets a shared or a new instance
    // depends on those providers.
    injectApiService(instance, apiServiceProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectApiService(AcceptedTravelFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUserSession(AcceptedTravelFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
