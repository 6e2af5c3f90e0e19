/*
 * Binds the views of AcceptedTravelInfoFragment's layout to its fields and releases them again.
 * The constructor looks up each view by its resource ID inside the given root view, checks it
 * against the field's declared type and assigns it. unbind clears the same fields so the fragment
 * no longer holds those views. The binder keeps the target only between these two calls, and
 * unbind can succeed only once per binding.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.CustomDynamicButton;
import ir.calleza.driver.utils.RialTextView;

public class AcceptedTravelInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment being bound; unbind sets it to null, and that null is how a second unbind
     * call is detected.
     */
    private AcceptedTravelInfoFragment target;

    /**
     * source must be the inflated root that contains every ID below. findRequiredViewAsType throws
     * when an ID is missing or the view has another class, and the description string names the
     * field in that error. A layout change that drops or retypes any of these views therefore
     * fails here at bind time, not later as a null field.
     */
    public AcceptedTravelInfoFragment_ViewBinding(AcceptedTravelInfoFragment target, View source) {
        this.target = target;

        // Each lookup is independent of the others, so the order of these assignments carries no
        // dependency.
        target.scheduled_travel_info_scroll = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_scroll, "field 'scheduled_travel_info_scroll'", ScrollView.class);
        target.scheduled_travel_info_code_txt = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_code_txt, "field 'scheduled_travel_info_code_txt'", BoldTextView.class);
        target.scheduled_travel_info_warning_message = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_warning_message, "field 'scheduled_travel_info_warning_message'", BoldTextView.class);
        target.scheduled_travel_info_code_title = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_code_title, "field 'scheduled_travel_info_code_title'", BoldTextView.class);
        target.scheduled_travel_info_reserve_date_txt = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_reserve_date_txt, "field 'scheduled_travel_info_reserve_date_txt'", BoldTextView.class);
        // The field name and the resource ID differ here: the field scheduled_travel_info_source
        // is filled from the view scheduled_travel_info_source_txt, so renaming either side must
        // keep this pairing.
        target.scheduled_travel_info_source = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_source_txt, "field 'scheduled_travel_info_source'", BoldTextView.class);
        target.scheduled_travel_info_destination = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_destination, "field 'scheduled_travel_info_destination'", BoldTextView.class);
        // The cost value is bound as a RialTextView, while most text fields here are BoldTextView.
        // The layout view with this ID must be of that class or a subclass for the type check to
        // pass.
        target.scheduled_travel_info_cost_txt = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_cost_txt, "field 'scheduled_travel_info_cost_txt'", RialTextView.class);
        target.scheduled_travel_info_cost_title = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_cost_title, "field 'scheduled_travel_info_cost_title'", BoldTextView.class);
        target.scheduled_travel_info_second_destination = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_second_destination, "field 'scheduled_travel_info_second_destination'", BoldTextView.class);
        target.scheduled_travel_info_exact_address_description = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_exact_address_description, "field 'scheduled_travel_info_exact_address_description'", BoldTextView.class);
        target.scheduled_travel_info_exact_address_title = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_exact_address_title, "field 'scheduled_travel_info_exact_address_title'", BoldTextView.class);
        target.scheduled_travel_info_exact_address_lay = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_exact_address_lay, "field 'scheduled_travel_info_exact_address_lay'", LinearLayout.class);
        target.travel_info_popup_is_two_way_btn_txt = Utils.findRequiredViewAsType(source, R.id.travel_info_popup_is_two_way_btn_txt, "field 'travel_info_popup_is_two_way_btn_txt'", BoldTextView.class);
        target.travel_info_popup_is_two_way_img = Utils.findRequiredViewAsType(source, R.id.travel_info_popup_is_two_way_img, "field 'travel_info_popup_is_two_way_img'", AppCompatImageView.class);
        target.scheduled_travel_info_stop_time_txt = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_stop_time_txt, "field 'scheduled_travel_info_stop_time_txt'", BoldTextView.class);
        target.scheduled_travel_info_stop_time_btn = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_stop_time_btn, "field 'scheduled_travel_info_stop_time_btn'", LinearLayout.class);
        target.scheduled_travel_info_stop_time_img = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_stop_time_img, "field 'scheduled_travel_info_stop_time_img'", AppCompatImageView.class);
        // Both action buttons are typed as CustomDynamicButton, so the layout must declare them
        // with that class.
        target.scheduled_travel_info_accept_btn = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_accept_btn, "field 'scheduled_travel_info_accept_btn'", CustomDynamicButton.class);
        target.scheduled_travel_info_cancel_btn = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_cancel_btn, "field 'scheduled_travel_info_cancel_btn'", CustomDynamicButton.class);
        target.scheduled_travel_info_pay_type_txt = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_pay_type_txt, "field 'scheduled_travel_info_pay_type_txt'", BoldTextView.class);
        target.scheduled_travel_info_pay_type_title = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_pay_type_title, "field 'scheduled_travel_info_pay_type_title'", BoldTextView.class);
        // Bound with findRequiredView instead of the typed variant, so the field is a plain View
        // and any view class is accepted; only the view's presence is checked.
        target.scheduled_travel_info_address_line = Utils.findRequiredView(source, R.id.scheduled_travel_info_address_line, "field 'scheduled_travel_info_address_line'");
        target.scheduled_travel_info_call_btn = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_call_btn, "field 'scheduled_travel_info_call_btn'", FrameLayout.class);
        target.scheduled_travel_info_call_btn_txt = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_call_btn_txt, "field 'scheduled_travel_info_call_btn_txt'", BoldTextView.class);
        // Another name mismatch: the field scheduled_travel_info_passenger_name reads the view
        // whose ID is scheduled_travel_info_passenger_name_title.
        target.scheduled_travel_info_passenger_name = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_passenger_name_title, "field 'scheduled_travel_info_passenger_name'", BoldTextView.class);
        target.scheduled_travel_info_passenger_name_txt = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_passenger_name_txt, "field 'scheduled_travel_info_passenger_name_txt'", BoldTextView.class);
        target.scheduled_travel_info_passenger_lay = Utils.findRequiredViewAsType(source, R.id.scheduled_travel_info_passenger_lay, "field 'scheduled_travel_info_passenger_lay'", RelativeLayout.class);
        // The ab_ views are looked up in the same source root as the rest, so these action-bar
        // views must belong to the layout passed in.
        target.ab_show_schedule_map_btn = Utils.findRequiredViewAsType(source, R.id.ab_show_schedule_map_btn, "field 'ab_show_schedule_map_btn'", AppCompatImageView.class);
        target.ab_title = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'ab_title'", BoldTextView.class);
        target.ab_drawer_icon = Utils.findRequiredViewAsType(source, R.id.ab_drawer_icon, "field 'ab_drawer_icon'", AppCompatImageView.class);
    }

    /**
     * Releases the view references. A second call throws IllegalStateException because target was
     * already cleared.
     */
    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the nulling below still reaches
        // the fragment after this binder forgets it.
        AcceptedTravelInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the binder's own reference before the fragment's fields, so from here on the
        // binder holds no fragment.
        this.target = null;

        // The same 31 fields assigned in the constructor are set back to null here. A field added
        // to the constructor but not here would keep its view referenced after unbind.
        target.scheduled_travel_info_scroll = null;
        target.scheduled_travel_info_code_txt = null;
        target.scheduled_travel_info_warning_message = null;
        target.scheduled_travel_info_code_title = null;
        target.scheduled_travel_info_reserve_date_txt = null;
        target.scheduled_travel_info_source = null;
        target.scheduled_travel_info_destination = null;
        target.scheduled_travel_info_cost_txt = null;
        target.scheduled_travel_info_cost_title = null;
        target.scheduled_travel_info_second_destination = null;
        target.scheduled_travel_info_exact_address_description = null;
        target.scheduled_travel_info_exact_address_title = null;
        target.scheduled_travel_info_exact_address_lay = null;
        target.travel_info_popup_is_two_way_btn_txt = null;
        target.travel_info_popup_is_two_way_img = null;
        target.scheduled_travel_info_stop_time_txt = null;
        target.scheduled_travel_info_stop_time_btn = null;
        target.scheduled_travel_info_stop_time_img = null;
        target.scheduled_travel_info_accept_btn = null;
        target.scheduled_travel_info_cancel_btn = null;
        target.scheduled_travel_info_pay_type_txt = null;
        target.scheduled_travel_info_pay_type_title = null;
        target.scheduled_travel_info_address_line = null;
        target.scheduled_travel_info_call_btn = null;
        target.scheduled_travel_info_call_btn_txt = null;
        target.scheduled_travel_info_passenger_name = null;
        target.scheduled_travel_info_passenger_name_txt = null;
        target.scheduled_travel_info_passenger_lay = null;
        target.ab_show_schedule_map_btn = null;
        target.ab_title = null;
        target.ab_drawer_icon = null;
    }
}
