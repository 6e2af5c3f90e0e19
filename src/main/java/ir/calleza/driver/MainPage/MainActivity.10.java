package ir.calleza.driver.MainPage;
import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.onesignal.OSSubscriptionObserver;
import com.squareup.picasso.Picasso;

import io.socket.emitter.Emitter;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.MapPresentor;
import ir.calleza.driver.Map.TravelOperationsController;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.BaseInterface;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.models.Converter;
import ir.calleza.driver.models.TaxiDataModel;
import ir.calleza.driver.models.taxiAppOpenModel;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.AsyncEvents;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomSocket.CustomSocket;
import ir.calleza.driver.utils.DialogsBuilder;
import ir.calleza.driver.utils.MyContextWrapper;
import ir.calleza.driver.utils.RialTextView;
import ir.calleza.driver.utils.UiEvents;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends DefaultActivity implements View.OnClickListener,
        LocationListener, BaseInterface, ModelInterface.ShowBlockDialog,
        ModelInterface.Close_Activity_callback,
        GoogleApiClient.OnConnectionFailedListener,
        ModelInterface.Redirect_listener_callback, GoogleMap.OnMapLoadedCallback,
        ModelInterface.Redirect_listener_callback_changeLocation, OnMapReadyCallback,
        ModelInterface.Socket_connect_callback, ModelInterface.Log_out_listener_callback,
        OSSubscriptionObserver, GoogleApiClient.ConnectionCallbacks, MainActivityCallback {

    @Inject
    UserSession userSession;
    @Inject
    Picasso picasso;
    @Inject
    public MainActivityPresentor mainActivityPresentor;

    public DialogsBuilder dialogsBuilder;
    Marker sourceMarker, destinationMarker;
    private Marker second_destination_marker;
    MapPresentor mapPresentor;

    SharedPreferences spref;
    SharedPreferences.Editor editor;
    TravelOperationsController travelOperationsController;
    private BoldTextView mf_second_destination_address;
    private ConstraintLayout travel_popup_popup_second_destination_layout;
    private Emitter.Listener newTravelListener;
    private MediaPlayer mediaPlayer;
    private CustomSocket socket;
    public java.lang.String service_type = "normal";
    int i = 0;


    /**
     * Registers the listener only while fewer than two are attached to this event, so repeated
     * calls add at most two. newTravelListener keeps the most recently registered one. socket must
     * be set before this is called.
     */
    public void CreateSocketListener(java.lang.String eventName,
                                     Emitter.Listener eventListener) {
        if (socket.listeners(eventName).size() < 2) {
            newTravelListener = eventListener;
            socket.on(eventName, newTravelListener);
        }
    }

    static AlertDialog.Builder builder;
    static AlertDialog dialog;

    @BindView(R.id.income)
    RialTextView income;
    @BindView(R.id.map_fragment_edit_profile_btn)
    AppCompatImageView map_fragment_edit_profile_btn;

    @BindView(R.id.update_of_situation)
    AppCompatTextView update_of_situation;


    PopupMenu popupMenu;

    public void onGetDriverImageUrlSuccess(java.lang.String img, java.lang.String driverName) {
        App.getInstance().GetAppInfo().setDriver_img(img);
        App.getInstance().GetAppInfo().setDriver_name(driverName);

    }



    /**
     * This shows the GPS dialog when location is off and dismisses it when location is on. It does
     * nothing while dialogsBuilder is null.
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
     * Any non-zero LOCATION_MODE counts as enabled, since 0 is the off mode. If the setting is
     * missing, mode stays 0 and location is reported as off.
     */
    public boolean getGPSStatus() {
        boolean gpsTrackingEnabled = false;
        int mode = 0;
        try {
            mode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        if (mode != 0) {
            gpsTrackingEnabled = true;
        }
        return gpsTrackingEnabled;
    }


    /**
     * Turning on only records the online flag as 1, and turning off only shows the success toast.
     */
    public void setStatusBtnBg(boolean turnOn) {
        if (turnOn) {
            App.getInstance().GetAppInfo().setIs_online(1);
        } else {
            makeToast(getString(R.string.success_driver_state_changed));
        }

    }


    /**
     * Flag 0 with open false resets the second destination: the marker is removed and nulled, the
     * address text is cleared and the row is hidden. Flag 1 matches no case and changes nothing.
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
     * The first call for a type creates the marker. Later calls replace it only when a coordinate
     * differs exactly, and the returned marker replaces the stored reference. An unknown type, or
     * a null mapPresentor, is ignored.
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
     * A second destination latitude of exactly 0 means there is none. The second destination is
     * always reset first, which removes and nulls its old marker. Because of that, the addMarker
     * call below always creates a new marker rather than moving the old one.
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
            // Only the label prefix gets the light colour: the span runs from 0 to the label's
            // length. For a 5-character label, characters 0 to 4 are coloured, while the space and
            // the address keep the default colour.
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
     * Flag [0] records that some zoom has happened and [1] that a three-point zoom has. A
     * two-point zoom runs at most once while [0] stays true. A three-point call checks only [1],
     * so it still zooms once after an earlier two-point zoom. It then sets both flags, so a later
     * two-point call does not zoom back out.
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
     * The view is hidden after a one-second delay. Nothing is scheduled if the activity is
     * finishing or the view is not bound.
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

    public void showWaitDialog() {
        try {
            if (!MainActivity.this.isFinishing() && update_of_situation != null) {
                new Handler().postDelayed(() -> MainActivity.this.runOnUiThread(() -> {
                    update_of_situation.setVisibility(View.GONE);
                }), 1000);
            }
        } catch (Exception e) {
            Log.e("salah", "Exception 67==> " + e.getMessage());
        }
    }

    public void sendTaxiAppOpenRequest(boolean doBackgroundWork) {
        // The menu is refreshed from the current travel state before the request, so it does not
        // wait for the response.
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
                    // The avatar is reloaded and its URL saved only when it differs from the
                    // stored one. The "no_img" default makes the first run always load. commit
                    // writes synchronously.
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

                // The dialog receives the shortfall, min_credit minus credit. For example, a
                // minimum of 5000 with a credit of 3000 passes 2000. It is zero or negative when
                // the credit is enough.
                if (dialogsBuilder != null) {
                    dialogsBuilder.ShowNotSufficientCreditDialog(
                            Integer.valueOf(min_credit - driverCredit));
                }

                userSession.setCredit(driverCredit);
                userSession.setTodayIncome(today_income);
                income.setText(income.getFormatedText(
                        java.lang.String.valueOf(today_income)));
                TextUtils.isEmpty(driver_avatar);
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
     * The credit argument is not shown. The displayed values come from the refreshed app-open
     * response.
     */
    public void setCreditText(int credit) {
        To_ast(AndroidUtilities.getString(R.string.success_increase_credit));
        sendTaxiAppOpenRequest(false);
    }

    /**
     * This method only hides items and never shows them again. Logout is hidden while a taxi is
     * confirmed or a travel has started. Items from index 3 on are hidden when there is no travel
     * state or when a travel has started.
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

                // Both values are read from the top-level object but written into travel_data.
                // Integer division gives, for example, arrival_time 125 as "2:5", with the
                // remainder not zero-padded, and arrival_distnace 2500 as "2 km". The key is read
                // and written with the same spelling on both sides.
                data_json.addProperty("arrival_time", arrival_time / 60 + ":" + arrival_time % 60);
                data_json.addProperty("arrival_distnace", arrival_distance / 1000 + " km");

                try {
                    // The travel state string is passed along as the event's action, and the
                    // travel data is converted from a Gson tree to an org.json object for the
                    // receiver.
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

    java.lang.String cancel_id = "";

    /**
     * This works in two steps. A call with resume false, or any call while nothing is stored,
     * records the id. A later call with resume true shows question dialog type 2 for the stored id
     * and ignores its own argument. Without a connection it shows a toast instead.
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

    java.lang.String putoff_id = "";

    /**
     * This follows the same two-step pattern as cancelTravel, with question dialog type 4.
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

    java.lang.String callAction_number = "";

    /**
     * The stored number only gates the second step. The dial intent always uses the session's
     * driver support number. ACTION_DIAL opens the dialer without placing the call, so no call
     * permission is needed.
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
     * The saved language is split by position: the first two characters are the language and
     * everything from index 3 is the country. For example, "en_US" becomes Locale("en", "US"). A
     * value shorter than 3 characters throws StringIndexOutOfBoundsException here.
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
     * Overlay permission is requested at runtime only from API 23. The result comes back with
     * request code 122.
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
     * The rationale dialog appears only when the system says one should be shown, typically after
     * an earlier denial. Cancelling it requests nothing.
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
        // Request code 134 identifies this result in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new java.lang.String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 134);
    }

    /**
     * This only checks that a channel with this id exists. Below Android O there are no channels,
     * so the result is always false.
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
     * This returns true when the package is exempt from battery optimizations, whatever the method
     * name suggests.
     */
    public boolean isAppInPowerSaveMode() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations("ir.calleza.driver");
    }

    /**
     * A new player is created only when none exists, so a ding requested while one is playing is
     * dropped. Completion releases and nulls the player, which lets the next call play again.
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

    @Override
    public void showGpsDialog() {

        final View dialog_layout = LayoutInflater.from(this)
                .inflate(R.layout.gps_enabled_layout, null, false);


        // Actions
        builder.setView(dialog_layout);

        AppCompatButton disabel_btn = dialog_layout.findViewById(R.id.disabel_btn);
        // This opens the system location settings through the application context, while
        // enabled_btn only closes the dialog.
        disabel_btn.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            App.getGcontext().startActivity(intent);
        });


        AppCompatButton enabled_btn = dialog_layout.findViewById(R.id.enabled_btn);
        enabled_btn.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

    }

    /**
     * Unlike getGPSStatus, this checks the GPS provider itself, so network-only location still
     * counts as disabled here.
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
                builder.setView(dialog_layout);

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

}
