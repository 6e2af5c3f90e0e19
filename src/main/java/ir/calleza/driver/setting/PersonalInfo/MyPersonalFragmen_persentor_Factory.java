/*
 * Creates MyPersonalFragmen_persentor instances from three providers, one per constructor
 * argument. get pulls a value from each provider on every call and builds a new presenter. create
 * and newInstance offer the same construction as static calls.
 */
package ir.calleza.driver.setting.PersonalInfo;

import dagger.internal.Factory;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class MyPersonalFragmen_persentor_Factory implements Factory<MyPersonalFragmen_persentor> {
  private final Provider<PersonalInfoFragment> personalInfoFragmentProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public MyPersonalFragmen_persentor_Factory(
      Provider<PersonalInfoFragment> personalInfoFragmentProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserSession> appInfoProvider) {
    this.personalInfoFragmentProvider = personalInfoFragmentProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public MyPersonalFragmen_persentor get() {
    // The providers are queried in constructor order; whether their values are shared depends on
    // each provider.
    return newInstance(personalInfoFragmentProvider.get(), apiServiceProvider.get(), appInfoProvider.get());
  }

  public static MyPersonalFragmen_persentor_Factory create(
      Provider<PersonalInfoFragment> personalInfoFragmentProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserSession> appInfoProvider) {
    return new MyPersonalFragmen_persentor_Factory(personalInfoFragmentProvider, apiServiceProvider, appInfoProvider);
  }

  /**
   * Skips the providers so a caller can build a presenter from values it already holds.
   */
  public static MyPersonalFragmen_persentor newInstance(PersonalInfoFragment personalInfoFragment,
      ApiService apiService, UserSession appInfo) {
    return new MyPersonalFragmen_persentor(personalInfoFragment, apiService, appInfo);
  }
}
