package ir.calleza.driver.MainPage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.HeatMap.HeatMapActivity;
import ir.calleza.driver.HeatmapP.HeatMapPActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.MapPresentor;
import ir.calleza.driver.Map.TravelOperationsController;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.Support.SupportActivity;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.BaseInterface;
import ir.calleza.driver.application.GetCityNames;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.application.LogcatReader;
import ir.calleza.driver.application.LogcatSendReciver;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.payment.AppReferences;
import ir.calleza.driver.payment.CreditActivity;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.DialogsBuilder;
import ir.calleza.driver.utils.ShowNotification;
import ir.calleza.driver.weather.WeatherActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class MainActivity extends DefaultActivity implements
        View.OnClickListener,
        LocationListener,
        BaseInterface,
        ModelInterface.ShowBlockDialog,
        ModelInterface.Close_Activity_callback,
        GoogleApiClient.OnConnectionFailedListener,
        ModelInterface.Redirect_listener_callback,
        GoogleMap.OnMapLoadedCallback,
        ModelInterface.Redirect_listener_callback_changeLocation,
        OnMapReadyCallback,
        ModelInterface.Socket_connect_callback,
        ModelInterface.Log_out_listener_callback,
        OSSubscriptionObserver,
        GoogleApiClient.ConnectionCallbacks, MainActivityCallback
{

    private ShowNotification showNotification;
    private GoogleApiClient mGoogleApiClient;
    Snackbar snackbar;
    public DialogsBuilder dialogsBuilder;
    /**
     * Bound to the main looper, so the keep-online runnable runs on the UI thread. It is shared
     * with the cancel in the long-press handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    int i = 0;
    @BindView(R.id.logout)
    ConstraintLayout logout;
    @BindView(R.id.aboutus)
    ConstraintLayout aboutus;
    @BindView(R.id.website)
    ConstraintLayout website;
    @BindView(R.id.appversion)
    ConstraintLayout appversion;
    @BindView(R.id.heatmap)
    ConstraintLayout heatmap;
    @BindView(R.id.heatmapP)
    ConstraintLayout heatmapP;

    @Inject
    Picasso picasso;

    @Inject
    public MainActivityPresentor mainActivityPresentor;
    Animation animation_fin;
    Animation animation_fout;
    Animation bounceAnimation;
    @BindView(R.id.driver_status)
    AppCompatImageView driver_status;
    @BindView(R.id.job_intro)
    AppCompatImageView job_intro;
    @BindView(R.id.real_stat)
    AppCompatImageView real_stat;
    @BindView(R.id.sale)
    AppCompatImageView sale;
    @BindView(R.id.simcards)
    AppCompatImageView simcards;
    @BindView(R.id.bonetoff1)
    AppCompatImageView bonetoff1;
    @BindView(R.id.bonetoff2)
    AppCompatImageView bonetoff2;
    @BindView(R.id.lifefast)
    AppCompatImageView lifefast;
    @BindView(R.id.gifts)
    AppCompatImageView gifts;
    @BindView(R.id.training)
    AppCompatImageView training;

    @BindView(R.id.update)
    FrameLayout update;
    @BindView(R.id.update_of_situation)
    AppCompatTextView update_of_situation;
    @BindView(R.id.badgshow)
    LottieAnimationView badgshow;

    @BindView(R.id.main_page_my_location_btn)
    FrameLayout main_page_my_location_btn;
    GenerateQueue<java.lang.String> queue;
    /**
     * Here String is the class's own type parameter, not java.lang.String. The queue is FIFO,
     * backed by a LinkedList.
     */
    class GenerateQueue<String> {

        private final LinkedList<String> list = new LinkedList<>();

        public void enqueue(String data) {
            list.addLast(data);
        }

        /**
         * Returns null when the queue is empty, since poll does not throw.
         */
        public String dequeue() {
            return list.poll();
        }

        public boolean hasItems() {
            return !list.isEmpty();
        }

        public int size() {
            return list.size();
        }

        /**
         * This drains q into this queue and keeps its order, so q is empty afterwards. Passing
         * this queue to itself never ends, because every item taken is added straight back.
         */
        public void addItems(GenerateQueue<? extends String> q) {
            while (q.hasItems())
                list.addLast(q.dequeue());
        }
    }

    @Inject
    UserSession userSession;
    private Runnable runnable;
    MapPresentor mapPresentor;
    List<Polyline> polylines;
  @BindView(R.id.driver_state_lay_parent)
   AppCompatImageView driver_state_lay;

    @BindView(R.id.menu_show)
   AppCompatImageView menu_show;

    @BindView(R.id.main_menu)
    ConstraintLayout main_menu;

    TravelOperationsController travelOperationsController;

    RequestQueue volleyQueue;
    SharedPreferences spref;
    SharedPreferences.Editor editor;
    GravityHelper gravityHelper;
    boolean isRtl;

    @BindView(R.id.ab_title)
    BoldTextView ab_center_txt;
    @BindView(R.id.weather_condition)
    AppCompatImageView weather_condition;

    @BindView(R.id.ab_show_map_btn_lay)
    ConstraintLayout ab_show_map_btn_lay;

    /**
     * These are static, so a newer MainActivity replaces them. The VPN notice later reuses this
     * same dialog.
     */
    static AlertDialog.Builder builder;
    static AlertDialog dialog;

    ContextWrapper cw;

    File directory;
    File logFile;
    LogcatReader logcatReader;


    /**
     * Repeat interval of the logcat upload alarm, in hours.
     */
    long hour;


    @BindView(R.id.map_fragment_reserve_list_btn)
    AppCompatImageView map_fragment_reserve_list_btn;

    @BindView(R.id.map_overlay_fragment)
     ConstraintLayout map_overlay_fragment;
    @BindView(R.id.map_fragment_support_btn)
    AppCompatImageView map_fragment_support_btn;

    @BindView(R.id.map_fragment_travel_list_btn)
    FrameLayout map_fragment_travel_list_btn;
    @BindView(R.id.map_fragment_transaction_list_btn)
   FrameLayout map_fragment_transaction_list_btn;

    @BindView(R.id.map_fragment_map_btn)
 FrameLayout map_fragment_map_btn;
    @BindView(R.id.map_fragment_edit_profile_btn)
  AppCompatImageView map_fragment_edit_profile_btn;

    @BindView(R.id.map_fragment_message)
   FrameLayout map_fragment_message;
    @BindView(R.id.map_fragment_increase_credit)
  FrameLayout map_fragment_increase_credit;
    @BindView(R.id.map_fragment_setting)
  FrameLayout map_fragment_setting;

    @SuppressLint("BatteryLife")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        bounceAnimation= AnimationUtils.loadAnimation(this,R.anim.bounce);
        bounceAnimation= AnimationUtils.loadAnimation(this,R.anim.slide_up);
volleyQueue = Volley.newRequestQueue(this);
        /*
         * init Shared Preferences
          */
        spref = getSharedPreferences("userData", Context.MODE_PRIVATE);
        editor = spref.edit();

        builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        // The dialog gets a transparent, title-less window before any content is set on it.
        // requestWindowFeature has to come before the dialog is shown.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cw = new ContextWrapper(this);
        // getDir creates the folder in private app storage with an "app_" prefix. The log reader
        // writes driver_log.txt into it.
        directory = cw.getDir("log", Context.MODE_PRIVATE);
        logFile = new File(directory, "driver_log.txt");

        logcatReader = new LogcatReader(logFile);
        logcatReader.start();


        // Dismissing the keyguard is added only when the app info enables it. The other flags keep
        // the screen on in every case.
        if (App.getInstance().GetAppInfo().isKeyguardKillerEnable()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        }

        // Showing over the lock screen is added only when the app info flag is on and the launch
        // carries the "fromBackground" extra.
        if (getIntent().hasExtra("fromBackground") && App.getInstance().GetAppInfo().isKeyguardKillerEnable()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }

        // An indefinite snackbar stays until it is dismissed. It is shown only while the
        // notification channel is disabled.
        snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);

        View custom_view = getLayoutInflater().inflate(R.layout.notification_snack_bar, null);

        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setPadding(0, 0, 0, 0);

        AppCompatTextView active_noti = (AppCompatTextView) custom_view.findViewById(R.id.active_noti);

        // Opens this app's notification settings in a new task.
        active_noti.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(Settings.EXTRA_APP_PACKAGE,
                        App.getGcontext().getPackageName()).putExtra(Settings.EXTRA_CHANNEL_ID, 2)));

        // The custom view goes in at index 0, ahead of the snackbar's own content, and the padding
        // is zeroed so it fills the bar.
        layout.addView(custom_view, 0);

        if (!App.isNotificationChannelEnabled()) {
            snackbar.show();
        } else {
            snackbar.dismiss();
        }

        animation_fin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        animation_fout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);

            checkOverlayPermission();
            startMyService();

        isRtl = AndroidUtilities.isRTL();
        gravityHelper = new GravityHelper();
        travelOperationsController = new TravelOperationsController();
        /*
          SET MainActivity Reference
         */
        AppReferences.setMainActivity(this);


        //check protected value in system. specific for some mobiles
        if (!App.getInstance().GetAppInfo().getIsProtectedDialogShown()) {

            // The vendor screens are only offered while the app info says the protected-app dialog
            // has not been shown. Any failure is caught, so onCreate still carries on.
            try {
                Intent intent = new Intent();
                java.lang.String manufacturer = android.os.Build.MANUFACTURER;

                if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.coloros.safecenter",
                            "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                } else if ("huawei".equalsIgnoreCase(manufacturer)) {
                    intent.setComponent(new ComponentName("com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                } else if (Build.BRAND.equalsIgnoreCase("Letv")) {
                    intent.setComponent(new ComponentName("com.letv.android.letvsafe",
                            "com.letv.android.letvsafe.AutobootManageActivity"));
                } else if (Build.BRAND.equalsIgnoreCase("asus")) {
                    intent.setComponent(new ComponentName("com.asus.mobilemanager",
                            "com.asus.mobilemanager.autostart.AutoStartActivity"));
                }

                // The dialog is offered only when the intent resolves, so a vendor screen that is
                // not installed on the device is skipped.
                List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (list.size() > 0) {

                    ShowProtectedDialog(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /*
          check display size
         */
        AndroidUtilities.checkDisplaySize(this);

        // Dagger fills picasso, mainActivityPresentor and userSession here. Code above this line
        // must not touch them, and everything below may.
        DaggerMainActivityComponent.builder()
                .mainActivityModule(new MainActivityModule(this))
                .qitaxiApplicationComponent((App.get(this)).component)
                .build()
                .injectMainActivity(this);

        // This relies on userSession, which was injected just above.
        sendTags();
        OneSignal.setExternalUserId(userSession.getDriver_id());

        buildGoogleApiClient();

        // ask the user to exclude the app from battery optimizations
        try {
            // Battery-optimization exemption exists from API 23 on. The request repeats on every
            // onCreate until the app is exempt.
            if (Build.VERSION.SDK_INT >= 23) {
                Intent intent = new Intent();
                java.lang.String packageName = getPackageName();
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                }
            }

        } catch (Exception e) {
            Log.e("driver_log", LogcatHasher.encrypt("Exception16 ==> " + e.getMessage()));
        }


        polylines = new ArrayList<>();


        // This needs isRtl and gravityHelper, which are set earlier in onCreate.
        dialogsBuilder = new DialogsBuilder(MainActivity.this, isRtl,gravityHelper);
        queue = new GenerateQueue<>();

        // This registers this activity as the receiver of the ModelInterface singleton's
        // callbacks.
        ModelInterface.getInstance().OnRedirectListenerCallBack(this);
        ModelInterface.getInstance().OnRedirectListenerCallBack_changeLocation(this);
        ModelInterface.getInstance().OnSocketConnectCallBack(MainActivity.this);
        ModelInterface.getInstance().OnLogOutListenerCallBack(this);
        ModelInterface.getInstance().OnShowBlockDialogyCallBack(this);
        ModelInterface.getInstance().OnCloseActivityCallBack(this);


        showNotification = new ShowNotification(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary_1));

        }


        desfineMapVariables();

        // The state button's icon starts from the stored online flag, where 1 means online.
        setStatusBtnBg(App.getInstance().GetAppInfo().getIs_online() == 1);

        mainActivityPresentor.getDrawerImage();
        // The menu button toggles the menu, and tapping the menu's own background only closes it.
        menu_show.setOnClickListener(v->{
            if(main_menu.getVisibility()==View.VISIBLE){
            main_menu.setVisibility(View.GONE);
            }else {main_menu.setVisibility(View.VISIBLE);
            }
        });
        main_menu.setOnClickListener(v->{
            if(main_menu.getVisibility()==View.VISIBLE){
            main_menu.setVisibility(View.GONE);
            }
        });
        logout.setOnClickListener(v->{
            dialogsBuilder.ShowLogOutDialog();
            main_menu.setVisibility(View.GONE);
        });
        aboutus.setOnClickListener(v->{
            App.StartWebview(true,"https://driver-portal.example/%d8%af%d8%b1%d8%a8%d8%a7%d8%b1%d9%87-%d9%85%d8%a7/");
            main_menu.setVisibility(View.GONE);
        });
        website.setOnClickListener(v->{
            App.StartWebview(true,"https://driver-portal.example/");
            main_menu.setVisibility(View.GONE);
        });
        appversion.setOnClickListener(v->{
            AlertDialog dialog_version = new AlertDialog.Builder(MainActivity.this).create();

            View version_layout = LayoutInflater.from(MainActivity.this).inflate(R.layout.version_dialog, null, false);

            AppCompatTextView version_code = (AppCompatTextView) version_layout.findViewById(R.id.version_code);
            AppCompatTextView version_name = (AppCompatTextView) version_layout.findViewById(R.id.version_name);

            AppCompatButton ok_btn = (AppCompatButton) version_layout.findViewById(R.id.ok_btn);

            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                int appVersionCode = packageInfo.versionCode;
                java.lang.String appVersionName = packageInfo.versionName;

                version_code.setText("نام نسخه : " + appVersionName);
                version_name.setText(" کد نسخه : " + appVersionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            ok_btn.setOnClickListener(v1 -> {
                if (dialog_version != null)
                    dialog_version.dismiss();
            });

            if (dialog_version != null) {
                // The window is made transparent and title-less before the content is set and the
                // dialog is shown.
                Objects.requireNonNull(dialog_version.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_version.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }

            Objects.requireNonNull(dialog_version).setView(version_layout);
            dialog_version.show();

            main_menu.setVisibility(View.GONE);

        });


        heatmap.setOnClickListener(v->{
            Intent intent = new Intent(this,HeatMapActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            main_menu.setVisibility(View.GONE);
        });
        heatmapP.setOnClickListener(v->{
            Intent intent = new Intent(this,HeatMapPActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            main_menu.setVisibility(View.GONE);
        });
        simcards.setOnClickListener(v->{
            App.StartWebview(false,"https://sim-shop.example/");
        });
        real_stat.setOnClickListener(v->{

            App.StartWebview(false,"https://classifieds.example/real-ads//");

        });
        job_intro.setOnClickListener(v->{

            App.StartWebview(false,"https://classifieds.example/%D9%85%D8%B9%D8%B1%D9%81%DB%8C-%DA%A9%D8%B3%D8%A8-%DA%A9%D8%A7%D8%B1%D9%87%D8%A7/");

        });
        sale.setOnClickListener(v->{

            App.StartWebview(false,"https://classifieds.example/car-ads/");

        });
        lifefast.setOnClickListener(v->{

            App.StartWebview(false,"https://partner-shop.example/");

        });
        gifts.setOnClickListener(v->{

            App.StartWebview(false,"https://driver-portal.example/driver-awards/?preview=true");

        });
        bonetoff1.setOnClickListener(v->{

            App.StartWebview(false,"https://discounts.example");

        });
        bonetoff2.setOnClickListener(v->{

            App.StartWebview(false,"https://discounts.example");

        });
update.setOnClickListener(v->{
    update_of_situation.setVisibility(View.VISIBLE);


    Handler handler = new Handler();
    // The status text is hidden again after 700 ms.
    handler.postDelayed(() -> runOnUiThread(() -> update_of_situation.setVisibility(View.GONE)), 700);

    // Without a travel state the app-open request is re-sent; during a travel only the travel info
    // is refreshed.
    if(userSession.getTravelState()==null){

        sendTaxiAppOpenRequest(true);

    }else travelUpdateInfo();

});
training.setOnClickListener(v->{
    App.StartWebview(true,"https://driver-portal.example/driver-training/?preview=true");
});


        // A tap only ever turns the driver on. When the driver is already online it shows a hint
        // and sends nothing.
        driver_state_lay.setOnClickListener(v -> {
            if (App.getInstance().GetAppInfo().getIs_online() == 1) {
                Toast.makeText(MainActivity.this, "برای خاموش کردن سرویس دکمه روشن/خاموش را چند ثانیه نگه دارید", Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(MainActivity.this, "برای روشن کردن سرویس بر روی دکمه روشن و خاموش ضربه بزنید", Toast.LENGTH_LONG).show();


                mainActivityPresentor.setTaxiState(true, true, new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        makeToast(getString(R.string.success_driver_state_changed));

                        App.getInstance().GetAppInfo().setIs_online(1);
                        driver_state_lay
                                .setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.on));


                        driver_status.startAnimation(animation_fin);
                        driver_status.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.on_service));



                        Intent intent = new Intent();
                        intent.setAction("driveron");
                        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
                        App.getInstance().startOrStopOurService();
                        // The flag written here is read during a later onCreate, where it decides
                        // whether the 5-second keep-online loop runs.
                        editor.putInt("userClickOnRunDriverMode",1);
                        editor.apply();
                        badgshow.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(int networkCallId, java.lang.String message) {
                        Log.e("driver_log", LogcatHasher.encrypt("==>> " + message + " - " + networkCallId));
                    }

                    @Override
                    public void notConnection() {
                        makeToast(getString(R.string.no_internet_connection_msg));
                    }
                });
            }
        });


        // A long press is the only path that turns the driver off. It cancels the 5-second loop
        // and clears the stored flag before the request is sent, so even a failed request keeps
        // the loop from starting again on the next launch.
        driver_state_lay.setOnLongClickListener(view -> {

            Toast.makeText(MainActivity.this, "برای روشن کردن سرویس بر روی دکمه روشن و خاموش ضربه بزنید", Toast.LENGTH_LONG).show();
            handler.removeCallbacks(runnable);
            SharedPreferences.Editor editor = spref.edit();
            editor.putInt("userClickOnRunDriverMode",0);
            editor.apply();

            if (App.getInstance().GetAppInfo().getIs_online() == 1) {

                mainActivityPresentor.setTaxiState(true, false, new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        // The online notification is removed, the UI is flipped to "off" and
                        // "driveroff" is broadcast only after the server confirms. Failures are
                        // just logged, and a missing connection is ignored without a message.
                        showNotification.removeNotification(true);
                        makeToast(getString(R.string.success_driver_state_changed));

                        App.getInstance().GetAppInfo().setIs_online(0);
                        driver_state_lay
                                .setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.off));

                        driver_status.startAnimation(animation_fout);
                        driver_status.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.off_service));


                        Intent intent = new Intent();
                        intent.setAction("driveroff");
                        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
                        App.getInstance().startOrStopOurService();
                        badgshow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(int i, java.lang.String s) {
                        Log.e("driver_log", LogcatHasher.encrypt("Exception32 ==> " + s));
                    }

                    @Override
                    public void notConnection() {

                    }

                });

            }
            // Returning true consumes the long press, so the tap handler does not also fire and
            // send an "on" request.
            return true;
        });


        // The VPN notice closes by itself after 3000 ms, or earlier when its button is pressed.
        if (vpnActive(MainActivity.this)) {

            View vpn_layout = LayoutInflater.from(MainActivity.this).inflate(R.layout.vpn_detect_layout, null, false);

            dialog.setView(vpn_layout);

            AppCompatButton getitBTN = vpn_layout.findViewById(R.id.getitBTN);

            Handler handler = new Handler();
            handler.postDelayed(() -> {
                runOnUiThread(() -> dialog.dismiss());
            }, 3000);

            getitBTN.setOnClickListener(v1 -> dialog.dismiss());

            dialog.show();
        }

        badgshow.setOnClickListener(view -> {
            To_ast("برای روشن کردن سرویس بر روی دکمه روشن و خاموش ضربه بزنید");
        });

        driver_status.setOnClickListener(view -> {

                if (App.getInstance().GetAppInfo().getIs_online() == 1) {
                    To_ast("برای خاموش کردن سرویس دکمه روشن/خاموش را چند ثانیه نگه دارید");
                }else{
                    To_ast("برای روشن کردن سرویس بر روی دکمه روشن و خاموش ضربه بزنید");
                }


        });

        // The map zooms only when GPS is on, the map exists, the API client is connected and a
        // location permission is granted. When GPS is off, the user is asked to turn it on. When
        // permission is missing, the permission check runs instead.
        main_page_my_location_btn.setOnClickListener(v -> {
            if (!getGPSStatus()) {
                // GPS is off: ask the user to turn it on
                ShowGpsOnDialogIfNeeded();
            } else {

                if (mapPresentor != null && mapPresentor.getMap() != null) {

                    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {

                        if (ActivityCompat.checkSelfPermission(this,
                                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(this,
                                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                            checkPermissions();

                        } else {
                            // The last location can be null, and then no zoom happens.
                            Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                            if (mLastLocation != null) {

                                double latitude = mLastLocation.getLatitude();

                                double longitude = mLastLocation.getLongitude();

                                if (mapPresentor != null && mapPresentor.getMap() != null) { // check that the map is available
                                    // Zoom level 17 puts the view at street level.
                                    mapPresentor.zoomToMarker(new com.google.android.gms.maps.model.LatLng(latitude, longitude), 17);
                                }

                            }

                        }

                    }

                }

            }
        });

        map_fragment_reserve_list_btn = (AppCompatImageView) findViewById(R.id.map_fragment_reserve_list_btn);
        map_fragment_reserve_list_btn.setOnClickListener(v -> {

            setDrawerItemFragment("reserve_travel_list_item");

        });



        map_fragment_support_btn.setOnClickListener(v -> {

            Intent intent = new Intent(this, SupportActivity.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            this.startActivity(intent);

        });
        map_fragment_travel_list_btn.setOnClickListener(v -> {

            setDrawerItemFragment("travel_list_item");

        });
        map_fragment_transaction_list_btn.setOnClickListener(v -> {

            setDrawerItemFragment("transaction_list");

        });
        map_fragment_map_btn.setOnClickListener(v -> {

            if (map_overlay_fragment.getVisibility() == View.VISIBLE) {
                map_overlay_fragment.setVisibility(View.GONE);
            } else {
                map_overlay_fragment.setVisibility(View.VISIBLE);
            }

        });
        map_fragment_edit_profile_btn.setOnClickListener(v -> {

            setDrawerItemFragment("my_bank");

        });


        // load the avatar image
        java.lang.String img_path=spref.getString("img_avatar","no_img");
        // "no_img" is the stored default that means no avatar has been saved yet.
        if (!img_path.equals("no_img")) {

            try {
                picasso.load(img_path).placeholder(R.drawable.grey_circle).into(map_fragment_edit_profile_btn);

            }catch (Exception e){
                Log.e("driver_log", "Exception picasso 2 ==> " + e.getMessage());

            }


        }
        map_fragment_message.setOnClickListener(v -> {

            setDrawerItemFragment("message_list_item");

        });
        map_fragment_increase_credit.setOnClickListener(v -> {

            Intent intent = new Intent(this, CreditActivity.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);

        });
        map_fragment_setting.setOnClickListener(v -> {

            setDrawerItemFragment("required_setting");

        });


        /*
          start app section
         */
        appLoadingStart();

        setMapFragment();

        mainActivityPresentor.createSocketListeners();
        changeGravity();

        // while driver mode is on, re-send the online state every 5 seconds
        if (spref.getInt("userClickOnRunDriverMode",0)==1){
            // This loop starts only when the stored "userClickOnRunDriverMode" flag is 1. A
            // successful tap on the state button sets that flag, and a long press clears it. Each
            // run marks the driver online, broadcasts "driveron", toggles the service through
            // startOrStopOurService, then re-sends the online state to the server.
            runnable = new Runnable() {
                @Override
                public void run() {

                    App.getInstance().GetAppInfo().setIs_online(1);

                    Intent intent = new Intent();
                    intent.setAction("driveron");
                    LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
                    App.getInstance().startOrStopOurService();

                    // The next run is queued before the network call, so the 5-second loop keeps
                    // going whether the request succeeds, fails or finds no connection. Only
                    // handler.removeCallbacks(runnable) in the long-press handler stops it.
                    handler.postDelayed(this, 5000);

                    if (App.getInstance().GetAppInfo().getIs_online() == 1) {

                        mainActivityPresentor.setTaxiState(false, true, new NetworkResponseCallback() {
                            @Override
                            public void onSuccess(Object... objects) {
                                Intent intent = new Intent();
                                intent.setAction("driveron");
                                LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
                                App.getInstance().startOrStopOurService();
                            }

                            @Override
                            public void onError(int networkCallId, java.lang.String message) {
                                Log.e("driver_log", LogcatHasher.encrypt("==>> " + message + " - " + networkCallId));
                            }

                            @Override
                            public void notConnection() {
                                makeToast(getString(R.string.no_internet_connection_msg));
                            }
                        });

                    }
                }

            };
            // The first run happens right away on the main looper, and every later run comes 5000
            // ms after the one before it. Both the post and the removal in the long-press handler
            // use the same field handler, which is what lets the removal cancel the loop.
            handler.post(runnable);
            driver_state_lay
                    .setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.on));
            driver_status.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.on_service));
            badgshow.setVisibility(View.GONE);
        }else{
            driver_state_lay
                    .setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.off));
            driver_status.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.off_service));
            badgshow.setVisibility(View.VISIBLE);
        }

        // The stored name is only written when it differs from the session value.
        if (!userSession.getDriver_name().equals(spref.getString("user_id", ""))) {
            editor.putString("user_id", userSession.getDriver_name()).apply();
        }

        if (!userSession.getDriver_name().equals(spref.getString("user_id_r", ""))) {
            editor.putString("user_id_r", userSession.getDriver_id()).apply();

        }


        if (!isNotificationEnabled()) {
            Log.e("driver_log", LogcatHasher.encrypt(" THIS APP ISN'T ENABLED NOTIFICATIONS " + userSession.getDriver_id()));
        }

        if (!isAppInPowerSaveMode()) {
            Log.e("driver_log", LogcatHasher.encrypt(" THIS APP IS IN POWER SAVING MODE " + userSession.getDriver_id()));
        }




        // "HH" gives the 24-hour hour in the device time zone, from "00" to "23".
        SimpleDateFormat df_hour = new SimpleDateFormat("HH");
        java.lang.String real_time = df_hour.format(new Date());


        // Hours 6 to 17 count as day and everything else as night. For example, "05" gives night,
        // "06" gives day, "17" gives day and "18" gives night.
        if(Integer.parseInt(real_time)<18&&Integer.parseInt(real_time)>=6){
            // day

            ab_show_map_btn_lay.setBackground(getResources().getDrawable(R.drawable.main_bar_bg
            ));
            weather_condition.setImageResource(R.drawable.sun);

        }else {
            // night
            ab_show_map_btn_lay.setBackground(getResources().getDrawable(R.drawable.main_bar_bg_night
            ));
            weather_condition.setImageResource(R.drawable.moon);



        }

        ab_show_map_btn_lay.setOnClickListener(v -> {

            Intent intent = new Intent(this, WeatherActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // Runnable that reschedules itself every hour
        Handler handler = new Handler();
        Runnable runnableCode = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, 3600000); // Schedule the next run in 1 hour
            }
        };

        handler.post(runnableCode);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // With neither location permission granted, both are requested with request code 143.
            // Otherwise the city lookup runs only when GPS is on.
            ActivityCompat.requestPermissions(this, new java.lang.String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 143);

        } else {

            if (!checkGPSStatus()) {
                showGPSDisabledAlertToUser();
            } else {

                FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this);
                locationClient.getLastLocation()
                        .addOnSuccessListener(this, location -> {
                            // The last location can be null, for example when no fix has been made
                            // yet, and then nothing is looked up or stored.
                            if (location != null) {
                                try {
                                    GetCityNames.getCityName(location.getLatitude(), location.getLongitude(), new GetCityNames.GeocodingResultListener() {
                                        @Override
                                        public void onGeocodingResult(java.lang.String cityName) {
                                            // The geocoding result is posted to the UI thread
                                            // before it touches the title view.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ab_center_txt.setText(cityName);

                                                }

                                            }
                                            );
                                        }
                                    });
                                } catch (Exception e) {
                                    Log.e("driver_log", LogcatHasher.encrypt("Exception getCityNames ==> " + e.getMessage()));

                                }
                                // The coordinates are stored as strings with commit, so they are
                                // written before the next statement runs.
                                getWeather(location.getLatitude(), location.getLongitude(), list -> {});

                                // Got last known location. In some rare situations this can be null.
                                editor.putString("city_lat", java.lang.String.valueOf(location.getLatitude())).commit();
                                editor.putString("city_lng", java.lang.String.valueOf(location.getLongitude())).commit();
                            }
                        });

            }

        }
        Intent intentSendLogCatToServer = new Intent(this, LogcatSendReciver.class);
        // The intent and request code 0 are the same on every onCreate, so this matches the same
        // PendingIntent each time. The setRepeating call below then replaces the earlier alarm
        // instead of adding another one.
        PendingIntent sendLogCatP = PendingIntent.getBroadcast(this, 0, intentSendLogCatToServer, PendingIntent.FLAG_MUTABLE);

        try {
            // The interval is stored as a string and defaults to "8" hours. Text that does not
            // parse falls back to 1 hour.
            hour = Long.parseLong(spref.getString("time_in_hour","8"));
            Log.e("driver_log",LogcatHasher.encrypt("Send Logcat time get from Api is ===>>> "+hour+"   <<<==="));
        }catch (Exception e){
            Log.e("driver_log",LogcatHasher.encrypt("Send Logcat time get from Api EXCEPTION ******===>>> "+e.getMessage()+"   <<<==="));
            hour=1;
        }

         // The alarm carries the wake-up type, so it can wake the device to send the log.
         AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // send the logcat every "hour" hours, starting one minute after boot time
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,60000,hour*60*60*1000,sendLogCatP);

        checkAndPromptEnableGPS();

        java.lang.String img_path_profile=spref.getString("img_avatar","no_img");
        picasso.load(img_path_profile).placeholder(R.drawable.avatar).into(map_fragment_edit_profile_btn);
    }
}
