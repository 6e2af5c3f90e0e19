/*
 * Shows a scheduled trip's details to the driver and lets the driver accept, start or cancel it,
 * call the customer, and switch to a map of the route. onAttach injects the dependencies,
 * onActivityCreated binds the views and mirrors the layout for right-to-left locales, and the
 * fragment arguments are copied into labels and coordinate fields before clickListener wires the
 * buttons. A new trip (is_new) is accepted through the injected presenter, and the activity then
 * swaps to the scheduled-trips screen. An existing trip is confirmed over the socket, and its
 * acknowledgement comes back through EventBus events that onUiEvents in this same fragment
 * handles. The map presenter exists only after onMapReady, so showMarkers does nothing before
 * that, and EventBus registration lasts from onStart to onDestroyView.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.SocketManager;
import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.ParentScheduledTravels.ParentScheduledTravel;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.models.Converter;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.travrellist.TravelListModel;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomDynamicButton;
import ir.calleza.driver.utils.CustomSocket.CustomAck;
import ir.calleza.driver.utils.DialogNullController;
import ir.calleza.driver.utils.EcabResource;
import ir.calleza.driver.utils.NewTravelRequestPopUpModel;
import ir.calleza.driver.utils.RialTextView;
import ir.calleza.driver.utils.SimpleFragment;
import ir.calleza.driver.utils.UiEvents;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the listener methods this class implements, only the map callbacks do work: onMapReady builds
 * the map presenter and onMapLoaded sets a flag. The location, connection and redirect callbacks
 * have empty bodies.
 */
