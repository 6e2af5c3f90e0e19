package ir.calleza.driver.Map;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.onesignal.OneSignal;

import io.socket.client.Manager;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import ir.calleza.driver.ConnectionManeger.SocketManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.models.NewTravelRes;
import ir.calleza.driver.models.UpdateTravelDataResponse;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.services.IntervalRequest.BackgroundLocationServiceModule;
import ir.calleza.driver.services.IntervalRequest.BackgroundLocationServicePresentor;
import ir.calleza.driver.services.IntervalRequest.DaggerBackgroundLocationServiceComponent;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CountDownTimer;
import ir.calleza.driver.utils.CustomSocket.CustomAck;
import ir.calleza.driver.utils.CustomSocket.CustomSocket;
import ir.calleza.driver.utils.DriverBroadcastManager;
import ir.calleza.driver.utils.JSONParser;
import ir.calleza.driver.utils.MyContextWrapper;
import ir.calleza.driver.utils.NewTravelRequestPopUpModel;
import ir.calleza.driver.utils.NotifyUtils;
import ir.calleza.driver.utils.ShowNotification;
import ir.calleza.driver.utils.UiEvents;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Foreground service that keeps the driver's position flowing to the socket server and a tracking
 * endpoint. It reacts to travel events from the socket, rings an alarm while a new travel offer is
 * pending, and can show a draggable icon over other apps.
 */
