/*
 * Sets log_upload_hours on the backend before booting. It then checks that the splash screen
 * stores that interval and that online registration opens the portal in WebViewActivity. Finally,
 * after a login, a fresh launch must go through IntroActivity to MainActivity. The finally block
 * switches the phone off and sets the interval back to 2 so later tests see the usual value.
 */
package ir.calleza.driver.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ir.calleza.driver.Login.LoginActivity;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.WebViewActivity;
import ir.calleza.driver.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import phone.Phone;

/** The launcher's routing, the log-upload interval, and the splash screen's two ways on. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

    @Test
    public void launcherGoesToSplashThenToMainOnceLoggedIn() throws Exception {
        Phone phone = new Phone();
        backend.Backend.start();
        phone.request("POST", "/support/settings {\"log_upload_hours\":5}");
        try {
            phone.boot();
            assertEquals(IntroActivity.class, phone.top().get().getClass());
            phone.step("wait 4");
            assertEquals(SplashActivity.class, phone.top().get().getClass());
            // The interval is kept as a string, so 5 hours on the backend reads back as "5" under
            // time_in_hour.
            assertEquals("5", App.getInstance().getSharedPreferences("userData", Context.MODE_PRIVATE).getString("time_in_hour", null));

            phone.step("tap onlineREG");
            assertEquals(WebViewActivity.class, phone.top().get().getClass());
            assertTrue(phone.top().get().getIntent().getStringExtra("weburl").startsWith("https://driver-portal.example/%D9%81%D8%B1%D9%85"));
            phone.step("back");
            phone.top().get().findViewById(R.id.godashboard).performClick(); // the button back shows for 4 s
            phone.pump(1000);
            phone.step("tap enterTXT");
            assertEquals(LoginActivity.class, phone.top().get().getClass());

            phone.step("type rg_username driver2");
            phone.step("type rg_password 12345");
            phone.step("tap rl_btn_register");
            // launch starts the app again from the launcher; now logged in, the intro hands over
            // to MainActivity rather than the splash screen.
            phone.step("launch");
            assertEquals(IntroActivity.class, phone.top().get().getClass());
            phone.step("wait 4");
            assertEquals(MainActivity.class, phone.top().get().getClass());
        } finally {
            phone.off();
            phone.request("POST", "/support/settings {\"log_upload_hours\":2}");
        }
    }
}
