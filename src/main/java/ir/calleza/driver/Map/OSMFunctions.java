/*
 * Looks up the speed limit and name of the road at a coordinate through two chained public
 * requests. fetchDataFromApis reverse-geocodes the point with Nominatim. If the hit is an OSM way,
 * its id goes into an Overpass query, and handleOverpassResponse reads maxspeed and name from the
 * first returned element. Both requests share one static Volley queue, and every failure is only
 * logged, so the callback fires only on full success.
 */
package ir.calleza.driver.Map;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class OSMFunctions {

    private static final String NOMINATIM_URL_FORMAT = "https://nominatim.openstreetmap.org/reverse?format=json&lat=%f&lon=%f";
    private static final String OVERPASS_URL_FORMAT = "https://overpass-api.de/api/interpreter?data=[out:json];way(%s);out;";
    /**
     * Created lazily from the application context on first use and kept for all later calls, so it
     * holds no activity.
     */
    private static RequestQueue requestQueue;


    public interface OSMDataCallback {
        void onDataFetched(String[] result);

    }

    public static void fetchDataFromApis(double lat, double lng, Context context, final OSMDataCallback callback) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        // Locale.US keeps a dot as the decimal separator in %f, which prints six decimals; for
        // example, 36.5 becomes 36.500000.
        String nominatimUrl = String.format(Locale.US, NOMINATIM_URL_FORMAT, lat, lng);
        JsonObjectRequest nominatimRequest = new JsonObjectRequest(
                Request.Method.GET,
                nominatimUrl,
                null,
                response -> {
                    try {
                        // A response without osm_id, or not resolved to a way, ends the chain silently.
                        if (response.has("osm_id") && "way".equals(response.optString("osm_type"))) {
                            long osmId = response.getLong("osm_id");
                            // make second req to overpass to get maxspeed and name
                            String overpassUrl = String.format(OVERPASS_URL_FORMAT, String.valueOf(osmId));
                            // The query asks Overpass for that single way by its id, for example
                            // way(123).
                            JsonObjectRequest overpassRequest = new JsonObjectRequest(
                                    Request.Method.GET,
                                    overpassUrl,
                                    null,
                                    response2 -> handleOverpassResponse(response2, callback),
                                    OSMFunctions::handleError
                            );

                            // add sec req to queue
                            requestQueue.add(overpassRequest);
                        }
                    } catch (JSONException e) {
                        Log.e("OSMFunctions", "Exception: " + e.getMessage());
                        e.printStackTrace();
                    }
                },
                OSMFunctions::handleError
        );
        try {
            // add request to queue
            requestQueue.add(nominatimRequest);
        } catch (Exception e) {
            Log.e("OSMFunctions", "Exception: " + e.getMessage());
        }
    }

    /**
     * Passes {maxspeed, name} in that order, each empty when its tag is missing. With no elements
     * or no tags, the callback is not called. Volley runs this on the main thread by default.
     */
    private static void handleOverpassResponse(JSONObject response2, OSMDataCallback callback) {
        try {
            if (response2.has("elements") && response2.getJSONArray("elements").length() > 0) {
                JSONObject element = response2.getJSONArray("elements").getJSONObject(0);
                if (element.has("tags")) {
                    JSONObject tags = element.getJSONObject("tags");
                    String maxspeed = tags.optString("maxspeed", "");
                    String direction = tags.optString("name", "");

                    // pass the maxspeed and name to the callback
                    callback.onDataFetched(new String[]{maxspeed, direction});
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shared by both requests. It only logs, so callers get no callback on network or HTTP errors.
     */
    private static void handleError(VolleyError error) {
        Log.e("OSMFunctions", "Error: " + error.getMessage());
        error.printStackTrace();
    }

}
