/*
 * Robolectric tests of the app's background services. They are driven partly through a scripted
 * Phone and partly through the test server, using the static login and post helpers of
 * BackgroundLocationServiceTest. The first test logs in as driver2 with the icon setting already
 * on, then drags and taps the floating icon. It then has support assign a travel and finish it
 * after the main screen is closed, and expects the travel-finished notification. The second test
 * starts TravelNotificationService directly with three pushes and checks which notifications
 * remain; travel, shown and push are the steps both tests share.
 */
package ir.calleza.driver.services;

import static ir.calleza.driver.Map.BackgroundLocationServiceTest.login;
import static ir.calleza.driver.Map.BackgroundLocationServiceTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;

import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.Phone;

/** The floating icon service, the location service's notifications and travel pushes (TravelNotificationService). */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Sent as taxi_id when support assigns the travel, so the assigned travel is the one the phone
     * logged in as driver2 later sees finish.
     */
    static final String DRIVER2 = "5f1a0c0e9b1d4a0012a1b002";

    @Test
    public void launchIconThenTheServiceNotifiesATravelsEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The icon setting was turned on in an earlier session, so the launch starts FloatingViewService.
        app.getSharedPreferences("userData", Context.MODE_PRIVATE).edit().putString("is_draw_enabled", "yes").commit();
        Phone phone = new Phone();
        phone.boot();
        login(phone, "driver2");
        phone.step("drag floating_icon 20 30");
        // FloatingIconPrefs keeps the icon's place after the drag; for the step's 20 and 30 the
        // test expects lastX 20 and lastY 130.
        SharedPreferences icon = app.getSharedPreferences("FloatingIconPrefs", Context.MODE_PRIVATE);
        assertEquals(20, icon.getInt("lastX", 0));
        assertEquals(130, icon.getInt("lastY", 0));
        phone.step("tap map_fragment_setting");
        phone.step("tap floating_icon");
        // With the settings screen open, tapping the icon has to bring MainActivity back to the
        // top.
        assertEquals(MainActivity.class, phone.top().get().getClass());

        // Online, a travel support assigns comes with the next fix; once the main screen is closed, the location
        // service notifies the travel's end.
        phone.step("tap driver_state_lay_parent");
        phone.step("gps 35.7400 51.5000");
        String first = travel();
        post("/support/assign", "{\"travel_id\":\"" + first + "\",\"taxi_id\":\"" + DRIVER2 + "\"}");
        phone.step("wait 5");
        phone.step("gps 35.7401 51.5001");
        phone.top().get().finish();
        phone.step("wait 1");
        // Start is posted before finish, so the travel passes through both states on the server
        // before the notification is checked.
        post("/support/start", "{\"travel_id\":\"" + first + "\"}");
        post("/support/finish", "{\"travel_id\":\"" + first + "\"}");
        phone.step("wait 2");
        // shown reads only notification 0, so this also checks that the finished notice used id 0
        // and a channel that exists.
        assertEquals(app.getString(R.string.notify_travel_finished_title), shown(app));
    }

    @Test
    public void pushWithCollapseIdTrueReplacesNotificationZero() {
        Application app = RuntimeEnvironment.getApplication();
        // The two pushes with collapse_id "true" share notification 0, so the second replaces the
        // first. The push without it gets another id. That leaves 2 active notifications, and id 0
        // shows "Travel canceled".
        push(app, "New travel", "true");
        push(app, "Travel canceled", "true");
        push(app, "Message", null);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, manager.getActiveNotifications().length);
        assertEquals("Travel canceled", shown(app));
    }

    /** A passenger's request far from every driver, so only support assigns it. */
    static String travel() throws Exception {
        return post("/passenger/travel", "{\"origin\":{\"lat\":36.2970,\"lon\":59.6062},\"destination\":{\"lat\":36.3100,\"lon\":59.5800}}")
                .getJSONObject("data").getString("_id");
    }

    /** The title of the app's notification 0 (ShowNotification's), checking it has a channel; null when none. */
    static String shown(Context app) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only id 0 is looked at and other notifications are skipped; if notification 0 names a
        // channel that was never created, the assert fails the test.
        for (StatusBarNotification n : manager.getActiveNotifications())
            if (n.getId() == 0) {
                assertNotNull(manager.getNotificationChannel(n.getNotification().getChannelId()));
                return n.getNotification().extras.getString(Notification.EXTRA_TITLE);
            }
        return null;
    }

    static void push(Context app, String title, String collapseId) {
        // title and alert carry the same text; collapse_id is only added when given, so the null
        // case sends no such extra at all.
        Intent push = new Intent(app, TravelNotificationService.class).putExtra("title", title).putExtra("alert", title);
        if (collapseId != null) push.putExtra("collapse_id", collapseId);
        // Builds a fresh service for each push and runs create, then onStartCommand with flags 0
        // and start id 1.
        Robolectric.buildService(TravelNotificationService.class, push).create().startCommand(0, 1);
    }
}
