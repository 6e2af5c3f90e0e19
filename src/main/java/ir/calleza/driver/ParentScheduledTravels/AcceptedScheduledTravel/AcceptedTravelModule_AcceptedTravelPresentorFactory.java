/*
 * Produces AcceptedTravelPresentor instances from the module and the two providers. Each get()
 * yields a new presenter, and a null result from the module is rejected.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptedTravelModule_AcceptedTravelPresentorFactory implements Factory<AcceptedTravelPresentor> {
  private final AcceptedTravelModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public AcceptedTravelModule_AcceptedTravelPresentorFactory(AcceptedTravelModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AcceptedTravelPresentor get() {
    // Both providers are queried again on every call, and the results are handed to the module
    // method.
    return acceptedTravelPresentor(module, apiServiceProvider.get(), appInfoProvider.get());
  }

  public static AcceptedTravelModule_AcceptedTravelPresentorFactory create(
      AcceptedTravelModule module, Provider<ApiService> apiServiceProvider,
      Provider<UserSession> appInfoProvider) {
    return new AcceptedTravelModule_AcceptedTravelPresentorFactory(module, apiServiceProvider, appInfoProvider);
  }

  public static AcceptedTravelPresentor acceptedTravelPresentor(AcceptedTravelModule instance,
      ApiService apiService, UserSession appInfo) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.acceptedTravelPresentor(apiService, appInfo));
  }
}
