package ir.calleza.driver.MainPage;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.onesignal.OSSubscriptionObserver;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.MapPresentor;
import ir.calleza.driver.Map.TravelOperationsController;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.BaseInterface;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.models.TravelMessagesModel;
import ir.calleza.driver.models.TravelPopUpModel;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomSocket.CustomAck;
import ir.calleza.driver.utils.DialogsBuilder;
import ir.calleza.driver.utils.DriverBroadcastManager;
import ir.calleza.driver.utils.UiEvents;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.osmdroid.bonuspack.routing.OSRMRoadManager;

public class MainActivity extends DefaultActivity implements View.OnClickListener, LocationListener, BaseInterface, ModelInterface.ShowBlockDialog, ModelInterface.Close_Activity_callback, GoogleApiClient.OnConnectionFailedListener, ModelInterface.Redirect_listener_callback, GoogleMap.OnMapLoadedCallback, ModelInterface.Redirect_listener_callback_changeLocation, OnMapReadyCallback, ModelInterface.Socket_connect_callback, ModelInterface.Log_out_listener_callback, OSSubscriptionObserver, GoogleApiClient.ConnectionCallbacks, MainActivityCallback {

    //region vars


    @Inject
    public MainActivityPresentor mainActivityPresentor;
    @BindView(R.id.mainControllerLayout)
    FrameLayout mainControllerLayout;
    public DialogsBuilder dialogsBuilder;
    @Inject
    UserSession userSession;
    /**
     * Holds is_setOnClickListeners_fired, which limits listener setup in showBottomTravelPopUp to
     * once.
     */
    TravelOperationsController travelOperationsController;
    SharedPreferences.Editor editor;
    /**
     * False makes the main button receive the travel. True makes it start or finish the travel.
     */
    private boolean is_arrived;
    /**
     * The exact value "delivery" and any value containing "truck" switch the popup to package
     * texts and icons.
     */
    public String service_type = "normal";
    public TravelMessagesModel messages = new TravelMessagesModel();
    MapPresentor mapPresentor;

    //endregion
    //region bottom_pop_up

    //region source_destination
    private RelativeLayout travel_popup;// bottom sheet layout
    private BoldTextView mf_source_address, mf_destination_address;
    private BoldTextView travel_popup_exact_source_addess;
    private ConstraintLayout travel_popup_popup_destination_layout, travel_popup_popup_second_destination_layout;

    //endregion
    //region time_distance_time_stoptime
    BoldTextView travel_info_popup_wallet_txt_one;
    BoldTextView travel_info_popup_wallet_txt_two;

    AppCompatImageView travel_info_popup_call_btn;
    private BoldTextView travel_info_popup_passenger_name_txt,travel_info_popup_passenger_name_txt1, travel_info_popup_passenger_name_title;
    //endregion
    //region bottom_buttons
    AppCompatButton travel_info_popup_start_stop_travel_btn;
    //endregion

    //region travel_info
    private BoldTextView travel_popup_time;
    private BoldTextView travel_popup_distance;
    AppCompatImageView travel_popup_delivery_details_btn;
    //endregion


    //region null
    @BindView(R.id.ab_title)
    BoldTextView ab_center_txt;
    //endregion

    //endregion




