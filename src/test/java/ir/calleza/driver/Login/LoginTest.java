/*
 * Drives the login screen through a simulated phone and checks each outcome in turn. Local checks
 * on empty fields and short passwords come first, then the server's answers: a wrong password,
 * then blocked and pending users. After that come the forgotten-password chat link, the rules
 * page, and finally a successful login. Each step is a scripted tap or typed text, and results are
 * read from the activity on top, the latest dialog or toast, and the intents the phone sent out.
 */
package ir.calleza.driver.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import phone.Phone;

/** The login screen's checks, the server's answers and its links. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void refusesBadInputShowsServerAnswersThenLogsIn() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        try {
            phone.step("wait 4");
            phone.step("tap enterTXT");
            LoginActivity login = (LoginActivity) phone.top().get();

            // With both fields empty, only the username error is asserted. The password check is
            // reached only after a username is typed.
            phone.step("tap rl_btn_register");
            assertNotNull(login.username_lay.getError());
            phone.step("type rg_username driver1");
            phone.step("tap rl_btn_register");
            assertNotNull(login.password_lay.getError());
            phone.step("type rg_password 1234");
            phone.step("tap rl_btn_register");
            // "1234" has four characters, one under the minimum, so the password error becomes the
            // at-least-five-characters string.
            assertEquals(login.getString(R.string.war_login_at_least_five_char), login.password_lay.getError().toString());

            // "99999" passes the length check, so the request reaches the server. Its refusal
            // comes back as a custom toast whose text view is read, and the login screen stays on
            // top.
            phone.step("type rg_password 99999");
            phone.step("tap rl_btn_register");
            assertEquals("نام کاربری یا رمز عبور اشتباه است", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
            assertEquals(LoginActivity.class, phone.top().get().getClass());

            // "12345" is the password that logs driver1 in at the end, so blocked1 and pending1
            // are refused for their status, not their password.
            phone.step("type rg_password 12345");
            for (String user : new String[]{"blocked1", "pending1"}) {
                phone.step("type rg_username " + user);
                phone.step("tap rl_btn_register");
                Dialog block = ShadowDialog.getLatestDialog();
                assertTrue(block.isShowing());
                // The blocked user's dialog carries the block title, while the pending one uses
                // the app name. Both OK buttons send out the same dial intent.
                assertEquals(login.getString(user.equals("blocked1") ? R.string.block_dialog_title : R.string.global_app_name),
                        ((TextView) block.findViewById(R.id.qtd_title)).getText().toString());
                phone.step("tap qtd_ok_txt");
                assertEquals("tel:02191000000", phone.outside.get(phone.outside.size() - 1).getDataString());
            }

            // "Forget" opens a WhatsApp chat with support when WhatsApp is installed.
            ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
            // Registering an activity with a default-category https VIEW filter lets the chat link
            // resolve, so the tap shows up as the latest outgoing intent.
            shadowOf(login.getPackageManager()).addActivityIfNotPresent(whatsApp);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("https");
            shadowOf(login.getPackageManager()).addIntentFilterForActivity(whatsApp, filter);
            phone.step("tap forget");
            assertTrue(phone.outside.get(phone.outside.size() - 1).getDataString().startsWith("https://api.whatsapp.com/send?phone=989120000000&text="));

            phone.step("tap rules");
            assertEquals(WebViewActivity.class, phone.top().get().getClass());
            phone.step("back");
            phone.top().get().findViewById(R.id.godashboard).performClick(); // the button back shows for 4 s
            phone.pump(1000);

            phone.step("type rg_username driver1");
            phone.step("tap rl_btn_register");
            assertEquals(MainActivity.class, phone.top().get().getClass());
            // A successful login leaves the App's session with login state 1, driver1's id and a
            // token, and writes skip_login into the userData preferences.
            UserSession session = App.getInstance().GetAppInfo();
            assertEquals(1, session.getLoginState());
            assertEquals("5f1a0c0e9b1d4a0012a1b001", session.getDriver_id());
            assertNotNull(session.getAccessToken());
            assertEquals("yes", App.getInstance().getSharedPreferences("userData", Context.MODE_PRIVATE).getString("skip_login", null));
        } finally {
            // Shutting down in finally means the phone is switched off even when an assertion
            // fails.
            phone.off();
        }
    }
}
