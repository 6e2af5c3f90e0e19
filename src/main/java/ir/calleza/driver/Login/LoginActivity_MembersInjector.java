/*
 * Dagger members injector that fills LoginActivity's three @Inject fields from providers.
 * injectMembers pulls one value from each provider per call and assigns it through the static
 * setters, which generated components can also call directly. Values come from whatever the
 * providers return, so a provider without scoping gives each injection a new instance.
 */
package ir.calleza.driver.Login;

import dagger.MembersInjector;

import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserSession> appInfoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LoginPresentor> loginPresentorProvider;

  public LoginActivity_MembersInjector(Provider<UserSession> appInfoProvider,
      Provider<ApiService> apiServiceProvider, Provider<LoginPresentor> loginPresentorProvider) {
    this.appInfoProvider = appInfoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.loginPresentorProvider = loginPresentorProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserSession> appInfoProvider,
      Provider<ApiService> apiServiceProvider, Provider<LoginPresentor> loginPresentorProvider) {
    return new LoginActivity_MembersInjector(appInfoProvider, apiServiceProvider, loginPresentorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {


    // Order follows field declaration; each provider is asked once, so one activity gets exactly
    // one presenter instance per injection.
    injectAppInfo(instance, appInfoProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectLoginPresentor(instance, loginPresentorProvider.get());
  }

  public static void injectAppInfo(LoginActivity instance, UserSession appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectApiService(LoginActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectLoginPresentor(LoginActivity instance,
      LoginPresentor loginPresentor) {
    instance.loginPresentor = loginPresentor;
  }
}
