/*
 * Sets up the conditions that trigger the main screen's start-up prompts before logging in. These
 * are notifications disabled, a vendor manufacturer with an autostart activity, and GPS off. The
 * test then finds each prompt among the dialogs shown or the intents sent out. It also checks
 * that, behind the prompts, the map loaded, the socket got its travel listener and the loading
 * overlay went away. Last, it follows the protected-apps dialog to the vendor's autostart screen.
 * The shownWith helper is reused by OnlineStateTest.
 */
package ir.calleza.driver.MainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import ir.calleza.driver.R;
import ir.calleza.driver.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import phone.Phone;

/** The main screen's start-up prompts, then the map, the socket listener and the end of the loading overlay. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenStartTest {

    /**
     * Scans every dialog shown so far and returns the first still showing whose view with this id
     * is visible up its whole hierarchy, or null if none is.
     */
    static Dialog shownWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.findViewById(id) : null;
            if (v != null && v.isShown()) return d;
        }
        return null;
    }

    @Test
    public void startUpPromptsThenMapSocketAndNoOverlay() throws Exception {
        Phone phone = new Phone();
        phone.boot();
        try {
            Context app = App.getInstance();
            // All conditions are set before login, since the prompts are checked as soon as the
            // main screen is on top.
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
            ShadowBuild.setManufacturer("xiaomi");
            ComponentName autostart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(autostart);
            phone.step("gps off");
            phone.step("wait 4");
            phone.step("tap enterTXT");
            phone.step("type rg_username driver1");
            phone.step("type rg_password 12345");
            phone.step("tap rl_btn_register");
            MainActivity main = (MainActivity) phone.top().get();

            assertTrue(main.snackbar.getView().isShown());
            // The battery-optimisation request appears only as an outgoing intent, not as a
            // dialog.
            assertTrue(phone.outside.stream().anyMatch(i -> Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(i.getAction())));
            AlertDialog gpsMessage = null;
            // The GPS message is the AlertDialog whose positive button is visible. Its message
            // text must not be empty.
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d instanceof AlertDialog && d.isShowing() && ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).isShown()) gpsMessage = (AlertDialog) d;
            assertNotNull(gpsMessage);
            assertTrue(((TextView) gpsMessage.findViewById(android.R.id.message)).getText().length() > 0);
            assertNotNull(shownWith(R.id.enabled_btn));
            assertEquals(main.getString(R.string.gps_dialog_msg), ((TextView) shownWith(R.id.qtd_cancel).findViewById(R.id.qtd_message_txt)).getText().toString());

            // Behind the prompts, the map has loaded, the socket has a new-travel listener and the
            // loading layout is gone.
            assertTrue(App.isMaploaded);
            assertNotNull(main.mapPresentor.getMap());
            assertFalse(App.getInstance().getSingleSocket().listeners("new-travel").isEmpty());
            assertEquals(View.GONE, main.app_start_loading_layout.getVisibility());

            // This dialog shares its message view id with the GPS dialog, so it is told apart by
            // its message text.
            Dialog protectedApps = null;
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(R.id.qtd_message_txt) != null
                        && main.getString(R.string.protected_dialog_message).equals(((TextView) d.findViewById(R.id.qtd_message_txt)).getText().toString())) protectedApps = d;
            assertNotNull(protectedApps);
            protectedApps.findViewById(R.id.qtd_ok).performClick();
            // After a second, the last outgoing intent targets the registered autostart activity,
            // and the session records that the dialog was shown.
            phone.step("wait 1");
            assertEquals(autostart, phone.outside.get(phone.outside.size() - 1).getComponent());
            assertTrue(App.getInstance().GetAppInfo().getIsProtectedDialogShown());
        } finally {
            phone.off();
        }
    }
}
