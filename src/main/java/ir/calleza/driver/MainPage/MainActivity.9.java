package ir.calleza.driver.MainPage;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.android.volley.RequestQueue;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.OSSubscriptionObserver;

import io.socket.emitter.Emitter;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.BaseInterface;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.application.LogcatReader;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.models.ReceiverDataModel;
import ir.calleza.driver.models.TravelMessagesModel;
import ir.calleza.driver.models.TravelPopUpModel;
import ir.calleza.driver.utils.AsyncEvents;
import ir.calleza.driver.utils.CountDownCustumTimer;
import ir.calleza.driver.utils.CustomSocket.CustomAck;
import ir.calleza.driver.utils.CustomSocket.CustomSocket;
import ir.calleza.driver.utils.CustomToast;
import ir.calleza.driver.utils.DialogsBuilder;
import ir.calleza.driver.utils.DriverBroadcastManager;
import ir.calleza.driver.utils.UiEvents;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.bonuspack.routing.OSRMRoadManager;
import org.osmdroid.bonuspack.routing.Road;
import org.osmdroid.bonuspack.routing.RoadManager;
import org.osmdroid.util.GeoPoint;

import static androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

public class MainActivity extends DefaultActivity implements View.OnClickListener
                                 , LocationListener, BaseInterface
                , ModelInterface.ShowBlockDialog, ModelInterface.Close_Activity_callback
                , GoogleApiClient.OnConnectionFailedListener, ModelInterface.Redirect_listener_callback
        , GoogleMap.OnMapLoadedCallback, ModelInterface.Redirect_listener_callback_changeLocation
        , OnMapReadyCallback, ModelInterface.Socket_connect_callback
        , ModelInterface.Log_out_listener_callback, OSSubscriptionObserver
        , GoogleApiClient.ConnectionCallbacks, MainActivityCallback {

    /**
     * Static, so one dialog is shared by every instance; onDestroy dismisses it if it is showing.
     */
    static AlertDialog dialog;

    @BindView(R.id.update_of_situation)
    AppCompatTextView update_of_situation;

    private TravelFactorPopupView FactorPopupView;
    @Inject
    UserSession userSession;
    @BindView(R.id.map_overlay_fragment)
    ConstraintLayout map_overlay_fragment;

    private GoogleApiClient mGoogleApiClient;
    private SupportMapFragment fragment;
    private CustomSocket socket;
    /**
     * Reaches 2 once both readiness signals have arrived; see readyForEmitListener.
     */
    public int Loading_fragment_state = 0;
    GenerateQueue<String> queue;
    LocationManager locationManager;
    private Emitter.Listener newTravelListener;

    private RelativeLayout travel_popup;
    NewTravelSuggestPopupView new_travel_suggest_popup;
    Handler pushHandler;
    Snackbar snackbar;
    private CountDownCustumTimer circle_progress_bar_timer;
    private boolean is_arrived;

    public boolean activity_paused;

    @Inject
   public MainActivityPresentor mainActivityPresentor;
    public DialogsBuilder dialogsBuilder ;
    public boolean clear_stack_when_open=false;
/**
 * An empty string means no payment is pending; onResume checks for it.
 */
public String transaction_id="";
    public String service_type="normal";
    public TravelMessagesModel messages = new TravelMessagesModel();

    RequestQueue volleyQueue;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;

    Handler locationHandler;

    LogcatReader logcatReader;
    int i = 0;

    /**
     * Without Play services only the error dialog is shown, and fragment and locationManager stay
     * unset. Otherwise the map loads asynchronously and reports back through onMapReady.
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

    public MainActivityPresentor getPresentor(){return mainActivityPresentor;}
    String arrival_time = "";
    String arrival_distnace = "";

    /**
     * Runs on an EventBus background thread, not the main thread, so the blocking route request
     * further down can run here; anything that touches views is handed on as a UiEvents post
     * instead of being done directly.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onAsyncEvents(AsyncEvents event) {
        switch (event.eventName) {
            case "Loading_fragment_update_state":{
                // The listener expects args[0] to be the travel JSONObject and args[1] the ack.
                // Only JSONException is caught, so a payload with fewer arguments or other types
                // throws out of the listener.
                CreateSocketListener("new-travel", args -> {
                    try {
                        CustomAck callback = (CustomAck) args[1];
                        JSONObject receivedData = (JSONObject) args[0];
                        // The ack travels with the event so the UI side can answer the server.
                        EventBus.getDefault().post(new UiEvents("new-travel",receivedData.getString("state"), receivedData, callback));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });

                sendTaxiAppOpenRequest(true);
                // With a stored travel id, the server is asked for the current travel, and its
                // state is replayed through callbackFunction. A reply without travel_data or state
                // is ignored.
                if (App.getInstance().GetAppInfo().getTravel_id() != null) {
                    mainActivityPresentor.getSocketHandler().taxiAppOpenEmit(
                            new CustomAck() {
                                @Override
                                public void call(Object... args) {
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
                    // Without a stored travel, the loading screen stays up while offline and is
                    // dismissed once online.
                    if (!App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                        showAppLoading(false, true);
                    } else {
                        EventBus.getDefault().post(new UiEvents("dismiss_apploading"));
                    }
                }
            }
            break;
            case "call_back_function":{
                // The whole back stack is cleared before the new travel state is shown.
                if(getSupportFragmentManager().getBackStackEntryCount() > 0)
                    getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
                try {
                    // Only travel data whose taxi_id matches this driver (ignoring case) is
                    // applied; null data or another driver's travel clears the travel instead. A
                    // required key that is missing or of the wrong type throws JSONException,
                    // which is swallowed below, so the update stops midway and keeps whatever was
                    // already written (arrival fields, messages, credit).
                    if(event.travel_data != null
                            && event.travel_data.getString("taxi_id").equalsIgnoreCase(userSession.getDriver_id())) {
                                is_arrived = event.travel_data.getBoolean("is_arrived");
                                int Total_cost = event.travel_data.getInt("cost");
                                // isNull is also true for a missing key, so an absent or null
                                // arrival value keeps the previous one.
                                if (!event.travel_data.isNull("arrival_time"))
                                    arrival_time = event.travel_data.getString("arrival_time");
                                if (!event.travel_data.isNull("arrival_distnace"))
                                    arrival_distnace = event.travel_data.getString("arrival_distnace");
                                if (!event.travel_data.isNull("massage_to_show")) {
                                    JSONObject jsonObjectx =
                                            event.travel_data.getJSONObject(
                                                    "massage_to_show");
                                    // A message is replaced only when the server sends non-blank
                                    // text; blank or null keeps the earlier message.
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

                                // Credit and today's income are refreshed on every accepted
                                // update, before the duplicate-state check, so a repeated state
                                // still updates the overlay.
                                App.getInstance().GetAppInfo().setCredit(taxi_credit);
                                App.getInstance().GetAppInfo().setTodayIncome(today_income);
                                EventBus.getDefault().post(new UiEvents("showOverlayValues"));
                                // An open factor popup receives the new travel data directly.
                                if(FactorPopupView != null
                                && FactorPopupView.isShowing())
                                {
                                    EventBus.getDefault().post(new UiEvents("update_travel_factor", event.travel_data));
                                }

                                RoadManager customOSRMRoadManager = new OSRMRoadManager(getApplicationContext(), "driverApp");

                                ArrayList<GeoPoint> waypoints = new ArrayList<>();
                                waypoints.add(new GeoPoint(source_lat, source_lon));
                                // A second destination is routed only when its longitude is
                                // nonzero, so 0 means there is no second leg. Waypoint order is
                                // source, optional second destination, then destination.
                                if (second_destination_lon != 0)
                                    waypoints.add(new GeoPoint(second_destination_lat, second_destination_lon));
                                waypoints.add(new GeoPoint(destination_lat, destination_lon));

                                // getRoad makes a blocking network request to an OSRM server,
                                // which is why this runs off the main thread.
                                Road road = customOSRMRoadManager.getRoad(waypoints);
                                double kilometers = road.mLength;
                                int h = (int) Math.round(road.mDuration / 60);
                                int min = (int) Math.round(road.mDuration % 60);

                                // Two decimals in the device's default locale, e.g. 12.3456
                                // becomes "12.35", possibly with a comma separator.
                                arrival_distnace = String.format("%.2f", kilometers);
                                arrival_time = h + ":" + min;

                                // When the queue already holds this state the method returns here,
                                // so a repeated state skips the stored state, the travel id, the
                                // apploading dismissal and the per-state handling below. The
                                // credit, income and factor refresh above still ran. Otherwise the
                                // queue is cleared first, so it never holds more than the latest
                                // state.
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


                                // Stored state and travel id are updated before the state is
                                // dispatched, so handlers see the new values.
                                App.getInstance().GetAppInfo().setTravel_state(event.travelState);
                                App.getInstance().GetAppInfo().setTravel_id(transactionId);
                                EventBus.getDefault().post(new UiEvents("dismiss_apploading"));

                                // Only taxi_founded leaves the alarm running; every other state
                                // stops it, and a failure to stop is ignored.
                                try {
                                if (!event.travelState.equalsIgnoreCase("taxi_founded"))
                                    DriverBroadcastManager.stopAlarm();
                                } catch (Exception e) {
                                }
                                // States are matched exactly and case-sensitively; an unknown
                                // state changes nothing beyond the updates above.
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
                                        // The taxi location is optional; when it is missing the
                                        // popup keeps its default coordinates.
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

    public void readyForEmitListener() {
        // Loading_fragment_state counts readiness signals. The socket listener and app-open
        // request are set up only when the count reaches 2, and callbackFunction drops travel
        // updates until then.
        if (++Loading_fragment_state >= 2) {
            AsyncEvents asyncEvent = new AsyncEvents("Loading_fragment_update_state");
            EventBus.getDefault().post(asyncEvent);
        }
    }
    @Override
    public void callbackFunction(String state,JSONObject travel_data){
        // Updates that arrive before both readiness signals are discarded, not queued.
        if (Loading_fragment_state >= 2) {
            AsyncEvents asyncEvent = new AsyncEvents("call_back_function", state, travel_data,false);
            EventBus.getDefault().post(asyncEvent);
        }

    }


    @Override
    protected void onDestroy() {
        // Pending work and the logcat reader are stopped first. logcatReader and volleyQueue are
        // not null-checked, so both must be set before the activity is destroyed.
        handler.removeCallbacks(runnable);
        logcatReader.interrupt();
        super.onDestroy();
        if(dialogsBuilder != null)
            dialogsBuilder.dismissDialog("gps", this);
        pushHandler=null;
        locationHandler=null;
       // Unregistering stops event delivery to the destroyed activity; onStart registers it again
       // for a new instance.
       if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Clearing these callbacks drops the singleton's references to this activity.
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
                // Offline and status emits are sent before the listeners are cleared and the view
                // is detached from the socket handler.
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
        // The presenter is nulled last, after its socket handler and app info have been released.
        mainActivityPresentor = null;
        App.MainActivityIsNotShowing();
        App.MainActivityIsNotShowingForEmites();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        volleyQueue.stop();
    }
    @Override
    protected void onPause() {
        activity_paused = true;
        super.onPause();
    }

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
        // Each resume adds one readiness signal until the count reaches 2.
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
        // A pending transaction shows the update banner after one second and asks for the second
        // payment. mainActivityPresentor must be non-null here.
        if (!transaction_id.equals("")){
            new Handler().postDelayed(() -> runOnUiThread(() -> {
                update_of_situation.setVisibility(View.VISIBLE);
            }), 1000);
            mainActivityPresentor.secondPaymentRequest(transaction_id);
        }
        BackgroundAppVersionCheck backgroundAppVersionCheck = new BackgroundAppVersionCheck();
        try {
            // The version check thread starts 20 seconds after every resume, so repeated resumes
            // start several checks. The try covers only the scheduling, not the thread's own work.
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
            // The server message check starts one second after every resume.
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
    @Override
    public void onBackPressed() {
        // With the overlay hidden and no travel in progress, back only shows the overlay again.
        if (map_overlay_fragment.getVisibility() != View.VISIBLE &&
                userSession.getTravelState() == null)
            map_overlay_fragment.setVisibility(View.VISIBLE);
        else {
            // With an empty back stack, back sends the user to the home screen instead of
            // finishing the activity.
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
     * Launches the home screen with FLAG_ACTIVITY_NEW_TASK, so this activity stays alive in the
     * background. Launch failures are only logged.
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

    public void makeToast(String massage) {
        CustomToast.show(MainActivity.this, massage, true);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(mGoogleApiClient != null)
        mGoogleApiClient.connect();
        // EventBus throws when an already registered subscriber is registered again, so the check
        // is required across repeated onStart calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Detaches the popup from its parent when it has one. The field is always nulled, even if
     * removal fails.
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

    public void removeNewTravelSuggestPopupView() {
        if(new_travel_suggest_popup != null)
            new_travel_suggest_popup.dismiss();
    }
}
