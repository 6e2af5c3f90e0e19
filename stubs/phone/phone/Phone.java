// Stand-in for the phone: starts the backend replacement and the app from the manifest's launcher
// activity under Robolectric, then follows a plain-text file of user steps (-Dsteps=FILE). After each
// step it prints the texts the screen shows and saves a PNG under target/phone/. It starts what the
// app asks for (its activities, services, due alarms) and nothing of its own.
//
// Steps, one per line (# starts a comment), as README.md lists them: tap, longpress, type, back, swipe,
// wait, gps, request, drag, broadcast, stop, browse, link, network, notification, close, launch.
// The app's log goes to target/phone/logcat.txt, which the phone's logcat (stubs/phone/bin) prints.
package phone;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContextWrapper;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {

    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** Intents the app sent outside itself (dialer, browser, maps, settings …), oldest first. */
    public final List<Intent> outside = new ArrayList<>();

    public Intent lastOutside() {
        return outside.get(outside.size() - 1);
    }

    Context app;
    ShadowApplication phone;
    int shot, toasts;
    boolean offline;
    NetworkInfo network;
    final Map<WebView, String> pages = new WeakHashMap<>();

    @Test
    public void run() throws Exception {
        boot();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("steps")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            step(line);
        }
    }

    /** Switches the phone on and opens the app from its launcher, as a user would. */
    @SuppressWarnings("unchecked")
    public void boot() throws Exception {
        backend.Backend.start();
        app = org.robolectric.RuntimeEnvironment.getApplication();
        phone = shadowOf((android.app.Application) app);
        // Every permission the manifest requests is granted here at start with no prompt, unlike
        // Android, where a dangerous permission waits for the user to allow it at run time.
        phone.grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), 4096).requestedPermissions);
        java.util.logging.Logger.getLogger("okhttp3").setLevel(java.util.logging.Level.WARNING);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo p : providers == null ? new ProviderInfo[0] : providers) // the system installs the manifest's providers
            Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(p.name), p.authority);
        // Drawing over other apps is allowed here from the start, unlike Android, where the user
        // must switch it on in the system settings first.
        ShadowSettings.setCanDrawOverlays(true);
        // Alarms fire on the main looper when due, whichever context set them (each has its own AlarmManager here).
        ShadowAlarmManager.setAutoSchedule(true);
        new File("target/phone").mkdirs();
        for (File f : new File("target/phone").listFiles()) f.delete(); // no pictures of an earlier run
        ShadowLog.stream = new PrintStream(new FileOutputStream("target/phone/logcat.txt"), true, "UTF-8");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The phone's own dialer, which every phone has (the app checks for one before some calls).
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        pump(1000);
        show("start");
    }

    /** Closes the app as when it is swiped away: its activities and services end. A test calls it last, so that its
     *  activities don't live on (on the EventBus, the socket) into the next test of the same JVM. */
    public void off() {
        while (!stack.isEmpty()) close(top());
        for (String s : new ArrayList<>(services.keySet())) services.remove(s).destroy();
    }

    /** Does one step, lets the app run, prints what the screen shows and returns it. */
    public String step(String line) throws Exception {
        act(line);
        return show(line);
    }

    void act(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "tap": find(w.length > 2 ? w[1] + " " + w[2] : w[1]).performClick(); break;
            case "longpress": find(w.length > 2 ? w[1] + " " + w[2] : w[1]).performLongClick(); break;
            case "type": ((TextView) find(w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "back": back(); break;
            case "swipe": swipe(find(w[1]), w[2].trim().equals("down")); break;
            case "wait": pump((long) (Double.parseDouble(w[1]) * 1000)); return;
            case "gps":
                if (w[1].equals("off") || w[1].equals("on")) location(w[1].equals("on"));
                else gps(Double.parseDouble(w[1]), Double.parseDouble(w[2].split("\\s+")[0]));
                break;
            case "launch": start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())); break;
            case "request": request(w[1], w[2]); break;
            case "drag": drag(find(w[1]), Float.parseFloat(w[2].split("\\s+")[0]), Float.parseFloat(w[2].split("\\s+")[1])); break;
            case "broadcast": app.sendBroadcast(new Intent(w[1])); break;
            case "stop": app.stopService(new Intent().setClassName(app, w[1])); break;
            case "browse": browse(w.length > 1 ? line.substring(line.indexOf(' ') + 1).trim() : ""); break;
            case "link": link(w[1]); break;
            case "network": network(w[1].equals("on")); break;
            case "notification": notification(w.length > 2 ? w[1] + " " + w[2] : w[1]); break;
            case "close": close(); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
        pump(1500);
    }

    /** Runs the app's main thread alongside real time, and starts what the app asked for. */
    public void pump(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent i;
            while ((i = phone.getNextStartedActivity()) != null) start(i);
            while ((i = phone.getNextStartedService()) != null) if (service(i)) start(i); // startService names no activity
            while ((i = phone.getNextStoppedService()) != null) stop(i);
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack))
                if (c.get().isFinishing()) close(c);
            if (!stack.isEmpty() && !top().get().hasWindowFocus()) top().resume().visible().windowFocusChanged(true);
            for (View w : windows()) web(w);
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    boolean service(Intent i) throws Exception {
        return i.getComponent() != null && Service.class.isAssignableFrom(Class.forName(i.getComponent().getClassName()));
    }

    public ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    @SuppressWarnings("unchecked")
    void start(Intent intent) throws Exception {
        ComponentName cn = intent.getComponent();
        if (cn == null) cn = intent.resolveActivity(app.getPackageManager());
        if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
            System.out.println("  -> outside the app: " + intent);
            outside.add(intent);
            return;
        }
        Class<?> cls = Class.forName(cn.getClassName());
        if (Service.class.isAssignableFrom(cls)) {
            ServiceController<? extends Service> c = services.get(cls.getName());
            if (c == null) {
                System.out.println("  -> service started: " + cls.getSimpleName());
                services.put(cls.getName(), c = Robolectric.buildService((Class<? extends Service>) cls, intent).create());
            }
            // The start id is always 1 here, unlike Android, which gives each start command to a
            // running service a new, higher start id.
            c.withIntent(intent).startCommand(0, 1);
            return;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) while (!stack.isEmpty()) close(top());
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            ActivityInfo info = app.getPackageManager().getActivityInfo(cn, 0);
            // This does other than Android in several cases. FLAG_ACTIVITY_CLEAR_TOP on a standard
            // activity keeps the instance and calls onNewIntent, where Android finishes and
            // recreates it unless FLAG_ACTIVITY_SINGLE_TOP is also set.
            // FLAG_ACTIVITY_REORDER_TO_FRONT closes the activities above, where Android only moves
            // the activity to the front. The singleTop launch mode and FLAG_ACTIVITY_SINGLE_TOP
            // are not checked, so those launches stack a new instance.
            boolean single = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                    || (flags & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)) != 0;
            if (c.get().getClass() == cls && single) {
                while (top() != c) close(top());
                c.newIntent(intent).resume().windowFocusChanged(true);
                return;
            }
        }
        if (!stack.isEmpty()) top().pause().stop().windowFocusChanged(false);
        stack.add(Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup().windowFocusChanged(true));
    }

    static Context owner(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c;
    }

    void stop(Intent intent) {
        ServiceController<? extends Service> c = services.remove(intent.getComponent().getClassName());
        if (c != null) {
            System.out.println("  -> service stopped: " + c.get().getClass().getSimpleName());
            c.destroy();
        }
    }

    void close(ActivityController<? extends Activity> c) {
        stack.remove(c);
        for (Dialog d : dialogs()) if (owner(d.getContext()) == c.get()) d.dismiss(); // the system removes a closed activity's windows
        c.pause().stop().destroy();
    }

    /** The user swipes the app away from the recent apps: its activities go, its services hear of it. */
    void close() {
        while (!stack.isEmpty()) close(top());
        // onTaskRemoved gets null here, unlike Android, which passes the task's root intent. Every
        // service is called and stays running, whereas Android stops a service that has
        // stopWithTask set instead of calling it.
        for (ServiceController<? extends Service> c : services.values()) c.get().onTaskRemoved(null);
    }

    void notification(String text) throws Exception {
        for (StatusBarNotification n : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            Notification x = n.getNotification();
            if (x.actions != null)
                for (Notification.Action a : x.actions) if (text.equals(String.valueOf(a.title))) { a.actionIntent.send(); return; }
            // Sending the content intent leaves the notification active even when it has
            // auto-cancel set, unlike Android, which removes such a notification when the user
            // taps it.
            if (text.equals(String.valueOf(x.extras.getCharSequence(Notification.EXTRA_TITLE)))) { x.contentIntent.send(); return; }
        }
        throw new IllegalStateException("no notification or action on the screen: " + text);
    }

    void back() {
        for (Dialog d : dialogs()) { d.onBackPressed(); return; }
        top().get().onBackPressed();
    }

    void swipe(View v, boolean down) {
        float x = v.getWidth() / 2f, from = v.getHeight() * (down ? 0.2f : 0.8f), to = v.getHeight() * (down ? 0.8f : 0.2f);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0));
    }

    void gps(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    /** A finger put on the view, moved by dx, dy and lifted. */
    void drag(View v, float dx, float dy) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Location switched off or on in the quick settings. */
    void location(boolean on) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(on);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** Returns the answer's body. */
    public static String request(String method, String rest) throws Exception {
        String[] p = rest.split("\\s+", 2);
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.Backend.PORT + p[0]).openConnection();
        c.setRequestMethod(method);
        if (p.length > 1) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) { o.write(p[1].getBytes(StandardCharsets.UTF_8)); }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("  <- " + c.getResponseCode() + " " + body);
            return body;
        }
    }

    /** The app goes to the background while the browser GETs the page, and is back on the next pump. */
    void browse(String query) throws Exception {
        String url = lastOutside().getDataString();
        if (!query.isEmpty()) url += (url.contains("?") ? "&" : "?") + query;
        if (!stack.isEmpty()) top().windowFocusChanged(false).pause().stop();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String page = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("  [browser] " + c.getResponseCode() + " " + url + ": " + page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        }
    }

    void link(String url) {
        WebView page = null;
        for (View w : windows()) if (page(w) != null) page = page(w);
        WebViewClient client = shadowOf(page).getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(page, request(url))) page.loadUrl(url);
    }

    /** The network lost or back: web pages fail to connect, and the system tells the app with CONNECTIVITY_ACTION. */
    void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on && !offline) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
        offline = !on;
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The phone's web engine: a page the app loads in a WebView starts and finishes; with the network off it fails to connect first. */
    void web(View v) {
        WebView page = page(v);
        String url = page == null ? null : shadowOf(page).getLastLoadedUrl();
        if (url == null || url.equals(pages.get(page)) || url.startsWith("javascript:")) return;
        pages.put(page, url);
        WebViewClient client = shadowOf(page).getWebViewClient();
        if (client == null) return;
        // No page is fetched here, unlike a real WebView, which loads the URL over the network.
        // The client only hears that the page started and finished, with a connection error in
        // between while offline.
        client.onPageStarted(page, url, null);
        if (offline) client.onReceivedError(page, request(url), new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "net::ERR_CONNECTION_REFUSED"; }
        });
        client.onPageFinished(page, url);
    }

    /** The WebView shown in a window, if any. */
    WebView page(View v) {
        if (v instanceof WebView) return v.isShown() ? (WebView) v : null;
        WebView found = null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) found = page(((ViewGroup) v).getChildAt(i));
        return found;
    }

    static WebResourceRequest request(String url) {
        return (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse(url) : m.getName().equals("getMethod") ? "GET" : m.getReturnType() == boolean.class ? m.getName().equals("isForMainFrame") : null);
    }

    List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(0, d);
        return shown;
    }

    /** The windows on the screen, the topmost last: the activity, then its dialogs and overlays. */
    List<View> windows() {
        List<View> w = new ArrayList<>(((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews());
        for (ActivityController<? extends Activity> c : stack) { // activities under the top one are hidden, with their dialogs
            if (c == top()) continue;
            w.remove(c.get().getWindow().getDecorView());
            for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (owner(d.getContext()) == c.get()) w.remove(d.getWindow().getDecorView());
        }
        if (!stack.isEmpty()) {
            View decor = top().get().getWindow().getDecorView();
            w.remove(decor);
            w.add(0, decor);
        }
        return w;
    }

    View find(String key) {
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        List<View> wins = windows();
        for (int i = wins.size() - 1; i >= 0; i--) {
            View v = id != 0 ? wins.get(i).findViewById(id) : null;
            if (v != null && v.isShown()) return v;
            v = byText(wins.get(i), key);
            if (v != null) return v;
        }
        throw new IllegalStateException("no view on the screen with id or text: " + key);
    }

    View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
                if (p.isClickable() || p.isLongClickable()) return p;
            return v;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    void texts(View v, StringBuilder out) {
        if (v.getWindowToken() == null ? v.getVisibility() != View.VISIBLE : !v.isShown()) return; // a toast's view has no window
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (t.isEmpty() && v instanceof EditText && ((EditText) v).getHint() != null) t = "(" + ((EditText) v).getHint() + ")";
            String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? app.getResources().getResourceEntryName(v.getId()) : null;
            if (!t.isEmpty()) out.append("  ").append(id == null ? "" : "[" + id + "] ").append(t.replace('\n', ' ')).append('\n');
        }
        if (v instanceof WebView) out.append("  [web page] ").append(pages.get(v)).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    static String actions(Notification n) {
        StringBuilder b = new StringBuilder();
        if (n.actions != null) for (Notification.Action a : n.actions) b.append(" [").append(a.title).append(']');
        return b.toString();
    }

    String show(String step) throws Exception {
        StringBuilder out = new StringBuilder("== " + step + "\n");
        if (!stack.isEmpty()) out.append("[screen] ").append(top().get().getClass().getSimpleName()).append('\n');
        List<View> wins = windows();
        for (View w : wins) texts(w, out);
        List<Toast> shown = phone.getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            Toast t = shown.get(toasts);
            if (t.getView() != null) { out.append("[toast]\n"); texts(t.getView(), out); }
            else out.append("[toast] ").append((Object) ReflectionHelpers.getField(Shadow.extract(t), "text")).append('\n');
        }
        for (StatusBarNotification n : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications())
            out.append("[notification] ").append(n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(": ").append(n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT)).append(actions(n.getNotification())).append('\n');
        System.out.print(out);
        int width = 360, height = 640;
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(Color.BLACK);
        for (View w : wins) {
            if (w.getWidth() == 0 || w.getHeight() == 0) continue;
            canvas.save();
            WindowManager.LayoutParams lp = w.getLayoutParams() instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) w.getLayoutParams() : null;
            // An overlay is drawn at its x and y from the top left whatever its gravity, unlike
            // Android, where x and y are offsets from the edge the gravity names. Every other
            // window is centred on a fixed 360 by 640 screen.
            if (lp != null && lp.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) canvas.translate(lp.x, lp.y);
            else canvas.translate((width - w.getWidth()) / 2f, (height - w.getHeight()) / 2f);
            w.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream f = new FileOutputStream(String.format(java.util.Locale.ROOT, "target/phone/%02d.png", shot++))) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        return out.toString();
    }
}
