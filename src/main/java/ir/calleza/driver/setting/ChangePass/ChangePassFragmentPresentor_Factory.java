/*
 * Builds ChangePassFragmentPresentor instances from three providers, one for each constructor
 * argument.
 */
package ir.calleza.driver.setting.ChangePass;

import dagger.internal.Factory;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class ChangePassFragmentPresentor_Factory implements Factory<ChangePassFragmentPresentor> {
  private final Provider<ChangePassFragment> changePassFragmentProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public ChangePassFragmentPresentor_Factory(Provider<ChangePassFragment> changePassFragmentProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    this.changePassFragmentProvider = changePassFragmentProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * Asks every provider again on each get() and caches nothing here, so two calls can return
   * presenters built from different instances if the providers are unscoped.
   */
  @Override
  public ChangePassFragmentPresentor get() {
    return newInstance(changePassFragmentProvider.get(), apiServiceProvider.get(), appInfoProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ChangePassFragmentPresentor_Factory create(
      Provider<ChangePassFragment> changePassFragmentProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    return new ChangePassFragmentPresentor_Factory(changePassFragmentProvider, apiServiceProvider, appInfoProvider);
  }

  /**
   * Builds the presenter directly, for callers that already hold all three dependencies.
   */
  public static ChangePassFragmentPresentor newInstance(ChangePassFragment changePassFragment,
      ApiService apiService, UserSession appInfo) {
    return new ChangePassFragmentPresentor(changePassFragment, apiService, appInfo);
  }
}
