/*
 * Builds an ApiService from the Retrofit client for the forecast base URL, calling create on each
 * request.
 */
package ir.calleza.driver.weather;

public class ApiUtils {
    private ApiUtils() {
    }

    public static final String BASE_URL = "https://api.met.no/weatherapi/locationforecast/2.0/";

    public static ApiService getAPIService() {
        return RetrofitClient.getClient(BASE_URL).create(ApiService.class);
    }
}
