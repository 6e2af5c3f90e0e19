/*
 * Builds and holds the app-wide object graph: a context, an HTTP cache file and cache, two OkHttp
 * clients, a logging interceptor, Picasso with an OkHttp downloader, Gson, Retrofit, the
 * ApiService and a UserSession. The Builder collects module instances and fills in defaults for
 * all but ContextModule, and the private constructor calls initialize, which chains factory
 * providers so each binding pulls its dependencies from providers created before it. Every
 * provider is wrapped in DoubleCheck, so each object is created on first request and then reused
 * for the life of this component. The getters only call get on the matching provider.
 */
package ir.calleza.driver.application;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerqitaxiApplicationComponent
  implements qitaxiApplicationComponent
{
  private Provider<ApiService> apiServiceProvider;
  
  private Provider<File> cacheFileProvider;
  
  private Provider<Cache> cacheProvider;
  
  private Provider<Context> contextProvider;
  
  private Provider<OkHttpClient> defaultokHttpClientProvider;
  
  private Provider<Gson> gsonProvider;
  
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  
  private Provider<OkHttp3Downloader> okHttp3DownloaderProvider;
  
  private Provider<Picasso> picassoProvider;
  
  private Provider<UserSession> providesSharedPreferencesProvider;
  
  private final DaggerqitaxiApplicationComponent qitaxiApplicationComponent = this;
  
  private Provider<Retrofit> retrofitProvider;
  
  private Provider<OkHttpClient> sslokHttpClientProvider;
  
  private DaggerqitaxiApplicationComponent(qitaxiServiceModule serviceModule, NetworkModule networkModule, ContextModule contextModule, PicassoModule picassoModule)
  {
    initialize(serviceModule, networkModule, contextModule, picassoModule);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Order matters here. Each factory captures the provider field passed to it when it is created,
   * so a provider must be assigned before any line that hands it to a dependent; moving a line
   * above its dependency would pass a null provider. Both OkHttp clients get the same cache
   * provider, so they share one Cache, and the SSL client feeds both Picasso's downloader and
   * Retrofit.
   */
  private void initialize(qitaxiServiceModule serviceModule, NetworkModule networkModule, ContextModule contextModule, PicassoModule picassoModule)
  {
    this.contextProvider = DoubleCheck.provider(ContextModule_ContextFactory.create(contextModule));
    this.cacheFileProvider = DoubleCheck.provider(NetworkModule_CacheFileFactory.create(networkModule, this.contextProvider));
    Provider<Context> context = this.contextProvider;
    this.cacheProvider = DoubleCheck.provider(NetworkModule_CacheFactory.create(networkModule, this.cacheFileProvider));
    // The default client gets the context and cache but not the logging interceptor, and in this
    // component only getNotSecureOkHttpClient exposes it.
    this.defaultokHttpClientProvider = DoubleCheck.provider(NetworkModule_DefaultokHttpClientFactory.create(networkModule, context, this.cacheProvider));
    this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_LoggingInterceptorFactory.create(networkModule));
    Provider<HttpLoggingInterceptor> interceptor = this.loggingInterceptorProvider;
    Provider<Context> sslContext = this.contextProvider;
    Provider<Cache> cache = this.cacheProvider;
    this.sslokHttpClientProvider = DoubleCheck.provider(NetworkModule_SslokHttpClientFactory.create(networkModule, interceptor, sslContext, cache));
    this.okHttp3DownloaderProvider = DoubleCheck.provider(PicassoModule_OkHttp3DownloaderFactory.create(picassoModule, this.sslokHttpClientProvider));
    this.picassoProvider = DoubleCheck.provider(PicassoModule_PicassoFactory.create(picassoModule, this.contextProvider, this.okHttp3DownloaderProvider));
    this.gsonProvider = DoubleCheck.provider(qitaxiServiceModule_GsonFactory.create(serviceModule));
    Provider<OkHttpClient> client = this.sslokHttpClientProvider;
    Provider<Gson> gson = this.gsonProvider;
    this.retrofitProvider = DoubleCheck.provider(qitaxiServiceModule_RetrofitFactory.create(serviceModule, client, gson));
    this.apiServiceProvider = DoubleCheck.provider(qitaxiServiceModule_ApiServiceFactory.create(serviceModule, this.retrofitProvider));
    // NetworkModule builds the UserSession from the context, and DoubleCheck makes it a single
    // instance per component.
    this.providesSharedPreferencesProvider = DoubleCheck.provider(NetworkModule_ProvidesSharedPreferencesFactory.create(networkModule, this.contextProvider));
  }
  
  @Override
  public ApiService getApiService()
  {
    // The first call builds the needed chain of Retrofit, SSL client, interceptor, Gson, cache and
    // context; later calls return the same ApiService.
    return this.apiServiceProvider.get();
  }
  
  @Override
  public UserSession getAppInfo()
  {
    return this.providesSharedPreferencesProvider.get();
  }
  
  @Override
  public OkHttpClient getNotSecureOkHttpClient()
  {
    return this.defaultokHttpClientProvider.get();
  }
  
  @Override
  public Picasso getPicasso()
  {
    return this.picassoProvider.get();
  }
  
  @Override
  public OkHttpClient getSecureOkHttpClient()
  {
    return this.sslokHttpClientProvider.get();
  }
  
  public static final class Builder
  {
    private ContextModule contextModule;
    
    private NetworkModule networkModule;
    
    private PicassoModule picassoModule;
    
    private qitaxiServiceModule qitaxiServiceModule;
    
    private Builder() {}
    
    /**
     * Accepts a non-null ActivityModule only so the call stays valid; the module is neither stored
     * nor passed to build.
     */
    @Deprecated
    public Builder activityModule(ActivityModule module)
    {
      Preconditions.checkNotNull(module);
      return this;
    }
    
    /**
     * ContextModule is required because no default can supply a Context, while the other three
     * modules are created with their no-argument constructors when not set. Example:
     * builder().contextModule(m).build() returns a component, but builder().build() throws
     * IllegalStateException with a message naming ContextModule.
     */
    public qitaxiApplicationComponent build()
    {
      if (this.qitaxiServiceModule == null) {
        this.qitaxiServiceModule = new qitaxiServiceModule();
      }
      if (this.networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (this.contextModule != null)
      {
        if (this.picassoModule == null) {
          this.picassoModule = new PicassoModule();
        }
        return new DaggerqitaxiApplicationComponent(this.qitaxiServiceModule, this.networkModule, this.contextModule, this.picassoModule);
      }
      throw new IllegalStateException(String.valueOf(ContextModule.class.getCanonicalName()).concat(" must be set"));
    }
    
    /**
     * Each setter rejects null through Preconditions.checkNotNull and returns this for chaining; a
     * later call replaces a module set earlier.
     */
    public Builder contextModule(ContextModule module)
    {
      this.contextModule = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder networkModule(NetworkModule module)
    {
      this.networkModule = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder picassoModule(PicassoModule module)
    {
      this.picassoModule = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder qitaxiServiceModule(qitaxiServiceModule module)
    {
      this.qitaxiServiceModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
