/*
 * Wraps the module's presenter method as a Dagger Factory. get() resolves the API service and user
 * session from their providers and hands them to the module, which builds the presenter around its
 * stored fragment. The static method lets callers skip the provider step.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class AcceptedTravelInfoModule_AcceptedTravelInfoPresentorFactory
    implements Factory<AcceptedTravelInfoPresentor>  {
  private final AcceptedTravelInfoModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public AcceptedTravelInfoModule_AcceptedTravelInfoPresentorFactory(
      AcceptedTravelInfoModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserSession> appInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AcceptedTravelInfoPresentor  get() {
    // Both providers are queried on every call, so each presenter receives freshly resolved
    // dependencies.
    return acceptedTravelInfoPresentor(
        module, apiServiceProvider.get(), appInfoProvider.get());
  }

  public static AcceptedTravelInfoModule_AcceptedTravelInfoPresentorFactory create(
      AcceptedTravelInfoModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserSession> appInfoProvider) {
    return new AcceptedTravelInfoModule_AcceptedTravelInfoPresentorFactory(
        module, apiServiceProvider, appInfoProvider);
  }

  public static AcceptedTravelInfoPresentor  acceptedTravelInfoPresentor(
      AcceptedTravelInfoModule instance, ApiService apiService, UserSession appinfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter is never handed out.
    return Preconditions.checkNotNullFromProvides(
        instance.acceptedTravelInfoPresentor(apiService, appinfo));
  }
}
