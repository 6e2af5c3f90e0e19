/*
 * Dagger factory that builds a LoginPresentor by pulling the API service and user session from
 * their providers and passing them to LoginModule.loginPresentor. get() and the static
 * loginPresentor share one path, so both get the same null check on the module's result.
 */
package ir.calleza.driver.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class LoginModule_LoginPresentorFactory implements Factory<LoginPresentor> {
  private final LoginModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public LoginModule_LoginPresentorFactory(LoginModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public LoginPresentor get() {
    // Each get() fetches fresh values from both providers and makes a new presenter through the
    // module.
    return loginPresentor(module, apiServiceProvider.get(), appInfoProvider.get());
  }

  public static LoginModule_LoginPresentorFactory create(LoginModule module,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    return new LoginModule_LoginPresentorFactory(module, apiServiceProvider, appInfoProvider);
  }

  public static LoginPresentor loginPresentor(LoginModule instance, ApiService apiService,
      UserSession userSession) {
    // Throws NullPointerException if the module's provides method returns null instead of passing
    // null on to injection.
    return Preconditions.checkNotNullFromProvides(instance.loginPresentor(apiService, userSession));
  }
}
