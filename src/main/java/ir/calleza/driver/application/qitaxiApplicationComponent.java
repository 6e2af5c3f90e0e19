/*
 * Dagger component built from the service, Picasso and activity modules. It exposes the user
 * session, the Retrofit API service, Picasso, and two OkHttp clients told apart by the "sslOkhttp"
 * and "notsslOkhttp" names.
 */
package ir.calleza.driver.application;

import com.squareup.picasso.Picasso;

import dagger.Component;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Named;

import okhttp3.OkHttpClient;

@Component(modules = {
        qitaxiServiceModule.class,
        PicassoModule.class,
        ActivityModule.class
})
public interface qitaxiApplicationComponent {

    UserSession getAppInfo();

    ApiService getApiService();

    Picasso getPicasso();

    @Named("sslOkhttp")
    OkHttpClient getSecureOkHttpClient();

    @Named("notsslOkhttp")
    OkHttpClient getNotSecureOkHttpClient();
}
