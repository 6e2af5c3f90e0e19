/*
 * Fills the three injectable fields of an AcceptedTravelInfoFragment (apiService, userSession and
 * presentor) from providers handed in at construction. injectMembers pulls one value from each
 * provider and writes it straight into the fragment through the static setters. Other code can
 * also call those setters to set one field at a time.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class AcceptedTravelInfoFragment_MembersInjector
    implements MembersInjector<AcceptedTravelInfoFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AcceptedTravelInfoPresentor> presentorProvider;

  public AcceptedTravelInfoFragment_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AcceptedTravelInfoPresentor> presentorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.presentorProvider = presentorProvider;
  }

  public static MembersInjector<AcceptedTravelInfoFragment> create(
      Provider<ApiService> apiServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AcceptedTravelInfoPresentor> presentorProvider) {
    return new AcceptedTravelInfoFragment_MembersInjector(
        apiServiceProvider, userSessionProvider, presentorProvider);
  }

  @Override
  public void injectMembers(AcceptedTravelInfoFragment instance) {
    // Each provider is asked once per injection, in the order API service, session, presenter. If
    // the presenter provider builds a new object per call, each injected fragment gets its own
    // presenter.
    injectApiService(instance, apiServiceProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectPresentor(instance, presentorProvider.get());
  }

  public static void injectApiService(AcceptedTravelInfoFragment instance, ApiService apiService) {
    // Assigns the field directly, so the fragment's field must be visible to this package rather
    // than private.
    instance.apiService = apiService;
  }

  public static void injectUserSession(
      AcceptedTravelInfoFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectPresentor(
      AcceptedTravelInfoFragment instance, AcceptedTravelInfoPresentor presentor) {
    instance.presentor = presentor;
  }
}
