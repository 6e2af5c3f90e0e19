package ir.calleza.driver.MainPage;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OneSignal;

import io.socket.emitter.Emitter;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.Login.LoginActivity;
import ir.calleza.driver.Map.MapPresentor;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.BaseInterface;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.payment.IncreaseCreditDialog;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.Components.RadialProgressView;
import ir.calleza.driver.utils.CustomSocket.CustomAck;
import ir.calleza.driver.utils.DialogsBuilder;
import ir.calleza.driver.utils.MediaPlayerStartEvent;
import ir.calleza.driver.utils.NewTravelRequestPopUpModel;
import ir.calleza.driver.utils.ShowNotification;
import ir.calleza.driver.utils.UiEvents;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends DefaultActivity implements View.OnClickListener,
        LocationListener, BaseInterface, ModelInterface.ShowBlockDialog,
        ModelInterface.Close_Activity_callback, GoogleApiClient.OnConnectionFailedListener,
        ModelInterface.Redirect_listener_callback, GoogleMap.OnMapLoadedCallback,
        ModelInterface.Redirect_listener_callback_changeLocation, OnMapReadyCallback,
        ModelInterface.Socket_connect_callback, ModelInterface.Log_out_listener_callback,
        OSSubscriptionObserver, GoogleApiClient.ConnectionCallbacks, MainActivityCallback {

    //***    View ****//
    IncreaseCreditDialog increaseCreditDialog;

    @BindView(R.id.intro)
    ConstraintLayout app_start_loading_layout;
    @BindView(R.id.app_start_loading)
    RadialProgressView app_loading;
    @BindView(R.id.app_start_loading_layout_try_txt)
    BoldTextView app_start_loading_layout_try_txt;
    private RelativeLayout travel_popup;
    private ShowNotification showNotification;


    //***************** Presentor ********************//
    public DialogsBuilder dialogsBuilder;
    @Inject
    public MainActivityPresentor mainActivityPresentor;
    NewTravelSuggestPopupView new_travel_suggest_popup;


    GravityHelper gravityHelper;
    boolean isRtl;


    ///******** MAP **********//
    MapPresentor mapPresentor;
    private GoogleApiClient mGoogleApiClient;
    Marker sourceMarker, destinationMarker;


    /**
     * Socket event names whose extra listeners are pruned in closeActivity before logging out.
     */
    private final String[] emites = new String[]{"new-travel", "support_canceled_travel",
            "travel_started", "customer_canceled_travel", "travel_finished", "travel_is_paid"};

    /**
     * onSocketConnected does nothing while this is below 2.
     */
    public int Loading_fragment_state = 0;
    Handler locationHandler;
    /**
     * 0 while the map still waits for a first location fix; 1 once it has zoomed to one, which
     * stops the 4000 ms retry loop.
     */
    int locdetect = 0;


    int i = 0;
    /**
     * Last fix from the fused provider; stays 0 until the first successful fix.
     */
    double mLatitude = 0;
    double mLongitude = 0;


    /**
     * Raises the alarm stream to its maximum whenever playback starts. Flag 0 shows no volume UI,
     * and nothing is changed if the stream is already at maximum.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaPlayerStartEvent(MediaPlayerStartEvent event) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        if (streamVolume != streamMaxVolume)
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, streamMaxVolume, 0);
    }


    public void showAppLoading(boolean show, boolean underSocket) {
        if (show) {
            // Views may only be touched on the main thread, so calls from socket or network
            // threads are posted to it.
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
            // Hiding with underSocket leaves the "connecting" text visible while only the spinner
            // goes away.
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
     * The text is reset to the default so a later show starts from it. The whole intro layout is
     * then hidden, not just the spinner.
     */
    private void dismiss_app_loading() {
        showAppLoading(false, false);
        app_start_loading_layout_try_txt.setText(R.string.loading);
        app_start_loading_layout.setVisibility(View.GONE);
    }

    @Override
    public void onSocketConnected(int status) {
        try {
            // Acts only once loading has reached stage 2 or later, no travel is active and this
            // activity is still on the EventBus. Otherwise the connection change is ignored.
            if (Loading_fragment_state >= 2)
                if (App.getInstance().GetAppInfo().getTravel_id() == null)
                    if (EventBus.getDefault().isRegistered(this)) {
                        // With internet, the open request is always sent, and the loading screen
                        // is dismissed only for status 1. Without internet, only status 2 brings
                        // the "connecting" loading screen back and clears the notification.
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


    public void ShowCreditDialogWithValue(int val) {
        try {
            // The previous dialog is dismissed first so only one credit dialog is showing. A
            // failure while dismissing is logged and the new dialog is still shown.
            if (increaseCreditDialog != null)
                increaseCreditDialog.dismiss();
        } catch (Exception e) {
            Log.e("MainActivity", "Exception56 ==> " + e.getMessage());
        }
        increaseCreditDialog = new IncreaseCreditDialog(this, true, val, isRtl, gravityHelper);
        increaseCreditDialog.show();
    }


    @Override
    public void onLogOut() {
        // Unregistering and nulling the ModelInterface callbacks keeps the singleton from calling
        // into this activity after finish().
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        ModelInterface.getInstance().OnRedirectListenerCallBack(null);
        ModelInterface.getInstance().OnRedirectListenerCallBack_changeLocation(null);
        ModelInterface.getInstance().OnSocketConnectCallBack(null);
        ModelInterface.getInstance().OnLogOutListenerCallBack(null);
        ModelInterface.getInstance().OnCloseActivityCallBack(null);
        ModelInterface.getInstance().OnShowBlockDialogyCallBack(null);
        showNotification.removeNotification(true);
        // Local data is deleted and the socket is switched off before the activity closes. The
        // push external user id is removed as well.
        App.getInstance().GetAppInfo().deleteAppData();
        App.getInstance().getSingleSocket().off();
        OneSignal.removeExternalUserId();
        finish();
    }


    public void onTraveFactorShown() {
        EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
    }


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
        // Sent before local data is deleted, so receivers are told the driver went offline while
        // that data still exists.
        intent.setAction("driveroff");
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);

        App.getInstance().GetAppInfo().deleteAppData();
        App.getInstance().getSingleSocket().off();
        // Called after deleteAppData, so the service check sees the logged-out state.
        App.getInstance().startOrStopOurService();
        Intent intent1 = new Intent();
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public void onLogOutFailure(String msg) {
        makeToast("onLogOutFailure ==================> " + msg);
    }


    @Override
    public void showBlockDialog(String block_message) {
        if (dialogsBuilder != null)
            dialogsBuilder.ShowBlockDialog(true, block_message);
    }

    @Override
    public void closeActivity(String Type) {

        // Of every listener registered for each event name, the first is kept and later ones are
        // removed, so one handler per event survives into the logout below. An event with no
        // listeners is skipped.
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
        if (!getGPSStatus())
            locationInterval();
        else {
            // Without a connected API client or a ready map, the zoom could not be applied, so the
            // lookup is deferred to the next retry.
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
                    // A null result (no cached fix yet) is treated as a failure and retried.
                    if (task.isSuccessful() && task.getResult() != null) {
                        try {
                            Location location = task.getResult();
                            mLatitude = location.getLatitude();
                            mLongitude = location.getLongitude();
                            LatLng latLng = new LatLng(mLatitude, mLongitude);
                            // The zoom is skipped while a travel is support_confirmed or
                            // taxi_confirmed, so an active trip's view is not moved. A successful
                            // fix that does not zoom schedules no further retry.
                            if (App.MainActivityLoaded)
                                if (locdetect == 0) {
                                    locationHandler = null;
                                    if (mapPresentor != null && mapPresentor.getMap() != null && (App.getInstance().GetAppInfo() == null || App.getInstance().GetAppInfo().getTravelState() == null)) {
                                        // Zoom level 14. Setting locdetect here is what ends the
                                        // polling.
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


    public void locationInterval() {
        try {
            // Retries every 4000 ms on the main looper while no fix has been applied. Once
            // locdetect is 1 the handler is dropped and nothing more is posted.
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


    public void showSnackBar(String message) {
        EventBus.getDefault().post(new UiEvents("show_toast", message));
    }

    @Override
    public void onNewTravelAccepted(NewTravelRequestPopUpModel newTravelRequestPopUpModel) {// when accept request
        try {
            // Both the socket connection flag and device connectivity must hold. Otherwise the
            // popup's button spinner is turned off and a no-internet message is shown.
            if (App.connection_state && App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                if (new_travel_suggest_popup != null)
                    new_travel_suggest_popup.showAcceptBtnLoading(true);
                if (getPresentor() != null)
                    getPresentor().getSocketHandler().taxiConfirmTravelEmit(newTravelRequestPopUpModel.travel_id, new CustomAck() {
                        @Override
                        public void call(Object... args) {
                            // On acknowledgement, the new-travel sound is stopped before the
                            // confirmed travel is handed to the UI.
                            LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent("stopnewtravelnotification"));//stop notifcation sound
                            EventBus.getDefault().post(new UiEvents("dismiss_new_travel_loading"));
                            EventBus.getDefault().post(new UiEvents("taxi_confirm_travel", newTravelRequestPopUpModel));
                        }

                        @Override
                        public void onError(int error_code, String error_message) {
                            Log.e("MainActivity", "Exception58 ==> " + error_message);
                            EventBus.getDefault().post(new UiEvents("dismiss_new_travel_loading"));
                            // Error code 0 is treated as fatal and clears the pending travel.
                            // Other codes only show the server message.
                            if (error_code == 0) {
                                To_ast(getString(R.string.fatal_error_msg));
                                EventBus.getDefault().post(new UiEvents("clear_travel"));
                            } else
                                To_ast("8888 ==> " + error_message);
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

    @Override
    public void onNewTravelRefused(String travel_id) {
        EventBus.getDefault().post(new UiEvents("showNewRequest_cancel_btn", travel_id));
    }


    @Override
    public void onTimerFinished() {
        try {
            LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent("stopnewtravelnotification"));
            // With no travel popup open, the timed-out request is fully discarded: travel id, map
            // overlays and both markers.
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
            // In finally, so the travel is still cleared when the cleanup above throws.
            if (travel_popup == null)
                clearTravelOperation();
        }
    }


    /**
     * false moves an online driver (1) offline, and true moves an offline driver (0) online. Any
     * other combination sends no request.
     */
    public void setTaxiStateForCredit(boolean isForCredit) {
        if (!isForCredit) {
            if (App.getInstance().GetAppInfo().getIs_online() == 1)
                mainActivityPresentor.setTaxiState(false, false, new NetworkResponseCallback() {// go offline
                    @Override
                    public void onSuccess(Object... object) {
                        showNotification.removeNotification(true);
                        makeToast(getString(R.string.success_driver_state_changed));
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
                    // Local state is updated only after the server confirms, and the "driveron"
                    // broadcast and service toggle follow it.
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

}
