/*
 * Supplies MainActivityPresentor instances for dependency injection. Each get() takes a fresh
 * ApiService and UserSession from the two providers and passes them, with the held
 * MainActivityModule, to the module's provideRegisterCodeActivityPresentor. The static create and
 * provideRegisterCodeActivityPresentor methods let callers build the factory, or a presenter,
 * without calling the constructor or get().
 */
package ir.calleza.driver.MainPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class MainActivityModule_ProvideRegisterCodeActivityPresentorFactory
    implements Factory<MainActivityPresentor> {
  private final MainActivityModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public MainActivityModule_ProvideRegisterCodeActivityPresentorFactory(
      MainActivityModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserSession> appInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public MainActivityPresentor get() {
    return provideRegisterCodeActivityPresentor(
        module, apiServiceProvider.get(), appInfoProvider.get());
  }

  public static MainActivityModule_ProvideRegisterCodeActivityPresentorFactory create(
      MainActivityModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<UserSession> appInfoProvider) {
    return new MainActivityModule_ProvideRegisterCodeActivityPresentorFactory(
        module, apiServiceProvider, appInfoProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null.
   */
  public static MainActivityPresentor provideRegisterCodeActivityPresentor(
      MainActivityModule instance, ApiService apiService, UserSession appInfo) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRegisterCodeActivityPresentor(apiService, appInfo));
  }
}
