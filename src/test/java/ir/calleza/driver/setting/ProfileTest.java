package ir.calleza.driver.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import ir.calleza.driver.R;
import ir.calleza.driver.application.App;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import phone.Phone;

/**
 * The profile (driver2) and its screens: personal, car and account info from the server, a saved
 * account change shown on reopening, and the change of password with its refusals; an answer that
 * comes after its screen is left still shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    private Phone phone;

    private String text(int id) {
        return ((TextView) phone.top().get().findViewById(id)).getText().toString();
    }

    /** Does the step, which must show a new toast, and returns that toast's text. */
    private String toastAfter(String step) throws Exception {
        int shown = ShadowToast.shownToastCount();
        phone.step(step);
        assertTrue("no toast after " + step, ShadowToast.shownToastCount() > shown);
        return latestToast();
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void profileInfoScreensAccountSaveAndPasswordChange() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        phone = new Phone();
        phone.boot();
        for (String s : new String[]{"wait 4", "tap enterTXT", "type rg_username driver2", "type rg_password 12345", "tap rl_btn_register", "wait 3",
                "tap map_fragment_edit_profile_btn"})
            phone.step(s);
        assertEquals("مریم احمدی", text(R.id.my_bank_driver_name));
        assertEquals("4.6", text(R.id.driver_rate));

        phone.step("tap personal_info");
        assertEquals("0087654321", text(R.id.code_meli));
        phone.step("type home_phone 02188776655");
        assertEquals(app.getString(R.string.success_change), toastAfter("tap save_changes"));
        phone.step("back");
        phone.step("tap personal_info");
        assertEquals("02188776655", text(R.id.home_phone));
        phone.step("back");

        phone.step("tap car_info");
        assertEquals("NAAS11CA3MM654321", text(R.id.vin));
        assertEquals("سمند", text(R.id.car));
        phone.step("tap f_car_card");
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo.isShowing());
        assertEquals(App.address + "uploads/docs/driver2-card-front.jpg",
                app.getSharedPreferences("userData", Context.MODE_PRIVATE).getString("car_f_add", ""));
        phone.step("back");
        phone.step("back");

        phone.step("tap accounting_info");
        assertEquals("IR450170000000000207654321", text(R.id.sheba_number));
        assertEquals("ملی", text(R.id.bank_name));
        phone.step("type bank_name پاسارگاد");
        assertEquals(app.getString(R.string.success_change), toastAfter("tap save_changes"));
        phone.step("back");
        phone.step("tap accounting_info");
        assertEquals("پاسارگاد", text(R.id.bank_name));
        // Leaving as the save is sent: its answer comes to a screen that is gone.
        assertEquals(app.getString(R.string.success_change), tapThenLeave(R.id.save_changes, "back"));

        phone.step("tap ei_change_pass");
        assertEquals(app.getString(R.string.war_fill_password), toastAfter("tap change_pass_confirm_btn"));
        phone.step("type change_pass_pass_input abcde");
        phone.step("type change_pass_repeat_pass_input abcdf");
        assertEquals(app.getString(R.string.war_not_match_password), toastAfter("tap change_pass_confirm_btn"));
        // Equal but for case passes here; the server refuses it with -5.
        phone.step("type change_pass_repeat_pass_input ABCDE");
        assertEquals(app.getString(R.string.war_not_match_password), toastAfter("tap change_pass_confirm_btn"));
        phone.step("type change_pass_pass_input 12345");
        phone.step("type change_pass_repeat_pass_input 12345");
        assertEquals(app.getString(R.string.success_change), toastAfter("tap change_pass_confirm_btn"));
        assertEquals(app.getString(R.string.success_change), tapThenLeave(R.id.change_pass_confirm_btn, "back", "back"));
    }

    /** Taps the view and does the steps while the server holds its answer; returns the toast the answer shows. */
    private String tapThenLeave(int id, String... steps) throws Exception {
        int shown = ShadowToast.shownToastCount();
        Field store = Backend.class.getDeclaredField("store");
        store.setAccessible(true);
        synchronized (store.get(null)) {
            phone.top().get().findViewById(id).performClick();
            for (String s : steps) phone.step(s);
        }
        phone.pump(2000);
        assertTrue("no toast after leaving", ShadowToast.shownToastCount() > shown);
        return latestToast();
    }
}
