package ir.calleza.driver.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.WindowManager;

import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import phone.Phone;

/** Jobs of the background service while the driver is online: tracking, its notification and overlay icon, restart, boot, logs. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundLocationServiceTest {
    static final String DRIVER2 = "5f1a0c0e9b1d4a0012a1b002";
    static final String BLS = BackgroundLocationService.class.getName();

    @Test
    public void onlineDriverIsTrackedRestartedAndItsLogUploaded() throws Exception {
        long start = System.currentTimeMillis();
        Phone phone = new Phone();
        phone.boot();
        Application app = RuntimeEnvironment.getApplication();
        login(phone, "driver2");
        phone.step("tap map_fragment_setting");
        phone.step("tap draw_swich");
        phone.step("back");
        phone.step("tap driver_state_lay_parent");

        // The foreground notification, and each fix reaches the backend, the tracking server and the road lookup.
        Notification online = notification(app, 2);
        assertEquals(app.getString(R.string.notify_driver_is_online), online.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(online.getChannelId()));
        phone.step("gps 35.7410 51.5010");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // at most one fix each 6 s reaches the service
        phone.step("gps 35.7430 51.5040");
        phone.step("wait 2");
        JSONObject driver = post("/support/driver", "{\"taxi_id\":\"" + DRIVER2 + "\"}").getJSONObject("data");
        assertEquals(35.743, driver.getDouble("location_lat"), 1e-9);
        assertEquals(51.504, driver.getDouble("location_lan"), 1e-9);
        assertTrue(tracked(35.741, 51.501) && tracked(35.743, 51.504));
        // A fix that changes the longitude alone is tracked too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        phone.step("gps 35.7430 51.5080");
        phone.step("wait 2");
        assertTrue(tracked(35.743, 51.508));
        assertTrue(ShadowLog.getLogsForTag("tracker").stream().anyMatch(l -> l.msg.matches("MAX SPEED ==> \\d+ name of street is ====> \\S.*")));

        // The icon the service draws is dragged, keeps its place, and a tap opens the main screen.
        phone.step("drag floating_icon 30 50");
        SharedPreferences icon = app.getSharedPreferences("FloatingIconPrefs", Context.MODE_PRIVATE);
        assertEquals(30, icon.getInt("lastX", 0));
        assertEquals(150, icon.getInt("lastY", 0));
        View overlay = overlay(app);
        phone.step("tap map_fragment_setting");
        phone.step("tap floating_icon");
        assertEquals(MainActivity.class, phone.top().get().getClass());

        // Restart: the system stops the service; its IWillStartAuto broadcast reaches RestartServiceReceiver, which starts it again.
        phone.step("stop " + BLS);
        notification(app, 2);
        View again = overlay(app);
        assertNotSame(overlay, again);
        WindowManager.LayoutParams place = (WindowManager.LayoutParams) again.getLayoutParams();
        assertEquals(30, place.x);
        assertEquals(150, place.y);

        // Boot: a reboot gives a new process, where nothing is marked started (Robolectric keeps this one, so the
        // mark is dropped here); the driver was online, so BootCompletedReceiver starts the service.
        App.setLocationServiceStarted(false);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        boolean started = false;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started |= BLS.equals(i.getComponent().getClassName());
        assertTrue(started);

        // The log file is filled, and the alarm due a minute after boot uploads the log to the side server.
        File log = new File(app.getDir("log", Context.MODE_PRIVATE), "driver_log.txt");
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("LifecycleMonitor"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        phone.step("wait 4");
        String user = app.getSharedPreferences("userData", Context.MODE_PRIVATE).getString("user_id_r", null);
        assertEquals(DRIVER2, user);
        boolean uploaded = false;
        for (File f : new File("target/stub-logs").listFiles())
            if (f.lastModified() >= start - 1000) {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                uploaded |= text.startsWith("user=" + user + " ") && text.contains("E/tracker: taxi_update_location");
            }
        assertTrue(uploaded);
    }

    public static void login(Phone phone, String user) throws Exception {
        phone.step("wait 4");
        phone.step("tap enterTXT");
        phone.step("type rg_username " + user);
        phone.step("type rg_password 12345");
        phone.step("tap rl_btn_register");
        phone.step("wait 3");
        assertEquals(MainActivity.class, phone.top().get().getClass());
    }

    static Notification notification(Context app, int id) {
        for (StatusBarNotification n : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications())
            if (n.getId() == id) return n.getNotification();
        throw new AssertionError("no notification " + id);
    }

    /** The window that holds the floating icon. */
    static View overlay(Context app) {
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View v : wm.getViews()) if (v.findViewById(R.id.floating_icon) != null) return v;
        throw new AssertionError("no floating icon");
    }

    static boolean tracked(double lat, double lon) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://heatmap.example/db/sndloc.php?key=test").openConnection();
        try (InputStream in = c.getInputStream()) {
            JSONArray points = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
            for (int i = 0; i < points.length(); i++)
                if (points.getJSONObject(i).getDouble("utmx") == lat && points.getJSONObject(i).getDouble("utmy") == lon) return true;
        }
        return false;
    }

    /** A support or passenger call on the backend replacement. */
    public static JSONObject post(String path, String json) throws Exception {
        return new JSONObject(Phone.request("POST", path + " " + json));
    }
}
