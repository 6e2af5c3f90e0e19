/*
 * Starts the app. onCreate records the instance, reads the server address, builds the application
 * component, takes the session from it and then applies the saved language locale. Other code
 * reaches these through the static getInstance or get(Context), and through static flags that
 * screens set and services read. The socket is made on first request, and its connect and
 * disconnect handlers keep connection_state current and notify ModelInterface.
 * startOrStopOurService ties BackgroundLocationService to the session's online flag.
 */
package ir.calleza.driver.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import io.socket.client.IO;
import io.socket.client.Socket;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.BackgroundLocationService;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.utils.CheckInternetConnection;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.CustomSocket.CustomSocket;
import ir.calleza.driver.utils.CustomToast;

import java.net.URISyntaxException;
import java.util.Locale;

/**
 * The application: builds the Dagger graph and owns the app-wide objects (session, request queue,
 * the one socket) and the flags screens and services share.
 */
public class App extends Application {

    public static final String TAG = "DriverApp";
    /** Backend base address (REST and socket), from the server_address string. */
    public static String address;
    /** True while the shared socket is connected. */
    public static volatile boolean connection_state = false;
    /**
     * Set by the screens; MainActivityShowing is also copied into the session by
     * MainActivityIsShowing and MainActivityIsNotShowing.
     */
    public static boolean MainActivityLoaded = false;
    public static boolean MainActivityShowing = false;
    public static boolean MainActivityShowingForEmits = false;
    public static boolean isMaploaded = false;
    /**
     * Posts to the main thread; it is null until onCreate runs.
     */
    public static Handler applicationHandler;

    /**
     * Null until onCreate; the static helpers below dereference it, so they must run after the
     * application is created.
     */
    private static App instance;
    private static boolean locationServiceStarted = false;
    private static double lat;
    private static double lon;

    public qitaxiApplicationComponent component;
    public UserSession appInfo;
    private CheckInternetConnection internetConnection;
    private final CustomCompositDisposableImpl queue = new CustomCompositDisposableImpl();
    private CustomSocket singleSocket;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so getInstance works for code reached during the rest of
        // onCreate.
        instance = this;
        address = getString(R.string.server_address);
        applicationHandler = new Handler(Looper.getMainLooper());
        // The component must exist before appInfo, which is taken from it.
        component = DaggerqitaxiApplicationComponent.builder().contextModule(new ContextModule(this)).build();
        appInfo = component.getAppInfo();
        internetConnection = new CheckInternetConnection(this);
        // The driver's chosen language applies to the texts taken through the application too.
        String language = UserSession.getLanguage();
        // Expects a code like "en_US". Characters 0-1 give the language "en" and everything from
        // index 3 on gives the country "US". A string shorter than three characters throws.
        AndroidUtilities.changeLocal(new Locale(language.substring(0, 2), language.substring(3)), this);
    }

    public static App getInstance() {
        return instance;
    }

    public static App get(Context context) {
        // Throws ClassCastException if the application context is not an App.
        return (App) context.getApplicationContext();
    }

    public static Context getGcontext() {
        return instance;
    }

    public UserSession GetAppInfo() {
        return appInfo;
    }

    public ApiService getApiService() {
        return component.getApiService();
    }

    /** Requests of the presenters that share one queue. */
    public CustomCompositDisposableImpl getQueue() {
        return queue;
    }

    public CheckInternetConnection checkInternetConnection() {
        return internetConnection;
    }

    public void showCustomToast(String message, Context context) {
        CustomToast.show(context, message, false);
    }

    /**
     * The one socket, made on first use. Its connect and disconnect set connection_state and reach
     * the screens through ModelInterface.onSocketConnected (1 connected, 2 disconnected).
     */
    public synchronized CustomSocket getSingleSocket() {
        // synchronized makes the null check and the creation atomic, so concurrent first calls
        // share one socket.
        if (singleSocket == null) {
            Socket socket;
            try {
                socket = IO.socket(address);
            } catch (URISyntaxException e) {
                // An unparsable address becomes an unchecked exception, so callers need no try
                // block.
                throw new IllegalStateException("bad server_address " + address, e);
            }
            // Handlers are attached before the socket is handed to CustomSocket.
            socket.on(Socket.EVENT_CONNECT, args -> {
                connection_state = true;
                ModelInterface.getInstance().onSocketConnected(1);
            });
            socket.on(Socket.EVENT_DISCONNECT, args -> {
                connection_state = false;
                ModelInterface.getInstance().onSocketConnected(2);
            });
            singleSocket = new CustomSocket(socket);
        }
        return singleSocket;
    }

    /** Runs BackgroundLocationService while the driver is online, stops it otherwise. */
    public void startOrStopOurService() {
        try {
            // Online is the value 1; any other value stops the service.
            if (GetAppInfo().getIs_online() == 1) {
                ContextCompat.startForegroundService(this, new Intent(this, BackgroundLocationService.class));
            } else {
                stopService(new Intent(this, BackgroundLocationService.class));
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, leaving the service as it was.
            Log.e(TAG, "Exception startOrStopOurService ==> " + e.getMessage());
        }
    }

    public static void StartWebview(boolean needLoading, String url) {
        Intent intent = new Intent(instance, WebViewActivity.class);
        intent.putExtra("weburl", url);
        intent.putExtra("need_loading", needLoading);
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        instance.startActivity(intent);
    }

    /** Notifications allowed for the app and, from O on, not silenced on the driver channel. */
    public static boolean isNotificationChannelEnabled() {
        if (!NotificationManagerCompat.from(instance).areNotificationsEnabled())
            return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) instance.getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = manager.getNotificationChannel("ir.calleza.driver");
            // A channel that was never created counts as enabled; only importance NONE means
            // silenced.
            return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }

    public static void MainActivityIsShowing() {
        MainActivityShowing = true;
        instance.appInfo.setMainActivityShowing(true);
    }

    public static void MainActivityIsNotShowing() {
        MainActivityShowing = false;
        instance.appInfo.setMainActivityShowing(false);
    }

    public static void MainActivityIsShowingForEmites() {
        MainActivityShowingForEmits = true;
    }

    public static void MainActivityIsNotShowingForEmites() {
        MainActivityShowingForEmits = false;
    }

    public static void setLocationServiceStarted(boolean started) {
        locationServiceStarted = started;
    }

    public static boolean isLocationServiceStarted() {
        return locationServiceStarted;
    }

    public static void setLat(double latitude) {
        lat = latitude;
    }

    public static void setLon(double longitude) {
        lon = longitude;
    }
}
