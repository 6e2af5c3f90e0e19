/*
 * Factory that builds a TravelListPresentor through TravelListModule. It stores the module and two
 * providers and asks the providers for an ApiService and a UserSession only when get is called.
 * The static travelListPresentor method performs the same construction for callers that already
 * hold the dependencies.
 */
package ir.calleza.driver.travrellist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class TravelListModule_TravelListPresentorFactory implements Factory<TravelListPresentor> {
  private final TravelListModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public TravelListModule_TravelListPresentorFactory(TravelListModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public TravelListPresentor get() {
    // Each get call pulls the current ApiService and UserSession from the providers and returns a
    // new presenter.
    return travelListPresentor(module, apiServiceProvider.get(), appInfoProvider.get());
  }

  public static TravelListModule_TravelListPresentorFactory create(TravelListModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    return new TravelListModule_TravelListPresentorFactory(module, apiServiceProvider, appInfoProvider);
  }

  public static TravelListPresentor travelListPresentor(TravelListModule instance,
      ApiService apiService, UserSession appInfo) {
    // Throws NullPointerException if the module's provider method returns null.
    return Preconditions.checkNotNullFromProvides(instance.travelListPresentor(apiService, appInfo));
  }
}
