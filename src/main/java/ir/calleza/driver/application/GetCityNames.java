/*
 * Looks up a county name for a coordinate through the OpenStreetMap Nominatim reverse-geocoding
 * service and asks for Persian-language results. The request and JSON parsing run on a new thread,
 * and the result reaches GeocodingResultListener on that background thread, not on the UI thread.
 */
package ir.calleza.driver.application;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCityNames {
    public static void getCityName(double latitude, double longitude, GeocodingResultListener listener) {
        // Coordinates are appended in Java's default double format, so 35.7 and 51.4 become
        // lat=35.7&lon=51.4.
        final String url = "https://nominatim.openstreetmap.org/reverse?format=json&lat=" +
                latitude + "&lon=" + longitude + "&accept-language=fa";

        new Thread(() -> {
            try {
                URL urlObj = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
                StringBuilder sb = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                } finally {
                    conn.disconnect();
                }
                String json = sb.toString();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getJSONObject throws when the response has no address object, and the catch
                    // then skips the callback. A missing county gives an empty string instead,
                    // which leads to the fallback text.
                    JSONObject address = jsonObject.getJSONObject("address");
                    String city = address.optString("county");
                    if (listener != null) {
                        // When the county contains the prefix word, that word and the space after
                        // it are removed. Any other value, including an empty one, is replaced by
                        // the fixed fallback text.
                        listener.onGeocodingResult(city.contains("شهرستان")
                                ? city.replace("شهرستان ", "")
                                : "راننده بنت");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                // On a network or read failure the listener is never called, so the caller gets no
                // result at all.
                e.printStackTrace();
            }
        }).start();
    }

    public interface GeocodingResultListener {
        void onGeocodingResult(String city);
    }
}
