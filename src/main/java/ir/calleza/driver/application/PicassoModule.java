/*
 * Chains the "sslOkhttp" client into an OkHttp3Downloader and that downloader into a Picasso
 * instance, each built once per component.
 */
package ir.calleza.driver.application;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

/**
 * Picasso loads images (avatars, documents under App.address) through the "sslOkhttp" client.
 */
@Module(includes = {ContextModule.class, NetworkModule.class})
public class PicassoModule {

    @Provides
    @qitaxiApplicationScope
    public OkHttp3Downloader okHttp3Downloader(@Named("sslOkhttp") OkHttpClient okHttpClient) {
        // Image requests therefore pass through the same interceptors and Cache as API calls on
        // that client.
        return new OkHttp3Downloader(okHttpClient);
    }

    @Provides
    @qitaxiApplicationScope
    public Picasso picasso(Context context, OkHttp3Downloader okHttp3Downloader) {
        return new Picasso.Builder(context).downloader(okHttp3Downloader).build();
    }
}
