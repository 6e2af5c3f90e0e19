/*
 * Fills the three injected fields of a TransactionListFragment (the user session, the API service
 * and the presenter) from providers supplied at construction. injectMembers pulls one value from
 * each provider in a fixed order and hands it to a static setter that assigns the matching
 * fragment field. The static setters can also be called directly with ready values. Because they
 * write the fields directly, those fields must not be private.
 */
package ir.calleza.driver.transaction;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class TransactionListFragment_MembersInjector implements MembersInjector<TransactionListFragment> {
  /**
   * Supplies the UserSession that is written into the fragment's appInfo field.
   */
  private final Provider<UserSession> appInfoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TransactionListPresentor> transactionListPresentorProvider;

  public TransactionListFragment_MembersInjector(Provider<UserSession> appInfoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<TransactionListPresentor> transactionListPresentorProvider) {
    this.appInfoProvider = appInfoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.transactionListPresentorProvider = transactionListPresentorProvider;
  }

  public static MembersInjector<TransactionListFragment> create(Provider<UserSession> appInfoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<TransactionListPresentor> transactionListPresentorProvider) {
    return new TransactionListFragment_MembersInjector(appInfoProvider, apiServiceProvider, transactionListPresentorProvider);
  }

  @Override
  public void injectMembers(TransactionListFragment instance) {
    // Each get() runs on every injection, so whether the fragment receives a shared or a fresh
    // object depends on how each provider is scoped.
    injectAppInfo(instance, appInfoProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectTransactionListPresentor(instance, transactionListPresentorProvider.get());
  }

  public static void injectAppInfo(TransactionListFragment instance, UserSession appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectApiService(TransactionListFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectTransactionListPresentor(TransactionListFragment instance,
      TransactionListPresentor transactionListPresentor) {
    instance.transactionListPresentor = transactionListPresentor;
  }
}
