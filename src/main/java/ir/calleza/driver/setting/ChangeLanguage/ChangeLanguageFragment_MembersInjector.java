/*
 * Dagger MembersInjector for ChangeLanguageFragment. It keeps one Provider per @Inject field; when
 * asked to inject, it takes a value from each and writes it straight into the fragment's field.
 * Those fields are package-private, which is why this class must sit in the same package.
 */
package ir.calleza.driver.setting.ChangeLanguage;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class ChangeLanguageFragment_MembersInjector implements MembersInjector<ChangeLanguageFragment> {
  private final Provider<UserSession> appInfoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ChangeLanguagePresenter> changeLanguagePresenterProvider;

  public ChangeLanguageFragment_MembersInjector(Provider<UserSession> appInfoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ChangeLanguagePresenter> changeLanguagePresenterProvider) {
    this.appInfoProvider = appInfoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.changeLanguagePresenterProvider = changeLanguagePresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ChangeLanguageFragment> create(
      Provider<UserSession> appInfoProvider, Provider<ApiService> apiServiceProvider,
      Provider<ChangeLanguagePresenter> changeLanguagePresenterProvider) {
    return new ChangeLanguageFragment_MembersInjector(appInfoProvider, apiServiceProvider, changeLanguagePresenterProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageFragment instance) {
    // One get() per field per injection, in the order appInfo, apiService, presenter. Whether each
    // get() returns a shared or a new object depends on that provider's scope.
    injectAppInfo(instance, appInfoProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectChangeLanguagePresenter(instance, changeLanguagePresenterProvider.get());
  }

  /**
   * Static setters for single fields; they assign the value without any null check.
   */
  public static void injectAppInfo(ChangeLanguageFragment instance, UserSession appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectApiService(ChangeLanguageFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectChangeLanguagePresenter(ChangeLanguageFragment instance,
      ChangeLanguagePresenter changeLanguagePresenter) {
    instance.changeLanguagePresenter = changeLanguagePresenter;
  }
}
