package ir.calleza.driver.MainPage;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.onesignal.OSSubscriptionObserver;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.MapPresentor;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.BaseInterface;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.models.TravelMessagesModel;
import ir.calleza.driver.models.TravelPopUpModel;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.CountDownCustumTimer;
import ir.calleza.driver.utils.CustomToast;
import ir.calleza.driver.utils.DialogsBuilder;
import ir.calleza.driver.utils.DriverBroadcastManager;
import ir.calleza.driver.utils.RialTextView;
import ir.calleza.driver.utils.ShowNotification;
import ir.calleza.driver.utils.UiEvents;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Driver's main screen. Travel state changes reach it as UiEvents with a string name, and
 * onUiEvents updates the map, the bottom travel popup, dialogs and the stored travel state.
 */
public class MainActivity extends DefaultActivity implements View.OnClickListener, LocationListener,
        BaseInterface, ModelInterface.ShowBlockDialog, ModelInterface.Close_Activity_callback,
        GoogleApiClient.OnConnectionFailedListener, ModelInterface.Redirect_listener_callback,
        GoogleMap.OnMapLoadedCallback, ModelInterface.Redirect_listener_callback_changeLocation, OnMapReadyCallback,
        ModelInterface.Socket_connect_callback, ModelInterface.Log_out_listener_callback, OSSubscriptionObserver,
        GoogleApiClient.ConnectionCallbacks, MainActivityCallback
{

    public DialogsBuilder dialogsBuilder;
    /**
     * Set to true when a new-travel request arrives while fragments are on the back stack.
     */
    public boolean clear_stack_when_open = false;
    @Inject
    UserSession userSession;
    @BindView(R.id.mainControllerLayout)
    FrameLayout mainControllerLayout;
    @BindView(R.id.ab_title)
    BoldTextView ab_center_txt;
    @BindView(R.id.app_start_loading_layout_try_txt)
    BoldTextView app_start_loading_layout_try_txt;
    @BindView(R.id.intro)
    ConstraintLayout app_start_loading_layout;
    @BindView(R.id.income)
    RialTextView income;
    BoldTextView travel_info_popup_wallet_txt_one;
    NewTravelSuggestPopupView new_travel_suggest_popup;
    MapPresentor mapPresentor;
    Marker sourceMarker;
    Marker destinationMarker;
    AppCompatButton travel_info_popup_start_stop_travel_btn;
    PopupMenu popupMenu;
    private boolean is_arrived;
    private TravelFactorPopupView FactorPopupView;
    private ConstraintLayout travel_popup_popup_destination_layout, travel_popup_popup_second_destination_layout;
    private CountDownCustumTimer circle_progress_bar_timer;
    BoldTextView travel_info_popup_wallet_txt_two;
    boolean isRtl;
    GravityHelper gravityHelper;
    /**
     * Holds at most one "taxi_founded" entry through the new-travel path.
     */
    GenerateQueue<String> queue;
    private ShowNotification showNotification;
    /**
     * Compared with "delivery" exactly and checked for "truck" as a substring. Anything else gets
     * the passenger wording.
     */
    public String service_type = "normal";
    /**
     * Holds the latest non-blank message texts. Values carry over between events until a non-blank
     * one replaces them.
     */
    public TravelMessagesModel messages = new TravelMessagesModel();

    /**
     * Runs on the main thread, so views can be changed directly. An unknown event name matches no
     * case and does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUiEvents(UiEvents event) {
        switch (event.eventName) {
            case "update_delivery_info_dialog":
                if (dialogsBuilder != null)
                    if (dialogsBuilder.deliveryDialog != null)
                        if (dialogsBuilder.deliveryDialog.isShowing())
                            dialogsBuilder.deliveryDialog.setData(this, event.travelPopUpModel.receiverDataModel, messages.during_travel_message_one, event.travelPopUpModel.receiverDataModel.isAfterpay());
                break;
            // Order matters. The alarm and countdown are stopped first. The timer is set to null
            // so later null checks skip it. The stored travel id is dropped before the travel UI
            // is cleared and the refusal dialog is shown.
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
            // "clear_travel" is handled by the clear_travel case of this same method.
            case "taxi_refuse_travel_false_result":
                EventBus.getDefault().post(new UiEvents("clear_travel"));
                dismissWaitDialog();
                break;
            case "taxi_arrived":
                showTravelLoading(false);
                travel_info_popup_start_stop_travel_btn.setEnabled(true);
                is_arrived = true;
                dismissWaitDialog();
                // "delivery" must match exactly, but any service type containing "truck" also gets
                // the package wording. Every other type gets the passenger wording.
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
            // Re-enables the start/stop button so the driver can try the arrival step again.
            case "taxi_arrived_error":
                showTravelLoading(false);
                travel_info_popup_start_stop_travel_btn.setEnabled(true);
                EventBus.getDefault().post(new UiEvents("dismiss_wait_loading"));
                To_ast(getString(R.string.fatal_error_msg));
                break;
            case "customer_canceled_travel":
                DriverBroadcastManager.stopAlarm();
                setNewTravelLockingMode(false);
                if (new_travel_suggest_popup != null)
                    removeNewTravelSuggestPopupView();
                clearTravelOperation();
                dialogsBuilder.DisplayCancelDialog(getString(R.string.notify_customer_canceled_message), getString(R.string.travel_canceled), getString(R.string.ok));
                break;
            case "support_canceled_travel":
                DriverBroadcastManager.stopAlarm();
                if (new_travel_suggest_popup != null)
                    removeNewTravelSuggestPopupView();
                clearTravelOperation();
                dialogsBuilder.DisplayCancelDialog(getString(R.string.notify_support_canceled_message), getString(R.string.travel_canceled), getString(R.string.ok));
                App.getInstance().GetAppInfo().setTravel_state("support_canceled");
                // A system notification is added only when the main screen is not taking emits.
                // Otherwise the dialog above is enough.
                if (!App.MainActivityShowingForEmits)
                    showNotification.show(getString(R.string.travel_canceled), getString(R.string.notify_support_canceled_message), true, true);
                break;
            case "taxi_start_travel_true_result":
                // Rebuilds the options menu so it matches a started travel.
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
            case "travel_is_paid":
                updateTravelFactorData();
                try {
                    // Only keys that are present, non-null and non-blank after trimming overwrite
                    // a message. For example, "during_the_travel": " " leaves the old text. The
                    // same parsing appears in travel_options_changed and travel_started, so keep
                    // the three in step.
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
                    // Runs even when "massage_to_show" is absent, so the popup shows the messages
                    // kept from earlier events.
                    travel_info_popup_wallet_txt_two.setText(messages.during_travel_message_two);
                    travel_info_popup_wallet_txt_one.setText(messages.during_travel_message_one);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "travel_options_changed":
                updateTravelFactorData();
                try {
                    // Every key here is required. One missing key throws JSONException, and then
                    // the gift, discount, second destination and message updates below are all
                    // skipped.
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
                    // The second destination row is shown only once the travel has started. A
                    // latitude of exactly 0.0 means there is no second destination.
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
            // Both the travel state and the travel id are cleared, and the button goes back to its
            // receive label for the next request.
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
            // Whether FactorPopupView.show() fails or the activity is finishing, the button is
            // re-enabled so the driver is not left stuck.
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
            // Cancelling the countdown is done first, and any error it throws is ignored so the
            // result below is still handled.
            case "taxi_start_travel_emit_successfull":
                EventBus.getDefault().post(new UiEvents("dismiss_travel_loading"));
                try {
                    if (circle_progress_bar_timer != null) {
                        circle_progress_bar_timer.cancel();
                        circle_progress_bar_timer = null;
                    }
                } catch (Exception ignored) {
                }
                // On success the session state becomes "travel_started". On failure the travel is
                // cleared and the button re-enabled.
                if (event.result) {
                    EventBus.getDefault().post(new UiEvents("taxi_start_travel_true_result"));

                    userSession.setTravel_state("travel_started");

                } else {
                    To_ast(getString(R.string.fatal_error_msg));
                    EventBus.getDefault().post(new UiEvents("clear_travel"));
                    travel_info_popup_start_stop_travel_btn.setEnabled(true);
                }
                break;
            case "taxi_confirm_travel":
                DriverBroadcastManager.stopAlarm();
                // service_type is set before the popup is built, because the popup and later
                // events read it. A before-start message already stored is kept; the request's
                // message fills it only when empty. Errors here are ignored so confirmation still
                // goes ahead.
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
                // Stored as "taxi_confirmed", so a later new-travel request passes the state check
                // in the new-travel case and is dropped.
                userSession.setTravel_state("taxi_confirmed");
                mainControllerLayout.setVisibility(View.GONE);
                removeNewTravelSuggestPopupView();
                // Arguments are positional and must follow the TravelPopUpModel constructor order.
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

            case "showNewRequest":
                // A null model is ignored and the screen stays as it was.
                if (event.newTravelRequestPopUpModel != null) {
                    mainControllerLayout.setVisibility(View.GONE);
                    setNewTravelLockingMode(true);
                    if (new_travel_suggest_popup == null) {
                        // The lambda captures this event, so map zooming always uses the
                        // coordinates of the request that first created the popup. updateView
                        // below does not replace them.
                        new_travel_suggest_popup = new NewTravelSuggestPopupView(this, R.style.CustomDialog, event.newTravelRequestPopUpModel, isRtl, gravityHelper, filter -> {
                            zoomToMarkersByFilter(100, filter,
                                    event.newTravelRequestPopUpModel.source_lat,
                                    event.newTravelRequestPopUpModel.source_lan,
                                    event.newTravelRequestPopUpModel.destination_lat,
                                    event.newTravelRequestPopUpModel.destination_lan,
                                    event.newTravelRequestPopUpModel.second_destination_lat,
                                    event.newTravelRequestPopUpModel.second_destination_lan
                            );
                        });
                        // Registered as a lifecycle observer so the popup can follow the
                        // activity's lifecycle. It is created once and then reused through
                        // updateView.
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

                    // With fragments on the back stack the request is not shown. The flag is set
                    // and the handler returns.
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        clear_stack_when_open = true;
                        return;
                    }

                    if (new_travel_suggest_popup == null) {
                        if (dialogsBuilder != null) {
                            dialogsBuilder.dialogNullController.dismiss();
                            dialogsBuilder.dismissDialog();
                        }
                        // If the activity has not finished loading, nothing is queued and
                        // support_confirmed_operations is not called, so the request is dropped
                        // here.
                        if (App.MainActivityLoaded)
                            if (queue.hasItems() && queue.size() != 0) {
                                // Only one "taxi_founded" entry is kept: a queue that already
                                // holds it drops the new request. Any other entries are cleared
                                // before it is added.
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
                        // The popup is already open. Only a repeat of the same travel id is
                        // acknowledged with true; a different id gets no ack call.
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

            case "travel_started":
                if (popupMenu != null) popupMenu.dismiss();
                ab_center_txt.setText(R.string.travel_view_travel_start_title);
                mainControllerLayout.setVisibility(View.GONE);
                travel_popup_popup_destination_layout.setVisibility(View.VISIBLE);
                try {
                    // A latitude of exactly 0.0 means there is no second destination, so its row
                    // stays hidden.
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

                    // Only "delivery" gets the delivered wording here. Truck types get the
                    // arrived-to-destination label.
                    if (service_type.equals("delivery"))
                        travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_delivered_package_btn);
                    else
                        travel_info_popup_start_stop_travel_btn.setText(R.string.travel_view_arrived_to_destination_btn);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "taxi_confirmed":
                mainControllerLayout.setVisibility(View.GONE);
                showBottomTravelPopUp(event.travelPopUpModel);
                break;

            case "clear_travel":
                clearTravelOperation();
                break;
            case "travel_finished":
                // The state is set to "finished" and the factor popup is closed before the travel
                // UI is cleared.
                userSession.setTravel_state("finished");
                if (FactorPopupView != null) if (FactorPopupView.isShowing()) FactorPopupView.dismiss();
                clearTravelOperation();
                if (!App.MainActivityShowingForEmits)
                    showNotification.show(getString(R.string.notify_travel_finished_title),
                            getString(R.string.notify_travel_finished_message), true, true);
                // Re-enabled so the button works for the next travel.
                travel_info_popup_start_stop_travel_btn.setEnabled(true);
                dialogsBuilder.DisplayCancelDialog(getString(R.string.travel_finished_dialog_msg), getString(R.string.notify_travel_finished_title), getString(R.string.travel_finished_dialog_ok_btn));
                break;

            case "support_confirmed_operations":
                try {
                    // When the keyguard option is on, the window shows over the lock screen,
                    // dismisses the keyguard and goes fullscreen. Any error here is ignored so the
                    // markers are still placed.
                    if (App.getInstance().GetAppInfo().isKeyguardKillerEnable()) {
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                } catch (Exception ignored) {
                }
                mainControllerLayout.setVisibility(View.GONE);

                // Three markers are added, one for each tag, with whatever coordinates the event
                // holds.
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

            case "app_open_request":
                // The open request is sent again only while the loading overlay is visible.
                if (app_start_loading_layout.getVisibility() == View.VISIBLE) sendTaxiAppOpenRequest(true);
                break;

            case "dismiss_wait_loading":
                dismissWaitDialog();
                break;

            case "update_ui_with_wallet":
                setCreditText(event.wallet);
                break;
        }
    }

}