    //region show_bottom_travel_popup
    public void showBottomTravelPopUp(final TravelPopUpModel travelPopUpModel) {
        try {
            // These flags are cleared so the window no longer shows over the lock screen or in
            // fullscreen while the popup is up. A failure is only logged, and the popup is still
            // built.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            Log.e("driverlog", "Exception37 ==> " + e.getMessage());
        }

        // The main controller is hidden so the travel bottom sheet takes its place.
        mainControllerLayout.setVisibility(View.GONE);

        // All view setup runs only after createTravelPopUpView reports success. An error is only
        // logged, and the main controller stays hidden.
        createTravelPopUpView(new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... object) {

                // This layout is looked up again on every call because the delivery click listener
                // below is attached to it.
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


                // The flag is set before any listener is attached, so every later call skips this
                // whole block. The lambdas below keep the travelPopUpModel of the first call made
                // while the flag was false, and later calls only refresh texts, markers and
                // padding.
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
                    putOffTravel(travelPopUpModel.travel_id, false);
                    cancelTravel(travelPopUpModel.travel_id, false);
                    callAction(travelPopUpModel.customer_phone, false);
                    //region oclick


                    travel_info_popup_call_btn.setOnClickListener(view -> {
                        // service_type is a field, so it is read again at click time. The call
                        // icon was chosen from its value when the listeners were attached, so the
                        // two can differ if service_type changes in between.
                        if (service_type.equalsIgnoreCase("delivery") || service_type.contains("truck")) {
                            dialogsBuilder.ShowCallWithPassengerDialog(new NetworkResponseCallback() {
                                @Override
                                public void onSuccess(Object... object) {
                                    // True dials customer_phone and false dials the receiver's
                                    // phone. In both, a trimmed number starting with "98" gets a
                                    // leading "+", for example "98123" becomes "+98123", and any
                                    // other number is dialed as is. ACTION_DIAL only opens the
                                    // dialer and places no call.
                                    if ((Boolean) object[0]) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + (travelPopUpModel.customer_phone.trim().startsWith("98") ? "+" + travelPopUpModel.customer_phone.trim() : travelPopUpModel.customer_phone.trim())));
                                        startActivity(intent);
                                    } else {
                                        if (travelPopUpModel != null) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            // receiverDataModel and its phone number must be
                                            // non-null here. Only travelPopUpModel itself is
                                            // checked.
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


                    travel_info_popup_start_stop_travel_btn.setOnClickListener(view -> {

                        // The flag is written as "false" and the menu is rebuilt first. The
                        // arrived branch then overwrites it with "true" without rebuilding the
                        // menu again.
                        editor.putString("isArrivedForchangeMenu", "false").apply();
                        invalidateOptionsMenu();
                        // The button is disabled at once to stop repeated taps. This block
                        // re-enables it only when the internet check fails or the factor question
                        // is declined; every other path leaves that to later code.
                        travel_info_popup_start_stop_travel_btn.setEnabled(false);
                        // The receive path checks App.connection_state, while the start and finish
                        // path calls checkInternetConnection(). The two checks are separate and
                        // may disagree.
                        if (!is_arrived) {// just accept travel not arrived to source yet
                            if (App.connection_state) {
                                RecieveTaxiOperations(travelPopUpModel.travel_id);
                            } else {
                                To_ast(getString(R.string.no_internet_connection_msg));
                            }
                        } else {// we before arrived to source so start or stop travel
                            editor.putString("isArrivedForchangeMenu", "true").apply();
                            if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {

                                // A travel state of "travel_started" means this tap finishes the
                                // travel, and only after the factor question is confirmed. Any
                                // other state, including null, starts it.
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


                if (mapPresentor.getMap() != null) {
                    // A second_destination_lat of exactly 0.0 means there is no second
                    // destination. The same test decides the destination label and the second
                    // layout below.
                    if (travelPopUpModel.second_destination_lat != 0.0) {
                        // The top padding is larger (155 against 100) while a second destination
                        // is shown. The bottom stays 160 in both cases.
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

                // Only an exact "delivery", ignoring case, swaps the two messages. Truck services
                // keep the normal order.
                if (service_type.equalsIgnoreCase("delivery")) {
                    travel_info_popup_wallet_txt_one.setText(messages.during_travel_message_two);
                    travel_info_popup_wallet_txt_two.setText(messages.during_travel_message_one);
                } else {
                    travel_info_popup_wallet_txt_one.setText(messages.during_travel_message_one);
                    travel_info_popup_wallet_txt_two.setText(messages.during_travel_message_two);
                }


                SpannableString origin_str = new SpannableString(AndroidUtilities.getString(R.string.origin) + " " + travelPopUpModel.source_place);
                // The grey span covers only the label. With a label of "Origin", characters 0 to 5
                // are grey and the space and place name keep the default color.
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
                // When the exact address is blank, the view is left untouched and keeps any text
                // set by an earlier call. exact_source_address must not be null.
                if (!travelPopUpModel.exact_source_address.trim().equalsIgnoreCase("")) {
                    SpannableString exact_source_address_str = new SpannableString(AndroidUtilities.getString(R.string.exact_origin_address) + " " + travelPopUpModel.exact_source_address);
                    exact_source_address_str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MainActivity.this, R.color.textLight)), 0, AndroidUtilities.getString(R.string.exact_origin_address).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    travel_popup_exact_source_addess.setText(exact_source_address_str);
                }

                // While the travel is started, the first destination is always shown and the
                // second only when it exists. Before that, both are hidden.
                if (userSession.getTravelState() != null && userSession.getTravelState().equalsIgnoreCase("travel_started")) {
                    ab_center_txt.setText(R.string.travel_view_travel_start_title);
                    travel_popup_popup_destination_layout.setVisibility(View.VISIBLE);
                    if (travelPopUpModel.second_destination_lat != 0.0) {
                        travel_popup_popup_second_destination_layout.setVisibility(View.VISIBLE);
                    } else {
                        travel_popup_popup_second_destination_layout.setVisibility(View.GONE);
                    }
                    // This comparison is case-sensitive, unlike the equalsIgnoreCase checks above,
                    // so "Delivery" gets the passenger text here.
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


                // Markers are added on every call. Repeated calls rely on addMarker for any
                // replacing.
                addMarker("ORIGIN", travelPopUpModel.source_lat, travelPopUpModel.source_lan);
                addMarker("DESTINATION", travelPopUpModel.destination_lat, travelPopUpModel.destination_lan);

                // The zoom padding is 110 and 160, passed with both destinations. A second
                // destination of 0.0 is handled inside zoomToMarkersByFilter.
                zoomToMarkersByFilter(110, 160, travelPopUpModel.source_lat,
                        travelPopUpModel.source_lan, travelPopUpModel.destination_lat, travelPopUpModel.destination_lan, travelPopUpModel.second_destination_lat, travelPopUpModel.second_destination_lan);

                // The timer popup event is posted only when this callback runs off the main
                // thread. On the main thread nothing is posted.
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
     * The wait dialog is shown before the emit. Both the ack and the error path post
     * dismiss_wait_loading, but noConnection does not. Status 0 shows the generic fatal message;
     * any other status shows the server message with a fixed prefix.
     */
    public void NewTravelCancelBtnOperations(String travel_id) {
        if (App.connection_state) {

            showWaitDialog();
            mainActivityPresentor.getSocketHandler().taxiRefuseTravelEmit(travel_id, new CustomAck() {
                @Override
                public void call(Object... object) {
                    EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                    EventBus.getDefault().post(new UiEvents("taxi_refuse_travel_true_result"));

                }

                @Override
                public void onError(int status, String message) {
                    Log.e("driverlog", "Exception40 ==> " + message);
                    EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));

                    if (status == 0) {
                        To_ast(getString(R.string.fatal_error_msg));
                    } else {
                        To_ast("1111 ==> " + message);
                    }
                }

                @Override
                public void noConnection() {
                    To_ast(getString(R.string.no_internet_connection_msg));

                }
            });
        } else {
            To_ast(getString(R.string.no_internet_connection_msg));
        }
    }

    public void CancelBtnOperations(String travel_id) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            showWaitDialog();
            mainActivityPresentor.getSocketHandler().taxiCancelTravelEmit(travel_id, new CustomAck() {
                @Override
                public void call(Object... object) {
                    // The alarm stops before the result event is posted. This success path posts
                    // no dismiss_wait_loading itself.
                    DriverBroadcastManager.stopAlarm();
                    EventBus.getDefault().post(new UiEvents("taxi_cancel_travel_true_result"));
                }

                @Override
                public void onError(int status, String message) {
                    Log.e("driverlog", "Exception46 ==> " + message);
                    EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                    // Status 0 also clears the local travel before the generic message.
                    if (status == 0) {
                        EventBus.getDefault().post(new UiEvents("clear_travel"));
                        To_ast(getString(R.string.fatal_error_msg));
                    } else {
                        To_ast("2222 ==> " + message);
                    }
                }

                @Override
                public void noConnection() {
                    To_ast(getString(R.string.no_internet_connection_msg));

                }
            });
        } else {
            To_ast(getString(R.string.no_internet_connection_msg));
        }
    }


    /**
     * The popup menu is dismissed before the travel loading appears. A factor error posts
     * get_travel_factor_error rather than dismissing the loading here. Offline, the loading is
     * dismissed and the travel button is re-enabled.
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
                    // Element types are fixed: 3, 4, 6, 7 and 8 are cast to String, 9 to Boolean,
                    // and 0, 1, 2 and 5 go through String.valueOf and accept any type. A different
                    // element type throws ClassCastException here.
                    FactorPopupView = new TravelFactorPopupView(MainActivity.this, String.valueOf(object[0]), String.valueOf(object[1]), String.valueOf(object[2]), (String) object[3],
                            (String) object[4], String.valueOf(object[5]), (String) object[6], (String) object[7], (String) object[8],
                            ((Boolean) object[9]), isRtl, gravityHelper);
                    // FactorPopupView is assigned before this event is posted, so the handler
                    // finds it ready.
                    EventBus.getDefault().post(new UiEvents("show_factor_dialog"));

                }

                @Override
                public void onError(int status, String message) {


                    Log.e("driverlog", "Exception47 ==> " + message);
                    EventBus.getDefault().post(new UiEvents("get_travel_factor_error"));


                }

                @Override
                public void notConnection() {

                }
            });
        } else {
            EventBus.getDefault().post(new UiEvents("dismiss_travel_loading"));
            travel_info_popup_start_stop_travel_btn.setEnabled(true);
            To_ast(getString(R.string.no_internet_connection_msg));
        }
    }


    /**
     * Built in FinishBtnOperations just before show_factor_dialog is posted.
     */
    private TravelFactorPopupView FactorPopupView;


    /**
     * An empty arrival time or distance makes the popup show its placeholders.
     */
    java.lang.String arrival_time = "";
    java.lang.String arrival_distnace = "";


    int i = 0;

    GravityHelper gravityHelper;
    boolean isRtl;
    PopupMenu popupMenu;
    //region  travel_info_popup_view
    FrameLayout travel_info_popup_stop_time_lay;





}
