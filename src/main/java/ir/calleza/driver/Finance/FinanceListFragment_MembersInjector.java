/*
 * Fills the three injected fields of a FinanceListFragment under Dagger's members-injection
 * contract: the user session goes into appInfo, the API client into apiService and the presenter
 * into financeListPresentor. The component hands in one provider per dependency at creation. Each
 * injectMembers call asks every provider once, in that order, and writes the results straight into
 * the fragment's package-visible fields.
 */
package ir.calleza.driver.Finance;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class FinanceListFragment_MembersInjector implements MembersInjector<FinanceListFragment> {
  private final Provider<UserSession> appInfoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FinanceListPresentor> financeListPresentorProvider;

  public FinanceListFragment_MembersInjector(
      Provider<UserSession> appInfoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<FinanceListPresentor> financeListPresentorProvider) {
    this.appInfoProvider = appInfoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.financeListPresentorProvider = financeListPresentorProvider;
  }

  public static MembersInjector<FinanceListFragment> create(
      Provider<UserSession> appInfoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<FinanceListPresentor> financeListPresentorProvider) {
    return new FinanceListFragment_MembersInjector(
        appInfoProvider, apiServiceProvider, financeListPresentorProvider);
  }

  @Override
  public void injectMembers(FinanceListFragment instance) {
    // Providers are queried here at injection time, not at construction, so an unscoped provider
    // yields a fresh object for each fragment injected.
    injectAppInfo(instance, appInfoProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectFinanceListPresentor(instance, financeListPresentorProvider.get());
  }

  /**
   * Static so a component can set one field without building an injector; it overwrites whatever
   * the field held.
   */
  public static void injectAppInfo(FinanceListFragment instance,
      UserSession appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectApiService(FinanceListFragment instance,
      ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectFinanceListPresentor(FinanceListFragment instance,
      FinanceListPresentor financeListPresentor) {
    instance.financeListPresentor = financeListPresentor;
  }
}
