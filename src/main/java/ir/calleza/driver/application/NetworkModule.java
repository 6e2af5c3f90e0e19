/*
 * Each provider is scoped to the application component. The cache file, Cache, both clients, the
 * logging interceptor and the UserSession are therefore each built once per component and shared.
 * Both clients use the one Cache, and only the "sslOkhttp" client logs.
 */
package ir.calleza.driver.application;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.utils.CustomRequestInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * HTTP plumbing of the application component: the disk cache, the two OkHttp clients and the
 * UserSession. The "sslOkhttp" client (Retrofit and Picasso) encrypts request bodies through
 * CustomRequestInterceptor.
 */
@Module(includes = ContextModule.class)
public class NetworkModule {

    @Provides
    @qitaxiApplicationScope
    @Named("sslOkhttp")
    public OkHttpClient sslokHttpClient(HttpLoggingInterceptor interceptor, Context context, Cache cache) {
        // Interceptors run in the order added, so the logger sees each request after
        // CustomRequestInterceptor has changed it.
        return new OkHttpClient.Builder()
                .addInterceptor(new CustomRequestInterceptor())
                .addInterceptor(interceptor)
                .cache(cache)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @qitaxiApplicationScope
    @Named("notsslOkhttp")
    public OkHttpClient defaultokHttpClient(Context context, Cache cache) {
        // No write timeout is set here, so OkHttp's default of 10 seconds applies.
        return new OkHttpClient.Builder()
                .addInterceptor(new CustomRequestInterceptor())
                .cache(cache)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @qitaxiApplicationScope
    public HttpLoggingInterceptor loggingInterceptor() {
        // BASIC logs only the request and response lines with sizes and timings, not headers or
        // bodies.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Provides
    @qitaxiApplicationScope
    public UserSession providesSharedPreferences(Context context) {
        return new UserSession(context);
    }

    @Provides
    @qitaxiApplicationScope
    public Cache cache(File cacheFile) {
        // 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts old entries beyond that size.
        return new Cache(cacheFile, 10 * 1024 * 1024);
    }

    @Provides
    @qitaxiApplicationScope
    public File cacheFile(Context context) {
        // Lives under the app's cache directory, which the system may clear.
        return new File(context.getCacheDir(), "okhttp_cache");
    }
}
