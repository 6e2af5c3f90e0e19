/*
 * Dagger factory that yields an ApiService by taking a Retrofit from its provider and passing it
 * to the module's apiService method. get() does this on every call, so nothing is cached.
 */
package ir.calleza.driver.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class qitaxiServiceModule_ApiServiceFactory implements Factory<ApiService> {
  private final qitaxiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public qitaxiServiceModule_ApiServiceFactory(qitaxiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return apiService(module, retrofitProvider.get());
  }

  public static qitaxiServiceModule_ApiServiceFactory create(qitaxiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new qitaxiServiceModule_ApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService apiService(qitaxiServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.apiService(retrofit));
  }
}
