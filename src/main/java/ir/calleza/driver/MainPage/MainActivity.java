/*
 * Runs the driver's main map screen: onCreate builds the UI and its dependencies, the screen keeps
 * the driver's online state in step with the server, and it carries a travel from offer to finish.
 * Socket and network results reach the screen as EventBus events. onAsyncEvents runs on a
 * background thread, parses travel data for the call_back_function event and posts UiEvents, and
 * onUiEvents applies those on the main thread. Loading_fragment_state must reach 2, through
 * readyForEmitListener calls from onResume and onMapReady, before travel updates are acted on.
 * Travel state lives in userSession, App.getInstance().GetAppInfo() and fields such as is_arrived
 * and service_type, and clearTravelOperation resets all of it when a travel ends.
 */
package ir.calleza.driver.MainPage;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import io.socket.emitter.Emitter;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.HeatMap.HeatMapActivity;
import ir.calleza.driver.HeatmapP.HeatMapPActivity;
import ir.calleza.driver.Login.LoginActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.BackgroundLocationService;
import ir.calleza.driver.Map.DirectionJSONParser;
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
import ir.calleza.driver.application.RoundedCornersTransformation;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.models.Converter;
import ir.calleza.driver.models.ReceiverDataModel;
import ir.calleza.driver.models.TaxiDataModel;
import ir.calleza.driver.models.TravelMessagesModel;
import ir.calleza.driver.models.TravelPopUpModel;
import ir.calleza.driver.models.UpdateTravelDataResponse;
import ir.calleza.driver.models.taxiAppOpenModel;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.payment.AppReferences;
import ir.calleza.driver.payment.CreditActivity;
import ir.calleza.driver.payment.IncreaseCreditDialog;
import ir.calleza.driver.utils.AnnoncementDialog;
import ir.calleza.driver.utils.AsyncEvents;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.Components.RadialProgressView;
import ir.calleza.driver.utils.CountDownCustumTimer;
import ir.calleza.driver.utils.CustomSocket.CustomAck;
import ir.calleza.driver.utils.CustomSocket.CustomSocket;
import ir.calleza.driver.utils.CustomToast;
import ir.calleza.driver.utils.DialogsBuilder;
import ir.calleza.driver.utils.DriverBroadcastManager;
import ir.calleza.driver.utils.JSONParser;
import ir.calleza.driver.utils.JsonFromUrlGetter;
import ir.calleza.driver.utils.MediaPlayerStartEvent;
import ir.calleza.driver.utils.MyContextWrapper;
import ir.calleza.driver.utils.NewTravelRequestPopUpModel;
import ir.calleza.driver.utils.RialTextView;
import ir.calleza.driver.utils.ShowNotification;
import ir.calleza.driver.utils.UiEvents;
import ir.calleza.driver.weather.WeatherActivity;
import ir.calleza.driver.weather.WeatherCallbackInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.bonuspack.routing.OSRMRoadManager;
import org.osmdroid.bonuspack.routing.Road;
import org.osmdroid.bonuspack.routing.RoadManager;
import org.osmdroid.util.GeoPoint;

import static androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

/**
 * The activity receives six ModelInterface callbacks (redirect, change location, socket connect,
 * log out, block dialog, close activity), the map-ready callback, GoogleApiClient connection
 * callbacks and the OneSignal subscription observer. onCreate registers it with ModelInterface,
 * and onDestroy, onLogOut and onLogOutSuccess unregister it by passing null.
 */
public class MainActivity extends DefaultActivity implements View.OnClickListener,
        LocationListener,
        BaseInterface,
        ModelInterface.Redirect_listener_callback,
        ModelInterface.ShowBlockDialog,
        ModelInterface.Close_Activity_callback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        OnMapReadyCallback,
        GoogleMap.OnMapLoadedCallback,
        ModelInterface.Redirect_listener_callback_changeLocation,
        ModelInterface.Socket_connect_callback, MainActivityCallback, ModelInterface.Log_out_listener_callback, OSSubscriptionObserver {

    /**
     * Single-thread executor used by showNotifFromServer. Image downloads and notification posts
     * run off the main thread, one at a time, in the order they were submitted.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Main-looper handler that drives the driver-mode keep-alive runnable. The long press on the
     * status button and onDestroy remove that runnable from this handler, so it must be the same
     * instance that posted it. Several methods declare a local handler with the same name, which
     * hides this field inside them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read once in onCreate from AndroidUtilities.isRTL and passed to DialogsBuilder, the offer
     * popup, the factor popup and the credit dialog.
     */
    boolean isRtl;
    /**
     * Non-null while a new-travel offer popup exists. The new-travel event builds a fresh offer
     * only when this is null, and support_confirmed_operations acks a repeated offer only when it
     * is set. clearTravelOperation dismisses the popup and resets this to null.
     */
    NewTravelSuggestPopupView new_travel_suggest_popup;
    FrameLayout travel_info_popup_stop_time_lay;
    BoldTextView travel_info_popup_wallet_txt_one, travel_info_popup_wallet_txt_two;
    private BoldTextView travel_info_popup_passenger_name_txt, travel_info_popup_passenger_name_txt1, travel_info_popup_passenger_name_title;

    /**
     * Marker for the optional second stop. addMarker creates or moves it; setOptionsBtn with flag
     * 0 and clearTravelOperation remove it and null it.
     */
    private Marker second_destination_marker;

    /**
     * Pickup and drop-off markers. addMarker creates each one once and afterwards moves it through
     * mapPresentor.changeMarker, so clearTravelOperation removes and nulls them to make the next
     * travel create new ones.
     */
    Marker sourceMarker, destinationMarker;
    @BindView(R.id.map_setting_income_txt)
    RialTextView map_setting_income_txt;

    /**
     * Filled by the Dagger component built in onCreate. It is null before that call and null again
     * after onDestroy, which also clears its socket handler and appInfo.
     */
    @Inject
    public MainActivityPresentor mainActivityPresentor;
    /**
     * Built in onCreate after isRtl and gravityHelper are set. Most travel dialogs, the GPS dialog
     * and the block and credit dialogs go through it, which is why many callers test it for null.
     */
    public DialogsBuilder dialogsBuilder;
    GravityHelper gravityHelper;
    /**
     * Texts shown in the travel popup. Each handler that reads massage_to_show overwrites a field
     * only when the server value is non-blank, so older text survives a blank update.
     * support_confirmed_operations replaces the whole object, and clearTravelOperation empties it.
     */
    public TravelMessagesModel messages = new TravelMessagesModel();

    @BindView(R.id.main_page_layout)
    RelativeLayout main_page_layout;
    @BindView(R.id.ab_title)
    BoldTextView ab_center_txt;
    @Inject
    UserSession userSession;
    @BindView(R.id.menu_show)
    AppCompatImageView menu_show;
    @BindView(R.id.map_fragment_reserve_list_btn)
    AppCompatImageView map_fragment_reserve_list_btn;
    @BindView(R.id.map_fragment_travel_list_btn)
    FrameLayout map_fragment_travel_list_btn;
    @BindView(R.id.main_page_my_location_btn)
    FrameLayout main_page_my_location_btn;
    @BindView(R.id.map_overlay_fragment)
    ConstraintLayout map_overlay_fragment;
    @BindView(R.id.main_menu)
    ConstraintLayout main_menu;
    /**
     * While false, appLoadingStart asks the presenter to send the update check.
     */
    public boolean update_checked = false;

    /**
     * Readiness counter raised by readyForEmitListener, once from onResume and once from
     * onMapReady. Below 2, callbackFunction, newDataCheck and onSocketConnected ignore travel
     * updates. Reaching 2 posts Loading_fragment_update_state, which registers the new-travel
     * socket listener and asks the server for the current travel.
     */
    public int Loading_fragment_state = 0;
    /**
     * Set when a new-travel event arrives while fragments are on the back stack. That event is
     * then dropped, and onResume later pops the whole back stack and clears this flag.
     */
    public boolean clear_stack_when_open = false;
    @BindView(R.id.map_fragment_increase_credit)
    FrameLayout map_fragment_increase_credit;
    @BindView(R.id.map_fragment_transaction_list_btn)
    FrameLayout map_fragment_transaction_list_btn;
    @BindView(R.id.bonetoff2)
    AppCompatImageView bonetoff2;

    @BindView(R.id.bonetoff1)
    AppCompatImageView bonetoff1;
/**
 * A non-empty value marks a payment whose result is still open; each onResume shows the status
 * strip and passes it to mainActivityPresentor.secondPaymentRequest. paymentverification_Valid,
 * paymentverification_Invalid and clearTravelOperation reset it to an empty string.
 * paymentverification_fail keeps it, so the check repeats on the next resume.
 */
public String transaction_id="";
    @BindView(R.id.map_fragment_edit_profile_btn)
    AppCompatImageView map_fragment_edit_profile_btn;
    @BindView(R.id.map_fragment_support_btn)
    AppCompatImageView map_fragment_support_btn;
    @BindView(R.id.map_fragment_message)
    FrameLayout map_fragment_message;
    @BindView(R.id.map_fragment_setting)
    FrameLayout map_fragment_setting;


    @BindView(R.id.logout)
    ConstraintLayout logout;
    @BindView(R.id.website)
    ConstraintLayout website;

    @BindView(R.id.aboutus)
    ConstraintLayout aboutus;


    @BindView(R.id.intro)
    ConstraintLayout app_start_loading_layout;
    @BindView(R.id.app_start_loading)
    RadialProgressView app_loading;
    @BindView(R.id.app_start_loading_layout_try_txt)
    BoldTextView app_start_loading_layout_try_txt;

    @BindView(R.id.update)
    FrameLayout update;
    @BindView(R.id.update_of_situation)
    AppCompatTextView update_of_situation;
    @BindView(R.id.mainControllerLayout)
    FrameLayout mainControllerLayout;
    /**
     * Travel kind taken from the server data. The value delivery, or any value containing truck,
     * switches the popup to sender wording, the delivery call button and the package button texts.
     * A few branches test only for delivery, so truck travels get the passenger text there.
     */
    public String service_type = "normal";
    @BindView(R.id.driver_status)
    AppCompatImageView driver_status;

    @BindView(R.id.ab_show_map_btn_lay)
    ConstraintLayout ab_show_map_btn_lay;
    @BindView(R.id.degree)
    BoldTextView degree;
    @BindView(R.id.driver_state_lay_parent)
    AppCompatImageView driver_state_lay;
    @BindView(R.id.badgshow)
    LottieAnimationView badgshow;
    @BindView(R.id.income)
    RialTextView income;
    /**
     * Start and stop button and call button inside the travel popup. Both are null until
     * createTravelPopUpView first inflates the popup, and both are rebound when it is inflated
     * again after clearTravelOperation.
     */
    AppCompatButton travel_info_popup_start_stop_travel_btn;
    AppCompatImageView travel_info_popup_call_btn;


    @BindView(R.id.map_fragment_map_btn)
    FrameLayout map_fragment_map_btn;
    @BindView(R.id.sale)
    AppCompatImageView sale;
    @BindView(R.id.lifefast)
    AppCompatImageView lifefast;
    @BindView(R.id.simcards)
    AppCompatImageView simcards;
    ConstraintLayout passengerconstriant;

    @BindView(R.id.weather_condition)
    AppCompatImageView weather_condition;
    @BindView(R.id.appversion)
    ConstraintLayout appversion;
    @BindView(R.id.action_update)
    AppCompatImageView action_update;
    @BindView(R.id.training)
    AppCompatImageView training;
    @BindView(R.id.heatmap)
    ConstraintLayout heatmap;
    @BindView(R.id.heatmapP)
    ConstraintLayout heatmapP;
    @BindView(R.id.gifts)
    AppCompatImageView gifts;
    @BindView(R.id.real_stat)
    AppCompatImageView real_stat;
    @BindView(R.id.job_intro)
    AppCompatImageView job_intro;
    /**
     * Private log directory obtained through cw in onCreate; it holds the log file handed to
     * LogcatReader.
     */
    File directory;
    @Inject
    Picasso picasso;
    private ShowNotification showNotification;
    private WorkManager workManager;
    /**
     * Driver-mode keep-alive runnable. It exists only when onCreate found userClickOnRunDriverMode
     * set to 1.
     */
    private Runnable runnable;
    /**
     * Countdown timer. Every path that refuses, puts off, starts or clears a travel cancels it and
     * sets it to null, and onDestroy does the same.
     */
    private CountDownCustumTimer circle_progress_bar_timer;
    private SupportMapFragment fragment;
    private GoogleApiClient mGoogleApiClient;
    private BoldTextView mf_source_address, mf_destination_address, mf_second_destination_address;
    /**
     * The app-wide socket taken from App in desfineMapVariables. CreateSocketListener registers on
     * it, so it must be set before Loading_fragment_update_state runs; onDestroy removes
     * newTravelListener from it.
     */
    private CustomSocket socket;
    /**
     * Last listener added by CreateSocketListener, kept so onDestroy can remove it from the
     * socket.
     */
    private Emitter.Listener newTravelListener;
    private RelativeLayout travel_popup;// bottom sheet layout
    private ConstraintLayout travel_popup_popup_destination_layout, travel_popup_popup_second_destination_layout;
    private BoldTextView travel_popup_exact_source_addess;
    private View travel_popup_distance_line;
    private BoldTextView travel_popup_distance;
    private BoldTextView travel_popup_time;
    private LinearLayout container_call;
    AppCompatImageView travelSubMenuBtn;
    private ConstraintLayout travel_info_popup_options_layout;
    private FrameLayout travel_info_popup_my_location_btn;
    AppCompatImageView travel_popup_delivery_details_btn, hideme;
    private AppCompatImageView travel_info_popup_routing_btn;
    private TravelFactorPopupView FactorPopupView;
    private AppCompatImageView travel_popup_destination_circle_img;
    private AppCompatImageView travel_popup_second_destination_circle_img;
    /**
     * True once the driver has reported reaching the pickup point. It decides whether the start
     * and stop button sends the arrived emit or starts and finishes the travel. call_back_function
     * and taxi_confirm_travel load it from server data, and clearTravelOperation resets it.
     */
    private boolean is_arrived;
    /**
     * Editor of spref shared by most writes in this class. Writes use apply or commit; commit
     * blocks until the data is written.
     */
    SharedPreferences.Editor editor;

    private static final String API_URL = "https://api.example/get_app_version.php";
    private static final String API_URLM = "https://api.example/sendmsgdi.php";

    /**
     * First-in, first-out queue over a LinkedList. Callers also reach into list directly to clear
     * it or to test contains.
     */
    class GenerateQueue<T> {
        private final LinkedList<T> list;

        public GenerateQueue() {
            this.list = new LinkedList<>();
        }

        public void enqueue(T elem) {
            list.addLast(elem);
        }

        public T dequeue() {
            // poll returns null on an empty list instead of throwing.
            return list.poll();
        }

        public boolean hasItems() {
            return !list.isEmpty();
        }

        public int size() {
            return list.size();
        }

        /**
         * Moves every element of q to the tail of this queue in order, leaving q empty.
         */
        public void addItems(GenerateQueue<? extends T> q) {
            while (q.hasItems()) list.addLast(q.dequeue());
        }
    }

    /**
     * De-duplicates travel states. Every enqueue in this class follows either a clear or an
     * emptiness check, so the queue holds at most one state, and a second event for the state it
     * holds is dropped. clearTravelOperation replaces it with a new queue.
     */
    GenerateQueue<String> queue;
    Handler switchHandler;
    /**
     * Used only to obtain the private log directory.
     */
    ContextWrapper cw;

    /**
     * 3600 * 1000 = 3,600,000 ms, one hour.
     */
    private static final long INTERVAL_MS = 3600 * 1000;
    File logFile;
    Handler pushHandler;
    /**
     * Shared builder created in onCreate; showGPSDisabledAlertToUser builds its dialogs from it.
     */
    static AlertDialog.Builder builder;
    /**
     * Shared dialog reused by the VPN notice, the GPS dialogs, the version dialog and the server
     * message dialog; each calls setView before show. Being static, it is shared by every instance
     * of this activity. onDestroy dismisses it when it is showing.
     */
    static AlertDialog dialog;
    LogcatReader logcatReader;
    /**
     * Alias for the GPS provider name.
     */
    private static final String PROVIDER_GPS = LocationManager.GPS_PROVIDER;


    /**
     * Reports whether a VPN carries traffic. Below API 21 it answers false. From API 23 it looks
     * only at the active network. On API 21 and 22 it walks every network and stops at the first
     * with VPN transport. A null capabilities object counts as no VPN.
     */
    public static boolean vpnActive(Context context) {
        if (Build.VERSION.SDK_INT < 21) return false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(activeNetwork);
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } else {
            Network[] allNetworks = connectivityManager.getAllNetworks();
            boolean result = false;
            for (Network n : allNetworks) {
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(n);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    result = true; // VPN FOUND
                    break;
                }
            }
            return result;
        }
    }

    /**
     * True between onPause and the next onResume.
     */
    public boolean activity_paused;

    LocationManager locationManager;
    /**
     * Socket event names that closeActivity thins out, keeping only the first listener of each.
     */
    private final String[] emites = new String[]{"new-travel", "support_canceled_travel",
            "travel_started", "customer_canceled_travel", "travel_finished", "travel_is_paid"};
    SharedPreferences spref;


    BoldTextView travel_popup_wallet_txt_one;

    ConstraintLayout action_call;
    ConstraintLayout action_cancel;
    ConstraintLayout action_putoff;
    ConstraintLayout action_update1;
    Animation animation_fin;
    Animation animation_fout;
    Animation bounceAnimation;
    Animation slidUpAnimation;
    IntentFilter gpsfilter;
    /**
     * Hours between log uploads, read in onCreate from the time_in_hour preference (default 8);
     * forced to 1 when that value does not parse.
     */
    long hour;
    IncreaseCreditDialog increaseCreditDialog;
    Handler locationHandler;
    MapPresentor mapPresentor;
    /**
     * Cleared in clearTravelOperation.
     */
    ArrayList<LatLng> markerPoints;
    private MediaPlayer mediaPlayer;
    LinearLayout menu_tr, menu_tr1;
    /**
     * Route polylines added by ParserTaskRoute. clearTravelOperation sets the list to null, and
     * ParserTaskRoute creates a new list before adding the next line, so code touching it has to
     * test for null.
     */
    List<Polyline> polylines;
    PopupMenu popupMenu;
    Snackbar snackbar;
    TravelOperationsController travelOperationsController;
    Dialog uinstallDialog;
    RequestQueue volleyQueue;
    /**
     * Values stored by cancelTravel, putOffTravel and callAction when the travel popup is filled
     * (resume false). The popup menu actions call the same methods with resume true and an empty
     * argument to act on the stored values. clearTravelOperation empties all three.
     */
    String cancel_id = "";
    String putoff_id = "";
    String callAction_number = "";
    /**
     * Arrival time and distance shown in the travel popup, both as text. call_back_function fills
     * them from the server data and then from the OSRM road, and clearTravelOperation empties
     * them. While they are empty the popup shows '-- km' and an empty time.
     */
    java.lang.String arrival_time = "";
    String arrival_distnace = "";
    /**
     * Stays 0 until the map has been zoomed once to the driver's own location. changeLocation and
     * getCurrentLocationByInterval set it to 1 after that zoom. From then on they stop zooming,
     * and locationInterval stops rescheduling.
     */
    int locdetect = 0;
    // Index of the forecast entry whose time is read
    int i = 0;
    /**
     * Last coordinates taken from changeLocation, the location polling or a new offer's taxi
     * location.
     */
    double mLatitude = 0.0;
    Polyline polyline = null;
    double mLongitude = 0.0;
    /**
     * Dialog for denied permissions, built on the first denial and reshown on later ones.
     */
    AnnoncementDialog denidDialog = null;

    /**
     * Sets up the whole screen, and the order matters. The layout must be set before ButterKnife
     * binds views, and Dagger injection must run before anything that uses userSession, picasso or
     * mainActivityPresentor.
     */
    @SuppressLint("BatteryLife")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts fullscreen. showBottomTravelPopUp and clearTravelOperation clear this flag; the
        // support_confirmed_operations event adds it again when the keyguard killer is enabled.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        // Binds the @BindView fields from the layout just set; any of them used before this line
        // would still be null.
        ButterKnife.bind(this);

        bounceAnimation= AnimationUtils.loadAnimation(this,R.anim.bounce);
        bounceAnimation= AnimationUtils.loadAnimation(this,R.anim.slide_up);
