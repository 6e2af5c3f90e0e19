/*
 * Drives the app as driver1 through a scripted Phone. It checks that the settings switches write
 * the userData preferences, and that choosing a language rebuilds MainActivity with that locale,
 * layout direction and keyguard flag. It also checks that going online attaches the floating icon
 * window. The language checks depend on the switches flipped earlier in the same test, so the
 * steps must keep their order.
 */
package ir.calleza.driver.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import phone.Phone;

/**
 * System settings and the language (driver1): each switch is kept where its reader looks, the
 * main screen built again after a language change follows the language and the keyguard switch,
 * and going online shows the floating icon once it is switched on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageAndSettingsTest {

    private static boolean dismissesKeyguard(Activity a) {
        // Reads the window flag itself, so it shows what the activity asked the window for rather
        // than what was stored.
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD) != 0;
    }

    /** Picks a row of the language list (ar, fa, en, ku) and confirms. */
    private static void chooseLanguage(Phone phone, int row) throws Exception {
        phone.step("tap map_fragment_setting");
        phone.step("tap boldTextView6");
        RecyclerView languages = phone.top().get().findViewById(R.id.cl_language_list);
        // The row is clicked through its view holder, which exists only once the list has laid
        // that row out; a row not bound yet gives null here.
        languages.findViewHolderForAdapterPosition(row).itemView.performClick();
        phone.step("tap cl_confirm_btn");
    }

    @Test
    public void switchesAndLanguageChangeWhatTheirReadersDo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("userData", Context.MODE_PRIVATE);
        Phone phone = new Phone();
        phone.boot();
        // Goes past the first screen, logs in as driver1 and waits, after which the main screen is
        // the top activity.
        for (String s : new String[]{"wait 4", "tap enterTXT", "type rg_username driver1", "type rg_password 12345", "tap rl_btn_register", "wait 3"})
            phone.step(s);
        Activity main = phone.top().get();
        // Before any switch is touched, the first main screen has the keyguard flag set and runs
        // right to left.
        assertTrue(dismissesKeyguard(main));
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());

        // Each tap flips one switch once (keyguard off, floating icon on, weather on), and back
        // leaves settings before the prefs are read.
        for (String s : new String[]{"tap map_fragment_setting", "tap setting_Keyguard_switch", "tap draw_swich", "tap des_weather_show", "back"})
            phone.step(s);
        // The three switches store different kinds: a boolean, and the strings yes/no and
        // true/false. Each default given is the opposite of the expected value, so a missing key
        // fails the check.
        assertEquals(false, prefs.getBoolean("keyguard_dismiss", true));
        assertEquals("yes", prefs.getString("is_draw_enabled", "no"));
        assertEquals("true", prefs.getString("show_weather", "false"));

        // English: the main screen is built again, left to right, without dismissing the keyguard.
        chooseLanguage(phone, 2);
        Activity english = phone.top().get();
        assertEquals(MainActivity.class, english.getClass());
        // A different instance shows the screen was built again, not the old activity
        // reconfigured.
        assertNotSame(main, english);
        assertEquals("en_US", UserSession.getLanguage());
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());
        // The keyguard flag is now off because keyguard_dismiss was switched to false earlier, and
        // the rebuilt activity follows it.
        assertFalse(dismissesKeyguard(english));

        // Row 1 is fa, which brings right to left back.
        chooseLanguage(phone, 1);
        Activity persian = phone.top().get();
        assertNotSame(english, persian);
        assertEquals("fa", persian.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, persian.getWindow().getDecorView().getLayoutDirection());

        // Online, the location service puts the floating icon over other apps.
        phone.step("tap driver_state_lay_parent");
        boolean icon = false;
        // Looks through every view Robolectric's window manager holds, because the icon is added
        // as a window of its own and not inside the activity.
        for (View w : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews())
            icon |= w.findViewById(R.id.floating_icon) != null && w.isAttachedToWindow();
        assertTrue(icon);
        // After a long press on the same online control, the app's stored state reads is_online 0.
        phone.step("longpress driver_state_lay_parent");
        assertEquals(0, App.getInstance().GetAppInfo().getIs_online());
    }
}
