/*
 * Supplies the HttpLoggingInterceptor from NetworkModule.loggingInterceptor, which needs no other
 * dependency. Each get calls the module again, and checkNotNullFromProvides turns a null result
 * into a NullPointerException.
 */
package ir.calleza.driver.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_LoggingInterceptorFactory
  implements Factory<HttpLoggingInterceptor>
{
  private final NetworkModule module;
  
  public NetworkModule_LoggingInterceptorFactory(NetworkModule module)
  {
    this.module = module;
  }
  
  public static NetworkModule_LoggingInterceptorFactory create(NetworkModule module)
  {
    return new NetworkModule_LoggingInterceptorFactory(module);
  }
  
  public static HttpLoggingInterceptor loggingInterceptor(NetworkModule module)
  {
    return Preconditions.checkNotNullFromProvides(module.loggingInterceptor());
  }
  
  @Override
  public HttpLoggingInterceptor get()
  {
    return loggingInterceptor(this.module);
  }
}
