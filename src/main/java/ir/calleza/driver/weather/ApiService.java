/*
 * Retrofit endpoint that fetches the compact forecast with lat and lon query parameters and fixed
 * request headers.
 */
package ir.calleza.driver.weather;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ApiService {

    @GET("compact")
    @Headers({
            "sitename:http://panel.example/",
            "User-Agent:java",
    })
    Call<WeatherObject> getWeather(@Query("lat") double lat, @Query("lon") double lon);
}
