/*
 * Recycler adapter that lists the driver's accepted scheduled travels inside a DrawerActivity.
 * Creating it asks the callback to fetch one page of up to 10 rows, and the rows come back through
 * addData, which appends them to the backing list and stops the refresh indicator.
 * onBindViewHolder fills each row with the pickup date, a cost line with a coloured label, the
 * source, the destination and an optional second destination. Each ViewHolder mirrors its layout
 * for right-to-left text when created. Tapping a row packs that row's fields into a Bundle and
 * opens AcceptedTravelInfoFragment through the activity.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo.AcceptedTravelInfoFragment;
import ir.calleza.driver.R;
import ir.calleza.driver.interfaces.TravelListCallback;
import ir.calleza.driver.travrellist.TravelListModel;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.RialTextView;

import java.util.ArrayList;

public class AcceptedTravelAdapter extends RecyclerView.Adapter<AcceptedTravelAdapter.ViewHolder> {

    /**
     * Backing list for every row. It is filled only by addData, and getItemCount, binding and
     * click handling all index into it.
     */
    private final ArrayList<TravelListModel.JsonObjectModel> userListArray = new ArrayList<>();
    private final DrawerActivity context;
    private final int page;
    TravelListCallback callback;

    /**
     * Stores the host activity and callback, then starts the load for the given page. Results are
     * not returned here: they arrive later through addData.
     */
    public AcceptedTravelAdapter(DrawerActivity context, TravelListCallback callback, int page) {
        this.context = context;
        this.callback = callback;
        this.page = page;
        if (page == 1)
            userListArray.clear();
        // Requests page number page with a page size of 10. The callback decides how and when the
        // response is delivered.
        callback.sendTravelListRequest(page, 10);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_scheduled_travel_list, viewGroup, false);
        return new ViewHolder(view, i);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // The header shows the pickup date taken from the nested scheduled-travel model, not the
        // plain date and time fields used on click.
        viewHolder.date_time.setText(userListArray.get(position).getScheduledTravelModel().getPick_up_date());
        // Builds "label + formatted amount" as one string: the cost label, then the currency
        // pattern with the amount formatted by the RialTextView itself.
        SpannableString string = new SpannableString(AndroidUtilities.getString(R.string.cost) + String.format(AndroidUtilities.getString(R.string.with_currency), viewHolder.cost.getFormatedText(userListArray.get(position).getCost() + "")));
        // Colours only the label part. The span runs from 0 to the label's length, so with a
        // 5-character label characters 0 to 4 are coloured and the amount keeps the view's default
        // colour.
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondaryDarkColor)), 0, AndroidUtilities.getString(R.string.cost).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.cost.setText(string);

        viewHolder.scheduled_travel_row_source.setText(userListArray.get(position).getSource_place());
        viewHolder.scheduled_travel_row_destination.setText(userListArray.get(position).getDestination_place());
        // The date header always gets the inactive background here, so recycled rows never keep
        // another background.
        viewHolder.date_time.setBackgroundResource(R.drawable.tlr_header_deactive);


        // A second destination latitude of exactly 0 means there is no second stop. The text is
        // cleared and the container below is hidden, so a recycled row does not show the previous
        // row's stop.
        viewHolder.scheduled_travel_row_second_destination.setText(userListArray.get(position).getSecond_destination_lat() != 0 ? userListArray.get(position).getSecond_destination_place() : "");
        viewHolder.scheduled_travel_row_second_destination_container.setVisibility(userListArray.get(position).getSecond_destination_lat() == 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * Appends rather than replaces, so rows from each page pile up after the earlier ones. It then
     * tells the callback to stop its refresh indicator.
     */
    public void addData(ArrayList<TravelListModel.JsonObjectModel> list) {
        userListArray.addAll(list);
        callback.stopRefreshLayout();
    }


    @Override
    public int getItemCount() {
        return userListArray.size();
    }

    /**
     * Returns the live backing list itself, so any change a caller makes to it changes what the
     * adapter shows.
     */
    public ArrayList<TravelListModel.JsonObjectModel> getData() {
        return userListArray;
    }

    /**
     * Inner class, so it can reach the adapter's list and the host activity when a row is tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        BoldTextView scheduled_travel_row_source, scheduled_travel_row_destination, scheduled_travel_row_second_destination, date_time;
        FrameLayout scheduled_travel_row_second_destination_container;
        RialTextView cost;
        AppCompatImageView circle1, circle2, circle3;
        BoldTextView more_btn;
        LinearLayout tlr_info_lay;
        GravityHelper gravityHelper = new GravityHelper();

        ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            tlr_info_lay = itemView.findViewById(R.id.tlr_info_lay);
            circle1 = itemView.findViewById(R.id.circle1);
            circle2 = itemView.findViewById(R.id.circle2);
            circle3 = itemView.findViewById(R.id.circle3);
            scheduled_travel_row_source = itemView.findViewById(R.id.scheduled_travel_row_source_txt);
            scheduled_travel_row_destination = itemView.findViewById(R.id.scheduled_travel_row_destination_txt);
            scheduled_travel_row_second_destination_container = itemView.findViewById(R.id.scheduled_travel_row_second_destination_container);
            scheduled_travel_row_second_destination = itemView.findViewById(R.id.scheduled_travel_row_second_destination_txt);
            date_time = itemView.findViewById(R.id.scheduled_travel_row_date);
            cost = itemView.findViewById(R.id.scheduled_travel_row_cost_txt);
            more_btn = itemView.findViewById(R.id.scheduled_travel_row_detail_btn);
            // Layout adjustments run once per holder at creation, reading the current RTL setting.
            // A holder created before a direction change keeps its old arrangement.
            changeGravity();
            itemView.setOnClickListener(this);
        }

        /**
         * Each view is adjusted only if findViewById found it. The helper returns the view, which
         * is cast back and stored in the same field.
         */
        public void changeGravity() {
            // In RTL the margin pair is (0, 15) and otherwise (15, 0), so the 15-unit gap moves to
            // the opposite side. The same rule applies to all three circles.
            if (circle1 != null)
                circle1 = (AppCompatImageView) gravityHelper.setRightFrameLayoutGravity(circle1, AndroidUtilities.isRTL() ? 0 : 15, AndroidUtilities.isRTL() ? 15 : 0);
            if (circle2 != null)
                circle2 = (AppCompatImageView) gravityHelper.setRightFrameLayoutGravity(circle2, AndroidUtilities.isRTL() ? 0 : 15, AndroidUtilities.isRTL() ? 15 : 0);
            if (circle3 != null)
                circle3 = (AppCompatImageView) gravityHelper.setRightFrameLayoutGravity(circle3, AndroidUtilities.isRTL() ? 0 : 15, AndroidUtilities.isRTL() ? 15 : 0);

            if (scheduled_travel_row_source != null) {
                // Text rows use a 3/55 margin pair that swaps with direction, and their text
                // gravity follows: RIGHT in RTL, LEFT otherwise.
                scheduled_travel_row_source = (BoldTextView) gravityHelper.setRightFrameLayoutGravity(scheduled_travel_row_source, AndroidUtilities.isRTL() ? 3 : 55, AndroidUtilities.isRTL() ? 55 : 3);
                scheduled_travel_row_source.setGravity(!AndroidUtilities.isRTL() ? Gravity.LEFT : Gravity.RIGHT);
            }

            if (scheduled_travel_row_destination != null) {
                scheduled_travel_row_destination = (BoldTextView) gravityHelper.setRightFrameLayoutGravity(scheduled_travel_row_destination, AndroidUtilities.isRTL() ? 3 : 55, AndroidUtilities.isRTL() ? 55 : 3);
                scheduled_travel_row_destination.setGravity(!AndroidUtilities.isRTL() ? Gravity.LEFT : Gravity.RIGHT);
            }
            if (scheduled_travel_row_second_destination != null) {
                scheduled_travel_row_second_destination = (BoldTextView) gravityHelper.setRightFrameLayoutGravity(scheduled_travel_row_second_destination, AndroidUtilities.isRTL() ? 3 : 55, AndroidUtilities.isRTL() ? 55 : 3);
                scheduled_travel_row_second_destination.setGravity(!AndroidUtilities.isRTL() ? Gravity.LEFT : Gravity.RIGHT);
            }
            if (cost != null) {
                // The cost view is positioned relative to more_btn: more_btn is passed as the
                // first anchor in left-to-right and as the second anchor in RTL. The left and
                // right margins of 10 and 0 swap the same way.
                cost = (RialTextView) gravityHelper.setRelativeLayoutLayoutBehavior(cost, AndroidUtilities.isRTL(), AndroidUtilities.isRTL() ? null : more_btn, AndroidUtilities.isRTL() ? more_btn : null, tlr_info_lay, AndroidUtilities.isRTL() ? 0 : 10, 10, AndroidUtilities.isRTL() ? 10 : 0, 0);
                cost.setGravity(Gravity.CENTER_VERTICAL | (!AndroidUtilities.isRTL() ? Gravity.LEFT : Gravity.RIGHT));
            }
            if (more_btn != null) {
                // The button is then placed relative to the already-adjusted cost view, so it
                // depends on cost being handled first.
                more_btn = (BoldTextView) gravityHelper.setRelativeLayoutLayoutBehavior(more_btn, cost, !AndroidUtilities.isRTL(), null, null, tlr_info_lay, AndroidUtilities.isRTL() ? 10 : 0, 10, 10, 10);
            }
        }

        @Override
        public void onClick(View v) {
            // Opens the details only if the activity reports no fragment under this tag. Otherwise
            // the tap does nothing.
            if (!context.checkFragmentExist("new_travel_info_fragment")) {
                Bundle bundle = new Bundle();
                // Every value is read from the row at the holder's current adapter position. The
                // key strings are what the opened fragment receives, so renaming one changes what
                // that fragment gets.
                bundle.putDouble("sourceLan", userListArray.get(getAdapterPosition()).getSourceLan());
                bundle.putDouble("sourceLat", userListArray.get(getAdapterPosition()).getSourceLat());
                bundle.putDouble("taxi_location_lat", userListArray.get(getAdapterPosition()).getTaxi_location_lat());
                bundle.putDouble("taxi_location_lan", userListArray.get(getAdapterPosition()).getTaxi_location_lan());
                // The display string joins date, a fixed literal word and time, separated by
                // single spaces.
                bundle.putString("date_time", userListArray.get(getAdapterPosition()).getDate() + " " + "ساعت" + " " + userListArray.get(getAdapterPosition()).getTime());
                bundle.putString("source_place", userListArray.get(getAdapterPosition()).getSource_place());
                bundle.putString("travel_code", userListArray.get(getAdapterPosition()).getCode());
                bundle.putString("Destination_place", userListArray.get(getAdapterPosition()).getDestination_place());
                bundle.putDouble("Destination_lat", userListArray.get(getAdapterPosition()).getDestinationLat());
                bundle.putDouble("Destination_lan", userListArray.get(getAdapterPosition()).getDestinationLan());
                bundle.putString("second_destination_place", userListArray.get(getAdapterPosition()).getSecond_destination_place());
                bundle.putDouble("second_destination_lat", userListArray.get(getAdapterPosition()).getSecond_destination_lat());
                bundle.putDouble("second_destination_lan", userListArray.get(getAdapterPosition()).getSecond_destination_lan());
                bundle.putString("stop_time", userListArray.get(getAdapterPosition()).getStop_time());
                bundle.putString("state", userListArray.get(getAdapterPosition()).getTravel_state());
                bundle.putInt("stop_time_value", userListArray.get(getAdapterPosition()).getStop_time_value());
                bundle.putBoolean("is_two_way", userListArray.get(getAdapterPosition()).is_two_way());
                bundle.putInt("discount_amount", userListArray.get(getAdapterPosition()).getDiscount_amount());
                bundle.putInt("cost", userListArray.get(getAdapterPosition()).getCost());
                bundle.putString("travel_id", userListArray.get(getAdapterPosition()).getTravel_id());
                bundle.putBoolean("is_paid", userListArray.get(getAdapterPosition()).getIs_paid());
                bundle.putString("time_travel", userListArray.get(getAdapterPosition()).getTime_travel());
                bundle.putString("payment_type", userListArray.get(getAdapterPosition()).getPay_type());
                bundle.putBoolean("is_arrived", userListArray.get(getAdapterPosition()).getIs_arrived());
                bundle.putString("service_type", userListArray.get(getAdapterPosition()).getService_type());
                bundle.putString("pick_up_date", userListArray.get(getAdapterPosition()).getScheduledTravelModel().getPick_up_date());
                bundle.putInt("taxi_gift_amount", userListArray.get(getAdapterPosition()).getTaxi_gift_amount());
                bundle.putString("customer_name", userListArray.get(getAdapterPosition()).getCustomer_name());
                bundle.putString("customer_family", userListArray.get(getAdapterPosition()).getCustomer_family());
                // Always false from this list, marking the opened travel as an already accepted
                // one.
                bundle.putBoolean("is_new", false);
                bundle.putString("customer_phone_number", userListArray.get(getAdapterPosition()).getCustomer_phone_number());
                bundle.putString("taxi_reservation_warning_message", userListArray.get(getAdapterPosition()).getTaxi_reservation_warning_message());
                bundle.putString("exact_pickup_address", userListArray.get(getAdapterPosition()).getExact_pickup_address());
                // Receiver details are added only when the service type equals "delivery"
                // (ignoring case) or contains "truck". For other types these keys are absent from
                // the bundle.
                if (userListArray.get(getAdapterPosition()).getService_type().equalsIgnoreCase("delivery") || userListArray.get(getAdapterPosition()).getService_type().contains("truck")) {
                    bundle.putString("full_name", userListArray.get(getAdapterPosition()).getReciver().getFull_name());
                    bundle.putString("phonenumber", userListArray.get(getAdapterPosition()).getReciver().getPhone_number());
                    bundle.putString("address", userListArray.get(getAdapterPosition()).getReciver().getAddress());
                    bundle.putString("info", userListArray.get(getAdapterPosition()).getReciver().getInfo());
                    bundle.putBoolean("after_pay", userListArray.get(getAdapterPosition()).getReciver().isAfterpay());
                }
                // Opens the info fragment under the tag "accepted_travel_info_fragment" through
                // the activity, passing the bundle and true.
                context.setDrawerItemFragment(new AcceptedTravelInfoFragment(), "accepted_travel_info_fragment", true, bundle);

            }
        }
    }
}
