/*
 * Dagger module that builds the API client. A Gson with a DateTime adapter and the "sslOkhttp"
 * client from NetworkModule feed a Retrofit instance with App.address as its base URL, and that
 * Retrofit then creates the ApiService.
 */
package ir.calleza.driver.application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.DateTimeConverter;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(
        includes = {
                NetworkModule.class
        }
)
public class qitaxiServiceModule {

    // None of these providers is scoped, so each request for ApiService builds a new Retrofit and
    // Gson chain.
    @Provides
    public ApiService apiService(Retrofit retrofit){
        return retrofit.create(ApiService.class);
    }

    @Provides
    public Gson gson() {
        GsonBuilder gsonbuilder = new GsonBuilder();

        gsonbuilder.registerTypeAdapter(DateTime.class, new DateTimeConverter());

        return gsonbuilder.create();
    }

    // Responses are parsed by the Gson above, calls can return RxJava 2 types, and App.address is
    // read each time this provider runs.
    @Provides
    public Retrofit retrofit(@Named("sslOkhttp") OkHttpClient okHttpClient, Gson gson){
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(App.address)
                .build();
    }
}
