/*
 * Factory for Retrofit: get pulls an OkHttpClient and then a Gson from their providers and hands
 * both to qitaxiServiceModule.retrofit. Which client is injected depends on how the provider
 * passed to create was bound.
 */
package ir.calleza.driver.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class qitaxiServiceModule_RetrofitFactory implements Factory<Retrofit> {
  private final qitaxiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public qitaxiServiceModule_RetrofitFactory(qitaxiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static qitaxiServiceModule_RetrofitFactory create(qitaxiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new qitaxiServiceModule_RetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit retrofit(qitaxiServiceModule instance, OkHttpClient okHttpClient, Gson gson) {
    // A null Retrofit from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.retrofit(okHttpClient, gson));
  }
}
