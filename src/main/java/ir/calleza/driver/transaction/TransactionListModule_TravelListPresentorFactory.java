/*
 * Factory that asks a TransactionListModule for a TransactionListPresentor, pulling an ApiService
 * and a UserSession from providers on every call. get() reads both providers and passes the values
 * to the static travelListPresentor helper. That helper calls the module method and rejects a null
 * result through checkNotNullFromProvides.
 */
package ir.calleza.driver.transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class TransactionListModule_TravelListPresentorFactory implements Factory<TransactionListPresentor> {
  private final TransactionListModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public TransactionListModule_TravelListPresentorFactory(TransactionListModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public TransactionListPresentor get() {
    // Argument order matters here: the module method takes the ApiService first and the
    // UserSession second, while the presenter constructor it calls takes the fragment, then the
    // ApiService, then the UserSession.
    return travelListPresentor(module, apiServiceProvider.get(), appInfoProvider.get());
  }

  public static TransactionListModule_TravelListPresentorFactory create(TransactionListModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    return new TransactionListModule_TravelListPresentorFactory(module, apiServiceProvider, appInfoProvider);
  }

  public static TransactionListPresentor travelListPresentor(TransactionListModule instance,
      ApiService apiService, UserSession appInfo) {
    return Preconditions.checkNotNullFromProvides(instance.travelListPresentor(apiService, appInfo));
  }
}
