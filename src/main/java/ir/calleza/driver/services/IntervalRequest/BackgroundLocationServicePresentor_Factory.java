/*
 * Builds BackgroundLocationServicePresentor instances from three providers. On every call, get
 * pulls a service, an ApiService and a UserSession and passes them to newInstance, so each call
 * yields a new presenter. The static create and newInstance let callers either keep the providers
 * for repeated creation or construct one presenter directly from values they already hold.
 */
package ir.calleza.driver.services.IntervalRequest;

import dagger.internal.Factory;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.BackgroundLocationService;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundLocationServicePresentor_Factory implements Factory<BackgroundLocationServicePresentor> {
  private final Provider<BackgroundLocationService> serviceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public BackgroundLocationServicePresentor_Factory(Provider<BackgroundLocationService> serviceProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    this.serviceProvider = serviceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public BackgroundLocationServicePresentor get() {
    // The provider order matches the presenter constructor: service, apiService, appInfo.
    return newInstance(serviceProvider.get(), apiServiceProvider.get(), appInfoProvider.get());
  }

  public static BackgroundLocationServicePresentor_Factory create(
      Provider<BackgroundLocationService> serviceProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    return new BackgroundLocationServicePresentor_Factory(serviceProvider, apiServiceProvider, appInfoProvider);
  }

  public static BackgroundLocationServicePresentor newInstance(BackgroundLocationService service,
      ApiService apiService, UserSession appInfo) {
    return new BackgroundLocationServicePresentor(service, apiService, appInfo);
  }
}
