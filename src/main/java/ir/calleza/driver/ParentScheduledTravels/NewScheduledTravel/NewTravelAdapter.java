/*
 * Backs a RecyclerView list of new scheduled travels for the driver, one row per travel with its
 * date, cost, source, destination and an optional second destination. The constructor asks the
 * callback to load a page of 10 items; rows appear only after addData appends results to the
 * shared list, and addData also tells the callback to stop its refresh indicator. Each ViewHolder
 * mirrors its layout margins and text alignment for right-to-left locales when created. Tapping a
 * row copies the travel's fields into a Bundle and opens a detail fragment in the drawer activity,
 * unless one is already open.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public class NewTravelAdapter extends RecyclerView.Adapter<NewTravelAdapter.ViewHolder> {

    /**
     * Page number passed to the initial request; nothing else in the adapter reads it.
     */
    private final int page;
    private final DrawerActivity context;
    TravelListCallback callback;

    /**
     * The only backing store for rows; both binding and click handling index into it by position.
     */
    private final ArrayList<TravelListModel.JsonObjectModel> userListArray = new ArrayList<>();

    public NewTravelAdapter(DrawerActivity context, TravelListCallback callback, int page) {
        this.context = context;
        this.callback = callback;
        this.page = page;
        if (page == 1)
            userListArray.clear();
        // The request fires as soon as the adapter is built, so the callback must be ready to
        // receive it before construction.
        callback.sendTravelListRequest(page, 10);
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes what the rows
     * show.
     */
    public ArrayList<TravelListModel.JsonObjectModel> getData() {
        return userListArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_scheduled_travel_list, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The pick-up date comes from the nested scheduled-travel model, not from the item's own
        // date and time fields used on click.
        holder.date_time.setText(userListArray.get(position).getScheduledTravelModel().getPick_up_date());
        // The text is the cost label followed by the currency template filled with the amount
        // formatted by the cost view itself.
        String cost = AndroidUtilities.getString(R.string.cost)
                + String.format(AndroidUtilities.getString(R.string.with_currency), holder.cost.getFormatedText(userListArray.get(position).getCost() + ""));
        SpannableString content = new SpannableString(cost);
        // Only the label prefix is coloured, from index 0 to the label's length; for a label of 5
        // characters that is characters 0 to 4, and the formatted amount keeps the default colour.
        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondaryDarkColor)), 0, AndroidUtilities.getString(R.string.cost).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.cost.setText(content);
        holder.scheduled_travel_row_source.setText(userListArray.get(position).getSource_place());
        holder.scheduled_travel_row_destination.setText(userListArray.get(position).getDestination_place());
        // Set on every bind because holders are recycled and the header must not keep a background
        // from another use.
        holder.date_time.setBackgroundResource(R.drawable.tlr_header_deactive);
        // A second-destination latitude of exactly 0.0 means there is no second stop; the text is
        // cleared and the container hidden so a recycled row shows nothing left over from an
        // earlier item.
        holder.scheduled_travel_row_second_destination.setText(userListArray.get(position).getSecond_destination_lat() != 0.0 ? userListArray.get(position).getSecond_destination_place() : "");
        holder.scheduled_travel_row_second_destination_container.setVisibility(userListArray.get(position).getSecond_destination_lat() != 0.0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Appends without removing duplicates, so loading the same page twice lists its travels twice.
     */
    public void addData(ArrayList<TravelListModel.JsonObjectModel> data) {
        userListArray.addAll(data);
        callback.stopRefreshLayout();
    }

    @Override
    public int getItemCount() {
        {
            return userListArray.size();
        }
    }

    /**
     * An inner, non-static class so that onClick can reach the adapter's list and activity.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout tlr_info_lay;
        /**
         * Each holder gets its own helper instance.
         */
        GravityHelper gravityHelper = new GravityHelper();
        AppCompatImageView circle1;
        AppCompatImageView circle2;
        AppCompatImageView circle3;
        BoldTextView scheduled_travel_row_source;
        BoldTextView scheduled_travel_row_destination;
        FrameLayout scheduled_travel_row_second_destination_container;
        BoldTextView scheduled_travel_row_second_destination;
        BoldTextView date_time;
        RialTextView cost;
        BoldTextView more_btn;

        /**
         * Looks up the row views, then repositions them for the text direction, then makes the
         * whole row clickable.
         */
        ViewHolder(View view, int viewType) {
            super(view);
            tlr_info_lay = view.findViewById(R.id.tlr_info_lay);
            circle1 = view.findViewById(R.id.circle1);
            circle2 = view.findViewById(R.id.circle2);
            circle3 = view.findViewById(R.id.circle3);
            scheduled_travel_row_source = view.findViewById(R.id.scheduled_travel_row_source_txt);
            scheduled_travel_row_destination = view.findViewById(R.id.scheduled_travel_row_destination_txt);
            scheduled_travel_row_second_destination_container = view.findViewById(R.id.scheduled_travel_row_second_destination_container);
            scheduled_travel_row_second_destination = view.findViewById(R.id.scheduled_travel_row_second_destination_txt);
            date_time = view.findViewById(R.id.scheduled_travel_row_date);
            cost = view.findViewById(R.id.scheduled_travel_row_cost_txt);
            more_btn = view.findViewById(R.id.scheduled_travel_row_detail_btn);
            changeGravity();
            view.setOnClickListener(this);
        }

        /**
         * Each view is null-checked so a layout without it is skipped, and the field is replaced
         * by the view the helper returns. In right-to-left mode the margin pairs swap sides; for
         * example, the circles get 0 and 15 instead of 15 and 0, and the text rows get 3 and 55
         * instead of 55 and 3.
         */
        public void changeGravity() {
            if (circle1 != null)
                circle1 = (AppCompatImageView) gravityHelper.setRightFrameLayoutGravity(circle1, AndroidUtilities.isRTL() ? 0 : 15, AndroidUtilities.isRTL() ? 15 : 0);
            if (circle2 != null)
                circle2 = (AppCompatImageView) gravityHelper.setRightFrameLayoutGravity(circle2, AndroidUtilities.isRTL() ? 0 : 15, AndroidUtilities.isRTL() ? 15 : 0);
            if (circle3 != null)
                circle3 = (AppCompatImageView) gravityHelper.setRightFrameLayoutGravity(circle3, AndroidUtilities.isRTL() ? 0 : 15, AndroidUtilities.isRTL() ? 15 : 0);
            if (scheduled_travel_row_source != null) {
                scheduled_travel_row_source = (BoldTextView) gravityHelper.setRightFrameLayoutGravity(scheduled_travel_row_source, AndroidUtilities.isRTL() ? 3 : 55, AndroidUtilities.isRTL() ? 55 : 3);
                // Text alignment follows the same direction as the margins, right for RTL and left
                // otherwise.
                scheduled_travel_row_source.setGravity(AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
            }
            if (scheduled_travel_row_destination != null) {
                scheduled_travel_row_destination = (BoldTextView) gravityHelper.setRightFrameLayoutGravity(scheduled_travel_row_destination, AndroidUtilities.isRTL() ? 3 : 55, AndroidUtilities.isRTL() ? 55 : 3);
                scheduled_travel_row_destination.setGravity(AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
            }
            if (scheduled_travel_row_second_destination != null) {
                scheduled_travel_row_second_destination = (BoldTextView) gravityHelper.setRightFrameLayoutGravity(scheduled_travel_row_second_destination, AndroidUtilities.isRTL() ? 3 : 55, AndroidUtilities.isRTL() ? 55 : 3);
                scheduled_travel_row_second_destination.setGravity(AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
            }
            if (cost != null) {
                // The cost view is anchored beside the more button within the info layout, on the
                // side chosen by the text direction, with a 10-unit margin on the side that faces
                // away from the button.
                cost = (RialTextView) gravityHelper.setRelativeLayoutLayoutBehavior(cost, AndroidUtilities.isRTL(), AndroidUtilities.isRTL() ? null : more_btn, AndroidUtilities.isRTL() ? more_btn : null, tlr_info_lay, AndroidUtilities.isRTL() ? 0 : 10, 10, AndroidUtilities.isRTL() ? 10 : 0, 0);
                // Keeps the amount vertically centred while aligning it to the reading direction.
                cost.setGravity(((AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT)) | Gravity.CENTER_VERTICAL);
            }
            if (more_btn != null) {
                // Positioned relative to the cost view, which at this point has already been
                // placed relative to this button.
                more_btn = (BoldTextView) gravityHelper.setRelativeLayoutLayoutBehavior(more_btn, cost, !AndroidUtilities.isRTL(), null, null, tlr_info_lay, AndroidUtilities.isRTL() ? 10 : 0, 10, 10, 10);
            }
        }

        @Override
        public void onClick(View view) {
            // The detail fragment is added under this same tag, so a second tap while it is
            // showing does not open another copy.
            if (!context.checkFragmentExist("new_travel_info_fragment")) {
                Bundle bundle = new Bundle();
                // Each value is read from the item at the holder's current adapter position, so
                // the bundle describes the travel shown in this row at the time of the tap.
                bundle.putDouble("sourceLan", userListArray.get(getAdapterPosition()).getSourceLan());
                bundle.putDouble("sourceLat", userListArray.get(getAdapterPosition()).getSourceLat());
                bundle.putDouble("taxi_location_lat", userListArray.get(getAdapterPosition()).getTaxi_location_lat());
                bundle.putDouble("taxi_location_lan", userListArray.get(getAdapterPosition()).getTaxi_location_lan());
                // Date and time are joined into one display string with a fixed word between them.
                bundle.putString("date_time", userListArray.get(getAdapterPosition()).getDate() + " ساعت " + userListArray.get(getAdapterPosition()).getTime());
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
                bundle.putString("service_type", userListArray.get(getAdapterPosition()).getService_type());
                // Set to true for every row opened from this list, telling the shared detail
                // fragment where it was opened from.
                bundle.putBoolean("is_new", true);
                bundle.putString("payment_type", userListArray.get(getAdapterPosition()).getPay_type());
                bundle.putBoolean("is_arrived", userListArray.get(getAdapterPosition()).getIs_arrived());
                bundle.putString("pick_up_date", userListArray.get(getAdapterPosition()).getScheduledTravelModel().getPick_up_date());
                bundle.putInt("taxi_gift_amount", userListArray.get(getAdapterPosition()).getTaxi_gift_amount());
                bundle.putString("customer_name", userListArray.get(getAdapterPosition()).getCustomer_name());
                bundle.putString("customer_phone_number", userListArray.get(getAdapterPosition()).getCustomer_phone_number());
                bundle.putString("taxi_reservation_warning_message", userListArray.get(getAdapterPosition()).getTaxi_reservation_warning_message());
                bundle.putString("exact_pickup_address", userListArray.get(getAdapterPosition()).getExact_pickup_address());
                // Receiver details are added only for delivery services or truck services. The
                // delivery check ignores case but the truck check does not: "DELIVERY" passes,
                // "truck_small" passes, and "Truck" does not.
                if (userListArray.get(getAdapterPosition()).getService_type().equalsIgnoreCase("delivery") || userListArray.get(getAdapterPosition()).getService_type().contains("truck")) {
                    bundle.putString("full_name", userListArray.get(getAdapterPosition()).getReciver().getFull_name());
                    bundle.putString("phonenumber", userListArray.get(getAdapterPosition()).getReciver().getPhone_number());
                    bundle.putString("address", userListArray.get(getAdapterPosition()).getReciver().getAddress());
                    bundle.putString("info", userListArray.get(getAdapterPosition()).getReciver().getInfo());
                    bundle.putBoolean("after_pay", userListArray.get(getAdapterPosition()).getReciver().isAfterpay());
                }
                //کد مربوط به سفر رزرف در اینجا ست شده است
                context.setDrawerItemFragment(new AcceptedTravelInfoFragment(), "new_travel_info_fragment", true, bundle);
            }
        }
    }

}
