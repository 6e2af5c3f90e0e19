/*
 * Drives the app as driver1 with a first GPS fix and checks the weather widget on the main screen
 * and WeatherActivity, first by GPS and then by a city picked from its search list. It then goes
 * online, sends one more fix and asks the heat-map server for its points over HTTP. Both heat-map
 * screens are checked against those points, so their camera checks depend on the positions the app
 * reported earlier in the same run. text, items, map and heatPoints are the lookups the test
 * shares.
 */
package ir.calleza.driver.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import ir.calleza.driver.HeatMap.HeatMapActivity;
import ir.calleza.driver.HeatmapP.HeatMapPActivity;
import ir.calleza.driver.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class WeatherAndHeatMapTest {

    /** The weather widget and WeatherActivity (GPS, then a city searched in the list); the heat maps of the driver's own reports. */
    @Test
    public void weatherForecastsAndHeatMapsOfReportedPositions() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        // The fix is given before the login, so a position exists when the main screen loads its
        // weather.
        for (String s : new String[]{"gps 35.7 51.4", "wait 4", "tap enterTXT", "type rg_username driver1", "type rg_password 12345", "tap rl_btn_register", "wait 4"})
            phone.step(s);
        Activity main = phone.top().get();
        // A signed number with one decimal, a space and the degree sign, such as -3.5 °;
        // WeatherActivity's temperature has the same form without the space.
        assertTrue(text(main, R.id.degree).matches("-?\\d+\\.\\d °"));
        assertEquals("تهران", text(main, R.id.ab_title));

        phone.step("tap ab_show_map_btn_lay");
        phone.step("tap GpsSelect");
        Activity weather = phone.top().get();
        assertEquals("تهران", text(weather, R.id.main_town));
        String tehran = text(weather, R.id.temp_weather);
        assertTrue(tehran.matches("-?\\d+\\.\\d°"));
        assertTrue(items(weather, R.id.hourly_weather) > 0 && items(weather, R.id.day_weather_rec) > 0);

        // The city is chosen by typing its first letters into the search field, then tapping the
        // entry by its text.
        for (String s : new String[]{"tap findMyCity", "tap ManualySelect", "tap search_button", "type search_src_text شیر", "tap شیراز"}) phone.step(s);
        weather = phone.top().get();
        assertEquals("شیراز", text(weather, R.id.main_town));
        // A different temperature shows the screen fetched the chosen city's forecast instead of
        // keeping the GPS one.
        assertNotEquals(tehran, text(weather, R.id.temp_weather));
        assertTrue(items(weather, R.id.hourly_weather) > 0 && items(weather, R.id.day_weather_rec) > 0);
        phone.step("back");

        // Online, the app reports its positions to the tracking server; the heat maps show the points built from them.
        for (String s : new String[]{"tap driver_state_lay_parent", "wait 1", "gps 35.713 51.417", "wait 5"}) phone.step(s);
        JSONArray points = heatPoints();
        // The last point is the newest report. Its utmx holds the latitude 35.713 from the gps
        // step, and utmy holds the longitude, which is how the camera checks below read them.
        JSONObject last = points.getJSONObject(points.length() - 1);
        assertEquals(35.713, last.getDouble("utmx"), 1e-9);
        for (String menu : new String[]{"heatmap", "heatmapP"}) {
            phone.step("tap menu_show");
            phone.step("tap " + menu);
            assertEquals(menu.equals("heatmap") ? HeatMapActivity.class : HeatMapPActivity.class, phone.top().get().getClass());
            GoogleMap map = map(phone);
            assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
            // The camera starts on the first point of the server's list, not on the newest one.
            LatLng first = map.getCameraPosition().target;
            assertEquals(points.getJSONObject(0).getDouble("utmx"), first.latitude, 1e-6);
            assertEquals(points.getJSONObject(0).getDouble("utmy"), first.longitude, 1e-6);
            // The screens open in satellite mode, and satelliteButton switches them to the normal
            // map.
            phone.step("tap satelliteButton");
            assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
            // gotoloc moves the camera to the current fix, whose latitude is 35.713.
            phone.step("tap gotoloc");
            assertEquals(35.713, map.getCameraPosition().target.latitude, 1e-6);
            phone.step("tap heatmap_back");
        }
        phone.step("longpress driver_state_lay_parent");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int items(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        // A list with no adapter counts as zero items, so an unfilled list fails the later > 0
        // checks instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static GoogleMap map(Phone phone) throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((FragmentActivity) phone.top().get()).getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        phone.pump(100);
        return map[0];
    }

    /** The points the heat-map server hands out now. */
    static JSONArray heatPoints() throws Exception {
        // Posts key=test as a form body and reads the data array of the JSON answer; the test asks
        // the server directly, not through the app.
        HttpURLConnection c = (HttpURLConnection) new URL("https://heatmap.example/db/sndloc.php").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write("key=test".getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
    }
}
