/*
 * Follows driver1's online state through the main screen. A VPN network is reported before login
 * so the notice dialog shows first. A tap goes online and a long press goes offline, and each
 * change is checked on the backend, the session, the state icon and the location service. GPS
 * fixes move the stored location and the map camera. A network drop and return brings the driver
 * back online. The finally block logs the driver out on the backend.
 */
package ir.calleza.driver.MainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.android.gms.maps.model.LatLng;

import ir.calleza.driver.R;
import ir.calleza.driver.application.App;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import phone.Phone;

/** Online and offline (with the VPN notice), the map following the GPS, and the reconnect receiver. */
@RunWith(RobolectricTestRunner.class)
public class OnlineStateTest {
    /**
     * JSON body naming driver1 for support calls.
     */
    static final String DRIVER1 = "{\"taxi_id\":\"5f1a0c0e9b1d4a0012a1b001\"}";
    /**
     * Class name of the location service, the key looked up in phone.services.
     */
    static final String BLS = "ir.calleza.driver.Map.BackgroundLocationService";

    static JSONObject backendDriver(Phone phone) throws Exception {
        return new JSONObject(phone.request("POST", "/support/driver " + DRIVER1)).getJSONObject("data");
    }

    /**
     * Resource id the state icon's drawable was loaded from, compared with R.drawable.on and off.
     */
    static int icon(MainActivity main) {
        return shadowOf(main.driver_state_lay.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tapOnlineLongPressOfflineMapFollowsGpsAndReconnectGoesOnline() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        try {
            // The active network's capabilities report a VPN transport before login. The notice
            // dialog with getitBTN is shown at first and no longer shown three seconds later.
            ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
            shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), vpn);
            phone.step("wait 4");
            phone.step("tap enterTXT");
            phone.step("type rg_username driver1");
            phone.step("type rg_password 12345");
            phone.step("tap rl_btn_register");
            MainActivity main = (MainActivity) phone.top().get();
            assertNotNull(MainScreenStartTest.shownWith(R.id.getitBTN));
            phone.step("wait 3");
            assertNull(MainScreenStartTest.shownWith(R.id.getitBTN));

            // After one tap, the backend flag, session flag, on icon and running service must all
            // agree.
            phone.step("tap driver_state_lay_parent");
            assertEquals(1, backendDriver(phone).getInt("is_online"));
            assertEquals(1, App.getInstance().GetAppInfo().getIs_online());
            assertEquals(R.drawable.on, icon(main));
            assertTrue(phone.services.containsKey(BLS));

            // Six seconds after the fix, the backend holds the latitude and the camera is centred
            // on it.
            phone.step("gps 35.7612 51.4123");
            phone.step("wait 6");
            assertEquals(35.7612, backendDriver(phone).getDouble("location_lat"), 1e-6);
            LatLng target = main.mapPresentor.getMap().getCameraPosition().target;
            assertEquals(35.7612, target.latitude, 1e-6);
            assertEquals(51.4123, target.longitude, 1e-6);
            // Moving the camera away first shows that the location button recentres it.
            main.mapPresentor.getMap().moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(new LatLng(35.6, 51.3)));
            phone.step("tap main_page_my_location_btn");
            assertEquals(35.7612, main.mapPresentor.getMap().getCameraPosition().target.latitude, 1e-6);

            phone.step("longpress driver_state_lay_parent");
            assertEquals(0, backendDriver(phone).getInt("is_online"));
            assertEquals(0, App.getInstance().GetAppInfo().getIs_online());
            assertEquals(R.drawable.off, icon(main));
            assertFalse(phone.services.containsKey(BLS));

            // After going offline by hand, a network drop and return goes online again and
            // restarts the service.
            phone.step("network off");
            phone.step("network on");
            assertEquals(1, App.getInstance().GetAppInfo().getIs_online());
            assertTrue(phone.services.containsKey(BLS));
        } finally {
            phone.off();
            phone.request("POST", "/support/logout " + DRIVER1);
        }
    }
}
