package ir.calleza.driver.MainPage;
import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.onesignal.OSSubscriptionObserver;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.MapPresentor;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.BaseInterface;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;

import javax.inject.Inject;

public class MainActivity extends DefaultActivity implements View.OnClickListener, LocationListener, BaseInterface,
        ModelInterface.ShowBlockDialog, ModelInterface.Close_Activity_callback,
        GoogleApiClient.OnConnectionFailedListener, ModelInterface.Redirect_listener_callback,
        GoogleMap.OnMapLoadedCallback, ModelInterface.Redirect_listener_callback_changeLocation, OnMapReadyCallback,
        ModelInterface.Socket_connect_callback, ModelInterface.Log_out_listener_callback, OSSubscriptionObserver,
        GoogleApiClient.ConnectionCallbacks, MainActivityCallback {

    /**
     * Bound by ButterKnife; binding must run before the popup is created, since the popup is added
     * to this layout.
     */
    @BindView(R.id.main_page_layout)
    RelativeLayout main_page_layout;


    private RelativeLayout travel_popup;
    LinearLayout menu_tr, menu_tr1;
    AppCompatImageView travelSubMenuBtn;
    private LinearLayout container_call;
    ConstraintLayout passengerconstriant;
    private BoldTextView mf_source_address, mf_destination_address, mf_second_destination_address;
    AppCompatImageView travel_popup_delivery_details_btn, hideme;
    private BoldTextView travel_info_popup_passenger_name_txt, travel_info_popup_passenger_name_txt1, travel_info_popup_passenger_name_title;
    AppCompatImageView travel_info_popup_call_btn;
    private BoldTextView travel_popup_distance;
    private BoldTextView travel_popup_time;
    BoldTextView travel_info_popup_wallet_txt_one;
    BoldTextView travel_info_popup_wallet_txt_two;
    AppCompatButton travel_info_popup_start_stop_travel_btn;
    private ConstraintLayout travel_info_popup_options_layout;
    private BoldTextView travel_popup_exact_source_addess;
    private ConstraintLayout travel_popup_popup_destination_layout;
    private AppCompatImageView travel_popup_destination_circle_img;
    private AppCompatImageView travel_popup_second_destination_circle_img;
    private ConstraintLayout travel_popup_popup_second_destination_layout;
    private AppCompatImageView travel_info_popup_routing_btn;
    private FrameLayout travel_info_popup_my_location_btn;
    /**
     * It must be connected for the location-based buttons to act. When it is not, they do nothing.
     */
    private GoogleApiClient mGoogleApiClient;
    ConstraintLayout action_update1;
    ConstraintLayout action_call;
    ConstraintLayout action_putoff;
    ConstraintLayout action_cancel;

    /**
     * The click handlers read these at tap time, so they may stay null until markers are placed.
     */
    Marker sourceMarker, destinationMarker;
    private Marker second_destination_marker;
    MapPresentor mapPresentor;
    /**
     * It must be assigned before the sub-menu button is tapped, because its listener reads it.
     */
    SharedPreferences spref;
    /**
     * It must be injected before any popup button is tapped, because the update and routing
     * handlers read the travel state from it.
     */
    @Inject
    UserSession userSession;

    // Inflates the travel popup once, binds its widgets and click handlers, then reports success.
    private void createTravelPopUpView(NetworkResponseCallback callback) {
        // The popup is built only once. Later calls reuse the existing views, so listeners and
        // labels set here are not reapplied.
        if (travel_popup == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root drops the layout_ attributes of the XML root. The size is
            // therefore set in code just before the view is added.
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

            // Sets the default "receive" label, but only on the first inflation, because later
            // calls skip this block.
            if (travel_info_popup_start_stop_travel_btn != null)
                travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_recieve_btn);

            action_update1 = travel_popup.findViewById(R.id.action_update1);
            action_call = travel_popup.findViewById(R.id.action_call);
            action_putoff = travel_popup.findViewById(R.id.action_putoff);
            action_cancel = travel_popup.findViewById(R.id.action_cancel);

            // Toggles the first wallet line and swaps the arrow icon to match its new visibility.
            hideme.setOnClickListener(view -> {
                if (travel_info_popup_wallet_txt_one.getVisibility() == View.VISIBLE) {
                    hideme.setImageResource(R.drawable.tringle);
                    travel_info_popup_wallet_txt_one.setVisibility(View.GONE);
                } else {
                    hideme.setImageResource(R.drawable.tringle1);
                    travel_info_popup_wallet_txt_one.setVisibility(View.VISIBLE);
                }
            });


            action_update1.setOnClickListener(view -> {
                // With no travel state, the app-open request is sent again. Otherwise the current
                // travel info is refreshed.
                if (userSession.getTravelState() == null)
                    sendTaxiAppOpenRequest(true);
                else
                    travelUpdateInfo();
            });
            action_call.setOnClickListener(view -> {
                callAction("", true);
            });

            action_putoff.setOnClickListener(view -> {
                putOffTravel("", true);
            });
            action_cancel.setOnClickListener(view -> {
                cancelTravel("", true);
            });


            travelSubMenuBtn.setOnClickListener(view -> {


                // The flag is stored as the string "true" and defaults to "false" when missing.
                // When it is "true", only menu_tr1 toggles while menu_tr and the passenger block
                // stay hidden. Otherwise menu_tr toggles with the passenger block shown. Either
                // way, the two menus are never visible together after a tap.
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

            travel_popup_popup_destination_layout.setOnClickListener(view -> {
                // Any exception from this chain is caught and dropped, so a tap cannot crash the
                // activity.
                try {
                    // A destination marker at latitude 0.0 counts as not set, so a tap does
                    // nothing. The marker is read at tap time, not when the listener is attached,
                    // so it may be placed after the popup exists.
                    if (destinationMarker != null && destinationMarker.getPosition().latitude != 0.0) {
                        // The checks run in a fixed order: GPS on, map ready, client connected,
                        // then permission. The first failing check decides the outcome. Only GPS
                        // off and missing permission give visible feedback; the other failures
                        // return silently.
                        if (!getGPSStatus()) {
                            ShowGpsOnDialogIfNeeded();
                        } else if (mapPresentor != null && mapPresentor.getMap() != null) {
                            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                                // Either fine or coarse location permission is enough. With
                                // neither, the permission flow starts instead of navigation.
                                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                                    // The last known location only gates the launch and its value
                                    // is not used. When it is null the tap does nothing.
                                    if (location != null) {

                                        try {
                                            // Opens any app that handles geo URIs at the
                                            // destination, for example "geo:35.7,51.4". When no
                                            // app can handle it, ActivityNotFoundException is
                                            // caught and a toast is shown.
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

            travel_popup_popup_second_destination_layout.setOnClickListener(view -> {
                // Same flow as the first destination, but for the second destination marker.
                // Exceptions here are logged instead of dropped.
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

                                        // Centers the map on the driver's last known location at
                                        // zoom level 17. No marker is needed for this button.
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

            travel_info_popup_routing_btn.setOnClickListener(view -> {
                // Routing works only while the travel state is "taxi_confirmed", compared without
                // case, and a source marker exists. It navigates to the source point, not the
                // destination.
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


            // The popup spans the full width and is only as tall as its content.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            travel_popup.setLayoutParams(layoutParams);
            // Inserts the popup at child index 2 of main_page_layout, so it draws above the first
            // two children and below any later ones. The layout must already hold at least two
            // children, or addView throws IndexOutOfBoundsException.
            main_page_layout.addView(travel_popup, 2);
            // The callback fires synchronously on both paths, so callers can continue without
            // knowing whether the popup was just created.
            callback.onSuccess();
        } else {
            callback.onSuccess();
        }
    }

}
