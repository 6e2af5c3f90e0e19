/*
 * Dagger factory for FactorPresentor that pulls an ApiService and a UserSession from its
 * providers. Each get builds a new instance, since no scope is applied.
 */
package ir.calleza.driver.Factor;

import dagger.internal.Factory;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class FactorPresentor_Factory implements Factory<FactorPresentor> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public FactorPresentor_Factory(
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public FactorPresentor get() {
    // Each call asks both providers again, so an unscoped provider supplies a fresh dependency.
    return newInstance(apiServiceProvider.get(), appInfoProvider.get());
  }

  public static FactorPresentor_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    return new FactorPresentor_Factory(apiServiceProvider, appInfoProvider);
  }

  /**
   * Static path that builds the presenter from ready instances without providers.
   */
  public static FactorPresentor newInstance(ApiService apiService, UserSession appInfo) {
    return new FactorPresentor(apiService, appInfo);
  }
}
