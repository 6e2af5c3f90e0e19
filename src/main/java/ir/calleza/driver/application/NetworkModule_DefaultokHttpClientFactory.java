/*
 * Supplies the default OkHttpClient. On each get it asks its providers for a Context and a Cache
 * and passes them to NetworkModule.defaultokHttpClient. The static method builds the client
 * without a factory instance, and checkNotNullFromProvides turns a null result from the module
 * into a NullPointerException.
 */
package ir.calleza.driver.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_DefaultokHttpClientFactory
  implements Factory<OkHttpClient>
{
  private final Provider<Cache> cacheProvider;
  
  private final Provider<Context> contextProvider;
  
  private final NetworkModule module;
  
  public NetworkModule_DefaultokHttpClientFactory(NetworkModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }
  
  public static NetworkModule_DefaultokHttpClientFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider)
  {
    return new NetworkModule_DefaultokHttpClientFactory(module, contextProvider, cacheProvider);
  }
  
  public static OkHttpClient defaultokHttpClient(NetworkModule module, Context context, Cache cache)
  {
    return Preconditions.checkNotNullFromProvides(module.defaultokHttpClient(context, cache));
  }
  
  @Override
  public OkHttpClient get()
  {
    // Dependencies are pulled at call time, not at construction. The component wraps this factory
    // in DoubleCheck, so this runs once per component.
    return defaultokHttpClient(this.module, this.contextProvider.get(), this.cacheProvider.get());
  }
}