public class BackgroundLocationService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Used as the id of the foreground notification, the request code of its PendingIntents and
     * the id of the new-travel notification. A new-travel notification therefore replaces the
     * online notification in the shade.
     */
    public final int QITAXI_ID = 2;
    final String NOTIFICATION_CHANNEL_ID = "ir.calleza.driver";
    private final String apiUrl = "https://tracking.example/db/htmp.php";
    NotificationManager mNotificationManager;
    private SoundPool soundPool;
    NewTravelRequestPopUpModel newTravelRequestPopUpModel;
    PowerManager.WakeLock cpuLock;
    InAppReciever inAppReciever;
    IntentFilter inAppFilter;
    GpsReciever gpsReciever;
    IntentFilter gpsfilter;
    int soundId;
    /**
     * Last position posted by sendLoc. Both start at 0, so the first fix with a nonzero latitude
     * and longitude is always posted.
     */
    double latt = 0, lngg = 0;
    HashMap<String, Emitter.Listener> sock_listeners_hashmap = new HashMap<>();
    private Emitter.Listener transportListener;
    @Inject
    BackgroundLocationServicePresentor presentor;
    IBinder mBinder = new LocalBinder();
    @Inject
    UserSession appInfo;
    String travel_state = null;
    /**
     * -1 means no alarm stream is playing. Every stop call checks this before touching soundPool.
     */
    int streamId = -1;
    ShowNotification showNotification;
    PowerManager.WakeLock screenOn = null;
    CountDownTimer newTravelTimer;
    FusedLocationProviderClient fusedLocationProviderClient;
    private boolean mInProgress;
    private Boolean servicesAvailable = false;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private CustomSocket socket;
    /**
     * Stays 0 until the first taxi_update_location ack arrives, then stays 1. It is passed to the
     * UI with every fix.
     */
    private int is_latlong_send = 0;

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private WindowManager windowManager;
    private View floatingView;
    private int lastX, lastY; // Last position of the floating icon
    private ImageView iconView;
    Map<String, String> postData;
    private SharedPreferences spref;
    App global;
    RequestQueue requestQueue;

    /**
     * Wakes the screen and keeps it on for ten seconds
     */
    public static void turnOnScreen() {
        PowerManager pm = (PowerManager) App.getGcontext().getSystemService(Context.POWER_SERVICE);
        @SuppressWarnings("deprecation")
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "app:notification_wake_lock");
        // The 10000 ms timeout releases the lock by itself, since no code here calls release on
        // it. ON_AFTER_RELEASE keeps the screen lit briefly after that.
        wakeLock.acquire(10000);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerBackgroundLocationServiceComponent.builder().backgroundLocationServiceModule(new BackgroundLocationServiceModule(this))
                .qitaxiApplicationComponent(App.get(this).component)
                .build().injectService(this);
        mNotificationManager = (NotificationManager) App.getGcontext().getSystemService(NOTIFICATION_SERVICE);
        spref = App.getGcontext().getSharedPreferences("userData", Context.MODE_PRIVATE);
        editor = spref.edit();
        requestQueue = Volley.newRequestQueue(App.getGcontext());

        // Runs first so the service reaches the foreground before the slower setup below. A
        // service started with startForegroundService must call startForeground within a few
        // seconds. The placeholder notification is later replaced under the same id.
        startMyOwnForegroundDrawOverOtherApp();

        // The pool holds a single stream with alarm usage. Each play cuts off the previous one,
        // and the sound follows the alarm volume that the new-travel timer raises.
        if (this.soundPool == null) {
            if (streamId != -1)
                soundPool.stop(streamId);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(1)
                        .setAudioAttributes(audioAttributes)
                        .build();

                soundId = soundPool.load(this, R.raw.notification_sound, 1);

            } else {
                this.soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 1);
                soundId = soundPool.load(this, R.raw.notification_sound, 1);
            }
        } else if (this.soundPool != null) {

            // soundId is only valid for the pool that loaded it, so the sound is loaded again
            // after the old pool is released.
            try {
                if (streamId != -1)
                    this.soundPool.stop(streamId);
                this.soundPool.release();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build();
                    soundPool = new SoundPool.Builder()
                            .setMaxStreams(1)
                            .setAudioAttributes(audioAttributes)
                            .build();
                    soundId = soundPool.load(this, R.raw.notification_sound, 1);

                } else {

                    this.soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 1);
                    soundId = soundPool.load(this, R.raw.notification_sound, 1);
                }
            } catch (Exception e) {
                Log.e("tracker", LogcatHasher.encrypt("exception75 ==> " + e.getMessage()));
            }

        }

        // PROVIDERS_CHANGED and CONNECTIVITY are system broadcasts, so gpsReciever is registered
        // on the context. The in-app actions go through LocalBroadcastManager and reach only this
        // process. An action with no case in InAppReciever.onReceive is ignored.
        IntentFilter gpsfilter = new IntentFilter();
        gpsfilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        gpsfilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        gpsfilter.addAction("com.herontrack.LOCATION_UPDATE");
        IntentFilter inAppFilter = new IntentFilter();
        inAppFilter.addAction("driveron");
        inAppFilter.addAction("driveroff");
        inAppFilter.addAction("newtravel");
        inAppFilter.addAction("stopalarm");
        inAppFilter.addAction("startnewtravelnotification");
        inAppFilter.addAction("stopnewtravelnotification");
        inAppFilter.addAction("ACCEPT_TRAVEL");
        inAppFilter.addAction("REFUSED_TRAVEL");


        // Unregisters first so a receiver that is already registered is not registered twice.
        // Failures are only logged, because unregistering a receiver that is not registered
        // throws.
        try {
            if (inAppReciever != null)
                LocalBroadcastManager.getInstance(App.getInstance()).unregisterReceiver(inAppReciever);
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception a1 ==> " + e.getMessage()));
        }

        try {
            if (inAppReciever != null) {
                LocalBroadcastManager.getInstance(App.getInstance()).registerReceiver(inAppReciever, inAppFilter);
            } else {
                inAppReciever = new InAppReciever();
                LocalBroadcastManager.getInstance(App.getInstance()).registerReceiver(inAppReciever, inAppFilter);
            }

        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception a2 ==> " + e.getMessage()));
        }

        try {
            if (gpsReciever != null)
                unregisterReceiver(gpsReciever);
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception a3 ==> " + e.getMessage()));
        }

        try {
            if (gpsReciever != null)
                registerReceiver(gpsReciever, gpsfilter);
            else {
                gpsReciever = new GpsReciever();
                registerReceiver(gpsReciever, gpsfilter);
            }

        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception a4 ==> " + e.getMessage()));
        }


        // Replaces the injected UserSession with one bound to the application context. All later
        // reads in this class use this instance.
        appInfo = new UserSession(App.getGcontext());
        showNotification = new ShowNotification(App.getGcontext());

        global = (App) App.getGcontext();
        socket = global.getSingleSocket();

        // Every transport the socket manager opens gets a fixed user-agent header on each request.
        if (socket != null) {

            socket.io().on(Manager.EVENT_TRANSPORT, transportListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    ((Transport) args[0]).on(Transport.EVENT_REQUEST_HEADERS, new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            Map<String, List<String>> headers = (Map<String, List<String>>) args[0];
                            //you can now add custom headers.
                            headers.put("user-agent", Collections.singletonList("pppp"));
                        }
                    });
                }
            });

        }

        socket.connect();

        // args[0] is a travel id. The notification is shown only for the current travel. The
        // notify token ("<travelId>_support_canceled_travel", e.g. "42_support_canceled_travel")
        // keeps a repeated event for the same travel from notifying twice.
        CreateSocketListener("support_canceled_travel", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (args[0].toString().equalsIgnoreCase(appInfo.getTravel_id())) {
                    DriverBroadcastManager.stopAlarm();
                    if (appInfo.getNotifyToken() != null) {
                        if (!appInfo.getNotifyToken().equalsIgnoreCase(appInfo.getTravel_id() + "_support_canceled_travel")) {
                            appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_support_canceled_travel");
                            showNotification.show(getString(R.string.travel_canceled),
                                    getString(R.string.notify_support_canceled_message), true, true);
                        }
                    } else {
                        appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_support_canceled_travel");
                        showNotification.show(getString(R.string.travel_canceled),
                                getString(R.string.notify_support_canceled_message), true, true);

                    }
                }

                // Runs for every support_canceled_travel event, whether or not the id matched the
                // current travel.
                appInfo.setTravel_id(null);
                appInfo.setTravel_state(null);

            }
        });

        // A nonzero taxi_timer_time starts the alarm timer and zero stops it. The alarm starts
        // before the driver match is checked. The travel is taken over only when no travel is held
        // and taxiId equals this driver.
        CreateSocketListener("new-travel", args -> {
            try {
                NewTravelRequestPopUpModel newTravelRequestPopUpModel = (NewTravelRequestPopUpModel) JSONParser.getObj((JSONObject) args[0], NewTravelRequestPopUpModel.class);
                if (newTravelRequestPopUpModel.taxi_timer_time != 0) {
                    startNewTravelTimer(newTravelRequestPopUpModel.taxi_timer_time);
                    if ((appInfo.getTravel_id() == null || appInfo.getTravel_id().equalsIgnoreCase("")) && newTravelRequestPopUpModel.taxiId.equalsIgnoreCase(appInfo.getDriver_id())) {
                        UserSession ir = new UserSession(getApplicationContext());
                        ir.setTravel_id(newTravelRequestPopUpModel.travel_id);
                        support_confirmed_operations(newTravelRequestPopUpModel);
                        showNewTravelNotification(newTravelRequestPopUpModel.source_place, newTravelRequestPopUpModel.destination_place);
                        showTravel();
                    }
                } else {
                    stopNewTravelTimer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(BackgroundLocationService.this);

        // Same once-per-travel token rule as support_canceled_travel, with the suffix
        // "_travel_finished". The travel id and state are cleared even when the id does not match.
        CreateSocketListener("travel_finished", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (args[0].toString().equalsIgnoreCase(appInfo.getTravel_id())) {
                    if (appInfo.getNotifyToken() != null) {
                        if (!appInfo.getNotifyToken().equalsIgnoreCase(appInfo.getTravel_id() + "_travel_finished")) {
                            appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_travel_finished");
                            showNotification.show(getString(R.string.notify_travel_finished_title),
                                    getString(R.string.notify_travel_finished_message), true, true);
                        }
                    } else {
                        appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_travel_finished");
                        showNotification.show(getString(R.string.notify_travel_finished_title),
                                getString(R.string.notify_travel_finished_message), true, true);
                    }


                }

                appInfo.setTravel_id(null);
                appInfo.setTravel_state(null);
            }
        });

        // Same once-per-travel token rule with the suffix "_customer_canceled_travel". The alarm
        // is stopped only for the matching travel, but the travel is cleared for any id.
        CreateSocketListener("customer_canceled_travel", args -> {
            if (args[0].toString().equalsIgnoreCase(appInfo.getTravel_id())) {
                DriverBroadcastManager.stopAlarm();

                if (appInfo.getNotifyToken() != null) {
                    if (!appInfo.getNotifyToken().equalsIgnoreCase(appInfo.getTravel_id() + "_customer_canceled_travel")) {
                        appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_customer_canceled_travel");
                        showNotification.show(getString(R.string.travel_canceled),
                                getString(R.string.notify_customer_canceled_message), true, true);
                    }
                } else {
                    appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_customer_canceled_travel");
                    showNotification.show(getString(R.string.travel_canceled),
                            getString(R.string.notify_customer_canceled_message), true, true);
                }
            }
            appInfo.setTravel_id(null);
            appInfo.setTravel_state(null);

        });

        App.setLocationServiceStarted(true);
        mInProgress = false;
        // High accuracy with a 6000 ms interval and fastest interval. At most one fix every 6 s
        // reaches onLocationChanged, which is about 10 fixes a minute.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        // Checked once per service instance. It gates handleLocationUpdates and the client
        // disconnect in onDestroy.
        servicesAvailable = servicesConnected();

        try {
            setUpLocationClientIfNeeded();
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                    R.mipmap.ic_launcher);
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(icon)
                            .setContentTitle(AndroidUtilities.getString(R.string.global_app_name))
                            .setOnlyAlertOnce(true)
                            .setContentText(AndroidUtilities.getString(R.string.notify_driver_is_online))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(AndroidUtilities.getString(R.string.notify_driver_is_online)))
                            .setPriority(NotificationCompat.PRIORITY_MAX);

            Intent notificationIntent = new Intent(BackgroundLocationService.this, MainActivity.class);

            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // FLAG_IMMUTABLE is required for PendingIntents on API 31 and above.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, QITAXI_ID,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            mBuilder.setContentIntent(pendingIntent);
            // Replaces the placeholder from startMyOwnForegroundDrawOverOtherApp, since it uses
            // the same id.
            startForeground(QITAXI_ID, mBuilder.build());


        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("onCreate:===ddd> " + e.getMessage()));
        }


        // Without overlay permission on API 23 and above, only a toast is shown. windowManager,
        // sharedPreferences and floatingView then stay null, and no overlay code below runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(BackgroundLocationService.this)) {
            Toast.makeText(this, "\u062f\u0633\u062a\u0631\u0633\u06cc \u062f\u0627\u062f\u0647 \u0646\u0634\u062f \n \u0627\u0632 \u0628\u062e\u0634 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0628\u0631 \u0631\u0648\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u062f\u06cc\u06af\u0631 \u0631\u0627 \u0628\u062f\u0647\u06cc\u062f", Toast.LENGTH_SHORT).show();

        } else {
            // Initialize WindowManager and SharedPreferences
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            sharedPreferences = getSharedPreferences("FloatingIconPrefs", MODE_PRIVATE);


            // Inflate the floating icon layout
            LayoutInflater inflater = LayoutInflater.from(this);
            floatingView = inflater.inflate(R.layout.draw_over_other_app_layout, null);

            // Get the icon from the layout
            iconView = floatingView.findViewById(R.id.floating_icon);
            iconView.setOnTouchListener(new FloatingIconTouchListener());
            iconView.setOnClickListener(v -> {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });

            // Retrieve saved position
            lastX = sharedPreferences.getInt("lastX", 0);
            lastY = sharedPreferences.getInt("lastY", 100);
            WindowManager.LayoutParams params;

            // Adjust overlay layout based on Android version

            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                            WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );

            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.x = lastX;
            params.y = lastY;

            // Add the floating icon view
            String is_draw_enabled = getSharedPreferences("userData", MODE_PRIVATE).getString("is_draw_enabled", "no");
            // The view is attached only when the userData flag is exactly "yes". Otherwise it
            // stays inflated but detached, which onDestroy checks through isAttachedToWindow.
            if (is_draw_enabled.equals("yes"))
                windowManager.addView(floatingView, params);

        }
    }


    /**
     * Records each listener under its event name so clearListeners can remove exactly these from
     * the socket taken from App. A second registration under the same name replaces the map entry,
     * so only the latest one is removed later.
     */
    public void CreateSocketListener(String listener_name, Emitter.Listener listener) {
        socket.on(listener_name, listener);

        if (sock_listeners_hashmap != null)
            sock_listeners_hashmap.put(listener_name, listener);
    }

    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
    }


    /**
     * True only when Play services reports SUCCESS. Any other result, including an update being
     * required, counts as unavailable.
     */
    private boolean servicesConnected() {
        int resourceCode = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(this);
        return (ConnectionResult.SUCCESS == resourceCode);
    }


    /**
     * START_STICKY asks the system to recreate the service after it is killed. The intent may then
     * be null, which handleIntentExtras accepts. Each step logs its own failure so a start command
     * never throws.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            handleOnlineStatus();
            handleIntentExtras(intent);
            handleLocationUpdates();
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception ==> " + e.getMessage()));
        }
        return START_STICKY;
    }

    private void createNotificationChannel() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = NotifyUtils.createNotifyChannel(NOTIFICATION_CHANNEL_ID, "Taxi Driver", NotificationManager.IMPORTANCE_MAX);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        } catch (Exception e) {
            Log.e("tracker", "Exception creating notification channel ==> " + e.getMessage());
        }
    }

    private void showOnlineNotification() {
        try {
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(icon)
                    .setContentTitle(AndroidUtilities.getString(R.string.global_app_name))
                    .setOnlyAlertOnce(true)
                    .setContentText(AndroidUtilities.getString(R.string.notify_driver_is_online))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(AndroidUtilities.getString(R.string.notify_driver_is_online)))
                    .setPriority(NotificationCompat.PRIORITY_MAX);

            Intent notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, QITAXI_ID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, QITAXI_ID, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
            }

            mBuilder.setContentIntent(pendingIntent);
            startForeground(QITAXI_ID, mBuilder.build());

            Intent intent = new Intent(App.getGcontext(), MainActivity.class);
            ContextCompat.startForegroundService(App.getGcontext(), intent);
        } catch (Exception e) {
            Log.e("tracker", "Exception showing online notification ==> " + e.getMessage());
        }
    }

    private void stopForegroundService() {
        try {
            stopForeground(true);
        } catch (Exception e) {
            Log.e("tracker", "Exception stopping foreground service ==> " + e.getMessage());
        }
    }

    /**
     * The ACCEPT_TRAVEL extra comes from the accept action on the new-travel notification, which
     * targets this service.
     */
    private void handleIntentExtras(Intent intent) {
        try {
            if (intent != null && intent.getExtras() != null) {
                boolean extraBoolean = intent.getBooleanExtra("ACCEPT_TRAVEL", false);
                if (extraBoolean) {
                    acceptTravel();
                }
                intent.getExtras().clear();
            }
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception ==> " + e.getMessage()));
        }
    }

    /**
     * Goes foreground only while the session's online flag is 1 and leaves the foreground
     * otherwise. mInProgress is set before connect() so a later start command sees the pending
     * connection.
     */
    private void handleOnlineStatus() {
        try {
            makeServiceForground(App.getInstance().GetAppInfo().getIs_online() == 1);
            setUpLocationClientIfNeeded();
            if (!(mGoogleApiClient.isConnected() && (mGoogleApiClient.isConnecting() || mInProgress))) {
                mInProgress = true;
                mGoogleApiClient.connect();
            }
            // Updates are requested here only when the client is already connected. A fresh
            // connection requests them in onConnected instead.
            if (mGoogleApiClient.isConnected() && mInProgress) {
                startLocationUpdate();
            }
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception ==> " + e.getMessage()));
        }
    }


    private void handleLocationUpdates() {
        try {
            if (servicesAvailable) {
                mGoogleApiClient.isConnected();
            }
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception ==> " + e.getMessage()));
        }
    }


    private void setUpLocationClientIfNeeded() {
        if (mGoogleApiClient == null)
            buildGoogleApiClient();
    }


    /**
     * Can be called repeatedly. Clearing the field lets the next startNewTravelTimer create a new
     * timer.
     */
    public void stopNewTravelTimer() {
        try {
            if (newTravelTimer != null)
                newTravelTimer.cancel();
            newTravelTimer = null;
            if (soundPool != null && streamId != -1)
                soundPool.stop(streamId);
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception 83==> " + e.getMessage()));
        }
    }


    /**
     * Only one timer runs at a time. While it runs, further calls are ignored even with a
     * different duration. Each 3-second tick sets the alarm stream to full volume and restarts the
     * sound.
     */
    public void startNewTravelTimer(long timer) {
        try {
            if (newTravelTimer == null) {
                newTravelTimer = new CountDownTimer(timer, 3L, TimeUnit.SECONDS) {
                    @Override
                    public void onTick(int totalTick) {
                        try {
                            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                            if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)) {
                                audioManager.setStreamVolume(AudioManager.STREAM_ALARM,
                                        audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM),
                                        0);
                            }

                            // With one stream in the pool, stopping the old id first keeps a
                            // single ring at a time.
                            if (streamId != -1)
                                soundPool.stop(streamId);

                            streamId = soundPool.play(soundId, 1, 1, 1, 0, 1f);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        stopNewTravelTimer();
                    }
                };


                newTravelTimer.start();
            }
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception 84==> " + e.getMessage()));
        }
    }


    /**
     * Asks the server for the current travel. For taxi_founded on this driver it restarts or stops
     * the alarm and brings the app forward; any other state stops the alarm. If MainActivity is
     * not loaded, the listed terminal states clear the stored travel here.
     */
    public void checkTravelStateWithId() {
        presentor.checkFinalTravelStateWithId(new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... object) {
                if (object != null) {
                    try {
                        UpdateTravelDataResponse iranianCellPhone = (UpdateTravelDataResponse) object[0];
                        NewTravelRes response = (NewTravelRes) JSONParser.getObj(iranianCellPhone.getTravelData(), NewTravelRes.class);
                        // travel_state is read again below. A null state from the server throws
                        // there and ends up in the catch.
                        travel_state = response.getState();

                        if (response.getState().equalsIgnoreCase("taxi_founded")) {
                            appInfo.setPeriodValue(true);
                            if (response.getTaxiId().equalsIgnoreCase(appInfo.getDriver_id())) {
                                try {
                                    if (response.getTaxiTimerTime() != 0)
                                        startNewTravelTimer(response.getTaxiTimerTime());
                                    else
                                        stopNewTravelTimer();
                                } catch (Exception e) {
                                }
                                UserSession ir = new UserSession(getApplicationContext());
                                ir.setTravel_id(response.getId());
                                showTravel();

                            }

                        } else {
                            stopNewTravelTimer();
                            appInfo.setPeriodValue(false);

                        }
                        // When MainActivity is loaded, the UI receives the raw response and the
                        // stored travel is not cleared here.
                        if (App.MainActivityLoaded) {
                            ModelInterface.getInstance().callbackFunction_period_data_recieved(false, iranianCellPhone);
                        } else {
                            if (travel_state.equalsIgnoreCase("customer_canceled")) {
                                appInfo.setTravel_id(null);
                                appInfo.setTravel_state(null);

                            } else if (travel_state.equalsIgnoreCase("support_canceled")) {
                                appInfo.setTravel_id(null);
                                appInfo.setTravel_state(null);

                            } else if (travel_state.equalsIgnoreCase("finished")) {
                                appInfo.setTravel_id(null);
                                appInfo.setTravel_state(null);

                            } else if (travel_state.equalsIgnoreCase("taxi_not_found")) {
                                appInfo.setTravel_id(null);
                                appInfo.setTravel_state(null);
                            } else if (travel_state.equalsIgnoreCase("finish_commented")) {
                                appInfo.setTravel_id(null);
                                appInfo.setTravel_state(null);
                            } else if (travel_state.equalsIgnoreCase("taxi_canceled")) {
                                appInfo.setTravel_id(null);
                                appInfo.setTravel_state(null);
                            } else if (travel_state.equalsIgnoreCase("put_off_searching")) {
                                appInfo.setTravel_id(null);
                                appInfo.setTravel_state(null);
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(int errorCode, String errorTitle) {

            }

            @Override
            public void notConnection() {

            }
        });


    }

    /**
     * Order matters. The server update needs a valid fix, App's copy is refreshed for every fix,
     * and a travel check follows each fix. At the 6 s interval that is up to about 10 state
     * requests a minute.
     */
    @Override
    public void onLocationChanged(Location location) {

        if (isValidLocation(location)) {
            updateLocationOnServer(location);
        } else {
            // A fix that fails validation stops updates only when the driver is offline or there
            // is no internet. A zero latitude alone keeps them running.
            if (!isDriverOnline() || !isInternetConnected()) {
                stopLocationUpdates();
            }
        }

        updateLocalVariables(location);

        if (hasTravelId()) {
            handleTravelIdCase();
        } else {
            handleNoTravelIdCase();
        }

        handleCallbackFunction(location);
    }

    private boolean isValidLocation(Location location) {
        // A latitude of exactly 0 counts as no fix. The driver must also be online and have a
        // driver id.
        return location.getLatitude() != 0 && isDriverOnline() && appInfo.getDriver_id() != null;
    }


    private void updateLocationOnServer(Location location) {
        JSONObject loc = createLocationJsonObject(location);

        connectSocketIfNotConnected();

        // The ack is the only path that sets is_latlong_send and feeds sendLoc and the street
        // lookup. Errors and a missing connection are only logged.
        SocketManager.getInstance().sendEmit("taxi_update_location", loc, new CustomAck() {
            @Override
            public void call(Object... args) {
                handleSocketCallback(location);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handleSocketError(errorMsg);
            }

            @Override
            public void noConnection() {
                handleNoConnection();
            }
        });
    }

    private JSONObject createLocationJsonObject(Location location) {
        JSONObject loc = new JSONObject();
        try {
            loc.put("location_lat", location.getLatitude());
            // The server reads the longitude under location_lan.
            loc.put("location_lan", location.getLongitude());
            loc.put("taxi_id", appInfo.getDriver_id());
            loc.put("is_online", appInfo.getIs_online());
            loc.put("access_token", appInfo.getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return loc;
    }

    private void connectSocketIfNotConnected() {
        if (!socket.connected()) {
            socket.connect();
        }
    }

    private void handleSocketCallback(Location location) {
        is_latlong_send = 1;
        String time = getTimeString(location);
        updateLocationAndSendIfNeeded(location);
        fetchAndLogOSMData(location);
        Log.e("tracker", LogcatHasher.encrypt("taxi_update_location time ==> " + time));
    }

    private void handleSocketError(String errorMsg) {
        Log.e("tracker", LogcatHasher.encrypt("taxi_update_location onError ==> " + errorMsg));
    }

    private void handleNoConnection() {
        Log.e("tracker", LogcatHasher.encrypt("taxi_update_location noConnection "));
    }

    private String getTimeString(Location location) {
        // For logging only, with no zero padding. 14:05:09 gives "14-5-9  ==> " followed by the
        // coordinates and accuracy.
        return Calendar.getInstance().getTime().getHours() + "-"
                + Calendar.getInstance().getTime().getMinutes() + "-"
                + Calendar.getInstance().getTime().getSeconds() + "  ==> "
                + location.getLatitude() + " - " + location.getLongitude() + "  acc=> " + location.getAccuracy();
    }

    private void updateLocationAndSendIfNeeded(Location location) {
        // Posts when either coordinate changed. A fix from (35.1, 51.2) to (35.1, 51.3) is
        // posted, and the stored pair is updated.
        if (latt != location.getLatitude() || lngg != location.getLongitude()) {
            latt = location.getLatitude();
            lngg = location.getLongitude();
            sendLoc(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        }
    }

    private void fetchAndLogOSMData(Location location) {
        OSMFunctions.fetchDataFromApis(location.getLatitude(), location.getLongitude(), App.getInstance(), new OSMFunctions.OSMDataCallback() {
            @Override
            public void onDataFetched(String[] data) {
                Log.e("tracker", LogcatHasher.encrypt("MAX SPEED ==> " + data[0] + " name of street is ====> " + data[1]));
                // getSpeed is in m/s, and multiplying by 3.6 gives km/h. For example, 10 m/s logs
                // 36.0.
                Log.e("tracker", LogcatHasher.encrypt(" SPEED ==> " + location.getSpeed() * 3.6f));
            }
        });
    }

    private void updateLocalVariables(Location location) {
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        App.setLat(lat);
        App.setLon(lon);
    }

    private boolean hasTravelId() {
        return appInfo.getTravel_id() != null;
    }

    private void handleTravelIdCase() {
        if (isTravelFounded()) {
            handleTravelFoundedCase();
        } else {
            handleTravelNotFoundedCase();
        }
    }

    /**
     * While the state is taxi_founded, every fix triggers a check, about one every 6 s.
     */
    private void handleTravelFoundedCase() {
        appInfo.setPeriodValue(true);
        checkTravelStateWithId();
    }

    /**
     * Outside taxi_founded the period flag toggles, so only every second fix triggers a check,
     * about one every 12 s.
     */
    private void handleTravelNotFoundedCase() {
        if (appInfo.getPeriodValue()) {
            appInfo.setPeriodValue(false);
            checkTravelStateWithId();
        } else {
            appInfo.setPeriodValue(true);
        }
    }

    private boolean isTravelFounded() {
        return appInfo.getTravelState() != null && appInfo.getTravelState().equalsIgnoreCase("taxi_founded");
    }

    private void handleNoTravelIdCase() {
        presentor.checkFinalTravelStateWithOutId(new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... object) {
                handleSuccessCallback(object);
            }

            @Override
            public void onError(int errorCode, String errorTitle) {
            }

            @Override
            public void notConnection() {
            }
        });
    }

    private void handleSuccessCallback(Object... object) {
        if (object != null) {
            try {
                UpdateTravelDataResponse iranianCellPhone = (UpdateTravelDataResponse) object[0];
                NewTravelRes response = (NewTravelRes) JSONParser.getObj(iranianCellPhone.getTravelData(), NewTravelRes.class);

                if (shouldHandleTravelIdCase(response)) {
                    handleTravelIdCase();
                }

                if (App.MainActivityLoaded) {
                    ModelInterface.getInstance().callbackFunction_period_data_recieved(true, iranianCellPhone);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes over a travel only when none is held locally, the taxi id matches this driver, and
     * either the alarm timer is nonzero or the state is taxi_founded.
     */
    private boolean shouldHandleTravelIdCase(NewTravelRes response) {
        return response != null &&
                appInfo.getTravel_id() == null &&
                response.getTaxiId().equalsIgnoreCase(appInfo.getDriver_id()) &&
                (response.getTaxiTimerTime() != 0 || (response.getState() != null && response.getState().equalsIgnoreCase("taxi_founded")));
    }

    private void handleCallbackFunction(Location location) {
        ModelInterface
                .getInstance()
                .callbackFunction_changeLocation(location.getLatitude(), location.getLongitude(), is_latlong_send, mGoogleApiClient);
    }

    private boolean isDriverOnline() {
        return appInfo.getIs_online() == 1;
    }

    private boolean isInternetConnected() {
        return App.getInstance().checkInternetConnection().isInternetCeonnected();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public String getTime() {
        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return mDateFormat.format(new Date());
    }

    /**
     * Teardown order: leave the foreground, remove the overlay, release wake locks, detach socket
     * listeners and receivers, free the sound pool, cancel the notification and disconnect
     * location. Each step has its own try so one failure does not skip the rest.
     */
    @Override

    public void onDestroy() {

        try {
            stopForeground(true);
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception 166: " + e.getMessage()));
        }
        if (floatingView != null && floatingView.isAttachedToWindow()) {
            windowManager.removeView(floatingView);
        }

        try {
            if (screenOn != null && cpuLock.isHeld()) {
                screenOn.release();
            }
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception 103==> " + e.getMessage()));
        }

        try {

            if (cpuLock != null && cpuLock.isHeld())
                cpuLock.release();


        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception 102==> " + e.getMessage()));
        }

        try {
            // The socket belongs to App, so listeners added here would stay on it after the
            // service is gone unless removed.
            clearListeners();

            if (inAppReciever != null)
                LocalBroadcastManager.getInstance(App.getInstance()).unregisterReceiver(inAppReciever);
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception85 ==> " + e.getMessage()));
        }

        try {
            if (gpsReciever != null)
                unregisterReceiver(gpsReciever);

        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception86 ==> " + e.getMessage()));
        }

        try {
            if (streamId != -1)
                soundPool.stop(streamId);

            soundPool.release();

        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception 104==> " + e.getMessage()));
        }
        try {
            if (requestQueue != null)
                requestQueue.stop();
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception 105==> " + e.getMessage()));
        }
        mInProgress = false;

        try {
            mNotificationManager.cancel(QITAXI_ID);
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception 89==> " + e.getMessage()));
        }

        try {
            // The client is disconnected only when Play services was available at creation.
            // Nulling it makes the next instance build a fresh one.
            if (servicesAvailable && mGoogleApiClient != null) {
                mGoogleApiClient.unregisterConnectionCallbacks(this);
                mGoogleApiClient.unregisterConnectionFailedListener(this);
                mGoogleApiClient.disconnect();

                mGoogleApiClient = null;
            }
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception90 ==> " + e.getMessage()));
        }
        try {
            // IWillStartAuto is broadcast only while the session still marks the driver online.
            if (App.getInstance().GetAppInfo().getIs_online() == 1) {
                Intent broadcastIntent = new Intent("IWillStartAuto");
                sendBroadcast(broadcastIntent);
            }
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception91 ==> " + e.getMessage()));
        }
        Log.e("tracker", LogcatHasher.encrypt("onDestroy: background location "));

        super.onDestroy();
    }

    @Override
    public void onConnected(Bundle bundle) {

        try {
            // Updates are requested only for an online driver with internet and with fine or
            // coarse location permission. Otherwise the connection stays idle until
            // startLocationUpdate is called.
            if (mGoogleApiClient != null && appInfo.getIs_online() == 1 && App.getInstance().checkInternetConnection().isInternetCeonnected())
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                            mGoogleApiClient, mLocationRequest, this);
                }
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception92 ==> " + e.getMessage()));
        }
    }

    protected void stopLocationUpdates() {


        try {
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception93 ==> " + e.getMessage()));
        }
    }


    public void startLocationUpdate() {

        try {
            if (mGoogleApiClient != null && mLocationRequest != null && mGoogleApiClient.isConnected()) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                }
            }
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception startLocationUpdate ==> " + e.getMessage()));
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // The old client is released, and a new one is built and connected through
        // setUpLocationClientIfNeeded; onConnected then requests updates again.
        mInProgress = false;
        if (mGoogleApiClient != null) {
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.unregisterConnectionFailedListener(this);
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = null;
        setUpLocationClientIfNeeded();
        mInProgress = true;
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        mInProgress = false;
        connectionResult.hasResolution();
    }


    public void showNewTravelNotification(String source_place, String destination_place) {
        try {
            Intent in = new Intent();
            in.setAction("startnewtravelnotification");
            in.putExtra("source_place", source_place);
            in.putExtra("destination_place", destination_place);
            LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(in);
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception96 ==> " + e.getMessage()));
        }
    }

    /**
     * Sends taxi_confirm_travel with the travel and driver ids from App's session. Any reply
     * closes the new-travel notification and loading state. The UI gets the travel only if
     * support_confirmed_operations stored a model first.
     */
    public void acceptTravel() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("travel_id", App.getInstance().GetAppInfo().getTravel_id());
            obj.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            obj.put("access_token", App.getInstance().GetAppInfo().getAccessToken());
        } catch (JSONException e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception 101==> " + e.getMessage()));
            e.printStackTrace();
        }

        if (!this.socket.connected()) {
            this.socket.connect();
        }

        SocketManager.getInstance().sendEmit("taxi_confirm_travel", obj, new CustomAck() {
            public void call(Object... args) {
                LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent("stopnewtravelnotification"));
                EventBus.getDefault().post(new UiEvents("dismiss_new_travel_loading"));
                if (App.MainActivityLoaded && newTravelRequestPopUpModel != null) {
                    EventBus.getDefault().post(new UiEvents("taxi_confirm_travel", newTravelRequestPopUpModel));
                }

            }

            public void onError(int errorCode, String errorMsg) {

                LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent("stopnewtravelnotification"));
                EventBus.getDefault().post(new UiEvents("dismiss_new_travel_loading"));
                if (App.MainActivityLoaded) {
                    // Error code 0 clears the travel and shows the generic error text. Any other
                    // code shows the server's message.
                    if (errorCode == 0) {
                        EventBus.getDefault().post(new UiEvents("clear_travel"));
                        EventBus.getDefault().post(new UiEvents("show_toast", AndroidUtilities.getString(R.string.fatal_error_msg)));
                    } else {
                        EventBus.getDefault().post(new UiEvents("show_toast", errorMsg));
                    }
                }

            }

            public void noConnection() {
                EventBus.getDefault().post(new UiEvents("show_toast", AndroidUtilities.getString(R.string.no_internet_connection_msg)));
            }
        });

    }

    /**
     * Updates restart only with internet, but IWillStartAuto is broadcast in both cases.
     */
    public void driverOn() {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            try {
                startLocationUpdate();
            } catch (Exception e) {
                Log.e("tracker", LogcatHasher.encrypt("exception97 ==> " + e.getMessage()));
            }
        }
        try {
            startOurService();
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception98 ==> " + e.getMessage()));
        }
    }

    public void driverOff() {
        try {
            stopLocationUpdates();
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception108 ==> " + e.getMessage()));
        }
        try {
            startOurService();
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception109 ==> " + e.getMessage()));
        }
    }

    public void newTravel() {

        Intent dialogIntent = new Intent(getApplicationContext(), MainActivity.class);
        dialogIntent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is needed to start an activity from a service. REORDER_TO_FRONT reuses a
        // running MainActivity. The fromBackground extra marks the launch source.
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        dialogIntent.putExtra("fromBackground", "ok");
        startActivity(dialogIntent);


    }

    @Override
    protected void attachBaseContext(Context base) {
        // Expects a language string such as "en_US": the first two characters give the language
        // and everything from index 3 gives the country. A string shorter than three characters
        // throws StringIndexOutOfBoundsException.
        super.attachBaseContext(MyContextWrapper.wrap(base, new Locale(UserSession.getLanguage().substring(0, 2), UserSession.getLanguage().substring(3))));
    }

    /**
     * Runs when the task is swiped away. It silences the alarm, broadcasts IWillStartAuto
     * regardless of online state, and cancels OneSignal notification 0.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        try {
            if (streamId != -1)
                soundPool.stop(streamId);
        } catch (Exception e) {
            Log.e("tracker", LogcatHasher.encrypt("Exception111 ==> " + e.getMessage()));
        }
        try {

            Intent broadcastIntent = new Intent("IWillStartAuto");
            sendBroadcast(broadcastIntent);
        } catch (Exception e) {
            Log.e("tracker", "Exception113 ==> " + e.getMessage());
        }
        try {
            OneSignal.cancelNotification(0);
        } catch (Exception e) {
            Log.e("tracker", "Exception114 ==> " + e.getMessage());
        }
        super.onTaskRemoved(rootIntent);
    }

    public boolean getGpsStatus() {

        int locationMode = 0;
        boolean isGpsEnabled = false;

        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            Log.e("tracker", "Exception 120==> " + e.getMessage());
            e.printStackTrace();
        }

        // If the setting cannot be read, locationMode stays 0, which equals LOCATION_MODE_OFF, so
        // the result is false.
        if (locationMode == Settings.Secure.LOCATION_MODE_OFF) return isGpsEnabled;
        else return true;

    }

    public void startOurService() {
        try {
            Intent broadcastIntent = new Intent("IWillStartAuto");
            sendBroadcast(broadcastIntent);
        } catch (Exception e) {
            Log.e("tracker", "Exception 121==> " + e.getMessage());
        }
    }

    /**
     * True posts the online notification and enters the foreground under QITAXI_ID. False only
     * leaves the foreground and removes that notification.
     */
    public void makeServiceForground(boolean is_online) {
        if (is_online) {

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel mChannel = NotifyUtils.createNotifyChannel(NOTIFICATION_CHANNEL_ID, "Taxi Driver", NotificationManager.IMPORTANCE_MAX);
                    mNotificationManager.createNotificationChannel(mChannel);
                }

                Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setLargeIcon(icon)
                                .setContentTitle(AndroidUtilities.getString(R.string.global_app_name))
                                .setOnlyAlertOnce(true)
                                .setContentText(AndroidUtilities.getString(R.string.notify_driver_is_online))
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(AndroidUtilities.getString(R.string.notify_driver_is_online)))
                                .setPriority(NotificationCompat.PRIORITY_MAX);

                Intent notificationIntent = new Intent(this, MainActivity.class);

                notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent pendingIntent;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    pendingIntent = PendingIntent.getActivity(this, QITAXI_ID,
                            notificationIntent, PendingIntent.FLAG_IMMUTABLE);

                } else {

                    pendingIntent = PendingIntent.getActivity(this, QITAXI_ID,
                            notificationIntent, PendingIntent.FLAG_ONE_SHOT);

                }

                mBuilder.setContentIntent(pendingIntent);
                startForeground(QITAXI_ID, mBuilder.build());

                Intent intent = new Intent(App.getGcontext(), MainActivity.class);
                ContextCompat.startForegroundService(App.getGcontext(), intent);
            } catch (Exception e) {
                Log.e("tracker", "onCreate notification start foreground:===> " + e.getMessage());
            }
        } else {
            try {
                stopForeground(true);

            } catch (Exception e) {
                Log.e("tracker", "Exception 87==> " + e.getMessage());
            }
        }

    }


    public void clearListeners() {
        try {

            if (sock_listeners_hashmap != null) {
                // Iterates over a copy of the keys. The instanceof check also skips null entries.
                for (Object key : sock_listeners_hashmap.keySet().toArray()) {
                    if (sock_listeners_hashmap.get(String.valueOf(key)) instanceof
                            Emitter.Listener) {
                        try {
                            if (socket != null)
                                socket.off(String.valueOf(key), sock_listeners_hashmap.get(String.valueOf(key)));
                        } catch (Exception w_e) {
                        }
                    }
                }
            }
            if (socket != null && transportListener != null)
                socket.io().off(Manager.EVENT_TRANSPORT, transportListener);
        } catch (Exception ex) {
            Log.e("tracker", "Exception 123==> " + ex.getMessage());
        }

    }

    /**
     * On API 21 and above, getAppTasks lists only this app's tasks and every one is moved to the
     * front. With none, the "newtravel" broadcast makes newTravel start MainActivity.
     */
    public void showTravel() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.AppTask> appTasks = null;
            if (activityManager != null) {
                appTasks = activityManager.getAppTasks();
            }
            if (appTasks == null || appTasks.size() == 0) {
                Intent i = new Intent();
                i.setAction("newtravel");
                LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(i);
            } else {
                for (int i = 0; i < appTasks.size(); i++) {
                    activityManager.moveTaskToFront(appTasks.get(i).getTaskInfo().id, ActivityManager.MOVE_TASK_WITH_HOME);

                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> appTasks = null;
            boolean is_task_found = false;
            if (activityManager != null) {
                appTasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
            }
            if (appTasks != null) {
                for (int i = 0; i < appTasks.size(); i++) {
                    try {
                        // Below API 21 the running tasks are matched by the package name in their
                        // base activity. A miss falls back to the "newtravel" broadcast.
                        if (appTasks.get(i).baseActivity != null && appTasks.get(i).baseActivity.toShortString().contains("ir.calleza.driver")) {
                            is_task_found = true;
                            activityManager.moveTaskToFront(appTasks.get(i).id, ActivityManager.MOVE_TASK_WITH_HOME);
                        }

                    } catch (Exception e) {
                        Log.e("tracker", "Exception 155==> " + e.getMessage());
                    }
                }
            }
            if (!is_task_found) {
                Intent in = new Intent();
                in.setAction("newtravel");
                LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(in);
            }

        }
    }


    /**
     * Marks the travel as taxi_founded in App's session and posts its coordinates to the UI. The
     * model is kept so acceptTravel can forward it after the server confirms.
     */
    public void support_confirmed_operations(NewTravelRequestPopUpModel model) {
        try {
            App.getInstance().GetAppInfo().setTravel_state("taxi_founded");

            App.getInstance().GetAppInfo().setTravel_id(model.travel_id);

            EventBus
                    .getDefault()
                    .post(new UiEvents("support_confirmed_operations", model.source_lat, model.source_lan, model.destination_lat, model.destination_lan, model.second_destination_lat, model.second_destination_lan));
            newTravelRequestPopUpModel = model;

        } catch (Exception e) {
            Log.e("tracker", "Exception115 ==> " + e.getMessage());
        }
    }

    /**
     * Handles only local broadcasts from this process. A broadcast without an action throws from
     * requireNonNull.
     */
    public class InAppReciever extends BroadcastReceiver {
        public static final String TAXI_CHANNEL = "ir.calleza.driver";

        @Override
        public void onReceive(Context context, Intent intent) {

            String intet_message = Objects.requireNonNull(intent.getAction());
            switch (intet_message) {
                case "newtravel":
                    newTravel();
                    break;
                case "driveron":
                    driverOn();
                    break;
                case "driveroff":
                    driverOff();
                    break;
                case "startnewtravelnotification":
                    String source_place = intent.getStringExtra("source_place");
                    String destination_place = intent.getStringExtra("destination_place");
                    createNotification(context, source_place, destination_place);
                    break;
                case "stopnewtravelnotification":
                    removeNotification(context);
                    break;
                case "stopalarm":
                    stopNewTravelTimer();
                    break;

            }
        }


        /**
         * Builds the heads-up offer with accept button under QITAXI_ID and wakes the screen
         * through turnOnScreen. The optional lock block runs only when both lock fields are
         * already set.
         */
        private void createNotification(Context context, String source_place, String destination_place) {

            if (screenOn != null && cpuLock != null)
                try {
                    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    if (!pm.isScreenOn()) {
                        screenOn = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                                PowerManager.ON_AFTER_RELEASE |
                                PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "MyLock");
                        if (screenOn != null )
                            if(!screenOn.isHeld())
                            screenOn.acquire(2000);
                        cpuLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
                        if (cpuLock != null )
                            if(!cpuLock.isHeld())
                            cpuLock.acquire(2000);
                    }

                } catch (Exception e) {
                    Log.e("tracker", LogcatHasher.encrypt("exception110 wake up screen==> " + e.getMessage()));
                } finally {
                    // Releases both locks when held, so the 2000 ms locks above do not outlive
                    // this block.
                    if (screenOn != null)
                        if (screenOn.isHeld())
                    screenOn.release();
                    if (cpuLock != null)if(cpuLock.isHeld()) cpuLock.release();

                }
            String title = AndroidUtilities.getString(R.string.new_travel_view_title);
            String text = AndroidUtilities.getString(R.string.origin)+ " " + source_place + " \n " +
                    AndroidUtilities.getString(R.string.destination) + " " + destination_place;
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // Uses request code 0, unlike the QITAXI_ID intents, so it does not replace the online
            // notification's PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE);


            RemoteViews collapsedView = new RemoteViews(context.getPackageName(),
                    R.layout.new_travel_notifi_lay);
            String d_hint = AndroidUtilities.getString(R.string.new_travel_view_title);
            collapsedView.setTextViewText(R.id.notifi_title, d_hint);
            collapsedView.setTextViewText(R.id.notifi_source,   AndroidUtilities.getString(R.string.origin) + " " + source_place);
            collapsedView.setTextViewText(R.id.notifi_destination,   AndroidUtilities.getString(R.string.destination) + " " + destination_place);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setLargeIcon(icon)
                            .setContentTitle(title)
                            .setContentText(text)
                            .setSound(Uri.parse("android.resource://"
                                            + getPackageName() + "/2131623955"))
                            .setLights(Color.GREEN, 300, 100)
                            .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                            .setCustomContentView(collapsedView)
                            .setCustomBigContentView(collapsedView)
                            .setContent(collapsedView)
                            .setContentIntent(pendingIntent)
                            .setDefaults(NotificationCompat.DEFAULT_ALL)
                            .setAutoCancel(true)
                            .setOngoing(true);


            setMetadata(context, mBuilder);

            // Wake the screen
            turnOnScreen();

            String REPLY_LABEL = AndroidUtilities.getString(R.string.new_travel_view_accept_btn);
            // The accept button starts this service with ACCEPT_TRAVEL set. onStartCommand then
            // calls acceptTravel through handleIntentExtras.
            Intent replyIntent = new Intent(BackgroundLocationService.this, BackgroundLocationService.class);
            replyIntent.putExtra("ACCEPT_TRAVEL", true);

            PendingIntent replyPendingIntent;
            // From API 26 a background app may only start a service as a foreground service, so
            // the button uses getForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                replyPendingIntent = PendingIntent.getForegroundService(context, 0, replyIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                replyPendingIntent = PendingIntent.getService(context, 0, replyIntent, PendingIntent.FLAG_IMMUTABLE);
            }

            mBuilder.addAction(R.drawable.ic_check, REPLY_LABEL, replyPendingIntent);
            mBuilder.setShowWhen(true);
            mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
            Notification notification = mBuilder.build();
            mNotificationManager.notify(QITAXI_ID, notification);
        }


        private void removeNotification(Context context) {
            try {
                if (screenOn != null)
                    if (cpuLock.isHeld())
                screenOn.release();
            } catch (Exception e) {
                Log.e("tracker", LogcatHasher.encrypt("Exception 109==> " + e.getMessage()));
            }

            try {
                if (cpuLock != null)
                    if (cpuLock.isHeld())
                cpuLock.release();
            } catch (Exception e) {
                Log.e("tracker", LogcatHasher.encrypt("Exception 110==> " + e.getMessage()));
            }

            // Cancels every notification this app has posted, not only the new-travel one.
            mNotificationManager.cancelAll();
        }

        /**
         * On API 26 and above, sound and importance come from the channel. Below that the builder
         * carries them instead.
         */
        public void setMetadata(Context context, final NotificationCompat.Builder builder) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context);

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder.setCategory(Notification.CATEGORY_SERVICE)

                            .setVisibility(Notification.VISIBILITY_PUBLIC);
                }

                //noinspection deprecation
                builder.setPriority(Notification.PRIORITY_MAX);
                // Replaces the DEFAULT_ALL set by the caller, so below API 26 only the vibration
                // default applies.
                builder.setDefaults(Notification.DEFAULT_VIBRATE);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        private void createChannel(Context context) {

            // TAXI_CHANNEL has the same id as NOTIFICATION_CHANNEL_ID, so the channel made in
            // onCreate usually exists already. Creating a channel again does not change its
            // importance.
            if (mNotificationManager.getNotificationChannel(TAXI_CHANNEL) == null) {

                NotificationChannel notificationChannel =
                        new NotificationChannel(TAXI_CHANNEL, "Taxi Driver", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("Taxi Driver Notifications");
                mNotificationManager.createNotificationChannel(notificationChannel);

            }

        }


    }


    public class LocalBinder extends Binder {
        public BackgroundLocationService getServerInstance() {
            return BackgroundLocationService.this;
        }
    }

    public class GpsReciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only the provider and connectivity actions pass this check. The third action in
                // the filter is ignored.
                if (intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)
                        || intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

                    if (getGpsStatus() == false) {
                        if (App.MainActivityLoaded) {
                            ModelInterface.getInstance().callbackFunction_changeLocationSetting(false);
                        }


                    } else {
                        if (App.MainActivityLoaded) {
                            ModelInterface.getInstance().callbackFunction_changeLocationSetting(true);
                        }

                    }
                    // Stopping before starting keeps a single active location request when
                    // settings or connectivity change.
                    if (App.getInstance().checkInternetConnection().isInternetCeonnected() && appInfo.getIs_online() == 1) {
                        try {
                            stopLocationUpdates();
                        } catch (Exception e) {
                            Log.e("tracker", LogcatHasher.encrypt("Exception 191==> " + e.getMessage()));
                        }

                        try {
                            startLocationUpdate();
                        } catch (Exception e) {
                            Log.e("tracker", LogcatHasher.encrypt("Exception 105==> " + e.getMessage()));
                        }

                        try {
                            startOurService();
                        } catch (Exception e) {
                            Log.e("tracker", LogcatHasher.encrypt("Exception 105==> " + e.getMessage()));
                        }


                    } else {
                        try {
                            stopLocationUpdates();
                        } catch (Exception e) {
                            Log.e("tracker", LogcatHasher.encrypt("Exception 192==> " + e.getMessage()));
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("tracker", LogcatHasher.encrypt("Exception GpsReciever onReceive ==> " + e.getMessage()));
            }
        }

        private boolean getGpsStatus() {

            LocationManager locationManager = (LocationManager) App.getGcontext().getSystemService(Context.LOCATION_SERVICE);

            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);


        }
    }


    /**
     * Moves are measured from the previous event because the start point is reset after each
     * ACTION_MOVE. Every ACTION_UP, including one after a drag, saves the position and opens
     * MainActivity.
     */
    private class FloatingIconTouchListener implements View.OnTouchListener {
        private float initialTouchX, initialTouchY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    int originalWidth = iconView.getLayoutParams().width;
                    int originalHeight = iconView.getLayoutParams().height;
                    initialTouchX = event.getRawX();
                    initialTouchY = event.getRawY();
                    return true;

                case MotionEvent.ACTION_MOVE:
                    int deltaX = (int) (event.getRawX() - initialTouchX);
                    int deltaY = (int) (event.getRawY() - initialTouchY);
                    lastX += deltaX;
                    lastY += deltaY;

                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) floatingView.getLayoutParams();
                    params.x = lastX;
                    params.y = lastY;
                    windowManager.updateViewLayout(floatingView, params);


                    initialTouchX = event.getRawX();
                    initialTouchY = event.getRawY();
                    return true;

                case MotionEvent.ACTION_UP:
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("lastX", lastX);
                    editor.putInt("lastY", lastY);
                    editor.apply();
                    Intent homeIntent = new Intent(getApplicationContext(), MainActivity.class);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(homeIntent);
                    return true;
                case MotionEvent.ACTION_BUTTON_PRESS:
                    Toast.makeText(global, "Cancel---->", Toast.LENGTH_SHORT).show();
                    return false;
                default:

                    return false;
            }
        }

    }


    /**
     * 6000 ms. Both values are equal, so fixes arrive at most every 6 s even if other apps request
     * faster ones.
     */
    private static final long INTERVAL = 1000 * 6;
    private static final long FASTEST_INTERVAL = 1000 * 6;


    /**
     * Placeholder used for the first startForeground call. Below API 24 the notification stays
     * null, and any failure is only logged.
     */
    private void startMyOwnForegroundDrawOverOtherApp() {
        try {
            String NOTIFICATION_CHANNEL_ID = "ir.calleza.driver";
            String channelName = "Taxi Driver";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        channelName, NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(chan);
            }

            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

            Intent notificationIntent = new Intent(this, MainActivity.class);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, QITAXI_ID,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            Notification notification = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                notification = mBuilder.setOngoing(true).setContentTitle("Service running")
                        .setContentText("Displaying over other apps")
                        .setSmallIcon(R.mipmap.ic_launcher).setPriority(NotificationCompat.PRIORITY_MAX).setCategory(NotificationCompat.CATEGORY_SERVICE)
                        .setContentIntent(pendingIntent).build();
            }
            startForeground(QITAXI_ID, notification);
        } catch (Exception ex) {
            Log.e("tracker", "startMyOwnForeground: " + ex.getMessage());
        }
    }


    // Send location to server
    public void sendLoc(String lat, String lng) {


        // Posts form fields utmx (latitude), utmy (longitude), driverid and drivername. Missing
        // preferences send "undefine". The response body is ignored.
        StringRequest request = new StringRequest(Request.Method.POST, apiUrl,
                response -> {

                },
                error -> Log.e("tracker", LogcatHasher.encrypt("Error===: " + error.toString()))) {
            @Override
            protected Map<String, String> getParams() {
                try {
                    postData = new HashMap<String, String>();
                    postData.put("utmx", lat);
                    postData.put("utmy", lng);
                    postData.put("driverid", spref.getString("user_id_r", "undefine"));
                    postData.put("drivername", spref.getString("user_id", "undefine"));
                } catch (Exception e) {
                    Log.e("tracker", LogcatHasher.encrypt("Exception send location ==> " + e.getMessage()));
                }

                return postData;
            }
        };


        // 10000 ms timeout with one retry and multiplier 1.0. The retry waits 20000 ms, so a
        // request can take about 30 s before failing.
        request.setRetryPolicy(new DefaultRetryPolicy(
                10000,
                1,
                1.0f));

        requestQueue.add(request);


    }
}
