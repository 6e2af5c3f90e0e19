package ir.calleza.driver.MainPage;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.WorkManager;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.RequestQueue;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.OSSubscriptionObserver;
import com.squareup.picasso.Picasso;

import io.socket.emitter.Emitter;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.MapPresentor;
import ir.calleza.driver.Map.TravelOperationsController;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.BaseInterface;
import ir.calleza.driver.application.LogcatReader;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.models.TravelMessagesModel;
import ir.calleza.driver.payment.IncreaseCreditDialog;
import ir.calleza.driver.utils.AnnoncementDialog;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.RadialProgressView;
import ir.calleza.driver.utils.CountDownCustumTimer;
import ir.calleza.driver.utils.CustomSocket.CustomSocket;
import ir.calleza.driver.utils.DialogsBuilder;
import ir.calleza.driver.utils.RialTextView;
import ir.calleza.driver.utils.ShowNotification;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * Hosts the map and the driver's main controls. It receives location, map, Google API client,
 * socket, logout and push-subscription callbacks through the interfaces it implements.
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
     * Runs background tasks one at a time, in the order they are submitted, so two tasks never
     * overlap.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Posts work back to the main thread, where views may be touched, from the executor or from
     * other callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    boolean isRtl;
    NewTravelSuggestPopupView new_travel_suggest_popup;
    FrameLayout travel_info_popup_stop_time_lay;
    BoldTextView travel_info_popup_wallet_txt_one, travel_info_popup_wallet_txt_two;
    private BoldTextView travel_info_popup_passenger_name_txt, travel_info_popup_passenger_name_txt1;

    private Marker second_destination_marker;

    Marker destinationMarker;
    Marker sourceMarker;
    /**
     * ButterKnife fills annotated fields by direct assignment, so they must not be private. Plain
     * fields such as the popup views above are left for manual lookup.
     */
    @BindView(R.id.map_setting_income_txt)
    RialTextView map_setting_income_txt;

    /**
     * Field injection also writes the field directly, so the injected members must stay
     * non-private.
     */
    @Inject
    public MainActivityPresentor mainActivityPresentor;
    public DialogsBuilder dialogsBuilder;
    GravityHelper gravityHelper;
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
    public boolean update_checked = false;

    public int Loading_fragment_state = 0;
    public boolean clear_stack_when_open = false;
    @BindView(R.id.map_fragment_increase_credit)
    FrameLayout map_fragment_increase_credit;
    @BindView(R.id.map_fragment_transaction_list_btn)
    FrameLayout map_fragment_transaction_list_btn;
    @BindView(R.id.bonetoff2)
    AppCompatImageView bonetoff2;

    @BindView(R.id.bonetoff1)
    AppCompatImageView bonetoff1;
    public String transaction_id = "";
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
    File directory;
    @Inject
    Picasso picasso;
    private ShowNotification showNotification;
    private WorkManager workManager;
    private Runnable runnable;
    private CountDownCustumTimer circle_progress_bar_timer;
    private SupportMapFragment fragment;
    private GoogleApiClient mGoogleApiClient;
    private BoldTextView mf_destination_address;
    private BoldTextView mf_second_destination_address;
    private BoldTextView mf_source_address;
    private BoldTextView travel_info_popup_passenger_name_title;
    private CustomSocket socket;
    private Emitter.Listener newTravelListener;
    private RelativeLayout travel_popup;
    private ConstraintLayout travel_popup_popup_destination_layout;
    private ConstraintLayout travel_popup_popup_second_destination_layout;
    private BoldTextView travel_popup_exact_source_addess;
    private View travel_popup_distance_line;
    private BoldTextView travel_popup_distance;
    private BoldTextView travel_popup_time;
    private LinearLayout container_call;
    AppCompatImageView travelSubMenuBtn;
    private ConstraintLayout travel_info_popup_options_layout;
    private FrameLayout travel_info_popup_my_location_btn;
    AppCompatImageView travel_popup_delivery_details_btn;
    private AppCompatImageView travel_info_popup_routing_btn;
    private TravelFactorPopupView FactorPopupView;
    private AppCompatImageView travel_popup_destination_circle_img;
    private AppCompatImageView travel_popup_second_destination_circle_img;
    private boolean is_arrived;
    SharedPreferences.Editor editor;

    private static final String API_URL = "https://api.example/get_app_version.php";
    private static final String API_URLM = "https://api.example/sendmsgdi.php";

    /**
     * A FIFO queue over a LinkedList. Items leave in the order they were added. It is an inner
     * class, so every instance holds a reference to the activity.
     */
    class GenerateQueue<T> {
        private final LinkedList<T> list;

        public GenerateQueue() {
            this.list = new LinkedList<>();
        }

        public void enqueue(T elem) {
            list.addLast(elem);
        }

        /**
         * Returns null on an empty queue instead of throwing, so a stored null cannot be told
         * apart from emptiness. Check hasItems first.
         */
        public T dequeue() {
            return list.poll();
        }

        public boolean hasItems() {
            return !list.isEmpty();
        }

        public int size() {
            return list.size();
        }

        /**
         * Drains the given queue into this one, keeping its order. For example, this = [a], q =
         * [b, c] ends as this = [a, b, c] and q = [].
         */
        public void addItems(GenerateQueue<? extends T> q) {
            while (q.hasItems()) list.addLast(q.dequeue());
        }
    }

    GenerateQueue<String> queue;
    Handler switchHandler;
    ContextWrapper cw;

    /**
     * 3600 * 1000 = 3,600,000 ms, which is one hour. The product is computed in int and fits well
     * below 2^31.
     */
    private static final long INTERVAL_MS = 3600 * 1000;
    File logFile;
    Handler pushHandler;
    static AlertDialog.Builder builder;
    static AlertDialog dialog;
    LogcatReader logcatReader;
    private static final String PROVIDER_GPS = LocationManager.GPS_PROVIDER;


    /**
     * Reports whether traffic is going through a VPN. NetworkCapabilities only exists from API 21,
     * so older devices always get false.
     */
    public static boolean vpnActive(Context context) {
        if (Build.VERSION.SDK_INT < 21) return false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork exists only from API 23, so only that branch checks the active network
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(activeNetwork);
            // With no active network the capabilities are null, and the result is false.
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } else {
            // On API 21 and 22 every known network is scanned. A VPN transport on any one of them
            // gives true, even if it is not the network in use.
            Network[] allNetworks = connectivityManager.getAllNetworks();
            boolean result = false;
            for (Network n : allNetworks) {
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(n);
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    result = true; // VPN FOUND
                    break;
                }
            }
            return result;
        }
    }


    AppCompatImageView hideme;

    public boolean activity_paused;

    LocationManager locationManager;
    /**
     * Event names matched as exact strings, so their spelling and case must stay unchanged.
     */
    private final String[] emites = {
            ("new-travel"),
            "support_canceled_travel",
            "travel_started",
            "customer_canceled_travel",
            "travel_finished",
            "travel_is_paid"};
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
    long hour;
    IncreaseCreditDialog increaseCreditDialog;
    Handler locationHandler;
    MapPresentor mapPresentor;
    ArrayList<LatLng> markerPoints;
    private MediaPlayer mediaPlayer;
    LinearLayout menu_tr;
    LinearLayout menu_tr1;
    List<Polyline> polylines;
    PopupMenu popupMenu;
    Snackbar snackbar;
    TravelOperationsController travelOperationsController;
    Dialog uinstallDialog;
    RequestQueue volleyQueue;
    String cancel_id = "";
    String putoff_id = "";
    String callAction_number = "";
    String arrival_time = "";
    String arrival_distnace = "";
    /**
     * Both counters start at zero. Nothing in these declarations limits their range.
     */
    int locdetect = 0;
    int i = 0;
    /**
     * Latitude and longitude start at 0.0 until a position is stored. 0.0, 0.0 is itself a real
     * coordinate, so the value alone does not show that a fix exists.
     */
    double mLatitude = 0.0;
    Polyline polyline = null;
    double mLongitude = 0.0;
    AnnoncementDialog denidDialog = null;

}