public class AcceptedTravelInfoFragment extends SimpleFragment implements
        ModelInterface.Redirect_listener_callback,
        LocationListener,
        OnMapReadyCallback,
        GoogleMap.OnMapLoadedCallback ,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{
    /**
     * Injected in onAttach by the Dagger component built there, together with the two fields
     * below.
     */
    @Inject
    ApiService apiService;
    /**
     * Sends the accept and cancel requests for scheduled trips and reports back through
     * NetworkResponseCallback; onDestroy detaches it.
     */
    @Inject
    AcceptedTravelInfoPresentor presentor;
    @Inject
    UserSession userSession;


    /**
     * Stays null until onMapReady runs. showMarkers returns early while it is null, and
     * onMapLoaded reads the map from it.
     */
    AcceptedTravelsMapPresentor mapPresentor;
    @BindView(R.id.ab_drawer_icon)
    AppCompatImageView ab_drawer_icon;
    @BindView(R.id.ab_title)
    BoldTextView ab_title;

    @BindView(R.id.scheduled_travel_info_code_title)
    BoldTextView scheduled_travel_info_code_title ;
    @BindView(R.id.scheduled_travel_info_code_txt)
    BoldTextView scheduled_travel_info_code_txt ;
    @BindView(R.id.scheduled_travel_info_scroll)
    ScrollView scheduled_travel_info_scroll ;
    @BindView(R.id.scheduled_travel_info_passenger_lay)
    RelativeLayout scheduled_travel_info_passenger_lay ;
    @BindView(R.id.ab_show_schedule_map_btn)
    AppCompatImageView ab_show_schedule_map_btn;
    @BindView(R.id.scheduled_travel_info_passenger_name_txt)
    BoldTextView scheduled_travel_info_passenger_name_txt ;
    /**
     * Despite its name, this field is bound to the title view and holds the label ("passenger" or
     * "sender"); the customer's name goes into scheduled_travel_info_passenger_name_txt.
     */
    @BindView(R.id.scheduled_travel_info_passenger_name_title)
    BoldTextView scheduled_travel_info_passenger_name ;
    /**
     * changeGravity replaces this field with the view returned by the layout helper, and
     * clickListener later attaches the dial handler to that returned view.
     */
    @BindView(R.id.scheduled_travel_info_call_btn)
    FrameLayout scheduled_travel_info_call_btn ;
    @BindView(R.id.scheduled_travel_info_call_btn_txt)
    BoldTextView scheduled_travel_info_call_btn_txt ;
    @BindView(R.id.scheduled_travel_info_pay_type_title)
    BoldTextView scheduled_travel_info_pay_type_title ;
    @BindView(R.id.scheduled_travel_info_pay_type_txt)
    BoldTextView scheduled_travel_info_pay_type_txt ;
    @BindView(R.id.scheduled_travel_info_cost_title)
    BoldTextView scheduled_travel_info_cost_title ;
    /**
     * Shows the cost formatted by its own getFormatedText, followed by the currency string.
     */
    @BindView(R.id.scheduled_travel_info_cost_txt)
    RialTextView scheduled_travel_info_cost_txt ;
    @BindView(R.id.scheduled_travel_info_reserve_date_txt)
    BoldTextView scheduled_travel_info_reserve_date_txt ;
    @BindView(R.id.scheduled_travel_info_warning_message)
    BoldTextView scheduled_travel_info_warning_message ;

    @BindView(R.id.scheduled_travel_info_source_txt)
    BoldTextView scheduled_travel_info_source ;
    @BindView(R.id.scheduled_travel_info_second_destination)
    BoldTextView scheduled_travel_info_second_destination ;
    @BindView(R.id.scheduled_travel_info_destination)
    BoldTextView scheduled_travel_info_destination ;
    @BindView(R.id.scheduled_travel_info_accept_btn)
    CustomDynamicButton scheduled_travel_info_accept_btn ;
    @BindView(R.id.scheduled_travel_info_cancel_btn)
    CustomDynamicButton scheduled_travel_info_cancel_btn ;
    @BindView(R.id.scheduled_travel_info_exact_address_lay)
    LinearLayout scheduled_travel_info_exact_address_lay ;
    @BindView(R.id.scheduled_travel_info_exact_address_description)
    BoldTextView scheduled_travel_info_exact_address_description ;
    @BindView(R.id.scheduled_travel_info_exact_address_title)
    BoldTextView scheduled_travel_info_exact_address_title ;
    @BindView(R.id.scheduled_travel_info_address_line)
    View scheduled_travel_info_address_line ;

    @BindView(R.id.scheduled_travel_info_stop_time_btn)
    LinearLayout scheduled_travel_info_stop_time_btn ;
    @BindView(R.id.travel_info_popup_is_two_way_btn_txt)
    BoldTextView travel_info_popup_is_two_way_btn_txt ;
    @BindView(R.id.travel_info_popup_is_two_way_img)
    AppCompatImageView travel_info_popup_is_two_way_img ;
    @BindView(R.id.scheduled_travel_info_stop_time_txt)
    BoldTextView scheduled_travel_info_stop_time_txt ;
    @BindView(R.id.scheduled_travel_info_stop_time_img)
    AppCompatImageView scheduled_travel_info_stop_time_img ;

    /**
     * Set by the cast in onAttach; getParentActivity falls back to getActivity when it is null.
     */
    private DrawerActivity parentActivity;
    private View view;
    private Unbinder unbinder;
    /**
     * Shared by ShowCallWithPassengerDialog, which shows and dismisses its dialog through this
     * controller; the cancel dialog creates its own local controller instead.
     */
    public DialogNullController dialogNullController = new DialogNullController();
    /**
     * Filled from the "travel_id" argument and sent with the accept, socket confirm and cancel
     * requests.
     */
    private String travel_id = "";
    /**
     * Filled from the "state" argument in onActivityCreated.
     */
    String travel_state = "";

    AVLoadingIndicatorView progressDialog ;

    /**
     * Null when Play services are not available, because the map is looked up only after that
     * check passes.
     */
    public SupportMapFragment fragment ;
    /**
     * Becomes true in onMapLoaded once the presenter returns a map.
     */
    private boolean isMapLoaded = false;

    /**
     * The coordinates default to 0.0 and are overwritten from the arguments. showMarkers treats a
     * second-destination latitude of exactly 0.0 as "no second destination".
     */
    private  double sourceLat =0.0 ;
    private  double sourceLan =0.0 ;
    String customer_name ;
    String customer_family ;
    String serviceType ;
    private  double Destination_lat =0.0 ;
    private  double Destination_lan =0.0 ;
    private  double second_destination_lat =0.0 ;
    private  double second_destination_lan =0.0 ;
    String travel_info_warning_message = "";

    String customer_phone;
    /**
     * Each marker is created once on the first map toggle and reused on later toggles, so the
     * markers are never added twice.
     */
    Marker sourceMarker ;
    Marker destinationMarker ;
    Marker second_destination_marker ;
    /**
     * Kept as a field because the click handlers read "is_new" and "phonenumber" from it long
     * after onActivityCreated has returned.
     */
    Bundle bundle ;
    /**
     * Receiver-details dialog built by ShowDialogReceiverData and shown by the stop-time button;
     * it stays null for trips that are not deliveries or trucks.
     */
    private AppCompatDialog dialog;


    /**
     * The host must be a DrawerActivity, or the cast throws ClassCastException. The component is
     * built from a module holding this fragment plus the application component, and injection runs
     * here so presentor and userSession are set before onActivityCreated wires the buttons.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        parentActivity= (DrawerActivity) activity ;
        DaggerAcceptedTravelInfoComponent
                .builder()
                .acceptedTravelInfoModule(new AcceptedTravelInfoModule(AcceptedTravelInfoFragment.this))
                .qitaxiApplicationComponent(App.get(activity).component)
                .build()
                .injectTravelList(AcceptedTravelInfoFragment.this);
    }

    /**
     * Only inflates the layout and keeps it in the view field; binding happens in
     * onActivityCreated, which reads this stored view.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_scheduled_travel_info, container, false);
        return view;
    }



    /**
     * Swaps sides for right-to-left locales. Each helper call returns a view, which is written
     * back to its field before gravity is set, so later code and the anchor arguments below use
     * the returned views. For the source and destination rows, the side values 3 and 30 trade
     * places under RTL, and the circle icon is passed in the third drawable slot under RTL and in
     * the first slot otherwise.
     */
    private void changeGravity(){
        GravityHelper g = new GravityHelper();

        (scheduled_travel_info_source = (BoldTextView)g.setLinearLayoutBehavior(scheduled_travel_info_source ,
                AndroidUtilities.isRTL() , AndroidUtilities.isRTL() ?  3 : 30,
                0 ,  AndroidUtilities.isRTL() ? 30 : 3 , 0))
                .setGravity(AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT);

        scheduled_travel_info_source.setIcon(AndroidUtilities
                        .isRTL() ? 0 : R.drawable.ic_circle_empty ,
                0 ,
                AndroidUtilities.isRTL() ? R.drawable.ic_circle_empty : 0 ,
                0);


        (scheduled_travel_info_destination = (BoldTextView) g.setLinearLayoutBehavior(
                scheduled_travel_info_destination ,
                AndroidUtilities.isRTL() ,
                AndroidUtilities.isRTL() ? 3 : 30 , 0 ,
                AndroidUtilities.isRTL() ? 30 : 3  , 0))
                .setGravity(AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        scheduled_travel_info_destination.setIcon(
                AndroidUtilities.isRTL() ? 0 :R.drawable.ic_circle_fill ,
                0 ,
                AndroidUtilities.isRTL() ? R.drawable.ic_circle_fill : 0 ,
                0);



        (scheduled_travel_info_second_destination = (BoldTextView)g.setLinearLayoutBehavior(scheduled_travel_info_second_destination ,
                AndroidUtilities.isRTL() , AndroidUtilities.isRTL() ?  3 : 30 ,
                0 ,  AndroidUtilities.isRTL() ? 30 : 3 , 0))
                .setGravity(AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        scheduled_travel_info_second_destination.setIcon(AndroidUtilities.isRTL() ?  -1 : R.drawable.ic_circle_fill ,
                -1,
                AndroidUtilities.isRTL() ?  R.drawable.ic_circle_fill : -1 ,
                -1);

        // Title/value pairs (payment type, cost, trip code): titles go through
        // setRightFrameLayoutGravity and values through setLeftFrameLayoutGravity, with the 0 and
        // 30 values swapped when RTL.
        scheduled_travel_info_pay_type_title = (BoldTextView)g.setRightFrameLayoutGravity(scheduled_travel_info_pay_type_title ,
                AndroidUtilities.isRTL() ? 0 : 30 ,
                AndroidUtilities.isRTL() ? 30 : 0) ;

        scheduled_travel_info_pay_type_txt = (BoldTextView)g.setLeftFrameLayoutGravity(scheduled_travel_info_pay_type_txt ,
                AndroidUtilities.isRTL() ? 30 : 0 ,
                AndroidUtilities.isRTL() ? 0 : 30) ;

        scheduled_travel_info_cost_title = (BoldTextView)g.setRightFrameLayoutGravity(scheduled_travel_info_cost_title ,
                AndroidUtilities.isRTL() ? 0 : 30 ,
                AndroidUtilities.isRTL() ? 30 : 0) ;

        scheduled_travel_info_cost_txt = (RialTextView)g.setLeftFrameLayoutGravity(scheduled_travel_info_cost_txt ,
                AndroidUtilities.isRTL() ? 30 : 0 ,
                AndroidUtilities.isRTL() ? 0 : 30) ;

        scheduled_travel_info_code_title = (BoldTextView)g.setRightFrameLayoutGravity(scheduled_travel_info_code_title ,
                AndroidUtilities.isRTL() ? 0 : 30 ,
                AndroidUtilities.isRTL() ? 30 : 0) ;

        scheduled_travel_info_code_txt = (BoldTextView)g.setLeftFrameLayoutGravity(scheduled_travel_info_code_txt ,
                AndroidUtilities.isRTL() ? 30 : 0 ,
                AndroidUtilities.isRTL() ? 0 : 30) ;
        scheduled_travel_info_exact_address_title.setGravity(AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        scheduled_travel_info_exact_address_description.setGravity(AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT);

        (scheduled_travel_info_passenger_name = (BoldTextView)g.setRelativeLayoutLayoutBehavior(scheduled_travel_info_passenger_name,
                AndroidUtilities.isRTL() ,
                AndroidUtilities.isRTL() ? null : scheduled_travel_info_call_btn,
                null,
                AndroidUtilities.isRTL() ? scheduled_travel_info_call_btn : null,
                null, AndroidUtilities.isRTL() ? 5 : 15, 0 ,
                AndroidUtilities.isRTL() ? 15 : 5 , 0))
                .setGravity(AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        (scheduled_travel_info_passenger_name_txt = (BoldTextView)g.setRelativeLayoutLayoutBehavior(scheduled_travel_info_passenger_name_txt,
                AndroidUtilities.isRTL() ,
                AndroidUtilities.isRTL() ? null : scheduled_travel_info_call_btn,
                null,
                AndroidUtilities.isRTL() ? scheduled_travel_info_call_btn : null,
                scheduled_travel_info_passenger_name, AndroidUtilities.isRTL() ? 5 : 15, 0 ,
                AndroidUtilities.isRTL() ? 15 : 5 , 0))
                .setGravity(AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
        // Runs after both name views have been reassigned, because it passes those updated fields
        // as its anchors; the two boolean arguments are isRTL and its negation.
        scheduled_travel_info_call_btn  = (FrameLayout)g.setCenterVerticalRelativeLayout(scheduled_travel_info_call_btn ,
                AndroidUtilities.isRTL() ,
                !AndroidUtilities.isRTL() ,
                scheduled_travel_info_passenger_name,
                scheduled_travel_info_passenger_name_txt,
                null,
                null,
                null,
                null,
                0 ,
                0,
                0,
                0);

        // The divider gets the fixed values 24, 15, 24, 0 in both directions; only the RTL flag
        // changes.
        scheduled_travel_info_address_line = (View) g.setLinearLayoutBehavior(scheduled_travel_info_address_line , AndroidUtilities.isRTL() , 24, 15 , 24, 0);

    }

    /**
     * The order matters: ButterKnife.bind must run before changeGravity and before any setText on
     * bound fields, and the Google API client is built here so that onStart, which runs later, can
     * connect it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        progressDialog = view.findViewById(R.id.tl_loding) ;
        unbinder = ButterKnife.bind(this, view);
        ab_title.setText(AndroidUtilities.getString(R.string.travels_list_view_title));
        ab_drawer_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer icon acts as a back button, so it goes through the activity's back
                // handling rather than opening the drawer.
                getParentActivity().onBackPressed();
            }
        });
        changeGravity();

        mGoogleApiClient = new GoogleApiClient.Builder(getParentActivity())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // The map is requested only when Play services report SUCCESS. Otherwise onMapReady never
        // fires, mapPresentor stays null, and the map toggle hides the details without drawing
        // markers.
        if(isGooglePlayServicesAvailable()){
            fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
            fragment.getMapAsync(this);
        }
        // Without arguments the labels keep their layout defaults, but clickListener is still
        // installed below.
        if (getArguments() != null) {
            bundle = getArguments() ;
            travel_info_warning_message = bundle.getString("taxi_reservation_warning_message");
            scheduled_travel_info_warning_message.setText(travel_info_warning_message);

            sourceLat = bundle.getDouble("sourceLat");
            sourceLan = bundle.getDouble("sourceLan");
            Destination_lat = bundle.getDouble("Destination_lat");
            Destination_lan = bundle.getDouble("Destination_lan");
            second_destination_lat = bundle.getDouble("second_destination_lat");
            second_destination_lan = bundle.getDouble("second_destination_lan");
            customer_phone = bundle.getString("customer_phone_number");
            customer_name = bundle.getString("customer_name");
            customer_family = bundle.getString("customer_family");
            // For a new trip, the cancel button and passenger section are hidden and the main
            // button reads as accept. For an already-accepted trip, both are shown and the button
            // reads as going to the origin.
            if(bundle.getBoolean("is_new")){
                scheduled_travel_info_cancel_btn.setVisibility(View.GONE);
                scheduled_travel_info_passenger_lay.setVisibility(View.GONE);
                scheduled_travel_info_accept_btn.setText(AndroidUtilities.getString(R.string.new_travel_view_accept_btn));
            }else{
                scheduled_travel_info_cancel_btn.setVisibility(View.VISIBLE);
                scheduled_travel_info_passenger_lay.setVisibility(View.VISIBLE);
                scheduled_travel_info_accept_btn.setText(AndroidUtilities.getString(R.string.goto_origin));
            }
            serviceType = bundle.getString("service_type");
            String exactAddress = bundle.getString("exact_pickup_address");
            // A non-empty exact pickup address fills and shows its section; an empty one hides
            // both the section and the divider line under it.
            if(!exactAddress.equalsIgnoreCase("")){
                scheduled_travel_info_exact_address_description.setText(exactAddress);
                scheduled_travel_info_exact_address_lay.setVisibility(View.VISIBLE);
            }else{
                scheduled_travel_info_exact_address_lay.setVisibility(View.GONE);
                scheduled_travel_info_address_line.setVisibility(View.GONE);
            }
            // "Delivery" in any letter case, or a service type containing the lowercase "truck",
            // switches the label to sender. For example, "DELIVERY" gives the sender label, while
            // "Truck" gives the passenger label, because contains is case-sensitive.
            scheduled_travel_info_passenger_name.setText((serviceType.equalsIgnoreCase("delivery")||serviceType.contains("truck")) ? AndroidUtilities.getString(R.string.travel_view_sender_name)+"" :
                    AndroidUtilities.getString(R.string.travel_view_passenger_name)+"");
            // The first and last names are joined with one space; String.format writes a missing
            // part as "null".
            scheduled_travel_info_passenger_name_txt.setText(String.format("%s %s",
                    bundle.getString("customer_name"),bundle.getString("customer_family")));
            travel_state = bundle.getString("state") ;
            travel_id = bundle.getString("travel_id");
            scheduled_travel_info_reserve_date_txt.setText(bundle.getString("pick_up_date"));
            scheduled_travel_info_code_txt.setText(bundle.getString("travel_code"));
            scheduled_travel_info_source.setText(bundle.getString("source_place"));
            // The second destination row is shown only when its place text is non-empty.
            if(!bundle.getString("second_destination_place").equalsIgnoreCase("")){
                scheduled_travel_info_second_destination.setText(bundle.getString("second_destination_place"));
                scheduled_travel_info_second_destination.setVisibility(View.VISIBLE);
            }else{
                scheduled_travel_info_second_destination.setVisibility(View.GONE);
            }
            // Two-way trips get the active return icon and dark text; one-way trips keep the
            // text's default color.
            if (bundle.getBoolean("is_two_way")) {
                travel_info_popup_is_two_way_btn_txt.setText(R.string.is_two_way);
                travel_info_popup_is_two_way_btn_txt.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.textDark));
                travel_info_popup_is_two_way_img.setImageResource(R.drawable.ic_return_active);
            }
            else{
                travel_info_popup_is_two_way_btn_txt.setText(R.string.one_way);
                travel_info_popup_is_two_way_img.setImageResource(R.drawable.ic_return);
            }
            // Delivery and truck trips build the receiver dialog now and turn the stop-time button
            // into a "receiver info" button that shows it. Other trips show their stop time in
            // that slot instead.
            String travelType = bundle.getString("service_type");
            if (travelType.equalsIgnoreCase("delivery")||travelType.contains("truck")){
                ShowDialogReceiverData(bundle.getString("full_name"),
                        bundle.getString("phonenumber"),
                        bundle.getString("address"),
                        bundle.getString("info"),
                        bundle.getBoolean("after_pay"));
                scheduled_travel_info_stop_time_img.setImageResource(R.drawable.ic_reciever_info);
                scheduled_travel_info_stop_time_txt.setText(R.string.delivery_dialog_title);
                scheduled_travel_info_stop_time_txt.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.textDark));
                scheduled_travel_info_stop_time_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null)
                            dialog.show();
                    }
                });

            }
            else{
                int stop=bundle.getInt("stop_time_value");
                // Bundle.getInt returns 0 when the key is missing, so a missing or zero
                // stop_time_value both show "no stop time" with the watch icon; any other value
                // shows the preformatted "stop_time" text.
                if (stop == 0) {
                    scheduled_travel_info_stop_time_txt.setText(R.string.no_stop_time);
                    scheduled_travel_info_stop_time_img.setImageResource(R.drawable.watch);
                } else {
                    scheduled_travel_info_stop_time_txt.setText(bundle.getString("stop_time"));
                    scheduled_travel_info_stop_time_txt.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.textDark));
                    scheduled_travel_info_stop_time_img.setImageResource(R.drawable.ic_wait_active);

                }
            }

            // is_success chooses the reserve-date colors: black text on the primary color when
            // true, white text on black when false.
            if(bundle.getBoolean("is_success")){
                scheduled_travel_info_reserve_date_txt.setBackgroundColor(EcabResource.Color.PRIMARY_COLOR);
                scheduled_travel_info_reserve_date_txt.setTextColor(EcabResource.Color.BLACK);
            }else{
                scheduled_travel_info_reserve_date_txt.setBackgroundColor(EcabResource.Color.BLACK);
                scheduled_travel_info_reserve_date_txt.setTextColor(EcabResource.Color.WHITE);
            }

            // Only "wallet" (in any case) shows online payment; every other payment type shows
            // cash.
            scheduled_travel_info_pay_type_txt.setText(getString((bundle.getString("payment_type").equalsIgnoreCase("wallet") ? R.string.online_payment : R.string.cash_payment)));

            scheduled_travel_info_destination.setText(bundle.getString("Destination_place"));

            // The integer cost is turned into a string, formatted by the RialTextView and followed
            // by a space and the currency. For example, cost 15000 becomes
            // getFormatedText("15000") + " " + currency.
            scheduled_travel_info_cost_txt.setText(scheduled_travel_info_cost_txt.getFormatedText( bundle.getInt("cost") +"") +" "+getString(R.string.currency));

        }
         clickListener();
    }

    /**
     * Builds the JSON body from the trip id plus the driver id and access token stored in app
     * info. A JSONException is only printed, so the emit still goes out with whatever fields were
     * put before the failure.
     */
    public void taxiConfirmTravelEmit(String travel_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("travel_id", travel_id);
            jsonObject.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            jsonObject.put("access_token", App.getInstance().GetAppInfo().getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SocketManager.getInstance().sendEmit("taxi_confirm_travel", jsonObject, new CustomAck() {
            @Override
            public void call(Object... args) {
                // args[0] is cast to a Gson JsonObject and converted to the trip model. The
                // loading spinner is stopped, and the clear-all event is posted for onUiEvents,
                // which builds and reposts the confirmed-trip data.
                TravelListModel.JsonObjectModel travelModel = (TravelListModel.JsonObjectModel) Converter.getObj((JsonObject) args[0], TravelListModel.JsonObjectModel.class);
                EventBus.getDefault().post(new UiEvents("showLoading", false));
                EventBus.getDefault().post(new UiEvents("clearAllForTaxiConfirmOperation", travelModel));
            }

            @Override
            public void onError(int message, String errorMessage) {
                try {
                    EventBus.getDefault().post(new UiEvents("showLoading", false));
                    EventBus.getDefault().post(new UiEvents("dismiss_new_travel_loading"));
                    if (message == 0) {
                        AndroidUtilities.showSnackBar(AndroidUtilities.getString(R.string.fatal_error_msg), getParentActivity());
                        EventBus.getDefault().post(new UiEvents("clear_travel"));
                    } else {
                        AndroidUtilities.showSnackBar(
                                errorMessage.equalsIgnoreCase("") ?
                                        AndroidUtilities.getString(R.string.fatal_error_msg) : errorMessage,
                                getParentActivity()
                        );
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void noConnection() {
                EventBus.getDefault().post(new UiEvents("showLoading", false));
                EventBus.getDefault().post(new UiEvents("showToast", AndroidUtilities.getString(R.string.no_internet_connection_msg)));
            }
        });
    }

    /**
     * Asks which party to call. The qtd_ok button is labelled sender and reports true, and the
     * qtd_cancel button is labelled receiver and reports false. The local names no/yes do not
     * match this sender/receiver meaning.
     */
    public void ShowCallWithPassengerDialog(final NetworkResponseCallback callback) {
        AppCompatDialog dialog = dialogNullController.getQuestionDialogInstance(getParentActivity());
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setContentView(R.layout.question_travel_dialog);
        dialog.setCancelable(true);

        BoldTextView no_text = dialog.findViewById(R.id.qtd_ok_txt);
        BoldTextView yes_text = dialog.findViewById(R.id.qtd_cancel_txt);

        TextView message = dialog.findViewById(R.id.qtd_message_txt);
        TextView title = dialog.findViewById(R.id.qtd_title);

        FrameLayout btn_no = dialog.findViewById(R.id.qtd_ok);
        FrameLayout btn_yes = dialog.findViewById(R.id.qtd_cancel);


        message.setText(AndroidUtilities.getString(R.string.call_dialog_msg));
        title.setText(AndroidUtilities.getString(R.string.notice));
        no_text.setText(AndroidUtilities.getString(R.string.sender));
        yes_text.setText(AndroidUtilities.getString(R.string.reciever));

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNullController.dismiss();
                callback.onSuccess(true);

            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNullController.dismiss();
                callback.onSuccess(false);
            }
        });
        // The dialog is shown and dismissed through dialogNullController, the same object the two
        // button handlers dismiss.
        dialogNullController.show();
    }


    /**
     * Wires the call, accept, map toggle and cancel buttons; it is called once at the end of
     * onActivityCreated.
     */
    private void clickListener() {
        scheduled_travel_info_call_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For deliveries and trucks, true dials customer_phone and false dials the
                // receiver's "phonenumber" argument. A number starting with "98" gets a leading
                // "+", so "98123" becomes "tel:+98123" while "0123" stays as it is; ACTION_DIAL
                // only opens the dialer.
                if (serviceType.equalsIgnoreCase("delivery")||serviceType.contains("truck")){
                    ShowCallWithPassengerDialog(new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(Object... object) {
                            boolean showDialog = (boolean)object[0];
                            if (showDialog) {
                                Intent ii = new Intent(Intent.ACTION_DIAL);
                                ii.setData(Uri.parse("tel:" + (customer_phone.trim().startsWith("98") ? "+" + customer_phone.trim() : customer_phone.trim())));
                                startActivity(ii);
                            }
                            else
                            {
                                Intent ii = new Intent(Intent.ACTION_DIAL);
                                ii.setData(Uri.parse("tel:" + (bundle.getString("phonenumber").trim().startsWith("98") ? "+" + bundle.getString("phonenumber").trim() : bundle.getString("phonenumber").trim())));
                                startActivity(ii);
                            }
                        }

                        @Override
                        public void onError(int status, String error) {

                        }

                        @Override
                        public void notConnection() {

                        }
                    });
                }
                else{
                    Intent ii = new Intent(Intent.ACTION_DIAL);
                    ii.setData(Uri.parse("tel:" + (customer_phone.trim().startsWith("98") ? "+" + customer_phone.trim() : customer_phone.trim())));
                    startActivity(ii);
                }
            }
        });


        scheduled_travel_info_accept_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting needs both App.connection_state and a live connection check. A driver
                // whose is_online is 0 only gets a prompt to turn the service on, and the
                // connection is checked once more before the request.
                if(App.connection_state &&  App.getInstance().checkInternetConnection().isInternetCeonnected()){
                    if (App.getInstance().GetAppInfo().getIs_online() == 0) {
                        AndroidUtilities.showSnackBar(AndroidUtilities.getString(R.string.war_service_on), getParentActivity());
                    }
                    else {                        if( App.getInstance().checkInternetConnection().isInternetCeonnected()){
                        // New trips go through the presenter, with the button spinner running
                        // during the request. On success, object[0] is shown as the message
                        // string, all fragments are removed, and the scheduled-trips parent screen
                        // opens under the tag "parent_scheduled_travels".
                        if (bundle.getBoolean("is_new")) {
                            if (presentor != null){
                                if(scheduled_travel_info_accept_btn != null )
                                    scheduled_travel_info_accept_btn.showLoading(true);
                                presentor.acceptScheduledTravel(travel_id, new NetworkResponseCallback() {
                                    @Override
                                    public void onSuccess(Object... object) {
                                        if(scheduled_travel_info_accept_btn != null )
                                            scheduled_travel_info_accept_btn.showLoading(false);
                                        AndroidUtilities.showSnackBar((String) object[0], getParentActivity());
                                        getParentActivity().removeAllFragments(false);
                                        parentActivity.setDrawerItemFragment(new ParentScheduledTravel(), "parent_scheduled_travels", false, null);
                                    }

                                    @Override
                                    public void onError(int status, String error) {
                                        if(scheduled_travel_info_accept_btn != null )
                                            scheduled_travel_info_accept_btn.showLoading(false);
                                        AndroidUtilities.showSnackBar(error, getParentActivity());
                                    }

                                    @Override
                                    public void notConnection() {
                                        if(scheduled_travel_info_accept_btn != null )
                                            scheduled_travel_info_accept_btn.showLoading(false);
                                        AndroidUtilities.showSnackBar(AndroidUtilities.getString(R.string.no_internet_connection_msg), getParentActivity());
                                    }
                                });
                            }
                        } else{
                            // For an existing trip, the loading event is handled by this
                            // fragment's own onUiEvents, which starts the button spinner before
                            // the socket confirm is sent.
                            EventBus.getDefault().post(new UiEvents("showLoading", true));
                            taxiConfirmTravelEmit(travel_id);

                        }

                    } else {
                        AndroidUtilities.showSnackBar(AndroidUtilities.getString(R.string.no_internet_connection_msg), getParentActivity());

                    }}
                }else{
                    AndroidUtilities.showSnackBar(AndroidUtilities.getString(R.string.no_internet_connection_msg), getParentActivity());
                }
            }
        });

        // Hiding the details scroll shows the map and places or re-zooms the markers; showing the
        // scroll again leaves the markers on the map.
        ab_show_schedule_map_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(scheduled_travel_info_scroll.getVisibility() == View.VISIBLE){
                    scheduled_travel_info_scroll.setVisibility(View.GONE);
                    showMarkers(sourceLat , sourceLan , Destination_lat , Destination_lan , second_destination_lat , second_destination_lan );
                }else{
                    scheduled_travel_info_scroll.setVisibility(View.VISIBLE);
                }
            }
        });
        // Uses a fresh local controller, and the dialog is not cancelable, so only its two buttons
        // close it. The message is the warning text from the arguments; qtd_ok confirms the
        // cancellation and qtd_cancel only closes the dialog.
        scheduled_travel_info_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogNullController dialogNullController = new DialogNullController();

                AppCompatDialog dialog = dialogNullController.getQuestionDialogInstance(getParentActivity());
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                dialog.setContentView(R.layout.question_travel_dialog);


                TextView message = dialog.findViewById(R.id.qtd_message_txt);
                TextView title = dialog.findViewById(R.id.qtd_title);

                FrameLayout btn_yes = dialog.findViewById(R.id.qtd_ok);
                FrameLayout btn_no = dialog.findViewById(R.id.qtd_cancel);
                BoldTextView no_text = dialog.findViewById(R.id.qtd_cancel_txt);
                BoldTextView yes_txt = dialog.findViewById(R.id.qtd_ok_txt);
                dialog.setCancelable(false);
                message.setText(travel_info_warning_message);
                title.setText(AndroidUtilities.getString(R.string.question_cancel_dialog_title));
                yes_txt.setText(AndroidUtilities.getString(R.string.are_you_sure));
                no_text.setText(AndroidUtilities.getString(R.string.cancel));

                btn_no.setVisibility(View.VISIBLE);

                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogNullController.dismiss();
                    }
                });
                // The controller is dismissed right after the request is sent, so it closes before
                // the response arrives. Each response handler wraps its toast in a try block, so a
                // failure after the fragment has left its activity is swallowed.
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                            if (presentor != null) {
                                presentor.cancelScheduledTravel(travel_id, new NetworkResponseCallback() {
                                    @Override
                                    public void onSuccess(Object... object) {
                                        try {
                                            App.getInstance().showCustomToast((String)object[0], getParentActivity());
                                            getParentActivity().removeAllFragments(false);
                                            parentActivity.setDrawerItemFragment(new ParentScheduledTravel(), "parent_scheduled_travels", false, null);
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void onError(int status, String error) {
                                        try {
                                            App.getInstance().showCustomToast(AndroidUtilities.getString(R.string.fatal_error_msg), getParentActivity());
                                        } catch (Exception e) {
                                        }
                                    }

                                    @Override
                                    public void notConnection() {
                                        try {
                                            App.getInstance().showCustomToast(AndroidUtilities.getString(R.string.no_internet_connection_msg), getParentActivity());
                                        } catch (Exception e) {

                                        }
                                    }
                                });
                            }
                        } else {
                            try {
                                App.getInstance().showCustomToast(AndroidUtilities.getString(R.string.no_internet_connection_msg), getParentActivity());
                            } catch (Exception e) {

                            }
                        }
                        dialogNullController.dismiss();
                    }
                });


                dialog.show();
            }
        });
    }

    /**
     * Returns while the map is not ready. Each marker is added only on the first call, so later
     * calls with other coordinates do not move the existing markers but still zoom to the passed
     * points. A second-destination latitude of 0.0 adds no third marker and passes null as the
     * third point to zoomToMarkers.
     */
    public void showMarkers(final double lat ,
                            final double lan ,
                            final double des_lat ,
                            final double des_lan ,
                            final double s_des_lat ,
                            final double s_des_lan  ) {
        if (mapPresentor == null)
            return;
        if (sourceMarker == null)
            sourceMarker = mapPresentor.addMarker(new LatLng(lat, lan), R.drawable.pin_home);
        if (destinationMarker == null)
            destinationMarker = mapPresentor.addMarker(new LatLng(des_lat, des_lan), R.drawable.pin_destination);
        if ((s_des_lat != 0.0)) {
            if (second_destination_marker == null)
                second_destination_marker = mapPresentor.addMarker(new LatLng(s_des_lat, s_des_lan), R.drawable.pin_destination_second);
        }

        mapPresentor.zoomToMarkers(
                new LatLng(
                        lat,
                        lan),
                new LatLng(des_lat, des_lan),
                s_des_lat != 0.0 ? new LatLng(s_des_lat, s_des_lan) : null);

    }




    /**
     * While the map is showing (scroll GONE), back restores the details and the accept button
     * instead of leaving. Otherwise it pops the activity's back stack, and any exception is only
     * logged.
     */
    @Override
    public void onBackPressed() {
        try {
            if(scheduled_travel_info_scroll.getVisibility() == View.GONE){
                scheduled_travel_info_scroll.setVisibility(View.VISIBLE);
                scheduled_travel_info_accept_btn.setVisibility(View.VISIBLE);
            }else{
                getParentActivity().getSupportFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            Log.e("salah", "Exception116 ==> " + e.getMessage());
        }
    }

    //========================Map========================
    GoogleApiClient mGoogleApiClient;

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void callbackFunction(String flag, JSONObject args) {

    }

    /**
     * Sets isMapLoaded only when the presenter already holds a map.
     */
    @Override
    public void onMapLoaded() {
        if ((mapPresentor.getMap()) != null) {
            isMapLoaded = true ;
        }
    }

    /**
     * Creates the map presenter; from this point showMarkers can draw.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mapPresentor = new AcceptedTravelsMapPresentor(this, googleMap , getResources());
    }
    /**
     * True only when the availability check returns SUCCESS; any other status counts as
     * unavailable.
     */
    private boolean isGooglePlayServicesAvailable() {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getParentActivity());
        if (ConnectionResult.SUCCESS == status) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }



    /**
     * Prefers the activity cached in onAttach and otherwise casts getActivity, which can be null
     * once the fragment is detached.
     */
    public DrawerActivity getParentActivity() {
        return parentActivity != null ? parentActivity : (DrawerActivity) getActivity();
    }



    /**
     * The isRegistered check stops a second register when onStart runs again while the fragment is
     * still registered. Unregistering happens in onDestroyView rather than onStop, so events keep
     * arriving while the fragment is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        if (mGoogleApiClient!=null)
            mGoogleApiClient.connect();
    }

    /**
     * Pairs with the connect in onStart, so the location client is connected only while the
     * fragment is started.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mGoogleApiClient!=null)
            mGoogleApiClient.disconnect();
    }

    /**
     * Unbinds the views and then stops EventBus delivery, since the handlers touch the bound
     * views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Lets the presenter drop its reference to this fragment once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presentor != null)
            presentor.onDeattach();
    }


    /**
     * Has side effects before it returns: it stores the trip id in app info and posts
     * "support_confirmed_operations" with all three coordinate pairs. It then copies the model's
     * fields into a popup model, with a literal false and 1 in fixed positions.
     */
    private NewTravelRequestPopUpModel makeNewTravelData(TravelListModel.JsonObjectModel travelModel) {
        App.getInstance().GetAppInfo().setTravel_id(travelModel.getTravel_id());
        EventBus.getDefault().post(new UiEvents("support_confirmed_operations"
                , travelModel.getSourceLat(), travelModel.getSourceLan()
                , travelModel.getDestinationLat(), travelModel.getDestinationLan()
                , travelModel.getSecond_destination_lat(), travelModel.getSecond_destination_lan()
        ));

        return new NewTravelRequestPopUpModel(false,
                travelModel.getDiscount_amount(),
                travelModel.getCost(),
                travelModel.getTime_travel(),
                travelModel.getSource_place(),
                travelModel.getDestination_place(),
                travelModel.getTravel_id(),
                travelModel.getPay_type(),
                travelModel.getIs_paid(),
                travelModel.getCustomer_phone_number(),
                travelModel.getSourceLat(),
                travelModel.getSourceLan(),
                travelModel.getDestinationLat(),
                travelModel.getDestinationLan(),
                1,
                travelModel.is_two_way(),
                travelModel.getSecond_destination_lat(),
                travelModel.getSecond_destination_lan(),
                travelModel.getSecond_destination_place(),
                travelModel.getStop_time(),
                travelModel.getStop_time_value(),
                travelModel.getIs_arrived(),
                travelModel.getCustomer_name(),
                travelModel.getCustomer_family(),
                travelModel.getTaxi_gift_amount(),
                travelModel.getTaxi_gift_ratio(),
                travelModel.getService_type(),
                travelModel.getReciver(),
                travelModel.getExact_pickup_address()
        );
    }
    /**
     * Runs on the main thread and handles events this fragment posts itself: loading toggles the
     * accept button's spinner, showToast shows a snackbar, and the clear-all event removes all
     * fragments before reposting the built trip as "taxi_confirm_travel". Event names not listed
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUiEvents(UiEvents event) {
        switch (event.eventName) {
            case "showLoading":
                try {
                    if(scheduled_travel_info_accept_btn != null )
                        scheduled_travel_info_accept_btn.showLoading(event.result);
                } catch (Exception e) {

                }
                break;
            case "showToast":
                AndroidUtilities.showSnackBar(event.message, getParentActivity());
                break;
            case "clearAllForTaxiConfirmOperation":
                getParentActivity().removeAllFragments(true);
                EventBus.getDefault().post(new UiEvents("taxi_confirm_travel", makeNewTravelData(event.travelModel)));
                break;

        }
    }

    /**
     * Builds the receiver dialog without showing it and stores it in the dialog field for the
     * stop-time button. after_pay true marks the receiver as the payer and false marks the sender.
     * The description row is filled and shown only for non-null, non-empty text, and any exception
     * leaves the dialog as far as it was built.
     */
    public void ShowDialogReceiverData(String fullname , String phoneNumber , String address , String desrciption , boolean after_pay) {

        try {
            dialog = new AppCompatDialog(getParentActivity());
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setContentView(R.layout.receiver_dialog);
            BoldTextView fullname_txt = dialog.findViewById(R.id.reciver_dialog_fullname);
            BoldTextView phoneNumber_txt = dialog.findViewById(R.id.reciver_dialog_phonenumber);
            BoldTextView address_txt = dialog.findViewById(R.id.reciver_dialog_address);
            BoldTextView description_txt = dialog.findViewById(R.id.reciver_dialog_info);
            BoldTextView after_pay_txt = dialog.findViewById(R.id.reciver_dialog_pay_user_type);
            if (after_pay){
                after_pay_txt.setText(String.format("%s: %s", AndroidUtilities.getString(R.string.delivery_dialog_paid_by), AndroidUtilities.getString(R.string.reciever)));
            }else{
                after_pay_txt.setText(String.format("%s: %s", AndroidUtilities.getString(R.string.delivery_dialog_paid_by), AndroidUtilities.getString(R.string.sender)));
            }
            fullname_txt.setText(AndroidUtilities.getString(R.string.delivery_dialog_name)+" "+fullname);
            phoneNumber_txt.setText(AndroidUtilities.getString(R.string.delivery_dialog_phone_number)+" "+phoneNumber);
            address_txt.setText(AndroidUtilities.getString(R.string.delivery_dialog_address)+address);
            if(desrciption != null && !desrciption.equals("")){
                description_txt.setVisibility(View.VISIBLE);
                description_txt.setText(getString(R.string.delivery_dialog_description)+desrciption);
            }
            FrameLayout receive_dialog_ok_btn = dialog.findViewById(R.id.rd_ok_btn);
            // The OK button only dismisses the dialog, so the stop-time button can show the same
            // instance again.
            receive_dialog_ok_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null)
                        dialog.dismiss();
                }
            });

        }catch (Exception ex){

        }
    }

}
