/*
 * Factory that builds a FinanceListPresentor. It pulls an ApiService and a UserSession from their
 * providers and passes them to the module's provider method, which binds the presenter to the
 * module's fragment.
 */
package ir.calleza.driver.Finance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class FinanceListModule_TravelListPresentorFactory implements Factory<FinanceListPresentor> {
  private final FinanceListModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public FinanceListModule_TravelListPresentorFactory(
      FinanceListModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserSession> appInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public FinanceListPresentor get() {
    // Both providers are read on every get(), API client first and then session, so each call
    // creates a new presenter from whatever those providers return at that moment.
    return travelListPresentor(module, apiServiceProvider.get(), appInfoProvider.get());
  }

  public static FinanceListModule_TravelListPresentorFactory create(
      FinanceListModule module, Provider<ApiService> apiServiceProvider,
      Provider<UserSession> appInfoProvider) {
    return new FinanceListModule_TravelListPresentorFactory(module, apiServiceProvider, appInfoProvider);
  }

  public static FinanceListPresentor travelListPresentor(FinanceListModule instance,
      ApiService apiService, UserSession appInfo) {
    // A null presenter from the module becomes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.travelListPresentor(apiService, appInfo));
  }
}
