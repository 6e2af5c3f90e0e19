package ir.calleza.driver.MainPage;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.JsonObject;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OneSignal;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.MapPresentor;
import ir.calleza.driver.Map.TravelOperationsController;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.BaseInterface;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.models.TravelMessagesModel;
import ir.calleza.driver.models.UpdateTravelDataResponse;
import ir.calleza.driver.utils.AsyncEvents;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.CountDownCustumTimer;
import ir.calleza.driver.utils.CustomSocket.CustomAck;
import ir.calleza.driver.utils.DialogsBuilder;
import ir.calleza.driver.utils.JSONParser;
import ir.calleza.driver.utils.NewTravelRequestPopUpModel;
import ir.calleza.driver.utils.ShowNotification;
import ir.calleza.driver.utils.UiEvents;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends DefaultActivity implements View.OnClickListener,
        LocationListener, BaseInterface,
        ModelInterface.ShowBlockDialog,
        ModelInterface.Close_Activity_callback, GoogleApiClient.OnConnectionFailedListener,
        ModelInterface.Redirect_listener_callback, GoogleMap.OnMapLoadedCallback,
        ModelInterface.Redirect_listener_callback_changeLocation, OnMapReadyCallback,
        ModelInterface.Socket_connect_callback, ModelInterface.Log_out_listener_callback, OSSubscriptionObserver,
        GoogleApiClient.ConnectionCallbacks,
        MainActivityCallback {
    public boolean update_checked = false;

    Marker sourceMarker;
    Marker destinationMarker;
    private Marker second_destination_marker;

    TravelOperationsController travelOperationsController;


    PopupMenu popupMenu;
    @Inject
    public MainActivityPresentor mainActivityPresentor;
    @Inject
    UserSession userSession;


    public DialogsBuilder dialogsBuilder;

    private boolean is_arrived;

    public int Loading_fragment_state = 0;
    public String transaction_id = "";
    public String service_type = "normal";
    public TravelMessagesModel messages = new TravelMessagesModel();
    String cancel_id = "", putoff_id = "", callAction_number = "",
            arrival_time = "", arrival_distnace = "";
    MapPresentor mapPresentor;
    private CountDownCustumTimer circle_progress_bar_timer;
    private GoogleApiClient mGoogleApiClient;
    @BindView(R.id.app_start_loading_layout_try_txt)
    BoldTextView app_start_loading_layout_try_txt;
    int locdetect = 0;
    int i = 0;
    double mLatitude = 0.0;
    Polyline polyline = null;
    double mLongitude = 0.0;
    private RelativeLayout travel_popup;
    @BindView(R.id.mainControllerLayout)
    FrameLayout mainControllerLayout;
    NewTravelSuggestPopupView new_travel_suggest_popup;
    /**
     * The type parameter is named String, so inside this class String means the parameter and not
     * java.lang.String. The queue is FIFO over a LinkedList.
     */
    class GenerateQueue<String> {

        private final LinkedList<String> list = new LinkedList<>();

        public void enqueue(String item) {
            list.addLast(item);
        }

        /**
         * Returns null when the queue is empty instead of throwing.
         */
        public String dequeue() {
            // remove the first element
            return list.poll();
        }

        // return true if the queue is not empty
        public boolean hasItems() {
            return !list.isEmpty();
        }

        // return the total number of items in the queue
        public int size() {
            return list.size();
        }

        /**
         * Drains q into this queue in FIFO order, so q is left empty afterwards.
         */
        public void addItems(GenerateQueue<? extends String> q) {
            while (q.hasItems()) {
                list.addLast(q.dequeue());
            }
        }

    }

    GenerateQueue<String> queue;
    private TravelFactorPopupView FactorPopupView;

    @BindView(R.id.ab_title)
    BoldTextView ab_center_txt;

    @BindView(R.id.map_fragment_map_btn)
    FrameLayout map_fragment_map_btn;

    @BindView(R.id.main_page_my_location_btn)
    FrameLayout main_page_my_location_btn;
    List<Polyline> polylines;


    ArrayList<LatLng> markerPoints;
    private ShowNotification showNotification;

    AppCompatButton travel_info_popup_start_stop_travel_btn;

    /**
     * Refreshes only while the factor popup is visible and the activity is not finishing. Failures
     * are logged, never thrown.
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
     * traveltime is passed unchanged to the finish emit. On success the factor loading is
     * dismissed before travel_finished is posted.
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
                    // Only error code 0 also clears the travel. Every other code just shows the
                    // error text.
                    if (errornumber == 0) {
                        EventBus.getDefault().post(new UiEvents("clear_travel"));
                        To_ast(error);
                    } else if (errornumber == -3)
                        To_ast(error);
                    else To_ast(error);
                }

                @Override
                public void noConnection() {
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
     * Success posts the start event with true. Every error posts the error event with false. Code
     * 0 shows the generic fatal message instead of the server text.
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
                        To_ast("6666 ==> " + error);
                    }
                }

                @Override
                public void noConnection() {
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
     * A wait dialog is shown before the emit. On error it is dismissed through
     * dismiss_wait_loading. Code 0 also clears the travel, after the toast.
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
                        To_ast("7777 ==> " + error);
                    }
                }

                @Override
                public void noConnection() {
                    To_ast(getString(R.string.no_internet_connection_msg));
                }
            });
        } else
            To_ast(getString(R.string.no_internet_connection_msg));

    }

    /**
     * Any error, whatever its code, posts taxi_arrived_error and shows no toast.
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
     * Every toast in this class goes through the event bus, including those raised inside socket
     * ack callbacks.
     */
    public void To_ast(String msg) {
        EventBus.getDefault().post(new UiEvents("show_toast", msg));
    }

    /**
     * Handles a support-confirmed travel. A taxi_timer_time of 0 clears the travel instead of
     * showing it. With no suggest popup open, the request is taken: position, service type and
     * messages are stored, the ack is sent, then the popup is shown. With a popup already open,
     * the ack is sent only when the payload's _id matches the session travel id, ignoring case.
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
        // This runs even after a JSON failure or a clear_travel. The notification appears whenever
        // App.MainActivityShowingForEmits is false.
        if (!App.MainActivityShowingForEmits)
            showNotification.show(getString(R.string.new_travel_view_title), getString(R.string.notify_new_travel_message), true, true);
    }

    public void finished_operations() {
        EventBus.getDefault().post(new UiEvents("travel_finished"));

    }

    public void support_canceled_operations() {
        EventBus.getDefault().post(new UiEvents("support_canceled_travel"));
    }

    public void customer_canceled_operations() {
        EventBus.getDefault().post(new UiEvents("customer_canceled_travel"));
    }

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
     * Used when GPS is off. The camera jumps to fixed coordinates, then animates to zoom 17 over
     * 300 ms.
     */
    private void moveCameraToDefaultLocation() {
        // Move to default location
        mapPresentor.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(33.3128,44.3615)));
        mapPresentor.getMap().animateCamera(CameraUpdateFactory.zoomTo(17f), 300, null);
    }

    /**
     * Does nothing unless the client is connected. Either fine or coarse permission is enough.
     */
    private void retrieveAndZoomToLocation() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                checkPermissions();
            } else {
                // getLastLocation runs off the UI thread and may return null, in which case no
                // zoom happens. The camera move is posted back to the UI thread.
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
     * Zooms to the reported position once, at level 14, and only after App.MainActivityLoaded is
     * set. It zooms when there is no travel state, or when the state is neither support_confirmed
     * nor taxi_confirmed. locdetect then stays 1, so later fixes only update mLatitude and
     * mLongitude.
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

            // Any exception here, including one from a null GetAppInfo() in the second branch, is
            // logged, and the update is dropped.
            Log.e("driver_app", "Exception 53==> " + e.getMessage());
        }


    }

    @Override
    public void locationSettingChanged(boolean state) {
        ShowGpsOnDialogIfNeeded();
    }

    /**
     * Nothing happens until Loading_fragment_state reaches 2. Socket updates are forwarded
     * unchanged. Other updates get readable arrival fields, unless stopUiChanges is set.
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
                            // Integer division, with no zero padding. For example, 125 s becomes
                            // "2:5" and 2500 m becomes "2 km". Any distance under 1000 m shows "0
                            // km".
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
     * The update check is sent only while update_checked is false. If the device is offline or
     * App.connection_state is false, showAppLoading is called again with (false, true) right after
     * the loading state.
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
     * App.isMaploaded and the emit listener are set up before the network check, so they happen
     * even when offline.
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
     * Removes every line in polylines plus the separate polyline field. If polylines is null
     * nothing is removed, even when polyline is set.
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
     * Returns the screen and session to the idle state after a travel ends, fails or is cancelled.
     */
    public void clearTravelOperation() {
        arrival_time = "";
        arrival_distnace = "";


        try {
            // Notification cancel and window-flag failures are only logged, so the rest of the
            // reset still runs.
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
            removeTravelPopupView();
        }

        is_arrived = false;

        map_fragment_map_btn.setVisibility(View.VISIBLE);
        travelOperationsController.resetAllFlags();
        EventBus.getDefault().post(new UiEvents("dismiss_apploading"));
        mainControllerLayout.setVisibility(View.VISIBLE);


        if (new_travel_suggest_popup != null) {
            removeNewTravelSuggestPopupView();
        }

        // The old list is emptied before it is replaced, so anything still holding the old queue
        // sees it empty.
        queue.list.clear();
        queue = null;
        queue = new GenerateQueue<>();
        // Must be null afterwards, so the next support_confirmed payload takes the new-request
        // branch.
        new_travel_suggest_popup = null;

        polylines=null;
        // Markers are removed from the map before their fields are nulled, otherwise they would
        // stay drawn.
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
            // Restores the idle top padding of 80 after the map is cleared.
            mapPresentor.setPadding(0, 80, 0, 0);
        }
        sourceMarker = null;
        destinationMarker = null;
        second_destination_marker = null;




        // Once this is null, repeated confirmations can no longer match it, so no duplicate acks
        // are sent.
        userSession.setTravel_id(null);
        userSession.setTravel_state(null);
        // Runs after the session travel id and state are cleared.
        sendTaxiAppOpenRequest(true);
        if (popupMenu != null){
            // The menu is rebuilt before dismissal, so it reflects the cleared travel the next
            // time it opens.
            menuItemUpdate(popupMenu.getMenu());
            popupMenu.dismiss();
        }
    }
}
