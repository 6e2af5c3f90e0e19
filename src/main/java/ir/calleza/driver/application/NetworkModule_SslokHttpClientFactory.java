/*
 * Supplies the SSL OkHttpClient from NetworkModule.sslokHttpClient, which takes a logging
 * interceptor, a Context and a Cache. Each get pulls all three from their providers and passes
 * them to the static method, and checkNotNullFromProvides rejects a null client with a
 * NullPointerException. The component feeds this client to both Picasso's downloader and Retrofit.
 */
package ir.calleza.driver.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_SslokHttpClientFactory
  implements Factory<OkHttpClient>
{
  private final Provider<Cache> cacheProvider;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  
  private final NetworkModule module;
  
  public NetworkModule_SslokHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Context> contextProvider, Provider<Cache> cacheProvider)
  {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }
  
  public static NetworkModule_SslokHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Context> contextProvider, Provider<Cache> cacheProvider)
  {
    return new NetworkModule_SslokHttpClientFactory(module, loggingInterceptorProvider, contextProvider, cacheProvider);
  }
  
  /**
   * The interceptor comes first here, then the context and the cache, and the constructor and
   * create take their providers in the same order; swapping arguments would not compile, because
   * the types differ.
   */
  public static OkHttpClient sslokHttpClient(NetworkModule module, HttpLoggingInterceptor interceptor, Context context, Cache cache)
  {
    return Preconditions.checkNotNullFromProvides(module.sslokHttpClient(interceptor, context, cache));
  }
  
  @Override
  public OkHttpClient get()
  {
    // With the component's DoubleCheck providers, these are the same interceptor, context and
    // cache instances that every other binding receives.
    return sslokHttpClient(this.module, this.loggingInterceptorProvider.get(), this.contextProvider.get(), this.cacheProvider.get());
  }
}
