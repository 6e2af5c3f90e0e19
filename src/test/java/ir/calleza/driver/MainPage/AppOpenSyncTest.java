/*
 * Checks the sync that runs when the main screen opens, using a driver whose credit is changed on
 * the backend between steps. Support calls set the credit, read the driver and block them. Each
 * retry or update button then runs the sync again, and the test watches the credit and block
 * dialogs, the session and the location service. The finally block puts credit, block and login
 * back after the phone is off, so later tests find the driver as before.
 */
package ir.calleza.driver.MainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import phone.Phone;

/** App-open sync stores the profile and credit, and gates on a block and on credit under the minimum. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenSyncTest {
    /**
     * Backend id of the lowcredit user; every support call in this class addresses the driver by
     * it.
     */
    static final String LOWCREDIT = "5f1a0c0e9b1d4a0012a1b003";

    /**
     * Posts "/support/<call>", where call holds the action, a space and its JSON body, and returns
     * the reply's data object.
     */
    static JSONObject driver(Phone phone, String call) throws Exception {
        return new JSONObject(phone.request("POST", "/support/" + call)).getJSONObject("data");
    }

    /**
     * Support only adds an amount, so the difference to the current credit is sent. For example,
     * moving from 55000 to 15000 sends an amount of -40000.
     */
    static void setCredit(Phone phone, int credit) throws Exception {
        int now = driver(phone, "driver {\"taxi_id\":\"" + LOWCREDIT + "\"}").getInt("credit");
        driver(phone, "credit {\"taxi_id\":\"" + LOWCREDIT + "\",\"amount\":" + (credit - now) + "}");
    }

    @Test
    public void appOpenStoresProfileAndGatesOnBlockAndCredit() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        // Runs before the try, so the driver starts at 5000 whatever an earlier run left.
        setCredit(phone, 5000);
        try {
            phone.step("wait 4");
            phone.step("tap enterTXT");
            phone.step("type rg_username lowcredit");
            phone.step("type rg_password 12345");
            phone.step("tap rl_btn_register");
            phone.step("wait 2");
            MainActivity main = (MainActivity) phone.top().get();
            UserSession session = App.getInstance().GetAppInfo();
            // At 5000 the credit dialog is already up two seconds after login. The synced name,
            // credit and avatar URL (built from App.address) are in the session and preferences.
            assertTrue(main.dialogsBuilder.notSufficientCreditDialog.isShowing());
            assertEquals(5000, session.getCredit());
            assertEquals("رضا کریمی", session.getDriver_name());
            assertEquals(App.address + "/uploads/avatars/lowcredit.png",
                    App.getInstance().getSharedPreferences("userData", Context.MODE_PRIVATE).getString("img_avatar", null));
            phone.step("tap qtd_add_credit_btn");
            assertTrue(main.increaseCreditDialog.isShowing());
            phone.step("back");

            setCredit(phone, 55000);
            // Try again re-runs the sync. At 55000 the dialog closes and the session takes the new
            // credit.
            phone.step("tap qtd_try_again");
            assertFalse(main.dialogsBuilder.notSufficientCreditDialog.isShowing());
            assertEquals(55000, session.getCredit());

            phone.step("tap driver_state_lay_parent");
            assertEquals(1, driver(phone, "driver {\"taxi_id\":\"" + LOWCREDIT + "\"}").getInt("is_online"));
            // Going online, then dropping to 15000 and updating, reopens the dialog. It also sets
            // the driver offline on the server and in the session, and stops the location service.
            setCredit(phone, 15000);
            phone.step("tap update");
            assertTrue(main.dialogsBuilder.notSufficientCreditDialog.isShowing());
            assertEquals(0, driver(phone, "driver {\"taxi_id\":\"" + LOWCREDIT + "\"}").getInt("is_online"));
            assertEquals(0, session.getIs_online());
            assertFalse(phone.services.containsKey("ir.calleza.driver.Map.BackgroundLocationService"));

            // The block's description is what the block dialog shows after the next retry.
            driver(phone, "block {\"taxi_id\":\"" + LOWCREDIT + "\",\"description\":\"blocked by support\"}");
            phone.step("tap qtd_try_again");
            assertTrue(main.dialogsBuilder.blockDialog.isShowing());
            assertEquals("blocked by support", ((TextView) main.dialogsBuilder.blockDialog.findViewById(R.id.qtd_message_txt)).getText().toString());
            phone.step("tap qtd_support_call");
            assertEquals("tel:02191000000", phone.outside.get(phone.outside.size() - 1).getDataString());

            // During a travel the update button refreshes the travel instead, under the wait banner.
            session.setTravel_id("64d2b0000000000000000001");
            session.setTravel_state("taxi_confirmed");
            main.findViewById(R.id.update).performClick();
            // Idles the main looper for a second so the click's posted work has run before the
            // banner is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertEquals(View.VISIBLE, main.update_of_situation.getVisibility());
        } finally {
            // Reset runs after off, so no activity or service of this boot reacts to the changes.
            phone.off();
            setCredit(phone, 5000);
            driver(phone, "block {\"taxi_id\":\"" + LOWCREDIT + "\",\"blocked\":false}");
            driver(phone, "logout {\"taxi_id\":\"" + LOWCREDIT + "\"}");
        }
    }
}
