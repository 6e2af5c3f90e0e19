/*
 * Creates car-info presenters for the injection graph by pulling the fragment, API service and
 * session from three providers. get never caches, so each call resolves all three providers again
 * and builds a new presenter, which also resets the presenter's static service and session. The
 * static newInstance builds a presenter from values already resolved.
 */
package ir.calleza.driver.setting.CarInfo;

import dagger.internal.Factory;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class MyCarinfoFragmen_persentor_Factory implements Factory<MyCarinfoFragmen_persentor> {
  private final Provider<CarInfoFragment> carInfoFragmentProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserSession> appInfoProvider;

  public MyCarinfoFragmen_persentor_Factory(Provider<CarInfoFragment> carInfoFragmentProvider,
      Provider<ApiService> apiServiceProvider, Provider<UserSession> appInfoProvider) {
    this.carInfoFragmentProvider = carInfoFragmentProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public MyCarinfoFragmen_persentor get() {
    // Providers are resolved in constructor-parameter order, fragment first; any exception from a
    // provider stops the presenter being built.
    return newInstance(carInfoFragmentProvider.get(), apiServiceProvider.get(), appInfoProvider.get());
  }

  public static MyCarinfoFragmen_persentor_Factory create(
      Provider<CarInfoFragment> carInfoFragmentProvider, Provider<ApiService> apiServiceProvider,
      Provider<UserSession> appInfoProvider) {
    // Only stores the providers; none of them is called until get runs.
    return new MyCarinfoFragmen_persentor_Factory(carInfoFragmentProvider, apiServiceProvider, appInfoProvider);
  }

  public static MyCarinfoFragmen_persentor newInstance(CarInfoFragment carInfoFragment,
      ApiService apiService, UserSession appInfo) {
    return new MyCarinfoFragmen_persentor(carInfoFragment, apiService, appInfo);
  }
}
