/*
 * Creates MyBankFragmentPresentor from three providers. get() pulls a fragment, an ApiService and
 * a UserSession and passes them to newInstance, which calls the presenter's package-private
 * constructor. The providers are read only inside get(), and each get() returns a new presenter.
 */
package ir.calleza.driver.setting.MyBank;

import dagger.internal.Factory;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyBankFragmentPresentor_Factory implements Factory<MyBankFragmentPresentor> {
  private final Provider<MyBankFragment> myBankFragmentProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public MyBankFragmentPresentor_Factory(Provider<MyBankFragment> myBankFragmentProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    this.myBankFragmentProvider = myBankFragmentProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public MyBankFragmentPresentor get() {
    return newInstance(myBankFragmentProvider.get(), apiServiceProvider.get(), appInfoProvider.get());
  }

  public static MyBankFragmentPresentor_Factory create(
      Provider<MyBankFragment> myBankFragmentProvider, Provider<ApiService> apiServiceProvider,
      Provider<UserSession> appInfoProvider) {
    return new MyBankFragmentPresentor_Factory(myBankFragmentProvider, apiServiceProvider, appInfoProvider);
  }

  // Static, so a caller that already holds the three values can build a presenter without any
  // providers.
  public static MyBankFragmentPresentor newInstance(MyBankFragment myBankFragment,
      ApiService apiService, UserSession appInfo) {
    return new MyBankFragmentPresentor(myBankFragment, apiService, appInfo);
  }
}