// Volley queue for the weather request and both background checks; onDestroy stops it.
volleyQueue = Volley.newRequestQueue(this);
        /*
         * init Shared Preferences
          */
        spref = getSharedPreferences("userData", Context.MODE_PRIVATE);
        // One editor for the userData file. Keys used in this class include
        // userClickOnRunDriverMode, img_avatar, isArrivedForchangeMenu, city_lat, city_lng,
        // time_in_hour, skipversion, skip_update_dialog, skip_dialog and skipnotification.
        editor = spref.edit();

        // Creates the static builder and dialog with a transparent background and no title.
        // requestWindowFeature has to run before the dialog is first shown.
        builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cw = new ContextWrapper(this);
        directory = cw.getDir("log", Context.MODE_PRIVATE);
        logFile = new File(directory, "driver_log.txt");

        // Starts the LogcatReader thread on the private log file; onDestroy interrupts it.
        logcatReader = new LogcatReader(logFile);
        logcatReader.start();


        // In both cases the screen is turned on and kept on. Only with the keyguard killer enabled
        // does the window also dismiss the keyguard.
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

        // Shows over the lock screen only when launched with the fromBackground extra and the
        // keyguard killer is enabled.
        if (getIntent().hasExtra("fromBackground") && App.getInstance().GetAppInfo().isKeyguardKillerEnable()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }

        // Indefinite snackbar with a custom layout whose link opens the app's notification
        // settings. It is shown while App.isNotificationChannelEnabled() is false, here and again
        // on each onResume.
        snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);

        View custom_view = getLayoutInflater().inflate(R.layout.notification_snack_bar, null);

        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setPadding(0, 0, 0, 0);

        AppCompatTextView active_noti = custom_view.findViewById(R.id.active_noti);

        active_noti.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(Settings.EXTRA_APP_PACKAGE,
                        App.getGcontext().getPackageName()).putExtra(Settings.EXTRA_CHANNEL_ID, 2)));

        // Index 0 places the custom view before the snackbar's own content; the layout's padding
        // was set to zero above.
        layout.addView(custom_view, 0);

        if (!App.isNotificationChannelEnabled()) {
            snackbar.show();
        } else {
            snackbar.dismiss();
        }

        animation_fin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
        animation_fout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);

            // Both run before Dagger injection and use only App state. checkOverlayPermission
            // opens the overlay settings with request code 122 when drawing over other apps is not
            // yet allowed.
            checkOverlayPermission();
            startMyService();

        isRtl = AndroidUtilities.isRTL();
        gravityHelper = new GravityHelper();
        // Holds the per-travel flags used below: the listener-set flag, the zoom flags, the route
        // flags and stopUiChanges. clearTravelOperation calls resetAllFlags on it.
        travelOperationsController = new TravelOperationsController();
        /*
          SET MainActivity Reference
         */
        AppReferences.setMainActivity(this);


        //check protected value in system. specific for some mobiles
        if (!App.getInstance().GetAppInfo().getIsProtectedDialogShown()) {

            try {
                Intent intent = new Intent();
                // Picks an autostart settings screen by device maker, then by brand. If no branch
                // matches, the intent carries no component and no action.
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

                // The protected-app dialog is shown only when the chosen screen resolves to an
                // installed activity. Confirming it records the choice through userSession and
                // opens that screen. Any exception in this block is printed and skipped.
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

        // Dagger fills the @Inject fields, using MainActivityModule for this activity and the
        // application component from App.
        DaggerMainActivityComponent.builder()
                .mainActivityModule(new MainActivityModule(this))
                .qitaxiApplicationComponent((App.get(this)).component)
                .build()
                .injectMainActivity(this);

        // Sends OneSignal tags; on failure sendPushTokenByInterval retries every 3 seconds until
        // they are accepted.
        sendTags();
        // Links push messages to this driver id; onLogOut removes it.
        OneSignal.setExternalUserId(userSession.getDriver_id());

        // Builds the Google API client; onStart connects it.
        buildGoogleApiClient();

        // ask the user to exclude the app from battery optimizations
        try {
            // On API 23 and up, while the package is not exempt from battery optimizations, each
            // launch opens the system request to exempt it.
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


        dialogsBuilder = new DialogsBuilder(MainActivity.this, isRtl,gravityHelper);
        // Empty travel-state queue; see the queue field for how it de-duplicates.
        queue = new GenerateQueue<>();

        // Registers this activity as the target of six ModelInterface callbacks. onDestroy and the
        // log-out paths set them back to null.
        ModelInterface.getInstance().OnRedirectListenerCallBack(this);
        ModelInterface.getInstance().OnRedirectListenerCallBack_changeLocation(this);
        ModelInterface.getInstance().OnSocketConnectCallBack(MainActivity.this);
        ModelInterface.getInstance().OnLogOutListenerCallBack(this);
        ModelInterface.getInstance().OnShowBlockDialogyCallBack(this);
        ModelInterface.getInstance().OnCloseActivityCallBack(this);


        showNotification = new ShowNotification(this);

        // setStatusBarColor has effect only once the translucent flags are cleared and system-bar
        // drawing is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary_1));

        }


        // Fetches the shared socket; it must be set before Loading_fragment_update_state calls
        // CreateSocketListener.
        desfineMapVariables();

        // When the driver is already online this sets is_online to 1 again; when offline it shows
        // the state-changed toast.
        setStatusBtnBg(App.getInstance().GetAppInfo().getIs_online() == 1);

        mainActivityPresentor.getDrawerImage();
        // The menu button toggles the menu overlay. A tap on the overlay itself hides it, and each
        // menu entry hides it after acting.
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
        // Builds a new version dialog on each tap, filled from this package's PackageInfo.
        appversion.setOnClickListener(v->{
            AlertDialog dialog_version = new AlertDialog.Builder(MainActivity.this).create();

            View version_layout = LayoutInflater.from(MainActivity.this).inflate(R.layout.version_dialog, null, false);

            AppCompatTextView version_code = version_layout.findViewById(R.id.version_code);
            AppCompatTextView version_name = version_layout.findViewById(R.id.version_name);

            AppCompatButton ok_btn = version_layout.findViewById(R.id.ok_btn);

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
        // Shortcut buttons open fixed pages through App.StartWebview, passing the boolean as
        // given.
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
// Manual refresh. It shows the status strip for 700 ms, then reloads driver data when no travel
// state is set, or the travel data when one is.
update.setOnClickListener(v->{
    update_of_situation.setVisibility(View.VISIBLE);


    Handler handler = new Handler();
    handler.postDelayed(() -> runOnUiThread(() -> update_of_situation.setVisibility(View.GONE)), 700);

    if(userSession.getTravelState()==null){

        sendTaxiAppOpenRequest(true);

    }else travelUpdateInfo();

});
training.setOnClickListener(v->{
    App.StartWebview(true,"https://driver-portal.example/driver-training/?preview=true");
});


        // A tap only turns the driver on. When online it shows a hint toast pointing to the long
        // press. When offline it asks the server to go online; on success it marks the driver
        // online, swaps the icons, broadcasts driveron, lets App start or stop the service and
        // stores userClickOnRunDriverMode = 1. The keep-alive runnable is created only in
        // onCreate, so it starts on the next launch.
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
                        // Remembered across launches; onCreate reads it to decide whether to start
                        // the keep-alive loop.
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


        // A long press turns the driver off. The keep-alive runnable is removed and
        // userClickOnRunDriverMode reset before the server call and whatever its result; the call
        // itself is sent only when the driver is online. Returning true consumes the press, so the
        // tap handler does not also run.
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
            return true;
        });


        // When a VPN is active, the shared dialog shows a notice that closes on its button or
        // after 3 seconds.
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

        // Recenters on the driver at zoom 17. With location off it opens the GPS dialog. Otherwise
        // it needs the map, a connected client and a location permission, and it does nothing when
        // the last known location is null.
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
                            Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                            if (mLastLocation != null) {

                                double latitude = mLastLocation.getLatitude();

                                double longitude = mLastLocation.getLongitude();

                                if (mapPresentor != null && mapPresentor.getMap() != null) { // check that the map is available
                                    mapPresentor.zoomToMarker(new com.google.android.gms.maps.model.LatLng(latitude, longitude), 17);
                                }

                            }

                        }

                    }

                }

            }
        });

        map_fragment_reserve_list_btn = findViewById(R.id.map_fragment_reserve_list_btn);
        map_fragment_reserve_list_btn.setOnClickListener(v -> {

            // setDrawerItemFragment opens DrawerActivity and names the fragment to show through
            // the replaced_fragment extra.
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
        // Toggles the map overlay; onBackPressed shows it again when it is hidden and no travel is
        // running.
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
        // no_img is the default that means no avatar path has been stored.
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

        // Starts loading the map; its ready callback raises Loading_fragment_state.
        setMapFragment();

        mainActivityPresentor.createSocketListeners();
        changeGravity();

        // while driver mode is on, re-send the online state every 5 seconds
        if (spref.getInt("userClickOnRunDriverMode",0)==1){
            // Each pass marks the driver online, broadcasts driveron, asks App to start or stop
            // the service and resends the online state. It reschedules itself before sending, so a
            // failing request does not stop the 5000 ms cycle. The long press and onDestroy remove
            // it from handler.
            runnable = new Runnable() {
                @Override
                public void run() {

                    App.getInstance().GetAppInfo().setIs_online(1);

                    Intent intent = new Intent();
                    intent.setAction("driveron");
                    LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
                    App.getInstance().startOrStopOurService();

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
            // post runs the first pass on the next main-loop turn, without the 5-second delay.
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

        // Stores the driver name under user_id only when it differs from the stored value.
        if (!userSession.getDriver_name().equals(spref.getString("user_id", ""))) {
            editor.putString("user_id", userSession.getDriver_name()).apply();
        }

        if (!userSession.getDriver_name().equals(spref.getString("user_id_r", ""))) {
            editor.putString("user_id_r", userSession.getDriver_id()).apply();

        }


        // isNotificationEnabled is true only when the app's notification channel exists; this
        // branch only logs.
        if (!isNotificationEnabled()) {
            Log.e("driver_log", LogcatHasher.encrypt(" THIS APP ISN'T ENABLED NOTIFICATIONS " + userSession.getDriver_id()));
        }

        // isAppInPowerSaveMode returns whether the app is exempt from battery optimizations, so
        // this logs when it is not exempt.
        if (!isAppInPowerSaveMode()) {
            Log.e("driver_log", LogcatHasher.encrypt(" THIS APP IS IN POWER SAVING MODE " + userSession.getDriver_id()));
        }




        // Chooses day or night from the hour in 24-hour form, where 6 to 17 counts as day. For
        // example 17:59 gives the day bar and sun, and 18:00 gives the night bar and moon.
        SimpleDateFormat df_hour = new SimpleDateFormat("HH");
        java.lang.String real_time = df_hour.format(new Date());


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

        // Without either location permission it requests both with code 143. Otherwise, with GPS
        // on, the last known location fills the city title, the weather and the city_lat and
        // city_lng preferences. A null last location leaves all three untouched.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new java.lang.String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 143);

        } else {

            if (!checkGPSStatus()) {
                showGPSDisabledAlertToUser();
            } else {

                FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this);
                locationClient.getLastLocation()
                        .addOnSuccessListener(this, location -> {
                            if (location != null) {
                                try {
                                    // The title update is wrapped in runOnUiThread so it works
                                    // whatever thread delivers the geocoding result.
                                    GetCityNames.getCityName(location.getLatitude(), location.getLongitude(), new GetCityNames.GeocodingResultListener() {
                                        @Override
                                        public void onGeocodingResult(java.lang.String cityName) {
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
                                // The callback is empty; getWeather updates the icon and degree
                                // views itself.
                                getWeather(location.getLatitude(), location.getLongitude(), list -> {});

                                // Got last known location. In some rare situations this can be null.
                                editor.putString("city_lat", java.lang.String.valueOf(location.getLatitude())).commit();
                                editor.putString("city_lng", java.lang.String.valueOf(location.getLongitude())).commit();
                            }
                        });

            }

        }
        // Alarm that broadcasts to LogcatSendReciver. FLAG_MUTABLE states the mutability that API
        // 31 and later demand of every PendingIntent.
        Intent intentSendLogCatToServer = new Intent(this, LogcatSendReciver.class);
        PendingIntent sendLogCatP = PendingIntent.getBroadcast(this, 0, intentSendLogCatToServer, PendingIntent.FLAG_MUTABLE);

        try {
            // For example the default "8" gives hour = 8, so the alarm below repeats every 8 * 60
            // * 60 * 1000 = 28,800,000 ms.
            hour = Long.parseLong(spref.getString("time_in_hour","8"));
            Log.e("driver_log",LogcatHasher.encrypt("Send Logcat time get from Api is ===>>> "+hour+"   <<<==="));
        }catch (Exception e){
            Log.e("driver_log",LogcatHasher.encrypt("Send Logcat time get from Api EXCEPTION ******===>>> "+e.getMessage()+"   <<<==="));
            hour=1;
        }

         // The first trigger is 60,000 ms of elapsed time since boot, which has normally passed
         // already, so the alarm fires at once. setRepeating replaces an earlier alarm for an
         // equal PendingIntent, so relaunching does not stack alarms.
         AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // send the logcat every "hour" hours, starting one minute after boot time
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,60000,hour*60*60*1000,sendLogCatP);

        // When GPS is off, both this and showGPSDisabledAlertToUser above open a dialog.
        checkAndPromptEnableGPS();

        java.lang.String img_path_profile=spref.getString("img_avatar","no_img");
        // Loads the stored avatar path with the avatar drawable as placeholder.
        picasso.load(img_path_profile).placeholder(R.drawable.avatar).into(map_fragment_edit_profile_btn);
    }

    /**
     * Payment confirmed. It stores the new credit, hides the status strip after one second, clears
     * transaction_id so onResume stops re-checking, and reloads driver data.
     */
    public void paymentverification_Valid(int credit) {
        To_ast(getString(R.string.success_increase_credit));
        userSession.setCredit(credit);
        new Handler().postDelayed(() -> runOnUiThread(() -> update_of_situation.setVisibility(View.GONE)), 1000);
        transaction_id = "";
        sendTaxiAppOpenRequest(true);
    }

    /**
     * Payment rejected. It shows the server message and clears transaction_id, so the check is not
     * repeated.
     */
    public void paymentverification_Invalid(String message) {
        To_ast(message);
        transaction_id = "";
        new Handler().postDelayed(() -> runOnUiThread(() -> update_of_situation.setVisibility(View.GONE)), 1000);
    }

    /**
     * Only hides the status strip. transaction_id stays set, so the next onResume asks again.
     */
    public void paymentverification_fail() {
        new Handler().postDelayed(() -> runOnUiThread(() -> update_of_situation.setVisibility(View.GONE)), 1000);
    }

    /**
     * Reuses the dialog after the first denial. Its only button closes it and calls the base
     * checkPermissions, and setCancelable(false) leaves no other way out.
     */
    @Override
    public void onPermissionsDenied() {
        super.onPermissionsDenied();
        if (denidDialog != null) {
            denidDialog.show();
            return;
        }
        denidDialog = new AnnoncementDialog.AnnoncementDialogBuilder(this, getString(R.string.permission_dialog_title), getString(R.string.permission_dialog_message)).setCancelable(false).setTxtBtn(getString(R.string.ok)).onAcceptBtnClickListener(view -> {
            denidDialog.dismiss();
            MainActivity.super.checkPermissions();
        }).build();
        denidDialog.show();
    }

    /**
     * Starts BackgroundLocationService in the foreground only when the driver is online. The icons
     * it sets are the same in both branches, and onCreate sets them again from
     * userClickOnRunDriverMode later on.
     */
    private void startMyService() {
        if (App.getInstance().GetAppInfo().getIs_online() == 1) {
            // driver is online
            ContextCompat.startForegroundService(this, new Intent(this, BackgroundLocationService.class));
            driver_state_lay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.on));
            driver_status.startAnimation(animation_fin);
            driver_status.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.on_service));
        } else {
            driver_state_lay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.on));
            driver_status.startAnimation(animation_fin);
            driver_status.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.on_service));
        }
    }

    /**
     * Checks only the GPS provider, while getGPSStatus accepts any location mode other than off.
     */
    public boolean checkGPSStatus() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Uses the static builder, which must already exist before this is called. Cancel
     * only closes the dialog; yes opens the system location settings.
     */
    private void showGPSDisabledAlertToUser() {
        final String message = "برای بارگذاری آب و هوای شهر شما باید GPS گوشی شما روشن باشد\n" + "آیا میخواهید GPS را روشن کنید؟";
        builder.setMessage(message).setCancelable(false).setPositiveButton("بله GPS را روشن کن", (dialog1, id) -> {
            Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(callGPSSettingIntent);
        });
        builder.setNegativeButton("انصراف", (dialog11, id) -> dialog11.cancel());
        builder.create().show();
    }

    // Fetches the weather forecast for a location and shows the current condition
    public ArrayList<String> getWeather(double lat, double lng, WeatherCallbackInterface callback) {
        // Returns at once with an empty list. The Volley response later fills that same list,
        // passes it to callback and updates the icon and degree views, on the main thread where
        // Volley delivers. The time is read from entry i of timeseries and every weather value
        // from entry 3.
        ArrayList<String> list = new ArrayList<>();
        final String url_github_profile = "https://api.met.no/weatherapi/locationforecast/2.0/compact?lat=" + lat + "&lon=" + lng;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url_github_profile, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray forecastArray = jsonObject.getJSONObject("properties").getJSONArray("timeseries");
                // Extract the hour and day from the forecast entry's time
                String Date = forecastArray.getJSONObject(i).getString("time");
                // For a time shaped like YYYY-MM-DDTHH:MM:SSZ, splitting on ':' leaves
                // YYYY-MM-DDTHH. Splitting that on 'T' gives the hour HH, and splitting the date
                // part on '-' gives the day DD.
                String[] FullShow = Date.split(":");
                String[] HourS = FullShow[0].split("T");
                String[] DayS = HourS[0].split("-");
                String CalculatedHour = HourS[1];
                String CalculatedDay = DayS[2];

                //Now Catch Weather Information
                String wind_speed = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("wind_speed");
                String wind_from_direction = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("wind_from_direction");
                String RelativeHumidity_direction = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("relative_humidity");
                String CloudAreaFraction_Direction = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("cloud_area_fraction");
                String AirTemperature_Direction = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("air_temperature");
                forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("air_pressure_at_sea_level");
                // symbol_code comes from next_1_hours. A missing key throws JSONException, which
                // is logged and leaves the list empty with no callback.
                String SymbolCode = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("next_1_hours").getJSONObject("summary").getString("symbol_code");

                list.add(wind_speed);
                list.add(wind_from_direction);
                list.add(RelativeHumidity_direction);
                list.add(CloudAreaFraction_Direction);
                list.add(AirTemperature_Direction);
                list.add("" + getWeatherCondition(SymbolCode, CalculatedHour));
                list.add("" + getTextWeatherCondition(SymbolCode, CalculatedHour));
                callback.onWeatherDataReceived(list);

                weather_condition.setVisibility(View.VISIBLE);
                if (weather_condition != null)
                    weather_condition.setImageResource(getWeatherCondition(SymbolCode, CalculatedHour));
                // The degree text is the temperature, a space and a degree sign.
                if (degree != null)
                    degree.setText("" + AirTemperature_Direction + " " + '\u00B0');
            } catch (JSONException e) {
                Log.e("salah", LogcatHasher.encrypt("Weather JSONException ==> " + e.getMessage()));
            }
        }, error -> Log.e("salah", LogcatHasher.encrypt("onErrorResponsessss ==> " + error.getMessage() + "\n" + " url--->>" + url_github_profile))) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("sitename", "http://driverpanel.example");
                params.put("User-Agent", "java");
                return params;
            }
        };
        // Add the request to the queue
        if (volleyQueue != null)
            volleyQueue.add(stringRequest);
        // The list is still empty here; callers get the values only through the callback.
        return list;
    }

    /**
     * Maps a forecast symbol code and an hour to a drawable in two steps, code to index and then
     * index to image. Hours outside 6 to 19 count as night. Indexes 8 to 11 and unknown codes fall
     * to the default, which picks moon or sun by that night test.
     */
    private int getWeatherCondition(String Weather_SituationCode, String Clock) {
        int SituationImage;
        boolean sunset_sunrise;
        if (Integer.parseInt(Clock) <= 19 && Integer.parseInt(Clock) >= 6) {
            sunset_sunrise = false;
        } else
            sunset_sunrise = true;
        int i;
        // For example, clearsky_night at hour 22 gives index 11, then the default with night true,
        // so moony. partlycloudy_night at hour 10 gives index 4 with night false, so cloudy.
        switch (Weather_SituationCode) {
            case "fair_night":
                i = 9;
                break;
            case "clearsky_night":
                i = 11;
                break;
            case "partlycloudy_night":
                i = 4;
                break;
            case "lightsleet":
                i = 8;
                break;
            case "cloudy":
                i = 5;
                break;
            case "clearsky_day":
                i = 10;
                break;
            case "lightsnow":
                i = 6;
                break;
            case "fog":
                i = 7;
                break;
            case "rain":
                i = 2;
                break;
            case "heavyrain":
                i = 1;
                break;
            case "lightrainshowers_day":
                i = 0;
                break;
            case "rainshowers_day":
                i = 3;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                SituationImage = R.drawable.lightrainshowers_day;
                break;
            case 1:
            case 2:
                SituationImage = R.drawable.rain;
                break;
            case 3:
                SituationImage = R.drawable.cloud1;
                break;
            case 4:
                if (sunset_sunrise)
                    SituationImage = R.drawable.cloudy_night;
                else SituationImage = R.drawable.cloudy;
                break;
            case 5:
                SituationImage = R.drawable.cloud2;
                break;
            case 6:
                SituationImage = R.drawable.snow1;
                break;
            case 7:
                SituationImage = R.drawable.cloud2;
                break;

            default:
                if (sunset_sunrise)
                    SituationImage = (R.drawable.moony);
                else SituationImage = (R.drawable.suny);
                break;
        }
        return SituationImage;
    }

    /**
     * Uses the same day and night test as getWeatherCondition but returns raw animation resources.
     * Codes 4 and 5 share the cloud animation, and 8 to 11 and unknown codes fall to moon or sun.
     */
    private int getWeatherConditionAnimated(String Weather_SituationCode, String Clock) {
        int SituationImage;
        boolean sunset_sunrise;
        if (Integer.parseInt(Clock) <= 19 && Integer.parseInt(Clock) >= 6) {
            sunset_sunrise = false;
        } else
            sunset_sunrise = true;
        int i;
        switch (Weather_SituationCode) {
            case "cloudy":
                i = 5;
                break;
            case "clearsky_night":
                i = 11;
                break;
            case "lightsleet":
                i = 8;
                break;
            case "fog":
                i = 7;
                break;
            case "rain":
                i = 2;
                break;
            case "heavyrain":
                i = 1;
                break;
            case "rainshowers_day":
                i = 3;
                break;
            case "clearsky_day":
                i = 10;
                break;
            case "lightsnow":
                i = 6;
                break;
            case "lightrainshowers_day":
                i = 0;
                break;
            case "fair_night":
                i = 9;
                break;
            case "partlycloudy_night":
                i = 4;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 1:
            case 2:
                SituationImage = R.raw.dark_blue_with_normal_rain;
                break;
            case 3:
                SituationImage = R.raw.blue_cloud_with_fast_rain;
                break;
            case 4:
            case 5:
                SituationImage = R.raw.cloud;
                break;
            case 6:
                SituationImage = R.raw.snow_blur;
                break;
            case 7:
                SituationImage = R.raw.fog;
                break;
            case 0:
                SituationImage = R.raw.light_rain;
                break;
            default:
                if (sunset_sunrise)
                    SituationImage = R.raw.moon;
                else SituationImage = R.raw.sun;
                break;
        }
        return SituationImage;
    }

    /**
     * Maps the symbol code to display text. The hour is parsed, so a non-numeric hour throws, but
     * the hour does not change the result. clearsky_day, clearsky_night and unknown codes share
     * the default text, lightsnow and lightsleet share one text, and rain returns an empty string.
     */
    private String getTextWeatherCondition(String Weather_SituationCode, String Clock) {
        int Situation;
        int hour = Integer.parseInt(Clock);
        if (hour <= 19) {
            Integer.parseInt(Clock);
        }
        switch (Weather_SituationCode) {
            case "cloudy":
                Situation = 5;
                break;
            case "clearsky_night":
                Situation = 12;
                break;
            case "lightsleet":
                Situation = 8;
                break;
            case "fog":
                Situation = 7;
                break;
            case "rain":
                Situation = 2;
                break;
            case "heavyrain":
                Situation = 1;
                break;
            case "rainshowers_day":
                Situation = 3;
                break;
            case "clearsky_day":
                Situation = 11;
                break;
            case "lightsnow":
                Situation = 6;
                break;
            case "lightrainshowers_day":
                Situation = 0;
                break;
            case "fair_night":
                Situation = 9;
                break;
            case "partlycloudy_night":
                Situation = 4;
                break;
            default:
                Situation = -1;
                break;
        }
        switch (Situation) {
            case 0:
                return "رگبار سبک باران";
            case 1:
                return "باران شدید";
            case 2:
                return "";
            case 3:
                return "رگبار باران";
            case 4:
                return "قسمتی ابری";
            case 5:
                return "ابری";
            case 6:
                return "برف سبک";
            case 7:
                return "مه";
            case 9:
                return "هوای صاف";
            case 8:
                return "برف سبک";
            default:
                return "آسمان صاف";
        }
    }

    /**
     * Sends os, type and language tags to OneSignal. Success drops pushHandler; failure schedules
     * another try 3 seconds later, so sending repeats until one succeeds.
     */
    public void sendTags() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("os", "android");
            obj.put("type", "passenger");
            obj.put("language", AndroidUtilities.getDefaultLanguageText());
            OneSignal.sendTags(obj, new OneSignal.ChangeTagsUpdateHandler() {
                @Override
                public void onSuccess(JSONObject inResponse) {
                    pushHandler = null;
                }

                @Override
                public void onFailure(OneSignal.SendTagsError error) {
                    sendPushTokenByInterval();
                }
            });
        } catch (Exception e) {
            Log.e("salah", LogcatHasher.encrypt("Exception33 ==> " + e.getMessage()));
        }
    }

    /**
     * Creates the main-looper handler on first use and schedules one sendTags call 3000 ms later.
     */
    public void sendPushTokenByInterval() {
        try {
            if (pushHandler == null) {
                pushHandler = new Handler(Looper.getMainLooper());
            }
            if (pushHandler != null) {
                pushHandler.postDelayed(() -> {
                    try {
                        sendTags();
                    } catch (Exception e) {
                        Log.e("salah", "Exception b1=> " + e.getMessage());
                    }
                }, 3000);
            }
        } catch (Exception e) {
            Log.e("salah", LogcatHasher.encrypt("Exception34 ==> " + e.getMessage()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code used to ask for the overlay permission
        if (resultCode == 122) {
                startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        }
    }

    /**
     * Builds the client only once. onStart connects it, and the location buttons and
     * retrieveAndZoomToLocation check isConnected before using it.
     */
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        }
    }

    /**
     * Both branches wait 1000 ms before changing the strip, so of two calls close together the
     * later one decides the final state.
     */
    private void start_linear_loading(boolean show) {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(() -> runOnUiThread(() -> {

                if (show) {
                    update_of_situation.setVisibility(View.VISIBLE);
                } else {
                    update_of_situation.setVisibility(View.GONE);
                }

            }), 1000);
        } catch (Exception e) {
            Log.e("salah", "Exception35 ==> " + e.getMessage());
        }
    }

    /**
     * Hides the start and stop button while a travel request is pending and shows it again
     * afterwards. Before the popup is inflated the button is null and nothing happens.
     */
    public void showTravelLoading(boolean show) {
        try {
            if (show) {
                if (travel_info_popup_start_stop_travel_btn != null)
                    travel_info_popup_start_stop_travel_btn.setVisibility(View.GONE);
            } else {
                if (travel_info_popup_start_stop_travel_btn != null)
                    travel_info_popup_start_stop_travel_btn.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("salah", "Exception 36==> " + e.getMessage());
        }
    }
    /**
     * Reuses the travel question layout with the cancel button hidden and the dialog not
     * cancelable. Confirm is the only way out: it records the choice, closes the dialog and opens
     * the autostart screen from intent.
     */
    public void ShowProtectedDialog(Intent intent) {
        AppCompatDialog q_travel_dialog = new AppCompatDialog(this);
        q_travel_dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        q_travel_dialog.setContentView(R.layout.question_travel_dialog);
        q_travel_dialog.setCancelable(false);
        ConstraintLayout qtd_btns_lay = q_travel_dialog.findViewById(R.id.qtd_btns_lay);
        gravityHelper.reverseLinearLayout(qtd_btns_lay);
        TextView qtd_message_txt = q_travel_dialog.findViewById(R.id.qtd_message_txt);
        TextView qtd_title = q_travel_dialog.findViewById(R.id.qtd_title);
        FrameLayout qtd_ok = q_travel_dialog.findViewById(R.id.qtd_ok);
        FrameLayout qtd_cancel = q_travel_dialog.findViewById(R.id.qtd_cancel);
        BoldTextView qtd_ok_txt = q_travel_dialog.findViewById(R.id.qtd_ok_txt);
        BoldTextView qtd_cancel_txt = q_travel_dialog.findViewById(R.id.qtd_cancel_txt);
        qtd_message_txt.setText(R.string.protected_dialog_message);
        qtd_title.setText(R.string.global_app_name);
        qtd_ok_txt.setText(R.string.confirm);
        qtd_cancel.setVisibility(View.GONE);
        qtd_ok.setOnClickListener(view1 -> {
            userSession.setIsProtectedDialogShown(true);
            q_travel_dialog.dismiss();
            startActivity(intent);
        });
        q_travel_dialog.show();

    }

    /**
     * Takes the app's single socket.
     */
    private void desfineMapVariables() {
        socket = ((App) App.getGcontext()).getSingleSocket();
    }

    /**
     * The fragment names used in this class are reserve_travel_list_item, travel_list_item,
     * transaction_list, my_bank, message_list_item and required_setting.
     */
    public void setDrawerItemFragment(String fragmentName) {
        Intent intent = new Intent();
        intent.setClass(this, DrawerActivity.class);
        intent.putExtra("replaced_fragment", fragmentName);
        startActivity(intent);
    }

    /**
     * Only ConnectionResult.SUCCESS counts; any other result, such as a needed update, counts as
     * unavailable.
     */
    private boolean isGooglePlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    /**
     * Posts through EventBus so onUiEvents builds the offer popup on the main thread, even when
     * the caller runs on the background thread of onAsyncEvents.
     */
    public void showNewRequest(NewTravelRequestPopUpModel model) {
        EventBus.getDefault().post(new UiEvents("showNewRequest", model));
    }
    //endregion

    //endregion




    //region show_bottom_travel_popup
    public void showBottomTravelPopUp(final TravelPopUpModel travelPopUpModel) {
        // Shows the bottom travel popup for a confirmed or started travel. It first drops the
        // lock-screen and fullscreen flags and hides the main controls. It then inflates the popup
        // if needed and fills it in the callback, which createTravelPopUpView runs synchronously.
        try {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            Log.e("driverlog", "Exception37 ==> " + e.getMessage());
        }

        mainControllerLayout.setVisibility(View.GONE);

        createTravelPopUpView(new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... object) {

                travel_info_popup_stop_time_lay = travel_popup.findViewById(R.id.travel_info_popup_stop_time_lay);
                new OSRMRoadManager(getApplicationContext(), "exampleDriver");
                //region ids
                travel_popup_delivery_details_btn = travel_popup.findViewById(R.id.travel_popup_delivery_details_btn);
                //endregion

                if (!arrival_distnace.equalsIgnoreCase("")) {
                    travel_popup_distance.setText(arrival_distnace + " km");
                } else {
                    travel_popup_distance.setText("-- km");
                }

                if (!arrival_time.equals("")) {
                    travel_popup_time.setText(arrival_time);
                } else {
                    travel_popup_time.setText("");
                }


                // Click handlers are wired once per travel; the flag lives in
                // travelOperationsController, whose resetAllFlags runs in clearTravelOperation.
                // Later calls reuse the handlers, which keep the travelPopUpModel of the first
                // call.
                if (!travelOperationsController.is_setOnClickListeners_fired) {
                    travelOperationsController.is_setOnClickListeners_fired = true;

                    //region set images
                    if (service_type.equalsIgnoreCase("delivery") || service_type.contains("truck")) {
                        travel_info_popup_call_btn.setImageResource(R.drawable.ic_call_delivery);
                        //region set onclicks
                        travel_popup_delivery_details_btn.setOnClickListener(view -> {
                            if (dialogsBuilder != null) {
                                dialogsBuilder.ShowDeliveryDataDialog(travelPopUpModel.receiverDataModel, travelPopUpModel.receiverDataModel.isAfterpay());
                            }
                        });
                        travel_info_popup_stop_time_lay.setOnClickListener(view -> {
                            if (dialogsBuilder != null) {
                                dialogsBuilder.ShowDeliveryDataDialog(travelPopUpModel.receiverDataModel, travelPopUpModel.receiverDataModel.isAfterpay());
                            }
                        });
                        //endregion
                        travel_popup_delivery_details_btn.setVisibility(View.VISIBLE);
                    } else {
                        travel_info_popup_call_btn.setImageResource(R.drawable.callpassenger);
                        if (travel_popup_delivery_details_btn != null)
                            travel_popup_delivery_details_btn.setVisibility(View.GONE);
                    }
                    //endregion

                    invalidateOptionsMenu();
                    // With resume false these only store the travel id and the customer phone for
                    // the popup menu actions.
                    putOffTravel(travelPopUpModel.travel_id, false);
                    cancelTravel(travelPopUpModel.travel_id, false);
                    callAction(travelPopUpModel.customer_phone, false);
                    //region oclick


                    travel_info_popup_call_btn.setOnClickListener(view -> {
                        if (service_type.equalsIgnoreCase("delivery") || service_type.contains("truck")) {
                            dialogsBuilder.ShowCallWithPassengerDialog(new NetworkResponseCallback() {
                                @Override
                                public void onSuccess(Object... object) {
                                    if ((Boolean) object[0]) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + (travelPopUpModel.customer_phone.trim().startsWith("98") ? "+" + travelPopUpModel.customer_phone.trim() : travelPopUpModel.customer_phone.trim())));
                                        startActivity(intent);
                                    } else {
                                        if (travelPopUpModel != null) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            String phoneNumber = travelPopUpModel.receiverDataModel.getPhone_number().trim();
                                            String formattedNumber = phoneNumber.startsWith("98") ? "+" + phoneNumber : phoneNumber;
                                            intent.setData(Uri.parse("tel:" + formattedNumber));
                                            startActivity(intent);
                                        }

                                    }
                                }

                                @Override
                                public void onError(int status, String message) {

                                }

                                @Override
                                public void notConnection() {

                                }
                            });
                        } else {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + (travelPopUpModel.customer_phone.trim().startsWith("98") ? "+" + travelPopUpModel.customer_phone.trim() : travelPopUpModel.customer_phone.trim())));
                            startActivity(intent);
                        }

                    });


                    // Moves the travel forward one step per tap, disabling the button first
                    // against double taps. Before arrival it sends the arrived emit, gated on
                    // App.connection_state. After arrival it writes isArrivedForchangeMenu true
                    // and, gated on checkInternetConnection, either confirms and finishes a
                    // started travel or starts it.
                    travel_info_popup_start_stop_travel_btn.setOnClickListener(view -> {

                        editor.putString("isArrivedForchangeMenu", "false").apply();
                        invalidateOptionsMenu();
                        travel_info_popup_start_stop_travel_btn.setEnabled(false);
                        if (!is_arrived) {// just accept travel not arrived to source yet
                            if (App.connection_state) {
                                RecieveTaxiOperations(travelPopUpModel.travel_id);
                            } else {
                                To_ast(getString(R.string.no_internet_connection_msg));
                            }
                        } else {// we before arrived to source so start or stop travel
                            editor.putString("isArrivedForchangeMenu", "true").apply();
                            if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {

                                // A started travel asks for confirmation first. A no re-enables
                                // the button; a yes opens the factor.
                                if (userSession.getTravelState() != null && userSession.getTravelState().equalsIgnoreCase("travel_started")) {
                                    dialogsBuilder.ShowFactorOpenQuestionDialog(new NetworkResponseCallback() {
                                        @Override
                                        public void onSuccess(Object... object) {
                                            if ((boolean) object[0]) {
                                                FinishBtnOperations(travelPopUpModel.travel_id);
                                            } else {
                                                travel_info_popup_start_stop_travel_btn.setEnabled(true);
                                            }
                                        }

                                        @Override
                                        public void onError(int status, String message) {
                                            Log.e("driverlog", "Exception38 ==> " + message);
                                        }

                                        @Override
                                        public void notConnection() {

                                        }
                                    });
                                } else {
                                    StartBtnOperations(travelPopUpModel.travel_id);
                                }
                            } else {
                                travel_info_popup_start_stop_travel_btn.setEnabled(true);
                                To_ast(getString(R.string.no_internet_connection_msg));
                            }
                        }

                    });

                    //endregion

                }// end is_setOnClickListeners_fired


                // Top map padding is 155 with a second destination and 100 without; the bottom
                // stays 160.
                if (mapPresentor.getMap() != null) {
                    if (travelPopUpModel.second_destination_lat != 0.0) {
                        mapPresentor.setPadding(0, 155, 0, 160);
                    } else {
                        mapPresentor.setPadding(0, 100, 0, 160);
                    }

                }

                // set customer name
                travel_info_popup_passenger_name_txt.setText(travelPopUpModel.getCustomerFullName());
                travel_info_popup_passenger_name_txt1.setText(travelPopUpModel.getCustomerFullName());

                // set service title
                travel_info_popup_passenger_name_title.setText(AndroidUtilities.getString((service_type.equalsIgnoreCase("delivery") || service_type.contains("truck")) ? R.string.travel_view_sender_name : R.string.travel_view_passenger_name));


                changeOptionsWithValues(travelPopUpModel.source_lat, travelPopUpModel.source_lan, travelPopUpModel.destination_lat, travelPopUpModel.destination_lan, travelPopUpModel.is_two_way, travelPopUpModel.second_destination_lat, travelPopUpModel.second_destination_lan, travelPopUpModel.second_destination_place_name, travelPopUpModel.stop_time,
                        travelPopUpModel.stop_time_value);

                // Delivery travels show the two in-travel messages in swapped order.
                if (service_type.equalsIgnoreCase("delivery")) {
                    travel_info_popup_wallet_txt_one.setText(messages.during_travel_message_two);
                    travel_info_popup_wallet_txt_two.setText(messages.during_travel_message_one);
                } else {
                    travel_info_popup_wallet_txt_one.setText(messages.during_travel_message_one);
                    travel_info_popup_wallet_txt_two.setText(messages.during_travel_message_two);
                }


                // The span colors only the label prefix, from index 0 to the label's length,
                // leaving the place name in the default color.
                SpannableString origin_str = new SpannableString(AndroidUtilities.getString(R.string.origin) + " " + travelPopUpModel.source_place);
                origin_str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MainActivity.this, R.color.textLight)), 0, AndroidUtilities.getString(R.string.origin).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mf_source_address.setText(origin_str);
                if (travelPopUpModel.second_destination_lat != 0.0) {
                    SpannableString destination_str = new SpannableString(AndroidUtilities.getString(R.string.first_destination) + " " + travelPopUpModel.destination_place);
                    destination_str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MainActivity.this, R.color.textLight)), 0, AndroidUtilities.getString(R.string.first_destination).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mf_destination_address.setText(destination_str);
                } else {
                    SpannableString destination_str = new SpannableString(AndroidUtilities.getString(R.string.destination) + " " + travelPopUpModel.destination_place);
                    destination_str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MainActivity.this, R.color.textLight)), 0, AndroidUtilities.getString(R.string.destination).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mf_destination_address.setText(destination_str);
                }
                // A blank exact address leaves the view's previous text in place.
                if (!travelPopUpModel.exact_source_address.trim().equalsIgnoreCase("")) {
                    SpannableString exact_source_address_str = new SpannableString(AndroidUtilities.getString(R.string.exact_origin_address) + " " + travelPopUpModel.exact_source_address);
                    exact_source_address_str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MainActivity.this, R.color.textLight)), 0, AndroidUtilities.getString(R.string.exact_origin_address).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    travel_popup_exact_source_addess.setText(exact_source_address_str);
                }

                // A started travel shows the destination rows and the arrived or delivered text.
                // Otherwise the destination rows stay hidden, and the button reads receive before
                // arrival and pick up package or passenger riding after it.
                if (userSession.getTravelState() != null && userSession.getTravelState().equalsIgnoreCase("travel_started")) {
                    ab_center_txt.setText(R.string.travel_view_travel_start_title);
                    travel_popup_popup_destination_layout.setVisibility(View.VISIBLE);
                    if (travelPopUpModel.second_destination_lat != 0.0) {
                        travel_popup_popup_second_destination_layout.setVisibility(View.VISIBLE);
                    } else {
                        travel_popup_popup_second_destination_layout.setVisibility(View.GONE);
                    }
                    if (service_type.equals("delivery")) {
                        travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_delivered_package_btn);
                    } else {
                        travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_arrived_to_destination_btn);
                    }
                    travel_popup_popup_destination_layout.setVisibility(View.VISIBLE);
                } else {
                    travel_popup_popup_destination_layout.setVisibility(View.GONE);
                    if (!is_arrived) {
                        travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_recieve_btn);
                    } else {
                        if (service_type.equals("delivery")) {
                            travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_get_package_btn);
                        } else if (service_type.contains("truck")) {
                            travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_get_package_btn);
                        } else {
                            travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_passenger_riding_btn);
                        }


                    }

                    travel_popup_popup_second_destination_layout.setVisibility(View.GONE);

                }


                // addMarker reuses existing markers, and zoomToMarkersByFilter zooms at most once
                // per marker set, so repeated calls do not jump the camera.
                addMarker("ORIGIN", travelPopUpModel.source_lat, travelPopUpModel.source_lan);
                addMarker("DESTINATION", travelPopUpModel.destination_lat, travelPopUpModel.destination_lan);

                zoomToMarkersByFilter(110, 160, travelPopUpModel.source_lat,
                        travelPopUpModel.source_lan, travelPopUpModel.destination_lat, travelPopUpModel.destination_lan, travelPopUpModel.second_destination_lat, travelPopUpModel.second_destination_lan);

                // When called off the main thread it also posts show_timer_popup, whose handler
                // hides the main controls on the main thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    EventBus.getDefault().post(new UiEvents("show_timer_popup"));
                }




            }
            @Override
            public void onError(int status, String message) {

                Log.e("driverlog", "Exception 39==> " + message);

            }

            @Override
            public void notConnection() {

            }
        });


    }


    /**
     * The wait dialog is shown before the emit. The ack, the error path and noConnection post
     * dismiss_wait_loading. Status 0 shows the generic fatal message; any other status shows the
     * server message.
     */
    public void NewTravelCancelBtnOperations(String travel_id) {
        if (App.connection_state) {

            showWaitDialog();
            mainActivityPresentor.getSocketHandler().taxiRefuseTravelEmit(travel_id, new CustomAck() {
                @Override
                public void call(Object... object) {
                    EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                    // The handler for this event clears the travel and shows the refusal dialog.
                    EventBus.getDefault().post(new UiEvents("taxi_refuse_travel_true_result"));

                }

                @Override
                public void onError(int status, String message) {
                    Log.e("driverlog", "Exception40 ==> " + message);
                    EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));

                    if (status == 0) {
                        To_ast(getString(R.string.fatal_error_msg));
                    } else {
                        To_ast(message);
                    }
                }

                @Override
                public void noConnection() {
                    EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                    To_ast(getString(R.string.no_internet_connection_msg));

                }
            });
        } else {
            To_ast(getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Cancels an accepted travel. Success stops the alarm and posts
     * taxi_cancel_travel_true_result, whose handler hides the wait strip, clears the travel and
     * shows the cancel dialog. Status 0 clears the travel locally with the generic error; other
     * statuses only show the server message.
     */
    public void CancelBtnOperations(String travel_id) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            showWaitDialog();
            mainActivityPresentor.getSocketHandler().taxiCancelTravelEmit(travel_id, new CustomAck() {
                @Override
                public void call(Object... object) {
                    DriverBroadcastManager.stopAlarm();
                    EventBus.getDefault().post(new UiEvents("taxi_cancel_travel_true_result"));
                }

                @Override
                public void onError(int status, String message) {
                    Log.e("driverlog", "Exception46 ==> " + message);
                    EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                    if (status == 0) {
                        EventBus.getDefault().post(new UiEvents("clear_travel"));
                        To_ast(getString(R.string.fatal_error_msg));
                    } else {
                        To_ast(message);
                    }
                }

                @Override
                public void noConnection() {
                    EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                    To_ast(getString(R.string.no_internet_connection_msg));

                }
            });
        } else {
            To_ast(getString(R.string.no_internet_connection_msg));
        }
    }


    /**
     * Opens the fare factor at the end of a travel. It hides the popup menu and the button, then
     * fetches the factor. Success builds TravelFactorPopupView from ten values and posts
     * show_factor_dialog to show it on the main thread. An error posts get_travel_factor_error,
     * which re-enables the button.
     */
    public void FinishBtnOperations(String travel_id) {


        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            if (popupMenu != null) {
                popupMenu.dismiss();
            }
            showTravelLoading(true);

            mainActivityPresentor.getTravelFactor(new NetworkResponseCallback() {
                @Override
                public void onSuccess(Object... object) {

                    EventBus.getDefault().post(new UiEvents("dismiss_travel_loading"));
                    // Values 0, 1, 2 and 5 are turned into text; values 3, 4, 6, 7 and 8 must
                    // already be strings and value 9 a Boolean, or the cast throws.
                    FactorPopupView = new TravelFactorPopupView(MainActivity.this, String.valueOf(object[0]), String.valueOf(object[1]), String.valueOf(object[2]), (String) object[3],
                            (String) object[4], String.valueOf(object[5]), (String) object[6], (String) object[7], (String) object[8],
                            ((Boolean) object[9]), isRtl, gravityHelper);
                    EventBus.getDefault().post(new UiEvents("show_factor_dialog"));

                }

                @Override
                public void onError(int status, String message) {


                    Log.e("driverlog", "Exception47 ==> " + message);
                    EventBus.getDefault().post(new UiEvents("get_travel_factor_error"));


                }

                @Override
                public void notConnection() {
                    EventBus.getDefault().post(new UiEvents("dismiss_travel_loading"));
                    travel_info_popup_start_stop_travel_btn.setEnabled(true);
                    To_ast(getString(R.string.no_internet_connection_msg));
                }
            });
        } else {
            EventBus.getDefault().post(new UiEvents("dismiss_travel_loading"));
            travel_info_popup_start_stop_travel_btn.setEnabled(true);
            To_ast(getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Refreshes the factor popup only while it is showing and the activity is not finishing;
     * errors from the refresh are logged.
     */
    public void updateTravelFactorData() {
        if (FactorPopupView != null && FactorPopupView.isShowing() && !isFinishing())
            try {
                FactorPopupView.getNewTravelFactorInfo(false);
            } catch (Exception e) {
                Log.e("driver_app", "exception48 ==> " + e.getMessage());
            }
    }

    /**
     * Sends the finish emit with the stored travel id and the travel time from the factor. Success
     * ends in finished_operations and the travel_finished event. Every error shows its message,
     * and error 0 also clears the travel.
     */
    public void onTravelFactorBtnClicked(int traveltime) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            if (FactorPopupView != null) {
                FactorPopupView.ShowTravelFactorLoading(true);
            }
            FactorPopupView.travel_factor_ok_btn.setEnabled(true);
            mainActivityPresentor.getSocketHandler().taxiFinishTravelEmit(userSession.getTravel_id(), traveltime, new CustomAck() {
                @Override
                public void call(Object... args) {
                    EventBus.getDefault().post(new UiEvents("dismiss_factor_loading"));
                    finished_operations();
                }

                @Override
                public void onError(int errornumber, String error) {
                    Log.e("driver_app", "Exception49 ==> " + error);
                    EventBus.getDefault().post(new UiEvents("dismiss_factor_loading"));
                    if (errornumber == 0) {
                        EventBus.getDefault().post(new UiEvents("clear_travel"));
                        To_ast(error);
                    } else if (errornumber == -3)
                        To_ast(error);
                    else To_ast(error);
                }

                @Override
                public void noConnection() {
                    EventBus.getDefault().post(new UiEvents("dismiss_factor_loading"));
                    To_ast(getString(R.string.no_internet_connection_msg));
                }
            });
        } else {
            FactorPopupView.travel_factor_ok_btn.setEnabled(true);
            EventBus.getDefault().post(new UiEvents("dismiss_factor_loading"));
            To_ast(getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Sends the start emit. The button is re-enabled right away while the loading state hides it.
     * Success posts taxi_start_travel_emit_successfull with true, which stores the travel_started
     * state. Each failure posts taxi_start_travel_emit_error, which shows the button again.
     */
    public void StartBtnOperations(String travel_id) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            showTravelLoading(true);
            travel_info_popup_start_stop_travel_btn.setEnabled(true);
            mainActivityPresentor.getSocketHandler().taxiStartTravelEmit(travel_id, new CustomAck() {
                @Override
                public void call(Object... args) {
                    EventBus.getDefault().post(new UiEvents("taxi_start_travel_emit_successfull", true));
                }

                @Override
                public void onError(int errornumber, String error) {
                    Log.e("driver_app", "Exception50 ==> " + error);
                    if (errornumber == 0) {
                        EventBus.getDefault().post(new UiEvents("taxi_start_travel_emit_error", false));
                        To_ast(getString(R.string.fatal_error_msg));

                    } else {
                        EventBus.getDefault().post(new UiEvents("taxi_start_travel_emit_error", false));
                        To_ast(error);
                    }
                }

                @Override
                public void noConnection() {
                    EventBus.getDefault().post(new UiEvents("taxi_start_travel_emit_error", false));
                    To_ast(getString(R.string.no_internet_connection_msg));
                }
            });
        } else {
            showTravelLoading(false);
            EventBus.getDefault().post(new UiEvents("taxi_start_travel_emit_error"));
            To_ast(getString(R.string.no_internet_connection_msg));
        }

    }

    /**
     * Sends the put-off emit. Success posts taxi_put_off_travel, which clears the stored travel
     * and shows the put-off dialog; error 0 also clears the travel.
     */
    public void PutOffBtnOperations(String travel_id) {

        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            showWaitDialog();
            mainActivityPresentor.getSocketHandler().taxiPutOffTravelEmit(travel_id, new CustomAck() {
                @Override
                public void call(Object... args) {
                    EventBus.getDefault().post(new UiEvents("taxi_put_off_travel"));

                }

                @Override
                public void onError(int errornumber, String error) {
                    Log.e("driver_app", "Exception 51==> " + error);
                    if (errornumber == 0) {
                        EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                        To_ast(getString(R.string.fatal_error_msg));
                        EventBus.getDefault().post(new UiEvents("clear_travel"));


                    } else {
                        EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                        To_ast(error);
                    }
                }

                @Override
                public void noConnection() {
                    EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                    To_ast(getString(R.string.no_internet_connection_msg));
                }
            });
        } else
            To_ast(getString(R.string.no_internet_connection_msg));

    }

    /**
     * Reports arrival at the pickup point. Success posts taxi_arrived, which sets is_arrived and
     * changes the button text, and an error posts taxi_arrived_error. No connection reuses the
     * start-error event to show the button again.
     */
    public void RecieveTaxiOperations(String travel_id) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            showTravelLoading(true);
            mainActivityPresentor.getSocketHandler().taxiArrivedEmit(travel_id, new CustomAck() {
                @Override
                public void call(Object... args) {
                    EventBus.getDefault().post(new UiEvents("taxi_arrived", true));
                }

                @Override
                public void onError(int errornumber, String error) {
                    Log.e("driver_app", "Exception52 ==> " + error);
                    EventBus.getDefault().post(new UiEvents("taxi_arrived_error"));
                }

                @Override
                public void noConnection() {
                    EventBus.getDefault().post(new UiEvents("taxi_start_travel_emit_error", false));
                    To_ast(getString(R.string.no_internet_connection_msg));
                }
            });
        } else {
            showTravelLoading(false);
            travel_info_popup_start_stop_travel_btn.setEnabled(true);
            To_ast(getString(R.string.no_internet_connection_msg));

        }

    }

    /**
     * Routes toasts through EventBus so they are shown on the main thread whatever thread calls
     * this.
     */
    public void To_ast(String msg) {
        EventBus.getDefault().post(new UiEvents("show_toast", msg));
    }

    /**
     * Handles an offer for this driver; a taxi_timer_time of 0 clears the travel instead. With no
     * offer popup it stores the taxi location, service type and messages, posts markers, acks with
     * true and shows the popup. With a popup already up it acks only when args carries the same
     * travel id. The closing notification runs whenever the activity is not marked as showing,
     * even after a parse error.
     */
    public void support_confirmed_operations(JSONObject args, CustomAck ack) {
        try {
            NewTravelRequestPopUpModel new_travel = JSONParser.getObj(args, NewTravelRequestPopUpModel.class);
            if (new_travel.taxi_timer_time == 0) {
                EventBus.getDefault().post(new UiEvents("clear_travel"));
            } else if (new_travel_suggest_popup == null) {
                mLatitude = new_travel.taxi_location_lat;
                mLongitude = new_travel.taxi_location_lan;
                service_type = new_travel.service_type;
                messages = new_travel.travelMessages;
                EventBus.getDefault().post(new UiEvents("support_confirmed_operations", new_travel.source_lat,
                        new_travel.source_lan, new_travel.destination_lat, new_travel.destination_lan,new_travel.second_destination_lat,new_travel.second_destination_lan));
                if (ack != null)
                    ack.call(true);
                showNewRequest(new_travel);
            } else {
                if (ack != null)
                    if (userSession.getTravel_id() != null && userSession.getTravel_id().equalsIgnoreCase(args.getString("_id")))
                        ack.call(true);
            }
        } catch (JSONException e) {
            Log.e("driver_app", LogcatHasher.encrypt("Exception  ==> " + e.getMessage()));
        }
        if (!App.MainActivityShowingForEmits)
            showNotification.show(getString(R.string.new_travel_view_title), getString(R.string.notify_new_travel_message), true, true);
    }

    /**
     * Posts travel_finished so the finish is handled on the main thread.
     */
    public void finished_operations() {
        EventBus.getDefault().post(new UiEvents("travel_finished"));

    }

    public void support_canceled_operations() {
        EventBus.getDefault().post(new UiEvents("support_canceled_travel"));
    }

    public void customer_canceled_operations() {
        EventBus.getDefault().post(new UiEvents("customer_canceled_travel"));
    }

    /**
     * Centers the map once it has loaded: on the fixed default position when location is off,
     * otherwise on the last known location.
     */
    @Override
    public void onMapLoaded() {
        if (mapPresentor != null && mapPresentor.getMap() != null) {
            if (!getGPSStatus()) {
                moveCameraToDefaultLocation();
            } else {
                retrieveAndZoomToLocation();
            }
        }
    }

    /**
     * Moves to a fixed default coordinate, then zooms to 17 over 300 ms.
     */
    private void moveCameraToDefaultLocation() {
        // Move to default location
        mapPresentor.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(33.3128,44.3615)));
        mapPresentor.getMap().animateCamera(CameraUpdateFactory.zoomTo(17f), 300, null);
    }

    /**
     * Reads the last location on a new thread and posts the zoom to 15 back to the UI thread.
     * Without a connected client, or with a null location, nothing happens.
     */
    private void retrieveAndZoomToLocation() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
            } else {
                new Thread(() -> {
                    Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        runOnUiThread(() -> mapPresentor.zoomToMarker(new LatLng(latitude, longitude), 15));
                    }
                }).start();
            }
        }
    }

    /**
     * Stores the new position and the caller's GoogleApiClient. It zooms to 14 only once
     * (locdetect), and only when no travel state is set or the state is neither support_confirmed
     * nor taxi_confirmed. For example, with state taxi_confirmed it skips the zoom and leaves
     * locdetect at 0, so a later update can still zoom.
     */
    @Override
    public void changeLocation(double lat, double lon, int level, GoogleApiClient mGoogleApiClient) {
        try {
            mLatitude = lat;
            mLongitude = lon;
            this.mGoogleApiClient = mGoogleApiClient;
            LatLng point = new LatLng(mLatitude, mLongitude);
            if (App.MainActivityLoaded) {
                if (locdetect == 0)
                    if (mapPresentor != null && mapPresentor.getMap() != null && (App.getInstance().GetAppInfo() == null || App.getInstance().GetAppInfo().getTravelState() == null)) {
                        mapPresentor.zoomToMarker(point,14);
                        locdetect = 1;
                    } else if (mapPresentor != null && App.getInstance().GetAppInfo().getTravelState() != null
                            && !App.getInstance().GetAppInfo().getTravelState().equals("support_confirmed") &&
                            !App.getInstance().GetAppInfo().getTravelState().equals("taxi_confirmed") && mapPresentor.getMap() != null)  {
                        mapPresentor.zoomToMarker(point,14);
                        locdetect = 1;
                    }
            }
        } catch (Exception e) {

            Log.e("driver_app", "Exception 53==> " + e.getMessage());
        }


    }

    @Override
    public void locationSettingChanged(boolean state) {
        ShowGpsOnDialogIfNeeded();
    }

    /**
     * Forwards travel updates once the screen is ready (Loading_fragment_state >= 2). Socket
     * updates go on unchanged with addToQueue true. Polled updates, unless stopUiChanges is set,
     * get readable arrival values by integer division: 125 seconds becomes '2:5' and 3400 meters
     * '3 km'.
     */
    @Override
    public void newDataCheck(boolean FromSocketIOTravelUpdate, UpdateTravelDataResponse updateTravelDataResponse) {

        if (updateTravelDataResponse != null) {
            if (Loading_fragment_state >= 2) {
                if (FromSocketIOTravelUpdate) {
                    try {
                        EventBus.getDefault().post(new AsyncEvents("call_back_function", updateTravelDataResponse.getTravelData().get("state").getAsString(), new JSONObject(updateTravelDataResponse.getTravelData().toString())
                                , true));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JsonObject TravelData = updateTravelDataResponse.getTravelData();
                        if (travelOperationsController.stopUiChanges) {
                            ///// Don't Change UI data  reason is old travelOperations
                        }else {
                            int arrivalTimeSec = updateTravelDataResponse.arrival_time;
                            int arrivalDistanceMeter = updateTravelDataResponse.arrival_distnace;
                            TravelData.addProperty("arrival_time", arrivalTimeSec / 60 + ":" + arrivalTimeSec % 60);
                            TravelData.addProperty("arrival_distnace", arrivalDistanceMeter / 1000 + " km");
                            EventBus.getDefault().post(new AsyncEvents("call_back_function", updateTravelDataResponse.getTravelData().get("state").getAsString(), new JSONObject(TravelData.toString())
                                    , false));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        }


    }


    /**
     * Shows the start loading. When either the internet check or App.connection_state fails, it
     * hides the spinner at once and shows the connecting text instead.
     */
    public void appLoadingStart() {
        if (!update_checked) {
            mainActivityPresentor.sendUpdateCheckInfo();
        }
        app_start_loading_layout_try_txt.setText(R.string.loading);
        showAppLoading(true, false);
        if (!(App.getInstance().checkInternetConnection().isInternetCeonnected() && App.connection_state))
            showAppLoading(false, true);
    }


    /**
     * Wraps the map in MapPresentor, then raises Loading_fragment_state. When online it checks
     * Play services, falling back to the GPS dialog; when offline it shows the connecting text.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapPresentor = new MapPresentor(MainActivity.this, googleMap, getResources());
        if (mapPresentor.getMap() != null) {
            App.isMaploaded = true;
            readyForEmitListener();
           if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                if (!isGooglePlayServicesAvailable())
                    dialogsBuilder.ShowGooglePlayServiceErrorDialog();
                else
                    ShowGpsOnDialogIfNeeded();
            } else
                showAppLoading(false, true);


        }
    }


    /**
     * Removes every stored polyline and the last one drawn, then empties the list.
     */
    private void clearPolylines() {
        if (polylines != null) {
            for (Polyline polyline : polylines) {
                polyline.remove();
            }
            if (polyline != null) {

                polyline.remove();
            }

            polylines.clear();
            polyline = null;
        }
    }

    /**
     * Returns the screen to its idle state after any end of a travel. It resets messages, ids and
     * dialogs, removes the popups and markers, cancels the timer, clears the map, drops travel id
     * and state from userSession and reloads driver data. Many event handlers call it, so each
     * step tolerates fields that are already cleared.
     */
    public void clearTravelOperation() {
        arrival_time = "";
        arrival_distnace = "";


        try {
            OneSignal.cancelNotification(0);
        } catch (Exception E) {
            Log.e("driver_app", "onSignal Exception ==> " + E.getMessage());
        }

        if (dialogsBuilder != null && dialogsBuilder.taxi_confirmed_dialog != null)
            dialogsBuilder.taxi_confirmed_dialog = null;


        App.getInstance().GetAppInfo().setTaxiConfirmedMessageDialogShown(false);
        transaction_id = "";
        cancel_id = "";
        putoff_id = "";
        callAction_number = "";
        messages.clearAllMessages();
        // Sends the stopnewtravelnotification local broadcast, the same one sent when an offer is
        // accepted or times out.
        Intent local = new Intent("stopnewtravelnotification");
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(local);
        try {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception E) {
            Log.e("driver_app", "Exception 54==> " + E.getMessage());
        }

        if (dialogsBuilder != null){
            dialogsBuilder.clearStackedDialogs();
            dialogsBuilder.deliveryDialog=null;
        }
        main_page_my_location_btn.setVisibility(View.VISIBLE);
        ab_center_txt.setText("خوش آمدید");


        if (travel_popup != null) {
            // removeTravelPopupView also nulls travel_popup, so the next travel inflates a new
            // popup and binds new views.
            removeTravelPopupView();
        }

        is_arrived = false;

        map_fragment_map_btn.setVisibility(View.VISIBLE);
        travelOperationsController.resetAllFlags();
        EventBus.getDefault().post(new UiEvents("dismiss_apploading"));
        mainControllerLayout.setVisibility(View.VISIBLE);


        // Dismisses the offer popup and stops its Volley queue; the field is nulled below so the
        // next new-travel event builds a fresh popup.
        if (new_travel_suggest_popup != null) {
            removeNewTravelSuggestPopupView();
            if (new_travel_suggest_popup.volleyQueue != null)
                new_travel_suggest_popup.volleyQueue.stop();
        }

        // A new, empty queue, so the next taxi_founded event is not dropped as a duplicate.
        queue.list.clear();
        queue = null;
        queue = new GenerateQueue<>();
        new_travel_suggest_popup = null;

        // ParserTaskRoute creates a new list when it finds this null.
        polylines=null;
        if (sourceMarker!=null)
            sourceMarker.remove();
        if (destinationMarker!=null)
            destinationMarker.remove();
        if (second_destination_marker!=null)
            second_destination_marker.remove();
        second_destination_marker =null;

        if (circle_progress_bar_timer != null) {
            circle_progress_bar_timer.cancel();
            circle_progress_bar_timer = null;
        }
        if (markerPoints != null) {
            markerPoints.clear();
        }
        if (mapPresentor != null) {
            mapPresentor.clear();
            // Top padding goes back to 80 after the travel padding.
            mapPresentor.setPadding(0, 80, 0, 0);
        }
        sourceMarker = null;
        destinationMarker = null;
        second_destination_marker = null;




        userSession.setTravel_id(null);
        userSession.setTravel_state(null);
        // Reloads driver data such as credit and income after every cleared travel.
        sendTaxiAppOpenRequest(true);
        if (popupMenu != null){
            menuItemUpdate(popupMenu.getMenu());
            popupMenu.dismiss();
        }
    }


    /**
     * Raises the alarm stream to its maximum when it is lower; flags 0 means no volume UI is
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaPlayerStartEvent(MediaPlayerStartEvent event) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        if (streamVolume != streamMaxVolume)
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, streamMaxVolume, 0);
    }


    /**
     * Works from any thread: on the main thread it changes views directly, elsewhere through
     * runOnUiThread. Hiding with underSocket true also switches the text to connecting.
     */
    public void showAppLoading(boolean show, boolean underSocket) {
        if (show) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                app_loading.setVisibility(View.VISIBLE);
                app_start_loading_layout_try_txt.setText(R.string.loading);
            } else {
                runOnUiThread(() -> {
                    app_loading.setVisibility(View.VISIBLE);
                    app_start_loading_layout_try_txt.setText(R.string.loading);
                });
            }
        } else {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (underSocket)
                    app_start_loading_layout_try_txt.setText(R.string.app_loading_connecting);
                app_loading.setVisibility(View.GONE);
            } else {
                runOnUiThread(() -> {
                    if (underSocket)
                        app_start_loading_layout_try_txt.setText(R.string.app_loading_connecting);
                    app_loading.setVisibility(View.GONE);
                });
            }
        }
    }


    /**
     * Hides the whole intro layout. It touches views directly, so callers reach it through the
     * main-thread dismiss_apploading event.
     */
    private void dismiss_app_loading() {
        showAppLoading(false, false);
        app_start_loading_layout_try_txt.setText(R.string.loading);
        app_start_loading_layout.setVisibility(View.GONE);
    }

    /**
     * Acts only once the screen is ready, no travel id is stored and this activity is registered
     * on EventBus. With internet it asks for a driver-data refresh and, when status is 1, hides
     * the loading. Without internet and with status 2 it shows the connecting screen and removes
     * the notification.
     */
    @Override
    public void onSocketConnected(int status) {
        try {
            if (Loading_fragment_state >= 2)
                if (App.getInstance().GetAppInfo().getTravel_id() == null)
                    if (EventBus.getDefault().isRegistered(this)) {
                        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                            EventBus.getDefault().post(new UiEvents("app_open_request"));
                            if (status == 1)
                                EventBus.getDefault().post(new UiEvents("dismiss_apploading"));
                        } else if (status == 2) {
                            EventBus.getDefault().post(new UiEvents("show_apploading", getString(R.string.app_loading_connecting)));
                            showNotification.removeNotification(true);
                        }
                    }
        } catch (Exception e) {
            Log.e("MainActivity", "Exception55 ==> " + e.getMessage());
        }
    }


    /**
     * Closes any open credit dialog before showing a new one with val.
     */
    public void ShowCreditDialogWithValue(int val) {
        try {
            if (increaseCreditDialog != null)
                increaseCreditDialog.dismiss();
        } catch (Exception e) {
            Log.e("MainActivity", "Exception56 ==> " + e.getMessage());
        }
        increaseCreditDialog = new IncreaseCreditDialog(this, true, val, isRtl, gravityHelper);
        increaseCreditDialog.show();
    }


    /**
     * Logs out without opening the login screen. It unregisters from EventBus and ModelInterface,
     * removes the notification, deletes stored app data, removes every listener from the socket,
     * drops the OneSignal user id and finishes.
     */
    @Override
    public void onLogOut() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        ModelInterface.getInstance().OnRedirectListenerCallBack(null);
        ModelInterface.getInstance().OnRedirectListenerCallBack_changeLocation(null);
        ModelInterface.getInstance().OnSocketConnectCallBack(null);
        ModelInterface.getInstance().OnLogOutListenerCallBack(null);
        ModelInterface.getInstance().OnCloseActivityCallBack(null);
        ModelInterface.getInstance().OnShowBlockDialogyCallBack(null);
        showNotification.removeNotification(true);
        App.getInstance().GetAppInfo().deleteAppData();
        App.getInstance().getSingleSocket().off();
        OneSignal.removeExternalUserId();
        finish();
    }


    /**
     * Hides the wait strip once the factor is on screen.
     */
    public void onTraveFactorShown() {
        EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
    }


    /**
     * Does what onLogOut does, but it also broadcasts driveroff, lets App start or stop the
     * service and opens LoginActivity before finishing. The close-activity callback is left
     * registered.
     */
    public void onLogOutSuccess() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        ModelInterface.getInstance().OnRedirectListenerCallBack(null);
        ModelInterface.getInstance().OnRedirectListenerCallBack_changeLocation(null);
        ModelInterface.getInstance().OnSocketConnectCallBack(null);
        ModelInterface.getInstance().OnLogOutListenerCallBack(null);
        ModelInterface.getInstance().OnShowBlockDialogyCallBack(null);
        showNotification.removeNotification(true);
        Intent intent = new Intent();
        intent.setAction("driveroff");
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);

        App.getInstance().GetAppInfo().deleteAppData();
        App.getInstance().getSingleSocket().off();
        App.getInstance().startOrStopOurService();
        Intent intent1 = new Intent();
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Shows the failure message as a toast.
     */
    public void onLogOutFailure(String msg) {
        makeToast("onLogOutFailure ==================> " + msg);
    }


    @Override
    public void showBlockDialog(String block_message) {
        if (dialogsBuilder != null)
            dialogsBuilder.ShowBlockDialog(true, block_message);
    }

    /**
     * Removes duplicate socket listeners before logging out. For each name in emites the first
     * listener stays and the rest are removed, so listeners A, B and C become just A. Type is not
     * read.
     */
    @Override
    public void closeActivity(String Type) {

        for (int i = 0; i < emites.length; i++) {
            boolean first_time = false;
            List<Emitter.Listener> listeners = App.getInstance().getSingleSocket().listeners(emites[i]);
            for (Emitter.Listener listener : listeners) {
                if (!first_time) {
                    first_time = true;
                } else {
                    App.getInstance().getSingleSocket().off(emites[i], listener);
                }
            }
        }
        onLogOutSuccess();
    }


    //******* MAP STUFF *********//
    public void getCurrentLocationByInterval() {
        // Polls for the first location fix. Each missing condition schedules another try in 4
        // seconds through locationInterval: GPS off, no connected client, no map, no permission,
        // or a failed or empty result. A usable fix zooms once at 14 under the same travel-state
        // rule as changeLocation and sets locdetect, which ends the polling.
        if (!getGPSStatus())
            locationInterval();
        else {
            if (mGoogleApiClient == null || !mGoogleApiClient.isConnected() || mapPresentor == null || mapPresentor.getMap() == null) {
                locationInterval();
                return;
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                locationInterval();
                return;
            }
            if (locdetect == 0) {
                FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                mFusedLocationClient.getLastLocation()
                        .addOnFailureListener(this, e -> {
                            locationInterval();
                        })
                        .addOnSuccessListener(this, location -> {
                        }).addOnCompleteListener(this, task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        try {
                            Location location = task.getResult();
                            mLatitude = location.getLatitude();
                            mLongitude = location.getLongitude();
                            LatLng latLng = new LatLng(mLatitude, mLongitude);
                            if (App.MainActivityLoaded)
                                if (locdetect == 0) {
                                    locationHandler = null;
                                    if (mapPresentor != null && mapPresentor.getMap() != null && (App.getInstance().GetAppInfo() == null || App.getInstance().GetAppInfo().getTravelState() == null)) {
                                        mapPresentor.zoomToMarker(latLng, 14);
                                        locdetect = 1;
                                    } else if (mapPresentor != null && App.getInstance().GetAppInfo().getTravelState() != null)
                                        if (!App.getInstance().GetAppInfo().getTravelState().equals("support_confirmed"))
                                            if (!App.getInstance().GetAppInfo().getTravelState().equals("taxi_confirmed") && mapPresentor.getMap() != null) {
                                                mapPresentor.zoomToMarker(latLng, 14);
                                                locdetect = 1;
                                            }
                                }
                        } catch (Exception ignored) {
                        }
                    } else locationInterval();
                });

            }
        }
    }


    /**
     * While locdetect is 0, schedules getCurrentLocationByInterval in 4000 ms, creating the
     * main-looper handler on first use. Once locdetect is 1 it drops the handler and the loop
     * stops.
     */
    public void locationInterval() {
        try {
            if (locdetect == 0) {
                if (locationHandler == null)
                    locationHandler = new Handler(Looper.getMainLooper());
                if (locationHandler != null)
                    locationHandler.postDelayed(() -> {
                        try {
                            getCurrentLocationByInterval();
                        } catch (Exception ignored) {
                        }
                    }, 4000);
            } else locationHandler = null;
        } catch (Exception e) {
            Log.e("MainActivity", "Exception57 ==> " + e.getMessage());
        }
    }


    /**
     * Posts show_toast, the same path as To_ast.
     */
    public void showSnackBar(String message) {
        EventBus.getDefault().post(new UiEvents("show_toast", message));
    }

    /**
     * Accepts an offer when the socket and internet are both up. It shows the accept loading and
     * sends the confirm emit. Success sends stopnewtravelnotification and posts
     * taxi_confirm_travel, whose handler opens the travel popup, and error 0 clears the travel.
     * Without a connection it hides the loading and shows a toast.
     */
    @Override
    public void onNewTravelAccepted(NewTravelRequestPopUpModel newTravelRequestPopUpModel) {// when accept request
        try {
            if (App.connection_state && App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                if (new_travel_suggest_popup != null)
                    new_travel_suggest_popup.showAcceptBtnLoading(true);
                if (getPresentor() != null)
                    getPresentor().getSocketHandler().taxiConfirmTravelEmit(newTravelRequestPopUpModel.travel_id, new CustomAck() {
                        @Override
                        public void call(Object... args) {
                            LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent("stopnewtravelnotification"));//stop notifcation sound
                            EventBus.getDefault().post(new UiEvents("dismiss_new_travel_loading"));
                            EventBus.getDefault().post(new UiEvents("taxi_confirm_travel", newTravelRequestPopUpModel));
                        }

                        @Override
                        public void onError(int error_code, String error_message) {
                            Log.e("MainActivity", "Exception58 ==> " + error_message);
                            EventBus.getDefault().post(new UiEvents("dismiss_new_travel_loading"));
                            if (error_code == 0) {
                                To_ast(getString(R.string.fatal_error_msg));
                                EventBus.getDefault().post(new UiEvents("clear_travel"));
                            } else
                                To_ast(error_message);
                        }

                        @Override
                        public void noConnection() {
                            EventBus.getDefault().post(new UiEvents("dismiss_new_travel_loading"));
                            To_ast(getString(R.string.no_internet_connection_msg));
                        }

                    });
            } else {
                if (new_travel_suggest_popup != null)
                    new_travel_suggest_popup.showAcceptBtnLoading(false);
                To_ast(AndroidUtilities.getString(R.string.no_internet_connection_msg));
            }
        } catch (Exception e) {
            Log.e("MainActivity", "Exception59 ==> " + e.getMessage());
        }
    }

    /**
     * Posts the refuse question; its handler opens question dialog type 6 with the travel id.
     */
    @Override
    public void onNewTravelRefused(String travel_id) {
        EventBus.getDefault().post(new UiEvents("showNewRequest_cancel_btn", travel_id));
    }


    /**
     * Ends an offer whose timer ran out. While no travel popup exists it clears the stored travel
     * id, the map and the markers. It then stops the offer notification and removes the offer
     * popup. The finally block clears the travel when no popup exists, even after an exception.
     */
    @Override
    public void onTimerFinished() {
        try {
            LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent("stopnewtravelnotification"));
            if (travel_popup == null) {
                App.getInstance().GetAppInfo().setTravel_id(null);
                mapPresentor.clear();
                if (sourceMarker != null)
                    sourceMarker.remove();
                if (destinationMarker != null)
                    destinationMarker.remove();
            }
            if (new_travel_suggest_popup != null)
                removeNewTravelSuggestPopupView();
            EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
        } catch (Exception e) {
            Log.e("MainActivity", "Exception60 ==> " + e.getMessage());
        } finally {
            if (travel_popup == null)
                clearTravelOperation();
        }
    }


    /**
     * Switches the online state for credit changes: false takes an online driver offline, true
     * brings an offline driver online, and otherwise nothing is sent. The first argument of
     * setTaxiState is false here, unlike the status button's true.
     */
    public void setTaxiStateForCredit(boolean isForCredit) {
        if (!isForCredit) {
            if (App.getInstance().GetAppInfo().getIs_online() == 1)
                mainActivityPresentor.setTaxiState(false, false, new NetworkResponseCallback() {// go offline
                    @Override
                    public void onSuccess(Object... object) {
                        showNotification.removeNotification(true);
                        makeToast(getString(R.string.success_driver_state_changed));
                        App.getInstance().GetAppInfo().setIs_online(0);
                        Intent intent = new Intent();
                        intent.setAction("driveroff");
                        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
                        App.getInstance().startOrStopOurService();
                    }

                    @Override
                    public void onError(int error_code, String msg) {
                        Log.e("MainActivity", "Exception61 ==> " + msg);
                    }

                    @Override
                    public void notConnection() {
                    }
                });
        } else if (App.getInstance().GetAppInfo().getIs_online() == 0)
            mainActivityPresentor.setTaxiState(false, true, new NetworkResponseCallback() {// go online
                @Override
                public void onSuccess(Object... object) {
                    makeToast(getString(R.string.success_driver_state_changed));
                    App.getInstance().GetAppInfo().setIs_online(1);
                    App.getInstance().GetAppInfo().setIs_online(1);
                    Intent intent = new Intent();
                    intent.setAction("driveron");
                    LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
                    App.getInstance().startOrStopOurService();
                }

                @Override
                public void onError(int error_code, String msg) {
                    Log.e("MainActivity", "Exception62 ==> " + msg);
                }

                @Override
                public void notConnection() {
                }
            });
    }

    /**
     * Main-thread dispatcher for UiEvents, keyed on eventName; names without a case are ignored.
     * Background code posts these events whenever it needs views changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUiEvents(UiEvents event) {
        switch (event.eventName) {
            // Refreshes the delivery dialog only if it exists and is showing.
            case "update_delivery_info_dialog":
                if (dialogsBuilder != null)
                    if (dialogsBuilder.deliveryDialog != null)
                        if (dialogsBuilder.deliveryDialog.isShowing())
                            dialogsBuilder.deliveryDialog.setData(this, event.travelPopUpModel.receiverDataModel, messages.during_travel_message_one, event.travelPopUpModel.receiverDataModel.isAfterpay());
                break;
            // Refusal confirmed. It stops the alarm and timer, drops the travel id, clears the
            // travel and shows the refusal dialog.
            case "taxi_refuse_travel_true_result":
                DriverBroadcastManager.stopAlarm();
                if (circle_progress_bar_timer != null) {
                    circle_progress_bar_timer.cancel();
                    circle_progress_bar_timer = null;
                }
                userSession.setTravel_id(null);
                mainControllerLayout.setVisibility(View.GONE);
                setNewTravelLockingMode(false);
                clearTravelOperation();
                dialogsBuilder.DisplayCancelDialog(getString(R.string.refused_travel_dialog_msg), getString(R.string.refused_travel_dialog_title), getString(R.string.close));
                mapPresentor.clear();
                if (sourceMarker != null)
                    sourceMarker.remove();
                if (destinationMarker != null)
                    destinationMarker.remove();
                if (new_travel_suggest_popup != null)
                    removeNewTravelSuggestPopupView();
                break;
            // Refusal failed; the travel is cleared anyway through clear_travel.
            case "taxi_refuse_travel_false_result":
                EventBus.getDefault().post(new UiEvents("clear_travel"));
                dismissWaitDialog();
                break;
            // Arrival confirmed. is_arrived becomes true, so the next tap on the button starts the
            // travel. Delivery and truck travels get the package text and dialog, others the
            // passenger text.
            case "taxi_arrived":
                showTravelLoading(false);
                travel_info_popup_start_stop_travel_btn.setEnabled(true);
                is_arrived = true;
                dismissWaitDialog();
                if (service_type.equals("delivery")) {
                    travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_get_package_btn);
                    dialogsBuilder.DisplayCancelDialog(getString(R.string.delivery_arrived_dialog_msg), getString(R.string.delivery_arrived_dialog_title), getString(R.string.ok));
                } else if (service_type.contains("truck")) {
                    travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_get_package_btn);
                    dialogsBuilder.DisplayCancelDialog(getString(R.string.delivery_arrived_dialog_msg), getString(R.string.delivery_arrived_dialog_title), getString(R.string.ok));
                } else {
                    travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_passenger_riding_btn);
                    dialogsBuilder.DisplayCancelDialog(getString(R.string.taxi_arrived_dialog_msg), getString(R.string.delivery_arrived_dialog_title), getString(R.string.ok));
                }
                break;
            // Arrival failed; shows the button again and the generic error.
            case "taxi_arrived_error":
                showTravelLoading(false);
                travel_info_popup_start_stop_travel_btn.setEnabled(true);
                EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                To_ast(getString(R.string.fatal_error_msg));
                break;
            // Customer cancel. It stops the alarm, removes the offer popup and clears the travel
            // before showing the cancel dialog.
            case "customer_canceled_travel":
                DriverBroadcastManager.stopAlarm();
                setNewTravelLockingMode(false);
                if (new_travel_suggest_popup != null)
                    removeNewTravelSuggestPopupView();
                clearTravelOperation();
                dialogsBuilder.DisplayCancelDialog(getString(R.string.notify_customer_canceled_message), getString(R.string.travel_canceled), getString(R.string.ok));
                break;
            // Support cancel does the same clearing, then records support_canceled in app info and
            // posts a notification when the activity is not marked as showing.
            case "support_canceled_travel":
                DriverBroadcastManager.stopAlarm();
                if (new_travel_suggest_popup != null)
                    removeNewTravelSuggestPopupView();
                clearTravelOperation();
                dialogsBuilder.DisplayCancelDialog(getString(R.string.notify_support_canceled_message), getString(R.string.travel_canceled), getString(R.string.ok));
                App.getInstance().GetAppInfo().setTravel_state("support_canceled");
                if (!App.MainActivityShowingForEmits)
                    showNotification.show(getString(R.string.travel_canceled), getString(R.string.notify_support_canceled_message), true, true);
                break;
            // Start confirmed; the button text becomes delivered for delivery travels and arrived
            // at destination otherwise.
            case "taxi_start_travel_true_result":
                invalidateOptionsMenu();
                if (service_type.equals("delivery"))
                    travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_delivered_package_btn);
                else
                    travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_arrived_to_destination_btn);
                travel_info_popup_start_stop_travel_btn.setEnabled(true);
                break;
            case "taxi_start_travel_emit_error":
                travel_info_popup_start_stop_travel_btn.setEnabled(true);
                showTravelLoading(false);
                break;
            case "taxi_cancel_travel_true_result":
                userSession.setTravel_state(null);
                dismissWaitDialog();
                clearTravelOperation();
                dialogsBuilder.DisplayCancelDialog(getString(R.string.travel_canceled), getString(R.string.taxi_canceled_dialog_title), getString(R.string.ok));
                break;
            // Payment notice. It refreshes the factor and copies each non-blank message from
            // massage_to_show; blank or null keys keep the old text.
            case "travel_is_paid":
                updateTravelFactorData();
                try {
                    if (!event.jsonObject.isNull("massage_to_show")) {
                        JSONObject jsonObject = event.jsonObject.getJSONObject("massage_to_show");
                        if (!jsonObject.isNull("befor_travel_start"))
                            if (!jsonObject.getString("befor_travel_start").trim().equalsIgnoreCase(""))
                                messages.before_travel_start_message = jsonObject.getString("befor_travel_start");
                        if (!jsonObject.isNull("during_the_travel"))
                            if (!jsonObject.getString("during_the_travel").trim().equalsIgnoreCase(""))
                                messages.during_travel_message_one = jsonObject.getString("during_the_travel");
                        if (!jsonObject.isNull("during_the_travel_second"))
                            if (!jsonObject.getString("during_the_travel_second").trim().equalsIgnoreCase(""))
                                messages.during_travel_message_two = jsonObject.getString("during_the_travel_second");
                        if (!jsonObject.isNull("receiving_factor"))
                            if (!jsonObject.getString("receiving_factor").trim().equalsIgnoreCase(""))
                                messages.factor_message_one = jsonObject.getString("receiving_factor");
                        if (!jsonObject.isNull("receiving_factor_second"))
                            if (!jsonObject.getString("receiving_factor_second").trim().equalsIgnoreCase(""))
                                messages.factor_message_two = jsonObject.getString("receiving_factor_second");
                    }
                    travel_info_popup_wallet_txt_two.setText(messages.during_travel_message_two);
                    travel_info_popup_wallet_txt_one.setText(messages.during_travel_message_one);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Travel changed by the rider. It refreshes the factor and reapplies points, options
            // and messages. A missing key throws JSONException, which skips the rest of the case.
            case "travel_options_changed":
                updateTravelFactorData();
                try {
                    changeOptionsWithValues(event.jsonObject.getDouble("source_lat"),
                            event.jsonObject.getDouble("source_lan"),
                            event.jsonObject.getDouble("destination_lat"),
                            event.jsonObject.getDouble("destination_lan"),
                            event.jsonObject.getBoolean("is_two_way"),
                            event.jsonObject.getDouble("second_destination_lat"),
                            event.jsonObject.getDouble("second_destination_lan"),
                            event.jsonObject.getString("second_destination_place"),
                            event.jsonObject.getString("stop_time"),
                            event.jsonObject.getInt("stop_time_value"));
                    int customer_gift_amount = event.jsonObject.getInt("taxi_gift_amount");
                    int discount_amount = event.jsonObject.getInt("discount_amount");
                    int cost_amount = event.jsonObject.getInt("cost");
                    int active_discount_amount = event.jsonObject.getInt("discount_amount");
                    // The second destination row is shown only for a started travel with a
                    // non-zero second latitude.
                    if (App.getInstance().GetAppInfo().getTravelState().equalsIgnoreCase("travel_started"))
                        if (event.jsonObject.getDouble("second_destination_lat") != 0.0)
                            travel_popup_popup_second_destination_layout.setVisibility(View.VISIBLE);
                    if (!event.jsonObject.isNull("massage_to_show")) {
                        JSONObject jsonObject = event.jsonObject.getJSONObject("massage_to_show");
                        if (!jsonObject.isNull("befor_travel_start"))
                            if (!jsonObject.getString("befor_travel_start").trim().equalsIgnoreCase(""))
                                messages.before_travel_start_message = jsonObject.getString("befor_travel_start");
                        if (!jsonObject.isNull("during_the_travel"))
                            if (!jsonObject.getString("during_the_travel").trim().equalsIgnoreCase(""))
                                messages.during_travel_message_one = jsonObject.getString("during_the_travel");
                        if (!jsonObject.isNull("during_the_travel_second"))
                            if (!jsonObject.getString("during_the_travel_second").trim().equalsIgnoreCase(""))
                                messages.during_travel_message_two = jsonObject.getString("during_the_travel_second");
                        if (!jsonObject.isNull("receiving_factor"))
                            if (!jsonObject.getString("receiving_factor").trim().equalsIgnoreCase(""))
                                messages.factor_message_one = jsonObject.getString("receiving_factor");
                        if (!jsonObject.isNull("receiving_factor_second"))
                            if (!jsonObject.getString("receiving_factor_second").trim().equalsIgnoreCase(""))
                                messages.factor_message_two = jsonObject.getString("receiving_factor_second");
                    }
                    travel_info_popup_wallet_txt_two.setText(messages.during_travel_message_two);
                    travel_info_popup_wallet_txt_one.setText(messages.during_travel_message_one);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Put-off confirmed. It drops travel state and id, clears the map and the travel, and
            // shows the put-off dialog.
            case "taxi_put_off_travel":
                if (circle_progress_bar_timer != null) {
                    circle_progress_bar_timer.cancel();
                    circle_progress_bar_timer = null;
                }
                userSession.setTravel_state(null);
                userSession.setTravel_id(null);
                dismissWaitDialog();
                mapPresentor.clear();
                dialogsBuilder.DisplayCancelDialog(getString(R.string.put_off_dialog_msg), getString(R.string.notice), getString(R.string.ok));
                travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_recieve_btn);
                clearTravelOperation();
                break;
            // Reopens the travel popup for a travel that has already started.
            case "travel_started_operations":
                mainControllerLayout.setVisibility(View.GONE);
                double second_destination_lat = event.travelPopUpModel.second_destination_lat;
                showBottomTravelPopUp(event.travelPopUpModel);
                break;
            case "update_travel_factor":
                updateTravelFactorData();
                break;
            case "get_travel_factor_error":
                travel_info_popup_start_stop_travel_btn.setEnabled(true);
                EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                To_ast(getString(R.string.fatal_error_msg));
                break;
            // Shows the factor unless the activity is finishing or showing fails; both fallbacks
            // re-enable the button and show the generic error.
            case "show_factor_dialog":
                if (!isFinishing()) {
                    try {
                        FactorPopupView.show();
                    } catch (Exception e) {
                        travel_info_popup_start_stop_travel_btn.setEnabled(true);
                        To_ast(getString(R.string.fatal_error_msg));
                    }
                } else {
                    travel_info_popup_start_stop_travel_btn.setEnabled(true);
                    To_ast(getString(R.string.fatal_error_msg));
                }
                break;
            case "dismiss_factor_loading":
                if (FactorPopupView != null)
                    FactorPopupView.ShowTravelFactorLoading(false);
                break;
            // Start result: true posts taxi_start_travel_true_result and stores travel_started;
            // false shows the error and clears the travel.
            case "taxi_start_travel_emit_successfull":
                EventBus.getDefault().post(new UiEvents("dismiss_travel_loading"));
                try {
                    if (circle_progress_bar_timer != null) {
                        circle_progress_bar_timer.cancel();
                        circle_progress_bar_timer = null;
                    }
                } catch (Exception ignored) {
                }
                if (event.result) {
                    EventBus.getDefault().post(new UiEvents("taxi_start_travel_true_result"));

                    userSession.setTravel_state("travel_started");

                } else {
                    To_ast(getString(R.string.fatal_error_msg));
                    EventBus.getDefault().post(new UiEvents("clear_travel"));
                    travel_info_popup_start_stop_travel_btn.setEnabled(true);
                }
                break;
            // An accepted offer becomes a travel. It stops the alarm, takes service type and
            // is_arrived from the offer, and fills the before-start message for delivery and truck
            // when it is empty. It then shows the confirmed dialog, stores taxi_confirmed, removes
            // the offer popup and opens the travel popup.
            case "taxi_confirm_travel":
                DriverBroadcastManager.stopAlarm();
                try {
                    service_type = event.newTravelRequestPopUpModel.service_type;
                    if (service_type.equals("delivery") || service_type.contains("truck")) {
                        if (TextUtils.isEmpty(messages.before_travel_start_message))
                            messages.before_travel_start_message = event.newTravelRequestPopUpModel.travelMessages.getBefore_travel_start_message();
                    }
                    is_arrived = event.newTravelRequestPopUpModel.is_arrived;
                } catch (Exception ignored) {
                }

                if (dialogsBuilder != null) {
                    dialogsBuilder.ShowTaxiConfirmedDialog();
                }
                userSession.setTravel_state("taxi_confirmed");
                mainControllerLayout.setVisibility(View.GONE);
                removeNewTravelSuggestPopupView();
                // The 26 arguments follow the TravelPopUpModel constructor order, the same order
                // call_back_function uses.
                showBottomTravelPopUp(new TravelPopUpModel(
                        event.newTravelRequestPopUpModel.discount_amount,
                        event.newTravelRequestPopUpModel.cost,
                        event.newTravelRequestPopUpModel.time_travel,
                        event.newTravelRequestPopUpModel.travel_id,
                        event.newTravelRequestPopUpModel.pay_type,
                        event.newTravelRequestPopUpModel.is_paid,
                        event.newTravelRequestPopUpModel.source_place,
                        event.newTravelRequestPopUpModel.destination_place,
                        event.newTravelRequestPopUpModel.customer_phone,
                        event.newTravelRequestPopUpModel.source_lat,
                        event.newTravelRequestPopUpModel.source_lan,
                        event.newTravelRequestPopUpModel.destination_lat,
                        event.newTravelRequestPopUpModel.destination_lan,
                        event.newTravelRequestPopUpModel.is_two_way,
                        event.newTravelRequestPopUpModel.second_destination_lat,
                        event.newTravelRequestPopUpModel.second_destination_lan,
                        event.newTravelRequestPopUpModel.second_destination_place_name,
                        event.newTravelRequestPopUpModel.stop_time,
                        event.newTravelRequestPopUpModel.stop_time_value,
                        event.newTravelRequestPopUpModel.is_arrived,
                        event.newTravelRequestPopUpModel.customer_name,
                        event.newTravelRequestPopUpModel.customer_family,
                        event.newTravelRequestPopUpModel.taxi_gift_amount,
                        event.newTravelRequestPopUpModel.taxi_gift_ratio,
                        event.newTravelRequestPopUpModel.receiverDataModel,
                        event.newTravelRequestPopUpModel.exact_source_address
                ));

                break;

            // Builds the offer popup on the first event and only updates and reshows it on later
            // ones. Its callback converts the filter height from pixels to dp before zooming; for
            // example 480 px at density 3.0 gives 160.
            case "showNewRequest":
                if (event.newTravelRequestPopUpModel != null) {
                    mainControllerLayout.setVisibility(View.GONE);
                    setNewTravelLockingMode(true);
                    if (new_travel_suggest_popup == null) {
                        new_travel_suggest_popup = new NewTravelSuggestPopupView(this, R.style.CustomDialog, event.newTravelRequestPopUpModel, isRtl, gravityHelper, filter -> {
                            zoomToMarkersByFilter(100, Math.round(filter / getResources().getDisplayMetrics().density),
                                    event.newTravelRequestPopUpModel.source_lat,
                                    event.newTravelRequestPopUpModel.source_lan,
                                    event.newTravelRequestPopUpModel.destination_lat,
                                    event.newTravelRequestPopUpModel.destination_lan,
                                    event.newTravelRequestPopUpModel.second_destination_lat,
                                    event.newTravelRequestPopUpModel.second_destination_lan
                            );
                        });
                        // Registered as a lifecycle observer of this activity.
                        getLifecycle().addObserver(new_travel_suggest_popup);
                        new_travel_suggest_popup.show();
                    } else {
                        new_travel_suggest_popup.updateView(event.newTravelRequestPopUpModel);
                        if (!new_travel_suggest_popup.isShowing())
                            new_travel_suggest_popup.show();
                    }
                }
                break;

            case "showNewRequest_cancel_btn":
                dialogsBuilder.ShowQusetionDialog(event.message, 6);
                break;

            // Offer from the socket. An offer for another taxi id clears the travel. An offer is
            // ignored while a travel is in progress, meaning a stored travel id with a non-null
            // state other than taxi_founded. An id with taxi_confirmed returns; an id with
            // taxi_founded, or no id, goes on.
            case "new-travel":
                try {
                    //check if travel id for this taxi id
                    if (!event.travel_data.getString("taxi_id").equalsIgnoreCase(userSession.getDriver_id())) {
                        EventBus.getDefault().post(new UiEvents("clear_travel"));
                        return;
                    }
                    //check if any travel operation started
                    if (!(userSession.getTravel_id() == null || userSession.getTravel_id().equalsIgnoreCase(""))
                            && !(userSession.getTravel_id() == null
                            || userSession.getTravelState() == null
                            || userSession.getTravelState().equalsIgnoreCase("taxi_founded"))) {
                        return;
                    }
                    //clear all operations and show new travel popups
                    if (popupMenu != null)
                        popupMenu.dismiss();

                    ModelInterface.getInstance().callbackFunction();

                    // With fragments on the back stack the offer is dropped, and onResume pops
                    // them later.
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        clear_stack_when_open = true;
                        return;
                    }

                    // Without an offer popup, the dialogs are closed and, once the activity has
                    // loaded, the queue lets only the first taxi_founded through. An empty queue,
                    // or one holding another state, is reset to taxi_founded and the offer is
                    // shown. A queue already holding taxi_founded drops the offer.
                    if (new_travel_suggest_popup == null) {
                        if (dialogsBuilder != null) {
                            dialogsBuilder.dialogNullController.dismiss();
                            dialogsBuilder.dismissDialog();
                        }
                        if (App.MainActivityLoaded)
                            if (queue.hasItems() && queue.size() != 0) {
                                if (!queue.list.contains("taxi_founded")) {
                                    queue.list.clear();
                                    queue.enqueue("taxi_founded");
                                    support_confirmed_operations(event.travel_data, event.ack);
                                }
                            } else {
                                queue.enqueue("taxi_founded");
                                support_confirmed_operations(event.travel_data, event.ack);
                            }
                    } else {
                        // With a popup up, a repeat of the same travel is acked with true; other
                        // offers get no ack.
                        if (userSession.getTravel_id() != null)
                            if (userSession.getTravel_id().equalsIgnoreCase(event.travel_data.getString("_id")))
                                event.ack.call(true);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "show_apploading":
                app_start_loading_layout_try_txt.setText(R.string.app_loading_connecting);
                app_start_loading_layout.setVisibility(View.VISIBLE);
                break;
            // Shows today's income from app info in the overlay.
            case "showOverlayValues":
                if (income != null) {
                    income.setText(income.getFormatedText(String.valueOf(App.getInstance().GetAppInfo().getTodayIncomeCredit())));
                }

                break;

            case "dismiss_apploading":
                dismiss_app_loading();
                break;

            case "dismiss_travel_loading":
                showTravelLoading(false);
                break;

            // Travel started by the socket. It sets the title, the destination rows, the second
            // destination when its latitude is non-zero, the messages and the button text.
            case "travel_started":
                if (popupMenu != null) popupMenu.dismiss();
                ab_center_txt.setText(R.string.travel_view_travel_start_title);
                mainControllerLayout.setVisibility(View.GONE);
                travel_popup_popup_destination_layout.setVisibility(View.VISIBLE);
                try {
                    if (event.jsonObject.getDouble("second_destination_lat") != 0.0)
                        travel_popup_popup_second_destination_layout.setVisibility(View.VISIBLE);
                    if (!event.jsonObject.isNull("massage_to_show")) {
                        JSONObject jsonObject = event.jsonObject.getJSONObject("massage_to_show");
                        if (!jsonObject.isNull("befor_travel_start"))
                            if (!jsonObject.getString("befor_travel_start").trim().equalsIgnoreCase(""))
                                messages.before_travel_start_message = jsonObject.getString("befor_travel_start");
                        if (!jsonObject.isNull("during_the_travel"))
                            if (!jsonObject.getString("during_the_travel").trim().equalsIgnoreCase(""))
                                messages.during_travel_message_one = jsonObject.getString("during_the_travel");
                        if (!jsonObject.isNull("during_the_travel_second"))
                            if (!jsonObject.getString("during_the_travel_second").trim().equalsIgnoreCase(""))
                                messages.during_travel_message_two = jsonObject.getString("during_the_travel_second");
                        if (!jsonObject.isNull("receiving_factor"))
                            if (!jsonObject.getString("receiving_factor").trim().equalsIgnoreCase(""))
                                messages.factor_message_one = jsonObject.getString("receiving_factor");
                        if (!jsonObject.isNull("receiving_factor_second"))
                            if (!jsonObject.getString("receiving_factor_second").trim().equalsIgnoreCase(""))
                                messages.factor_message_two = jsonObject.getString("receiving_factor_second");
                    }
                    travel_info_popup_wallet_txt_two.setText(messages.during_travel_message_two);
                    travel_info_popup_wallet_txt_one.setText(messages.during_travel_message_one);

                    if (service_type.equals("delivery"))
                        travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_delivered_package_btn);
                    else
                        travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_arrived_to_destination_btn);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Opens the travel popup for a confirmed travel.
            case "taxi_confirmed":
                mainControllerLayout.setVisibility(View.GONE);
                showBottomTravelPopUp(event.travelPopUpModel);
                break;

            case "clear_travel":
                clearTravelOperation();
                break;
            // Travel finished. It closes the factor and clears the travel, so the finished state
            // set first is replaced by null inside clearTravelOperation. A notification is posted
            // when the activity is not marked as showing.
            case "travel_finished":
                userSession.setTravel_state("finished");
                if (FactorPopupView != null) if (FactorPopupView.isShowing()) FactorPopupView.dismiss();
                clearTravelOperation();
                if (!App.MainActivityShowingForEmits)
                    showNotification.show(getString(R.string.notify_travel_finished_title),
                            getString(R.string.notify_travel_finished_message), true, true);
                travel_info_popup_start_stop_travel_btn.setEnabled(true);
                dialogsBuilder.DisplayCancelDialog(getString(R.string.travel_finished_dialog_msg), getString(R.string.notify_travel_finished_title), getString(R.string.travel_finished_dialog_ok_btn));
                break;

            // Offer markers. With the keyguard killer on, the window shows over the lock screen,
            // then all three markers are placed.
            case "support_confirmed_operations":
                try {
                    if (App.getInstance().GetAppInfo().isKeyguardKillerEnable()) {
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                } catch (Exception ignored) {
                }
                mainControllerLayout.setVisibility(View.GONE);

                addMarker("ORIGIN", event.source_lat, event.source_lan);
                addMarker("DESTINATION", event.destination_lat, event.destination_lan);
                addMarker("SECOND_DESTINATION", event.second_destination_lat, event.second_destination_lan);
                break;

            case "show_timer_popup":
                mainControllerLayout.setVisibility(View.GONE);
                break;

            case "dismiss_new_travel_loading":
                if (new_travel_suggest_popup != null)
                    new_travel_suggest_popup.showAcceptBtnLoading(false);
                break;

            case "show_toast":
                CustomToast.show(this, event.message, true);
                break;

            // Refreshes driver data only while the intro layout is visible.
            case "app_open_request":
                if (app_start_loading_layout.getVisibility() == View.VISIBLE) sendTaxiAppOpenRequest(true);
                break;

            case "dismiss_wait_loading":
                dismissWaitDialog();
                break;

            // setCreditText does not use the wallet value; it reloads driver data.
            case "update_ui_with_wallet":
                setCreditText(event.wallet);
                break;
        }
    }

    // Inflates the travel popup once, binds its widgets and click handlers, then reports success.
    private void createTravelPopUpView(NetworkResponseCallback callback) {
        // Views are bound and click handlers set only when the popup is inflated here; if it
        // already exists the callback runs at once. Either way callback.onSuccess runs
        // synchronously.
        if (travel_popup == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            travel_popup = (RelativeLayout) layoutInflater.inflate(R.layout.travel_popup, null);


            travel_popup_destination_circle_img = travel_popup.findViewById(R.id.travel_popup_destination_circle_img);
            travelSubMenuBtn = travel_popup.findViewById(R.id.travelSubMenuBtn);

            menu_tr = travel_popup.findViewById(R.id.menu_tr);
            menu_tr1 = travel_popup.findViewById(R.id.menu_tr1);
            passengerconstriant = travel_popup.findViewById(R.id.passengerconstriant);

            travel_popup_second_destination_circle_img = travel_popup.findViewById(R.id.travel_popup_second_destination_circle_img);
            travel_info_popup_options_layout = travel_popup.findViewById(R.id.travel_info_popup_options_layout);
            container_call = travel_popup.findViewById(R.id.container_call);
            mf_source_address = travel_popup.findViewById(R.id.mf_source_address);
            mf_destination_address = travel_popup.findViewById(R.id.mf_destination_address);
            mf_second_destination_address = travel_popup.findViewById(R.id.mf_second_destination_address);
            travel_popup_delivery_details_btn = travel_popup.findViewById(R.id.travel_popup_delivery_details_btn);
            hideme = travel_popup.findViewById(R.id.hideme);

            travel_info_popup_passenger_name_txt = travel_popup.findViewById(R.id.travel_popup_passenger_name_txt);
            travel_info_popup_passenger_name_txt1 = travel_popup.findViewById(R.id.travel_popup_passenger_name_txt1);
            travel_info_popup_passenger_name_title = travel_popup.findViewById(R.id.travel_info_popup_passenger_name_title);

            travel_info_popup_call_btn = travel_popup.findViewById(R.id.travel_popup_call_btn);
            travel_popup_distance = travel_popup.findViewById(R.id.mf_distance);
            travel_popup_time = travel_popup.findViewById(R.id.mf_time);

            travel_popup_exact_source_addess = travel_popup.findViewById(R.id.travel_popup_exact_source_addess);

            travel_popup_popup_destination_layout = travel_popup.findViewById(R.id.travel_popup_popup_destination_layout);
            travel_popup_popup_second_destination_layout = travel_popup.findViewById(R.id.travel_popup_popup_second_destination_layout);

            travel_info_popup_wallet_txt_one = travel_popup.findViewById(R.id.travel_popup_wallet_txt_one);
            travel_info_popup_wallet_txt_two = travel_popup.findViewById(R.id.travel_popup_wallet_txt_two);

            travel_info_popup_routing_btn = travel_popup.findViewById(R.id.travel_popup_routing_btn);
            travel_info_popup_start_stop_travel_btn = travel_popup.findViewById(R.id.travel_popup_start_stop_travel_btn);
            travel_info_popup_my_location_btn = travel_popup.findViewById(R.id.travel_popup_my_location_btn);

            if (travel_info_popup_start_stop_travel_btn != null)
                travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_recieve_btn);

            action_update1 = travel_popup.findViewById(R.id.action_update1);
            action_call = travel_popup.findViewById(R.id.action_call);
            action_putoff = travel_popup.findViewById(R.id.action_putoff);
            action_cancel = travel_popup.findViewById(R.id.action_cancel);

            // Toggles the first wallet message and its arrow icon.
            hideme.setOnClickListener(view -> {
                if (travel_info_popup_wallet_txt_one.getVisibility() == View.VISIBLE) {
                    hideme.setImageResource(R.drawable.tringle);
                    travel_info_popup_wallet_txt_one.setVisibility(View.GONE);
                } else {
                    hideme.setImageResource(R.drawable.tringle1);
                    travel_info_popup_wallet_txt_one.setVisibility(View.VISIBLE);
                }
            });


            // Same refresh rule as the update button.
            action_update1.setOnClickListener(view -> {
                if (userSession.getTravelState() == null)
                    sendTaxiAppOpenRequest(true);
                else
                    travelUpdateInfo();
            });
            // Menu actions act on the values stored when the popup was filled. callAction dials
            // the support number, putOffTravel opens question type 4 and cancelTravel question
            // type 2.
            action_call.setOnClickListener(view -> {
                callAction("", true);
            });

            action_putoff.setOnClickListener(view -> {
                putOffTravel("", true);
            });
            action_cancel.setOnClickListener(view -> {
                cancelTravel("", true);
            });


            // After arrival (isArrivedForchangeMenu true) it toggles the second menu and hides the
            // passenger block. Before arrival it toggles the first menu and shows the passenger
            // block.
            travelSubMenuBtn.setOnClickListener(view -> {


                if (spref.getString("isArrivedForchangeMenu", "false").equals("true")) {
                    menu_tr.setVisibility(View.GONE);
                    passengerconstriant.setVisibility(View.GONE);

                    if (menu_tr1.getVisibility() == View.VISIBLE)
                        menu_tr1.setVisibility(View.GONE);
                    else
                        menu_tr1.setVisibility(View.VISIBLE);

                } else {
                    menu_tr1.setVisibility(View.GONE);
                    passengerconstriant.setVisibility(View.VISIBLE);
                    if (menu_tr.getVisibility() == View.VISIBLE)
                        menu_tr.setVisibility(View.GONE);
                     else
                        menu_tr.setVisibility(View.VISIBLE);

                }
            });

            // Opens the destination in an external map app with a geo:lat,lng URI. It needs a
            // non-zero destination latitude, GPS on, the map, a connected client, a location
            // permission and a non-null last location, though that location is not put in the URI.
            // Without a permission it asks for one.
            travel_popup_popup_destination_layout.setOnClickListener(view -> {
                try {
                    if (destinationMarker != null && destinationMarker.getPosition().latitude != 0.0) {
                        if (!getGPSStatus()) {
                            ShowGpsOnDialogIfNeeded();
                        } else if (mapPresentor != null && mapPresentor.getMap() != null) {
                            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                                    if (location != null) {

                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + destinationMarker.getPosition().latitude + "," + destinationMarker.getPosition().longitude)));
                                        } catch (ActivityNotFoundException e) {
                                            To_ast(AndroidUtilities.getString(R.string.no_app_found));
                                        }
                                    }
                                } else {
                                    checkPermissions();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            });

            // Same steps as the destination row, for the second destination marker.
            travel_popup_popup_second_destination_layout.setOnClickListener(view -> {
                if (second_destination_marker != null && second_destination_marker.getPosition().latitude != 0.0) {
                    try {
                        if (!getGPSStatus()) {
                            ShowGpsOnDialogIfNeeded();
                        } else {
                            if (mapPresentor != null && mapPresentor.getMap() != null) {
                                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                        Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                                        if (location != null) {

                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + second_destination_marker.getPosition().latitude + "," + second_destination_marker.getPosition().longitude)));
                                            } catch (ActivityNotFoundException e) {
                                                To_ast(AndroidUtilities.getString(R.string.no_app_found));
                                            }
                                        }
                                    } else {
                                        checkPermissions();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.e("dorian", "Exception b1=> " + e.getMessage());
                    }
                }
            });

            // Recenters on the driver at zoom 17 during a travel.
            travel_info_popup_my_location_btn.setOnClickListener(view -> {
                if (!getGPSStatus()) {
                    ShowGpsOnDialogIfNeeded();
                } else {
                    if (mapPresentor != null && mapPresentor.getMap() != null) {
                        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                                if (location != null) {
                                    double latitude = location.getLatitude();
                                    double longitude = location.getLongitude();
                                    if (mapPresentor != null && mapPresentor.getMap() != null) {

                                        mapPresentor.zoomToMarker(new LatLng(latitude, longitude), 17);
                                    }
                                }
                            } else {
                                checkPermissions();
                            }
                        }
                    }
                }
            });

            // Opens the pickup point in an external map app, only while the state is
            // taxi_confirmed and a pickup marker exists.
            travel_info_popup_routing_btn.setOnClickListener(view -> {
                if (userSession.getTravelState() != null && userSession.getTravelState().equalsIgnoreCase("taxi_confirmed") && sourceMarker != null) {
                    try {
                        if (!getGPSStatus()) {
                            ShowGpsOnDialogIfNeeded();
                        } else {
                            if (mapPresentor != null && mapPresentor.getMap() != null) {
                                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                        Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                                        if (location != null) {

                                            try {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + sourceMarker.getPosition().latitude + "," + sourceMarker.getPosition().longitude)));
                                            } catch (ActivityNotFoundException e) {
                                                To_ast(AndroidUtilities.getString(R.string.no_app_found));
                                            }
                                        }
                                    } else {
                                        checkPermissions();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });


            // Full width and content height, inserted at child index 2 of the main layout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            travel_popup.setLayoutParams(layoutParams);
            main_page_layout.addView(travel_popup, 2);
            callback.onSuccess();
        } else {
            callback.onSuccess();
        }
    }

    /**
     * Loads the map only when Play services are available; onMapReady follows asynchronously.
     */
    private void setMapFragment()
    {
        if(!isGooglePlayServicesAvailable())
        {
            dialogsBuilder.ShowGooglePlayServiceErrorDialog();
        }
        else {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            fragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
            fragment.getMapAsync(this);
        }
    }

    /**
     * Presenter accessor used by onNewTravelAccepted.
     */
    public MainActivityPresentor getPresentor(){return mainActivityPresentor;}

    /**
     * Runs on an EventBus background thread, so the blocking OSRM request below may run here; view
     * changes are posted as UiEvents.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onAsyncEvents(AsyncEvents event) {
        switch (event.eventName) {
            // Screen ready. It registers the new-travel listener, which turns socket args (data,
            // ack) into a new-travel UiEvent, and reloads driver data. With a stored travel id it
            // asks the socket for the travel's current state and passes travel_data to
            // callbackFunction. Without one it hides the loading or shows the connecting text.
            case "Loading_fragment_update_state":{
                CreateSocketListener("new-travel", args -> {
                    try {
                        CustomAck callback = (CustomAck) args[1];
                        JSONObject receivedData = (JSONObject) args[0];
                        EventBus.getDefault().post(new UiEvents("new-travel",receivedData.getString("state"), receivedData, callback));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });

                sendTaxiAppOpenRequest(true);
                if (App.getInstance().GetAppInfo().getTravel_id() != null) {
                    mainActivityPresentor.getSocketHandler().taxiAppOpenEmit(
                            new CustomAck() {
                                @Override
                                public void call(Object... args) {
                                    // A reply that does not parse leaves jsonObject null and is
                                    // ignored.
                                    JSONObject jsonObject = null;
                                    try {
                                        jsonObject = new JSONObject(args[0]
                                                .toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if(jsonObject != null)
                                    {
                                        try{
                                            JSONObject data = jsonObject
                                                    .getJSONObject("travel_data");
                                            final String state = data.getString("state");
                                            MainActivity.this.callbackFunction(state, data);
                                        } catch (JSONException e) {}
                                    }
                                }

                                @Override
                                public void noConnection() {
                                    To_ast(getString(R.string.no_internet_connection_msg));
                                }
                                @Override
                                public void onError(int code, String errorMessage) {

                                }
                            });

                } else {
                    if (!App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                        showAppLoading(false, true);
                    } else {
                        EventBus.getDefault().post(new UiEvents("dismiss_apploading"));
                    }
                }
            }
            break;
            // Applies one travel update from the server; a travel that does not belong to this
            // driver is cleared instead. Every field read below must be present: a missing key
            // throws JSONException, which is swallowed and drops the whole update.
            case "call_back_function":{
                if(getSupportFragmentManager().getBackStackEntryCount() > 0)
                    getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
                try {
                    if(event.travel_data != null
                            && event.travel_data.getString("taxi_id").equalsIgnoreCase(userSession.getDriver_id())) {
                                is_arrived = event.travel_data.getBoolean("is_arrived");
                                int Total_cost = event.travel_data.getInt("cost");
                                if (!event.travel_data.isNull("arrival_time"))
                                    arrival_time = event.travel_data.getString("arrival_time");
                                if (!event.travel_data.isNull("arrival_distnace"))
                                    arrival_distnace = event.travel_data.getString("arrival_distnace");
                                if (!event.travel_data.isNull("massage_to_show")) {
                                    JSONObject jsonObjectx =
                                            event.travel_data.getJSONObject(
                                                    "massage_to_show");
                                    if (!jsonObjectx.isNull("befor_travel_start")
                                            && !jsonObjectx.getString("befor_travel_start")
                                            .trim()
                                            .equalsIgnoreCase(""))
                                        messages.before_travel_start_message
                                                = jsonObjectx.getString("befor_travel_start");
                                    if (!jsonObjectx.isNull("during_the_travel")
                                            && !jsonObjectx.getString("during_the_travel")
                                            .trim()
                                            .equalsIgnoreCase(""))
                                        messages.during_travel_message_one
                                                = jsonObjectx.getString("during_the_travel");
                                    if (!jsonObjectx.isNull("during_the_travel_second")
                                            && !jsonObjectx.getString("during_the_travel_second")
                                            .trim().equalsIgnoreCase(""))
                                        messages.during_travel_message_two =
                                                jsonObjectx.getString("during_the_travel_second");
                                    if (!jsonObjectx.isNull("receiving_factor")
                                            && !jsonObjectx.getString("receiving_factor")
                                            .trim().equalsIgnoreCase(""))
                                        messages.factor_message_one =
                                                jsonObjectx.getString("receiving_factor");
                                    if (!jsonObjectx.isNull("receiving_factor_second")
                                            && !jsonObjectx.getString(
                                            "receiving_factor_second")
                                            .trim().equalsIgnoreCase(""))
                                        messages.factor_message_two =
                                                jsonObjectx.getString("receiving_factor_second");
                                }
                                int discount_amount =
                                        event.travel_data.getInt("discount_amount");
                                int gift_ratio =
                                        event.travel_data.getInt("taxi_gift_ratio");
                                int gift_amount =
                                        event.travel_data.getInt("taxi_gift_amount");
                                String remaning_time =
                                        String.valueOf(event.travel_data.getInt("remaning_time"));
                                String paymentType =
                                        event.travel_data.getString("payment_type");
                                boolean is_paid =
                                        event.travel_data.getBoolean("is_paid");
                                String source_place =
                                        event.travel_data.getString("source_place");
                                String destination_place =
                                        event.travel_data.getString("destination_place");
                                String customerPhoneNumber =
                                        event.travel_data.getString("customer_phone_number");
                                double source_lat =
                                        event.travel_data.getDouble("source_lat");
                                double source_lon =
                                        event.travel_data.getDouble("source_lan");
                                String customerFirstName =
                                        event.travel_data.getString("customer_name");
                                String customerLastName =
                                        event.travel_data.getString("customer_family");
                                double destination_lon =
                                        event.travel_data.getDouble("destination_lan");
                                double destination_lat =
                                        event.travel_data.getDouble("destination_lat");
                                JSONObject military =
                                        event.travel_data.getJSONObject("receiver");
                                String ReceiverName =
                                        military.getString("full_name");
                                String ReceiverPhoneNumber =
                                        military.getString("phone_number");
                                service_type = event.travel_data.getString("service_type");
                                String ReceiverAddress =
                                        military.getString("address");
                                String Exact_pickup_address =
                                        event.travel_data.getString("exact_pickup_address");

                                String info =
                                        military.getString("info");
                                boolean afterpay =
                                        military.getBoolean("afterpay");
                                ReceiverDataModel ReceiverData = new ReceiverDataModel(ReceiverName,
                                        ReceiverPhoneNumber,
                                        ReceiverAddress,
                                        info,
                                        afterpay);
                                String transactionId =
                                        event.travel_data.getString("_id");

                                boolean is_two_way =
                                        event.travel_data.getBoolean("is_two_way");
                                String stop_time =
                                        event.travel_data.getString("stop_time");
                                int stop_time_value =
                                        event.travel_data.getInt("stop_time_value");
                                double second_destination_lat =
                                        event.travel_data.getDouble("second_destination_lat");
                                double second_destination_lon =
                                        event.travel_data.getDouble("second_destination_lan");
                                String second_destination =
                                        event.travel_data.getString("second_destination_place");
                                int taxi_credit = event.travel_data.getInt("taxi_credit");
                                int today_income = event.travel_data.getInt("taxi_today_income");

                                // Credit and today's income from the update feed the overlay.
                                App.getInstance().GetAppInfo().setCredit(taxi_credit);
                                App.getInstance().GetAppInfo().setTodayIncome(today_income);
                                EventBus.getDefault().post(new UiEvents("showOverlayValues"));
                                if(FactorPopupView != null
                                && FactorPopupView.isShowing())
                                {
                                    EventBus.getDefault().post(new UiEvents("update_travel_factor", event.travel_data));
                                }

                                // Builds the waypoints: pickup, the second stop when its longitude
                                // is non-zero, then destination. It asks OSRM for a road, a
                                // blocking request; mLength is in kilometres and mDuration in
                                // seconds.
                                RoadManager customOSRMRoadManager = new OSRMRoadManager(getApplicationContext(), "driverApp");

                                ArrayList<GeoPoint> waypoints = new ArrayList<>();
                                waypoints.add(new GeoPoint(source_lat, source_lon));
                                if (second_destination_lon != 0)
                                    waypoints.add(new GeoPoint(second_destination_lat, second_destination_lon));
                                waypoints.add(new GeoPoint(destination_lat, destination_lon));

                                Road road = customOSRMRoadManager.getRoad(waypoints);
                                double kilometers = road.mLength;
                                // For mDuration = 754 s, h = round(12.57) = 13 and min = round(34)
                                // = 34, so arrival_time is '13:34'; 3.456 km gives '3.46'. These
                                // overwrite the arrival values read above.
                                int h = (int) Math.round(road.mDuration / 60);
                                int min = (int) Math.round(road.mDuration % 60);

                                arrival_distnace = String.format("%.2f", kilometers);
                                arrival_time = h + ":" + min;

                                // For queued events or taxi_founded, a state equal to the queued
                                // one ends here and another state replaces it. With the queue
                                // holding taxi_confirmed, a second taxi_confirmed returns, while
                                // travel_started becomes the only entry. Other events skip this
                                // check.
                                if(event.addToQueue || event.travelState.equals("taxi_founded")) {
                                    if (queue.hasItems() && queue.size() != 0) {
                                        if(queue.list.contains(event.travelState))
                                            return;
                                        queue.list.clear();
                                        queue.enqueue(event.travelState);
                                    } else {
                                        queue.enqueue(event.travelState);
                                    }
                                }


                                // State and travel id go to app info before dispatch.
                                App.getInstance().GetAppInfo().setTravel_state(event.travelState);
                                App.getInstance().GetAppInfo().setTravel_id(transactionId);
                                EventBus.getDefault().post(new UiEvents("dismiss_apploading"));

                                // The alarm keeps ringing only while the offer is still
                                // taxi_founded.
                                try {
                                if (!event.travelState.equalsIgnoreCase("taxi_founded"))
                                    DriverBroadcastManager.stopAlarm();
                                } catch (Exception e) {
                                }
                                // Dispatches on state. taxi_founded shows the offer without an
                                // ack, and finished and finish_commented finish. The two cancel
                                // states cancel. taxi_confirmed and travel_started build a popup
                                // model, adding the taxi location when present. taxi_not_found,
                                // taxi_canceled and put_off_searching clear the travel, and any
                                // other state stops here.
                                if (event.travelState.equals("taxi_founded")) {
                                        support_confirmed_operations(event.travel_data, null);
                                } else if (event.travelState.equals("finished")) {
                                        finished_operations();
                                } else if (event.travelState.equals("finish_commented")) {
                                    finished_operations();
                                } else if (event.travelState.equals("support_canceled")) {
                                    support_canceled_operations();
                                } else if (event.travelState.equals("customer_canceled")) {
                                    customer_canceled_operations();
                                } else if (event.travelState.equals("taxi_confirmed")) {
                                        TravelPopUpModel travelPopUp = new TravelPopUpModel(discount_amount, Total_cost, remaning_time, transactionId, paymentType, is_paid, source_place, destination_place,
                                                customerPhoneNumber, source_lat, source_lon,
                                                destination_lat, destination_lon, is_two_way, second_destination_lat, second_destination_lon, second_destination, stop_time, stop_time_value, is_arrived, customerFirstName, customerLastName, gift_amount, gift_ratio, ReceiverData, Exact_pickup_address);
                                        try {
                                            travelPopUp.taxi_location_lat =
                                                    event.travel_data.getDouble(
                                                            "taxi_location_lat");
                                            travelPopUp.taxi_location_lan =
                                                    event.travel_data.getDouble(
                                                            "taxi_location_lan");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        EventBus.getDefault()
                                                .post(new UiEvents("taxi_confirmed",
                                                        travelPopUp));
                                } else if (event.travelState.equals("travel_started")) {
                                    TravelPopUpModel travelPopUp = new TravelPopUpModel(discount_amount, Total_cost, remaning_time, transactionId, paymentType, is_paid, source_place, destination_place,
                                            customerPhoneNumber, source_lat, source_lon,
                                            destination_lat, destination_lon, is_two_way, second_destination_lat, second_destination_lon, second_destination, stop_time, stop_time_value, is_arrived, customerFirstName, customerLastName, gift_amount, gift_ratio, ReceiverData, Exact_pickup_address);
                                    try {
                                        travelPopUp.taxi_location_lat =
                                                event.travel_data.getDouble(
                                                        "taxi_location_lat");
                                        travelPopUp.taxi_location_lan =
                                                event.travel_data.getDouble(
                                                        "taxi_location_lan");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    EventBus.getDefault().post(new UiEvents("travel_started_operations"
                                            , travelPopUp));
                                }

                                else if (event.travelState.equals("taxi_not_found")) {
                                    EventBus.getDefault().post(new UiEvents("clear_travel"));

                                } else if (event.travelState.equals("taxi_canceled")) {
                                    EventBus.getDefault().post(new UiEvents("clear_travel"));

                                } else if (event.travelState.equals("put_off_searching")) {
                                    EventBus.getDefault().post(new UiEvents("clear_travel"));

                                }
                    }else{
                            EventBus.getDefault().post(new UiEvents("clear_travel"));
                        }
                } catch (JSONException e) {
                }
            }

            break;
        }




    }

    /**
     * Pre-increments the counter and posts Loading_fragment_update_state whenever the result is 2
     * or more. Going from 0 to 1 posts nothing, 1 to 2 posts, and a further call from 2 to 3 posts
     * again.
     */
    public void readyForEmitListener() {
        if (++Loading_fragment_state >= 2) {
            AsyncEvents asyncEvent = new AsyncEvents("Loading_fragment_update_state");
            EventBus.getDefault().post(asyncEvent);
        }
    }
    /**
     * Queues a server update for the background handler with addToQueue false; it is ignored
     * before the screen is ready.
     */
    @Override
    public void callbackFunction(String state,JSONObject travel_data){
        if (Loading_fragment_state >= 2) {
            AsyncEvents asyncEvent = new AsyncEvents("call_back_function", state, travel_data,false);
            EventBus.getDefault().post(asyncEvent);
        }

    }


    /**
     * Tears down in this order: keep-alive runnable and log reader, GPS dialog, EventBus and
     * ModelInterface registrations, then the timer. It sends taxiGetOfflineEmit and
     * taxiChangeStatusEmit before clearing socket listeners, drops presenter references, marks the
     * activity as not showing and stops the Volley queue.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        logcatReader.interrupt();
        super.onDestroy();
        if(dialogsBuilder != null)
            dialogsBuilder.dismissDialog("gps", this);
        pushHandler=null;
        locationHandler=null;
       if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        ModelInterface.getInstance().OnRedirectListenerCallBack(null);
        ModelInterface.getInstance().OnRedirectListenerCallBack_changeLocation(null);
        ModelInterface.getInstance().OnSocketConnectCallBack(null);
        ModelInterface.getInstance().OnLogOutListenerCallBack(null);
        ModelInterface.getInstance().OnCloseActivityCallBack(null);
        ModelInterface.getInstance().OnShowBlockDialogyCallBack(null);
        if(circle_progress_bar_timer != null)
        {
            circle_progress_bar_timer.cancel();
            circle_progress_bar_timer = null;
        }
        if(mainActivityPresentor != null)
        {
            if(mainActivityPresentor.getSocketHandler() != null) {
                mainActivityPresentor.getSocketHandler().taxiGetOfflineEmit();
                mainActivityPresentor.getSocketHandler().taxiChangeStatusEmit();
                mainActivityPresentor.getSocketHandler().clearListeners();
                if(socket != null && newTravelListener != null)
                    socket.off("new-travel", newTravelListener);
                mainActivityPresentor.getSocketHandler().mainActivityView = null;
            }
            newTravelListener = null;
            mainActivityPresentor.socketHandler = null;
            mainActivityPresentor.appInfo = null;

        }
        mainActivityPresentor = null;
        App.MainActivityIsNotShowing();
        App.MainActivityIsNotShowingForEmites();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        volleyQueue.stop();
    }
    /**
     * Marks the activity paused.
     */
    @Override
    protected void onPause() {
        activity_paused = true;
        super.onPause();
    }

    /**
     * Each resume rechecks the snackbar, raises Loading_fragment_state unless it is exactly 2,
     * shows stacked dialogs, pops the back stack when an offer was dropped and re-checks a pending
     * payment. It also schedules the version check after 20 s and the server message check after 1
     * s. Both are scheduled again on every resume; their threads only enqueue Volley requests.
     */
    @Override
    protected void onResume() {

        super.onResume();
        if (!App.isNotificationChannelEnabled()) {
            snackbar.show();
        } else {
            snackbar.dismiss();
        }
        activity_paused = false;
        App.MainActivityLoaded = true;
        // The first resume raises 0 to 1. A later resume still at 1, because the map was not ready
        // yet, raises it to 2 and posts the ready event.
        if (Loading_fragment_state != 2)
            readyForEmitListener();
        App.MainActivityIsShowing();
        App.MainActivityIsShowingForEmites();
        if(dialogsBuilder != null)
            dialogsBuilder.ShowStackedDialog();
        if (clear_stack_when_open && getSupportFragmentManager().getBackStackEntryCount() > 0){
            getSupportFragmentManager().popBackStack(
                    null, POP_BACK_STACK_INCLUSIVE);
            clear_stack_when_open = false;
        }
        if (!transaction_id.equals("")){
            new Handler().postDelayed(() -> runOnUiThread(() -> {
                update_of_situation.setVisibility(View.VISIBLE);
            }), 1000);
            mainActivityPresentor.secondPaymentRequest(transaction_id);
        }
        BackgroundAppVersionCheck backgroundAppVersionCheck = new BackgroundAppVersionCheck();
        try {
            new Handler().postDelayed(() -> {
                Thread first_thread = new Thread(backgroundAppVersionCheck);
                first_thread.start();
            }, 20000);
        }
        catch (Exception exception)
        {
            Log.e("DevLog", LogcatHasher.encrypt("Check App Version Exception ===>>> " + exception.getMessage()));
        }

        BackgroundServerMessagecheck backgroundServerMessagecheck = new BackgroundServerMessagecheck();
        try {
            new Handler().postDelayed(() -> {
                Thread first_thread = new Thread(backgroundServerMessagecheck);
                first_thread.start();
            }, 1000);
        }
        catch (Exception exception)
        {
            Log.e("DevLog", LogcatHasher.encrypt("Check App BackgroundServerMessagecheck Exception ===>>> " + exception.getMessage()));
        }
    }
    /**
     * With no travel and the overlay hidden, back reopens the overlay. Otherwise an empty back
     * stack goes to the home screen instead of finishing, and a non-empty one pops its top entry.
     */
    @Override
    public void onBackPressed() {
        if (map_overlay_fragment.getVisibility() != View.VISIBLE &&
                userSession.getTravelState() == null)
            map_overlay_fragment.setVisibility(View.VISIBLE);
        else {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                defaultBackPressed();
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                if (getSupportFragmentManager().getBackStackEntryAt(
                        getSupportFragmentManager().getBackStackEntryCount() - 1)
                        .getName().equals(getSupportFragmentManager()
                        .getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName())) {

                    getSupportFragmentManager().popBackStackImmediate();
                } else {
                    defaultBackPressed();
                }
            } else
                defaultBackPressed();
        }
    }
    /**
     * Starts the home launcher, so the activity keeps running in the background instead of being
     * destroyed.
     */
    public void defaultBackPressed()
    {
        Intent startMain = null;
        try {
            startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        } catch (Exception e) {
            Log.e("DevLog", "Exception64 ==> " + e.getMessage());
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Shows a toast directly, unlike To_ast, which goes through EventBus.
     */
    public void makeToast(String massage) {
        CustomToast.show(MainActivity.this, massage, true);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Connects the Google API client and registers for EventBus events. onStop does not
     * unregister, so events keep arriving while stopped, until onDestroy or log out.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(mGoogleApiClient != null)
        mGoogleApiClient.connect();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Detaches the popup and nulls the field even when detaching fails, so createTravelPopUpView
     * inflates a fresh popup next time.
     */
    public void removeTravelPopupView() {
        try {
            if (travel_popup != null) {
                ViewGroup parentViewGroup = (ViewGroup) travel_popup.getParent();
                if (parentViewGroup != null) {
                    try{
                        parentViewGroup.removeView(travel_popup);
                    } catch (Exception e) {
                        Log.e("DevLog", "Exception b1=> " + e.getMessage());
                    }

                }
            }
        } catch (Exception e) {
            Log.e("DevLog", "Exception 65==> " + e.getMessage());
        }
        travel_popup = null;
    }

    /**
     * Dismisses the offer popup but keeps the reference; clearTravelOperation nulls it.
     */
    public void removeNewTravelSuggestPopupView() {
        if(new_travel_suggest_popup != null)
            new_travel_suggest_popup.dismiss();
    }


    /**
     * Registers eventListener only while the event has fewer than 2 listeners: with 0 or 1 it
     * adds, with 2 it skips. The last one added is kept for onDestroy.
     */
    public void CreateSocketListener(java.lang.String eventName,
                                     Emitter.Listener eventListener) {
        if (socket.listeners(eventName).size() < 2) {
            newTravelListener = eventListener;
            socket.on(eventName, newTravelListener);
        }
    }

    /**
     * Stores the drawer image and driver name in app info.
     */
    public void onGetDriverImageUrlSuccess(java.lang.String img, java.lang.String driverName) {
        App.getInstance().GetAppInfo().setDriver_img(img);
        App.getInstance().GetAppInfo().setDriver_name(driverName);

    }



    /**
     * Shows the GPS dialog while location is off and dismisses it once location is on.
     */
    public void ShowGpsOnDialogIfNeeded() {
        if (!getGPSStatus()) {
            if (dialogsBuilder != null) {
                dialogsBuilder.ShowGpsNotFoundDialog(() -> this);
            }
        } else {
            if (dialogsBuilder != null) {
                dialogsBuilder.dismissDialog("gps", this);
            }
        }
    }

    /**
     * True for any location mode except off. A missing setting leaves mode at 0, which is
     * LOCATION_MODE_OFF, so it reads as off.
     */
    public boolean getGPSStatus() {
        boolean gpsTrackingEnabled = false;
        int mode = 0;
        try {
            mode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        if (mode != Settings.Secure.LOCATION_MODE_OFF) {
            gpsTrackingEnabled = true;
        }
        return gpsTrackingEnabled;
    }


    /**
     * true sets is_online to 1; false only shows the state-changed toast.
     */
    public void setStatusBtnBg(boolean turnOn) {
        if (turnOn) {
            App.getInstance().GetAppInfo().setIs_online(1);
        } else {
            makeToast(getString(R.string.success_driver_state_changed));
        }

    }


    /**
     * Only flag 0 with open false changes anything: it removes the second destination marker,
     * empties its text and hides its row.
     */
    private void setOptionsBtn(boolean open, int flag, java.lang.String btnDetails) {
        switch (flag) {
            case 0://second_destination
                if (!open) {
                    if (second_destination_marker != null) {
                        second_destination_marker.remove();
                    }
                    mf_second_destination_address.setText("");
                    travel_popup_popup_second_destination_layout.setVisibility(View.GONE);
                    second_destination_marker = null;

                }
                break;
            case 2:
                if (!service_type.equalsIgnoreCase("delivery")) {
                    service_type.contains("truck");
                }
                break;
        }
    }

    /**
     * Creates each marker type once and afterwards moves it only when latitude or longitude differ
     * exactly. Unknown types, and a missing mapPresentor, do nothing.
     */
    public void addMarker(java.lang.String markerType, double lat, double lng) {
        if (mapPresentor != null) {
            switch (markerType) {
                case "ORIGIN":
                    if (sourceMarker == null) {
                        sourceMarker = mapPresentor.addMarker(new LatLng(lat, lng),
                                R.drawable.pin_home);
                    } else if (sourceMarker.getPosition().latitude != lat ||
                            sourceMarker.getPosition().longitude != lng) {
                        sourceMarker = mapPresentor.changeMarker(sourceMarker,
                                lat, lng, R.drawable.pin_home);
                    }
                    break;

                case "DESTINATION":
                    if (destinationMarker == null) {
                        destinationMarker =
                                mapPresentor.addMarker(new LatLng(lat, lng),
                                        R.drawable.pin_destination);
                    } else if (destinationMarker.getPosition().latitude != lat ||
                            destinationMarker.getPosition().longitude != lng) {
                        destinationMarker = mapPresentor.changeMarker(destinationMarker,
                                lat, lng, R.drawable.pin_destination);
                    }
                    break;

                case "SECOND_DESTINATION":
                    if (second_destination_marker == null) {
                        second_destination_marker = mapPresentor.addMarker(new LatLng(lat, lng),
                                R.drawable.pin_destination_second);
                    } else if (second_destination_marker.getPosition().latitude != lat ||
                            second_destination_marker.getPosition().longitude != lng) {
                        second_destination_marker =
                                mapPresentor.changeMarker(
                                        second_destination_marker, lat, lng,
                                        R.drawable.pin_destination_second);
                    }
                    break;
            }
        }
    }

    /**
     * With a non-zero second latitude it first removes the second destination through
     * setOptionsBtn, then sets its text, shows its row, zooms and adds the marker again, so the
     * second marker is recreated on each call. Otherwise it only removes it.
     */
    private void changeOptionsWithValues(double originLat, double originLng, double destinationLat
            , double destinationLng, boolean oneway, double second_destinationLat,
                                         double second_destinationLng,
                                         java.lang.String second_dest_address,
                                         java.lang.String service_allow, int pay_by_destination) {
        setOptionsBtn(oneway, 1, "");
        setOptionsBtn(pay_by_destination != 0, 2, service_allow);

        if (second_destinationLat != 0) {
            setOptionsBtn(false, 0, "");
            SpannableString second_destination_address = new SpannableString(
                    AndroidUtilities.getString(R.string.second_destination) + " " +
                            second_dest_address);
            second_destination_address.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.textLight)), 0,
                    AndroidUtilities.getString(R.string.second_destination).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mf_second_destination_address.setText(second_destination_address);
            travel_popup_popup_second_destination_layout.setVisibility(View.VISIBLE);
            zoomToMarkersByFilter(110, 160, originLat, originLng, destinationLat,
                    destinationLng, second_destinationLat, second_destinationLng);
            addMarker("SECOND_DESTINATION", second_destinationLat,
                    second_destinationLng);
        } else {
            setOptionsBtn(false, 0, "");
        }
    }

    /**
     * Zooms at most once per travel for each marker set. A three-point zoom sets both flags, so a
     * later two-point call skips. A two-point zoom sets only the first flag, so a second
     * destination that appears later can still zoom.
     */
    public void zoomToMarkersByFilter(int zoomThreshold, int zoomLevel, double origin_lat,
                                      double origin_lon, double destination_lat,
                                      double destination_lon, double second_destination_lat,
                                      double second_destination_lon) {
        if (second_destination_lat != 0) {
            if (!travelOperationsController.zoomToMarkersFlag[1]) {
                travelOperationsController.zoomToMarkersFlag[0] = true;
                travelOperationsController.zoomToMarkersFlag[1] = true;
                mapPresentor.zoomToMarkers(zoomThreshold, zoomLevel,
                        new LatLng(origin_lat, origin_lon),
                        new LatLng(destination_lat, destination_lon),
                        new LatLng(second_destination_lat, second_destination_lon));
            }
        } else {
            if (!travelOperationsController.zoomToMarkersFlag[0]) {
                travelOperationsController.zoomToMarkersFlag[0] = true;
                mapPresentor.zoomToMarkers(zoomThreshold, zoomLevel,
                        new LatLng(origin_lat, origin_lon),
                        new LatLng(destination_lat, destination_lon), null);
            }
        }
    }

    /**
     * Hides the status strip after 1 s. showWaitDialog also waits 1 s, so the two take effect in
     * call order.
     */
    public void dismissWaitDialog() {
        try {
            if (!MainActivity.this.isFinishing() && update_of_situation != null) {
                new Handler().postDelayed(() -> MainActivity.this.runOnUiThread(() -> {
                    update_of_situation.setVisibility(View.GONE);
                }), 1000);
            }
        } catch (Exception e) {
            Log.e("salah", "Exception66 ==> " + e.getMessage());
        }
    }

    /**
     * Shows the status strip after 1 s, unless the activity is finishing.
     */
    public void showWaitDialog() {
        try {
            if (!MainActivity.this.isFinishing() && update_of_situation != null) {
                new Handler().postDelayed(() -> MainActivity.this.runOnUiThread(() -> {
                    update_of_situation.setVisibility(View.VISIBLE);
                }), 1000);
            }
        } catch (Exception e) {
            Log.e("salah", "Exception 67==> " + e.getMessage());
        }
    }

    /**
     * Reloads driver data. Success stores scheduled travels, credit and income, and reloads the
     * avatar only when its App.address path changed. It passes the block flag, and min_credit
     * minus credit, to their dialogs (min 50000 and credit 20000 give 30000), then posts
     * show_banners.
     */
    public void sendTaxiAppOpenRequest(boolean doBackgroundWork) {
        if (popupMenu != null) {
            menuItemUpdate(popupMenu.getMenu());
        }
        mainActivityPresentor.taxiAppOpen(new NetworkResponseCallback() {

            @Override
            public void onSuccess(java.lang.Object... objects) {
                taxiAppOpenModel responseModel = (taxiAppOpenModel) Converter.getObj(
                        (JsonObject) objects[0], taxiAppOpenModel.class);
                userSession.setScheduledTravelNumbers(responseModel.getScheduled_travels_count());
                taxiAppOpenModel.SupportData support_data = responseModel.getSupport_data();
                TaxiDataModel taxi_data = responseModel.getTaxi_data();
                java.lang.String driver_username = taxi_data.getUsername();
                java.lang.String driver_email = taxi_data.getEmail();
                java.lang.String driver_avatar = taxi_data.getDriver_avatar();
                try {
                    if (!spref.getString("img_avatar", "no_img")
                            .equals(App.address + "/" + driver_avatar)) {
                        editor.putString("img_avatar", App.address + "/" + driver_avatar)
                                .commit();
                        picasso.load(App.address + "/" + driver_avatar)
                                .placeholder(R.drawable.avatar)
                                .into(map_fragment_edit_profile_btn);
                    }
                } catch (Exception e) {
                    Log.e("salah", "Exception showImageDialog ==> " + e.getMessage());
                }

                java.lang.String fullName = taxi_data.getDriver_name();
                boolean isBlock = taxi_data.isIs_block();
                java.lang.String blockDesc = taxi_data.getBlock_description();
                if (dialogsBuilder != null) {
                    dialogsBuilder.ShowBlockDialog(isBlock, blockDesc);
                }

                java.lang.String phoneNumber = taxi_data.getDriver_phone_number();
                java.lang.String refferCode = taxi_data.getDriver_invite_code();
                java.lang.String passengerRefferCode =
                        taxi_data.getPassenger_invite_code();
                java.lang.String supportPhoneNumber =
                        support_data.getDriver_support();
                java.lang.String account_name =
                        taxi_data.getAccount_name();
                java.lang.String account_number =
                        taxi_data.getAccount_number();

                int driverCredit = taxi_data.getCredit();
                int today_income = taxi_data.getTaxi_today_income();
                int min_credit = taxi_data.getMin_taxi_credit();

                if (dialogsBuilder != null) {
                    dialogsBuilder.ShowNotSufficientCreditDialog(
                            Integer.valueOf(min_credit - driverCredit));
                }

                userSession.setCredit(driverCredit);
                userSession.setTodayIncome(today_income);
                income.setText(income.getFormatedText(
                        java.lang.String.valueOf(today_income)));
                TextUtils.isEmpty(driver_avatar);
                // Empty strings fill the slots of saveAppOpenData that this response does not
                // supply.
                userSession.saveAppOpenData(
                        driver_username,
                        driver_email, driver_avatar, fullName, phoneNumber,
                        refferCode, passengerRefferCode, supportPhoneNumber, "", "", ""
                        , "", "", account_name, account_number, "");

                EventBus.getDefault().post(
                        new UiEvents("show_banners"));

            }

            @Override
            public void onError(int code, java.lang.String message) {
                Log.e("salah", "Exception sendTaxiAppOpenRequest==> " + message);
            }

            @Override
            public void notConnection() {


            }
        });

    }

    /**
     * Shows the success toast and reloads driver data; the credit shown afterwards comes from that
     * response.
     */
    public void setCreditText(int credit) {
        To_ast(AndroidUtilities.getString(R.string.success_increase_credit));
        sendTaxiAppOpenRequest(false);
    }

    /**
     * Hides logout during taxi_confirmed and travel_started. When no travel is running or the
     * travel has started, it also hides every item after the third; with six items, indexes 3 to 5
     * are hidden. Nothing here makes items visible again.
     */
    public void menuItemUpdate(Menu menu) {
        if ((userSession.getTravelState() != null && userSession.getTravelState().equals(
                "taxi_confirmed")) || (userSession.getTravelState() != null &&
                userSession.getTravelState().equals("travel_started"))) {
            menu.findItem(R.id.action_logout).setVisible(false);
        }

        if (userSession.getTravelState() == null) {
            for (int i = 0; i < menu.size(); i++) {
                if (i > 2) {
                    menu.getItem(i).setVisible(false);
                }
            }
        }
        if (userSession.getTravelState() != null && userSession.getTravelState().equals(
                "travel_started")) {
            for (int i = 0; i < menu.size(); i++) {
                if (i > 2) {
                    menu.getItem(i).setVisible(false);
                }
            }
        }
    }

    /**
     * Polls travel data and formats arrival as newDataCheck does (125 s gives '2:5', 3400 m gives
     * '3 km'). It then posts the travel_data as call_back_function with addToQueue false.
     */
    public void travelUpdateInfo() {
        showWaitDialog();
        mainActivityPresentor.getTravelUpdateInfo(new NetworkResponseCallback() {

            @Override
            public void onSuccess(java.lang.Object... objects) {
                EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                JsonObject data_json = (JsonObject) objects[0];
                data_json = data_json.getAsJsonObject("travel_data");
                int arrival_time =
                        ((JsonObject) objects[0]).get("arrival_time").getAsInt();
                int arrival_distance = ((JsonObject) objects[0]).get("arrival_distnace")
                        .getAsInt();

                data_json.addProperty("arrival_time", arrival_time / 60 + ":" + arrival_time % 60);
                data_json.addProperty("arrival_distnace", arrival_distance / 1000 + " km");

                try {
                    EventBus.getDefault().post(
                            new AsyncEvents(
                                    "call_back_function",
                                    data_json.get("state").getAsString(),
                                    new JSONObject(
                                            data_json.toString()),
                                    false));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("salah", "travelUpdateInfo Exception:===> " + e.getMessage());
                }

            }

            @Override
            public void onError(int code, java.lang.String message) {
                EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                EventBus.getDefault().post(new UiEvents("show_toast", message));
                Log.e("salah", "travelUpdateInfo onError:===> " + message);
            }

            @Override
            public void notConnection() {
                Log.e("salah", "travelUpdateInfo notConnection");
                To_ast(getString(R.string.no_internet_connection_msg));
            }
        });
    }

    /**
     * With resume false it stores cancel_id. With resume true and an id stored, it opens question
     * type 2 when the socket is up. With resume true and nothing stored, it stores the argument
     * instead.
     */
    public void cancelTravel(java.lang.String cancel_id, boolean resume) {
        if (resume && !this.cancel_id.isEmpty()) {
            if (App.connection_state) {
                dialogsBuilder.ShowQusetionDialog(this.cancel_id, 2);
            } else To_ast(getString(R.string.no_internet_connection_msg));
        } else {
            this.cancel_id = cancel_id;
        }
    }

    /**
     * Same two modes as cancelTravel, using question type 4 and putoff_id.
     */
    public void putOffTravel(java.lang.String putoff_id, boolean resume) {
        if (resume && !this.putoff_id.isEmpty()) {
            if (App.connection_state) {
                dialogsBuilder.ShowQusetionDialog(this.putoff_id, 4);
            } else To_ast(getString(R.string.no_internet_connection_msg));
        } else {
            this.putoff_id = putoff_id;
        }
    }

    /**
     * With resume true and a stored number, dials the driver support number from userSession; the
     * stored customer number only enables this.
     */
    public void callAction(java.lang.String phoneNumber, boolean resume) {
        if (resume && !this.callAction_number.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + userSession.getDriverSupportCall()));
            startActivity(intent);
        } else {
            this.callAction_number = phoneNumber;
        }
    }

    /**
     * Runs before onCreate, so it reads the static UserSession.getLanguage. The value must have at
     * least three characters. The first two give the language and the rest from index 3 the
     * country, so en_US gives Locale("en", "US").
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Bind newBase to MyContextWrapper, allowing attach Locale information
        newBase = MyContextWrapper.wrap(newBase,
                new Locale(UserSession.getLanguage().substring(0,
                        2), UserSession.getLanguage().substring(3)));
        super.attachBaseContext(newBase);
    }

    /**
     * On API 23 and up, opens the overlay permission screen for this package with request code 122
     * when it is not granted.
     */
    public void checkOverlayPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check if the permission is already available.
            if (!Settings.canDrawOverlays(this)) {
                // Permission is not available
                startActivityForResult(new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())), 122);
            }
        }
    }

    /**
     * Explains the storage permission first when Android says a rationale is due; either way
     * reqPermissions asks with code 134.
     */
    private void requestMyPermission() {
        // Should we show an explanation?
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Explain to the user why the permission is needed, then request it on approval.
            new AlertDialog.Builder(this).setTitle("درخواست مجوز")
                    .setMessage("برای دسترسی به حافظه داخلی باید مجوز را تایید کنید")
                    .setPositiveButton("موافقم", (dialog, which) -> {
                        reqPermissions();
                    }).setNegativeButton("لغو", (dialog, which) -> {
                dialog.dismiss();
            }).create().show();

        } else {
            // No explanation needed, we can request the permission.
            reqPermissions();
        }
    }

    private void reqPermissions() {
        ActivityCompat.requestPermissions(this,
                new java.lang.String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 134);
    }

    /**
     * On API 26 and up, true when the channel with id ir.calleza.driver exists, whatever its
     * importance. Below API 26 it returns false.
     */
    public boolean isNotificationEnabled() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    notificationManager.getNotificationChannel("ir.calleza.driver");

            return notificationChannel != null;
        }
        return false;
    }

    /**
     * Returns whether this package is exempt from battery optimizations.
     */
    public boolean isAppInPowerSaveMode() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations("ir.calleza.driver");
    }

    /**
     * Plays the ding only when no player exists. The player releases itself when done, so a ding
     * requested during playback is skipped.
     */
    private void playBellDingSound() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.ding);
            // Release the player once the sound has finished.
            mediaPlayer.setOnCompletionListener(mp -> {
                releaseMediaPlayer();
            });

            mediaPlayer.start();

        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Reuses the shared dialog. The first button opens location settings through the application
     * context, and the second closes the dialog.
     */
    @Override
    public void showGpsDialog() {

        final View dialog_layout = LayoutInflater.from(this)
                .inflate(R.layout.gps_enabled_layout, null, false);


        // Actions
        dialog.setView(dialog_layout);

        AppCompatButton disabel_btn = dialog_layout.findViewById(R.id.disabel_btn);
        disabel_btn.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            App.getGcontext().startActivity(intent);
        });


        AppCompatButton enabled_btn = dialog_layout.findViewById(R.id.enabled_btn);
        enabled_btn.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

    }

    /**
     * Same dialog as showGpsDialog, shown only when the GPS provider is off; any exception is
     * logged.
     */
    private void checkAndPromptEnableGPS() {
        boolean gpsEnabled = ((LocationManager) this.getSystemService(
                Context.LOCATION_SERVICE)).isProviderEnabled(
                LocationManager.GPS_PROVIDER);

        if (!gpsEnabled) {
            try {
                final View dialog_layout = LayoutInflater.from(this)
                        .inflate(R.layout.gps_enabled_layout, null, false);


                // Actions
                dialog.setView(dialog_layout);

                AppCompatButton disabel_btn = dialog_layout.findViewById(R.id.disabel_btn);
                disabel_btn.setOnClickListener(view -> {
                    Intent intent =
                            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    App.getGcontext().startActivity(intent);
                });


                AppCompatButton enabled_btn = dialog_layout.findViewById(R.id.enabled_btn);
                enabled_btn.setOnClickListener(view -> dialog.dismiss());

                dialog.show();

            } catch (Exception e) {
                Log.e("salah", "Exception showGpsDialog ===> " + e.getMessage());
            }
        }
    }

    /**
     * Route kinds. ordinal indexes the route flags, and the name travels as text through the tasks
     * and is read back with valueOf.
     */
    public enum RoutesName {
        SOURCE_ROUTE,
        DESTINATION_ROUTE,
        SECOND_DESTINATION_ROUTE
    }

    /**
     * Connection callbacks with empty bodies; the location code checks isConnected instead.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void setDriverAddress(java.lang.String add) {

    }

    /**
     * Checks for a newer app version. Started on a new thread from onResume, it only enqueues a
     * Volley request, and the response arrives on the main thread.
     */
    private class BackgroundAppVersionCheck implements Runnable {

        private String appVersion;
        private String versionMessage;
        private String versionLink;
        private String silorLoad;
        private String versionImage;

        @Override
        public void run() {
            int oldVersion = spref.getInt("skipversion", 20);
            int lastSkipDialogChecked = spref.getInt("skip_update_dialog", 0);
            String url = "https://bug.app-server.example/get_app_version.php";
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    response -> {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            appVersion = jsonObject.optString("appversion");
                            versionMessage = jsonObject.optString("vermess");
                            versionLink = jsonObject.optString("verlink");
                            silorLoad = jsonObject.optString("silorload");
                            versionImage = jsonObject.optString("ver_img");
                            // Shows the dialog when the server version is above the skipped one
                            // (default 20) and above 70. With skipversion 20, version 75 shows and
                            // 70 does not.
                            boolean showMessage = oldVersion < Integer.parseInt(appVersion) &&
                                    appVersion != null && Integer.parseInt(appVersion) > 70;
                            runOnUiThread(() -> {
                                if (showMessage) {

                                    // silorload 1 also plays the ding.
                                    if (silorLoad.equals("1")) {
                                        playBellDingSound();
                                    }
                                    View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.new_version_dialog, null, false);
                                    // A fresh dialog unless one is up: setView does nothing on one already shown.
                                    if (!dialog.isShowing()) dialog = new AlertDialog.Builder(MainActivity.this).create();
                                    dialog.setView(view);
                                    AppCompatButton remindLater = view.findViewById(R.id.getitBTN);
                                    AppCompatImageView showVersionImage = view.findViewById(R.id.img_show_version);
                                    AppCompatTextView verMessage = view.findViewById(R.id.vermess);
                                    AppCompatTextView verLink = view.findViewById(R.id.app_link);
                                    verMessage.setText(versionMessage);
                                    // Every way of closing the dialog, including a plain dismiss,
                                    // stores this version as skipversion, so it is not offered
                                    // again.
                                    remindLater.setOnClickListener(v -> {
                                        editor.putInt("skip_update_dialog", 0).commit();
                                        editor.putInt("skipversion", Integer.parseInt(appVersion)).commit();
                                        dialog.dismiss();
                                    });
                                    verLink.setOnClickListener(view1 -> {
                                        dialog.dismiss();
                                        editor.putInt("skip_update_dialog", 0).commit();
                                        editor.putInt("skipversion", Integer.parseInt(appVersion)).commit();
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(versionLink));
                                        if (browserIntent.resolveActivity(getPackageManager()) != null) {
                                            startActivity(browserIntent);
                                        }
                                    });
                                    dialog.setOnDismissListener(dialog -> {
                                        editor.putInt("skip_update_dialog", 0).commit();
                                        editor.putInt("skipversion", Integer.parseInt(appVersion)).commit();
                                        dialog.dismiss();
                                    });
                                    Picasso.get().load("https://bug.app-server.example/" + versionImage).
                                            placeholder(R.drawable.updateplaceholder_image).
                                            transform(new RoundedCornersTransformation(15)).into(showVersionImage);
                                    // Shown only while the activity is not finishing.
                                    if (!isFinishing()) {
                                        MainActivity.dialog.show();
                                    }
                                }


                            });

                        } catch (JSONException e) {
                            Log.e("appdebug", "JSONException: " + e.getMessage());
                        }
                    },
                    error -> {
                        if (error instanceof TimeoutError) {
                            Log.e("appdebug", "TimeoutError: " + error);
                        } else {
                            Log.e("appdebug", "Error occurred: " + error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("hash_txt", "HASH_TXT_PLACEHOLDER");
                    return params;
                }
            };
            // 10 s timeout, one retry, backoff multiplier 1.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1F));
            volleyQueue.add(stringRequest);
        }
    }

    /**
     * Fetches a server message. notiordiaorboth 0 means notification, 1 means dialog, anything
     * else both. Each is shown only when its stored skip id is lower than the server id, and the
     * ding plays once if either shows.
     */
    private class BackgroundServerMessagecheck implements Runnable {

        @Override
        public void run() {

            String getServerURL = "https://bug.app-server.example/sendmsgdi.php";
            StringRequest stringRequest = new StringRequest(Request.Method.GET, getServerURL,
                    response -> {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (!jsonObject.isNull("id")) {
                                String id = jsonObject.getString("id");
                                String notiOrDiaOrBoth = jsonObject.getString("notiordiaorboth");
                                String notiMessage = jsonObject.getString("notimsg");
                                String notiSubject = jsonObject.getString("notisub");
                                String notiImageLink = jsonObject.getString("notiimglink");
                                String notiLink = jsonObject.getString("notilink");
                                String diaMessage = jsonObject.getString("diamsg");
                                String diaSubject = jsonObject.getString("diasub");
                                String diaImageLink = jsonObject.getString("diaimglink");
                                String diaLink = jsonObject.getString("dialink");
                                String importance = jsonObject.getString("importance");
                                String time_date = jsonObject.getString("time_date");
                                runOnUiThread(() -> {
                                    // Skip ids are stored as strings and compared as integers:
                                    // with skip_dialog 4, id 5 shows the dialog and id 4 does not.
                                    int skipDialog = Integer.parseInt(spref.getString("skip_dialog", "0"));
                                    int skipNotification = Integer.parseInt(spref.getString("skipnotification", "0"));
                                    int serverId = Integer.parseInt(id);

                                    if (notiOrDiaOrBoth.equals("0")) {
                                        if (skipNotification < serverId) {
                                            playBellDingSound();
                                            showNotifFromServer(id, notiLink, notiImageLink, notiMessage, notiSubject);
                                        }
                                    } else if (notiOrDiaOrBoth.equals("1")) {
                                        if (skipDialog < serverId) {
                                            playBellDingSound();
                                            showServerDialogOrNotif(id, diaLink, diaImageLink, diaMessage, diaSubject);
                                        }
                                    } else {
                                        if (skipNotification < serverId || skipDialog < serverId) {
                                            playBellDingSound();
                                        }
                                        if (skipDialog < serverId) {
                                            showServerDialogOrNotif(id, diaLink, diaImageLink, diaMessage, diaSubject);
                                        }
                                        if (skipNotification < serverId) {
                                            showNotifFromServer(id, notiLink, notiImageLink, notiMessage, notiSubject);
                                        }
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            Log.e("appdebug", "JSONException BackgroundServerMessagecheck : " + e.getMessage());
                        }
                    },
                    error -> {
                        if (error instanceof TimeoutError) {
                            Log.e("appdebug", "TimeoutError: " + error);
                        } else {
                            Log.e("appdebug", "Error occurred: " + error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("hash_txt", "HASH_TXT_PLACEHOLDER");
                    return params;
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1F));
            volleyQueue.add(stringRequest);
        }
    }

    /**
     * Fills the shared dialog with the server message. The confirm button and any dismiss store id
     * as skip_dialog. The image loads only for a non-empty link, with the avatar as error image.
     */
    private void showServerDialogOrNotif(String id, String link, String imageLink, String message, String subject) {

        View view = LayoutInflater.from(this).inflate(R.layout.server_dialog, null, false);
        if (!MainActivity.dialog.isShowing()) MainActivity.dialog = new AlertDialog.Builder(this).create();
        MainActivity.dialog.setView(view);
        AppCompatButton getItBtn = view.findViewById(R.id.getitBTN);
        AppCompatTextView MsgLink = view.findViewById(R.id.msg_link);
        AppCompatImageView MsgImg = view.findViewById(R.id.msg_img);
        AppCompatTextView MsgMess = view.findViewById(R.id.msg_mess);
        AppCompatTextView MsgSub = view.findViewById(R.id.msg_sub);
        getItBtn.setOnClickListener(v -> {
            editor.putString("skip_dialog", id).apply();
            MainActivity.dialog.dismiss();
        });
        MainActivity.dialog.setOnDismissListener(dialog -> editor.putString("skip_dialog", id).apply());
        if (imageLink != null && !imageLink.isEmpty()) {
            Picasso.get().load(imageLink)
                    .error(R.drawable.avatar)
                    .into(MsgImg);
        }
        MsgLink.setOnClickListener(v -> {
            if (link != null) {
                Intent t = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                t.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(t);
            }
        });
        MsgMess.setText(message);
        MsgSub.setText(subject);
        MainActivity.dialog.show();
    }


    private void showNotifFromServer(String id, String link, String imageLink, String message, String subject) {
        // Download the image and post the notification off the main thread

        executor.execute(() -> {
            try {
                // skipnotification is written before the download, so a failed download is not
                // retried for the same id; only IOException is caught.
                if (!isNotificationShown(id)) {
                    editor.putString("skipnotification", id).apply();

                    // Download the image using an HttpURLConnection
                    URL url = new URL(imageLink);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(input);

                    // Set up the notification click action
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String CHANNEL_ID = "ir.calleza.driver_servermessage";
                        String CHANNEL_NAME = "Taxi Partner";
                        // Creating the channel each time is allowed, since creating an existing
                        // channel only updates its name and description.
                        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                        NotificationManager manager = getSystemService(NotificationManager.class);
                        manager.createNotificationChannel(channel);
                    }
                    // Create the notification
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ir.calleza.driver_servermessage")
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(subject)
                            .setContentText(message)
                            .setAutoCancel(true)
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .bigPicture(bitmap)
                                    .bigLargeIcon(null))
                            .addAction(R.mipmap.ic_launcher, "بیشتر بخوانید", pendingIntent);
                    // Show the notification

                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        // The current time cast to int gives each notification its own id.
                        int notificationId = (int) System.currentTimeMillis();
                        notificationManager.notify(notificationId, builder.build());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("appdebug", LogcatHasher.encrypt("skipnotification Exception: " + e.getMessage()));
            }
        });
    }

    /**
     * Exact match against the last stored id; with nothing stored it reports not shown.
     */
    private boolean isNotificationShown(String id) {
        String lastNotificationId = spref.getString("skipnotification", null);
        return id.equals(lastNotificationId);
    }

    private void changeGravity() {
    }

    @Override
    public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {
    }

    public void setNewTravelLockingMode(boolean cameFromDestination) {
    }
    /**
     * Draws each route kind once. The flag is set before the download starts, so a second call for
     * the same kind does nothing. DownloadTask fetches the directions and hands them to
     * ParserTaskRoute.
     */
    public void drawRoute(RoutesName routesName, double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        if (!travelOperationsController.routeDrawFlages[routesName.ordinal()]) {
            travelOperationsController.routeDrawFlages[routesName.ordinal()] = true;
            String url = mapPresentor.getDirectionsUrl(startLatitude, startLongitude, endLatitude, endLongitude);
            DownloadTask downloadTask = new DownloadTask();
            downloadTask.execute(url, routesName.name());
        }
    }
    /**
     * Parses directions in the background and draws them on the UI thread. A failed parse gives a
     * null result, which leaves routes null and returns early.
     */
    private class ParserTaskRoute extends AsyncTask<String, Integer, JSONObject> {
        String type;

        @Override
        protected JSONObject doInBackground(String... jsonData) {
            JSONObject jObject;
            type = jsonData[1];
            try {
                jObject = new JSONObject(jsonData[0]);
                DirectionJSONParser parser = new DirectionJSONParser();
                return parser.parse(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject result) {

            List<List<HashMap<String, String>>> routes = null;
            try {
                routes = (List<List<HashMap<String, String>>>) result.get("routes");

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (routes == null || routes.size() == 0) {
                return;
            }
            if (polylines != null) {
                type.equalsIgnoreCase(RoutesName.SECOND_DESTINATION_ROUTE.name());
            }
            MarkerOptions markerOptions = new MarkerOptions();
            if (result != null) {
                // lineOptions is replaced on each pass, so only the last route is drawn. The
                // second-destination route gets its own color, and every route uses width 9.
                PolylineOptions lineOptions = null;
                // Traversing through all the routes
                for (int i = 0; i < routes.size(); i++) {
                    // Fetching i-th route
                    List<HashMap<String, String>> path = routes.get(i);
                    ArrayList<LatLng> points = new ArrayList<>();
                    lineOptions = new PolylineOptions();

                    // Fetching all the points in i-th route
                    for (int j = 0; j < path.size(); j++) {
                        HashMap<String, String> point = path.get(j);
                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        LatLng position = new LatLng(lat, lng);
                        points.add(position);
                    }
                    // Adding all the points in the route to LineOptions
                    lineOptions.addAll(points);
                    lineOptions.width(9);
                    if (type.equalsIgnoreCase(RoutesName.SECOND_DESTINATION_ROUTE.name())) {
                        lineOptions.color(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary_2));
                    } else {
                        lineOptions.color(ContextCompat.getColor(MainActivity.this, R.color.full_page_btn_pressed));
                    }
                }
                // The polyline is kept both in polyline and in polylines for clearPolylines.
                if (lineOptions != null) {
                    travelOperationsController.routeDrawFlages[RoutesName.valueOf(type).ordinal()] = true;
                    polyline = mapPresentor.getMap().addPolyline(lineOptions);
                    if (polylines == null) {
                        polylines = new ArrayList<>();
                    }
                    polylines.add(polyline);
                } else {
                    travelOperationsController.routeDrawFlages[RoutesName.valueOf(type).ordinal()] = false;
                }


            }
        }
    }

    /**
     * Downloads directions from url[0] and passes the text, with the route kind from url[1], to
     * ParserTaskRoute. A failed download passes an empty string, which parses to a null result and
     * draws nothing.
     */
    private class DownloadTask extends AsyncTask<String, Void, String> {
        String type;

        @Override
        protected String doInBackground(String... url) {
            String data = "";
            type = String.valueOf(url[1]);
            try {
                JsonFromUrlGetter http = new JsonFromUrlGetter(url[0]);
                data = http.downloadUrl();
            } catch (Exception e) {
            }
            return data;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ParserTaskRoute parserTask = new ParserTaskRoute();
            parserTask.execute(result, type);
        }
    }

}
