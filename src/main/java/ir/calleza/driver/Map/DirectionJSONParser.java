/*
 * Turns a Directions-style JSON reply into a JSONObject of decoded route points and a distance
 * text. parse walks routes, then legs, then steps, and passes each step's encoded polyline to
 * decodePoly. It stores each resulting point as a map with string lat and lng values. A reply that
 * fails to parse is caught and yields an empty object.
 */
package ir.calleza.driver.Map;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionJSONParser {
    public JSONObject parse(JSONObject jObject) {
        JSONObject results = new JSONObject();
        List<List<HashMap<String, String>>> routes = new ArrayList<List<HashMap<String, String>>>();
        JSONArray jRoutes = null;
        JSONArray jLegs = null;
        JSONArray jSteps = null;
        String distance = null;
        try {
            jRoutes = jObject.getJSONArray("routes");
            /**
             * Traversing all routes
             */
            for (int i = 0; i < jRoutes.length(); i++) {
                jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
                List path = new ArrayList<HashMap<String, String>>();

                for (int j = 0; j < jLegs.length(); j++) {
                    // Overwritten for each leg, so the result holds the distance text of the last
                    // leg of the last route. With no legs it stays null, and putting null leaves
                    // no distance key.
                    distance = ((JSONObject) jLegs.get(j)).getJSONObject("distance").getString("text");

                    jSteps = ((JSONObject) jLegs.get(j)).getJSONArray("steps");

                    for (int k = 0; k < jSteps.length(); k++) {
                        String polyline = "";
                        polyline = (String) ((JSONObject) ((JSONObject) jSteps.get(k)).get("polyline")).get("points");
                        List<LatLng> list = decodePoly(polyline);

                        for (int l = 0; l < list.size(); l++) {
                            HashMap<String, String> hm = new HashMap<String, String>();
                            hm.put("lat", Double.toString((list.get(l)).latitude));
                            hm.put("lng", Double.toString((list.get(l)).longitude));
                            path.add(hm);

                        }

                    }

                    routes.add(path);

                }
            }
            results.put("routes", routes);
            results.put("distance", distance);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return results;
    }
    /**
     * Decodes a string in the encoded polyline format. Each coordinate is a delta stored as 5-bit
     * chunks, lowest first, with every character offset by 63 and 0x20 marking that another chunk
     * follows. Deltas are summed into lat and lng and divided by 1E5. For example, "??" gives two
     * zero chunks and the point (0, 0). A string cut off mid-value throws
     * StringIndexOutOfBoundsException, which parse's catch-all swallows.
     */
    private List<LatLng> decodePoly(String encoded) {

        List<LatLng> poly = new ArrayList<LatLng>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;

        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // Undoes the sign folding, where the low bit flags a negative value: result 4 gives 2,
            // and result 3 gives ~1, which is -2.
            int dlat = (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = (((result & 1) != 0) ? ~(result >> 1) : (result >> 1));
            lng += dlng;

            LatLng p = new LatLng((((double)lat / 1E5)),
                    (((double)lng / 1E5)));
            poly.add(p);
        }

        return poly;
    }

}
