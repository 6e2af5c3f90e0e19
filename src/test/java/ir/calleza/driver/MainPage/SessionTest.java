/*
 * Checks that driver2's session survives an expired token twice. The first expiry hits an update
 * request, the second a location upload, and each time the test expects a new token and the
 * server's data. Then it checks that the session ends both when the driver logs out from the menu
 * and when the server logs the driver out. Support calls change the backend between app steps, and
 * finally takes back the credit the test added.
 */
package ir.calleza.driver.MainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import ir.calleza.driver.Login.LoginActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.App;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

/** An expired token is renewed and the request re-sent (REST and socket); logout from the menu and forced by the server. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * Opens the body with driver2's id but leaves it unclosed. For example, support(phone,
     * "credit", ",\"amount\":1000") sends "/support/credit
     * {\"taxi_id\":\"…002\",\"amount\":1000}".
     */
    static final String DRIVER2 = "{\"taxi_id\":\"5f1a0c0e9b1d4a0012a1b002\"";

    static JSONObject support(Phone phone, String call, String more) throws Exception {
        return new JSONObject(phone.request("POST", "/support/" + call + " " + DRIVER2 + more + "}")).getJSONObject("data");
    }

    static void login(Phone phone) throws Exception {
        phone.step("type rg_username driver2");
        phone.step("type rg_password 12345");
        phone.step("tap rl_btn_register");
    }

    @Test
    public void expiredTokenIsRenewedAndLogoutsEndTheSession() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        try {
            phone.step("wait 4");
            phone.step("tap enterTXT");
            login(phone);
            UserSession session = App.getInstance().GetAppInfo();
            phone.step("tap driver_state_lay_parent");

            String token = session.getAccessToken();
            // The credit is raised and the token expired on the server. The update must renew the
            // token and resend, since the session ends up with the server's credit.
            int credit = support(phone, "credit", ",\"amount\":1000").getInt("credit");
            support(phone, "expire-token", "");
            phone.step("tap update");
            assertNotEquals(token, session.getAccessToken());
            assertEquals(credit, session.getCredit());

            token = session.getAccessToken();
            // Same for a location upload: four seconds after the fix the token is new and the
            // backend has the latitude.
            support(phone, "expire-token", "");
            phone.step("gps 35.7401 51.5012");
            phone.step("wait 4");
            assertNotEquals(token, session.getAccessToken());
            assertEquals(35.7401, support(phone, "driver", "").getDouble("location_lat"), 1e-6);

            // A confirmed menu logout returns to login, clears the token, stops the service and
            // sets the driver offline on the server.
            phone.step("tap menu_show");
            phone.step("tap logout");
            phone.step("tap qtd_ok");
            assertEquals(LoginActivity.class, phone.top().get().getClass());
            assertNull(session.getAccessToken());
            assertFalse(phone.services.containsKey("ir.calleza.driver.Map.BackgroundLocationService"));
            assertEquals(0, support(phone, "driver", "").getInt("is_online"));

            login(phone);
            assertEquals(MainActivity.class, phone.top().get().getClass());
            // A logout done on the server is noticed on the next update, which ends at login with
            // no token.
            support(phone, "logout", "");
            phone.step("tap update");
            assertEquals(LoginActivity.class, phone.top().get().getClass());
            assertNull(session.getAccessToken());
        } finally {
            phone.off();
            // Takes back the 1000 added above.
            support(phone, "credit", ",\"amount\":-1000");
        }
    }
}
