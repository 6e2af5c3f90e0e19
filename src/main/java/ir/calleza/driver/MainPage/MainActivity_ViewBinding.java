/*
 * Looks up, by resource id, every view that MainActivity uses and stores each one in the matching
 * field of that activity; unbind later sets all of those fields back to null. One constructor
 * takes only the activity and searches its window's decor view, and the other searches any root
 * view it is given. Every lookup is required and checked against a type, so a missing id or a view
 * of the wrong class stops binding with an exception. Call unbind at most once for each binding
 * instance.
 */
package ir.calleza.driver.MainPage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.RadialProgressView;
import ir.calleza.driver.utils.RialTextView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled; it is non-null from construction until unbind
     * clears it, and unbind uses it to detect a second call.
     */
    private MainActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this runs; otherwise the required lookups find nothing and throw.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view only needs to contain every listed id somewhere in its hierarchy. Lookups
     * run top to bottom, so a failure leaves the fields above it already assigned.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view under source and casts it to the given class. The
        // quoted field description appears in the exception it throws when the id is absent or the
        // class does not match.
        target.map_fragment_map_btn = Utils.findRequiredViewAsType(source, R.id.map_fragment_map_btn, "field 'map_fragment_map_btn'", FrameLayout.class);
        // The field name and the layout id differ here (intro). Renaming either side needs the
        // other side checked, because the id alone decides which view is found.
        target.app_start_loading_layout = Utils.findRequiredViewAsType(source, R.id.intro, "field 'app_start_loading_layout'", ConstraintLayout.class);
        target.app_start_loading_layout_try_txt = Utils.findRequiredViewAsType(source, R.id.app_start_loading_layout_try_txt, "field 'app_start_loading_layout_try_txt'", BoldTextView.class);
        // The id app_start_loading fills the app_loading field, which is typed as the app's own
        // RadialProgressView, so the layout must declare that exact view class.
        target.app_loading = Utils.findRequiredViewAsType(source, R.id.app_start_loading, "field 'app_loading'", RadialProgressView.class);
        // The ab_title id fills ab_center_txt. The layout view must be a BoldTextView, not a plain
        // text view, or the type check fails.
        target.ab_center_txt = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'ab_center_txt'", BoldTextView.class);
        target.map_fragment_travel_list_btn = Utils.findRequiredViewAsType(source, R.id.map_fragment_travel_list_btn, "field 'map_fragment_travel_list_btn'", FrameLayout.class);
        target.map_fragment_transaction_list_btn = Utils.findRequiredViewAsType(source, R.id.map_fragment_transaction_list_btn, "field 'map_fragment_transaction_list_btn'", FrameLayout.class);
        target.map_fragment_support_btn = Utils.findRequiredViewAsType(source, R.id.map_fragment_support_btn, "field 'map_fragment_support_btn'", AppCompatImageView.class);
        target.map_fragment_reserve_list_btn = Utils.findRequiredViewAsType(source, R.id.map_fragment_reserve_list_btn, "field 'map_fragment_reserve_list_btn'", AppCompatImageView.class);
        target.map_fragment_edit_profile_btn = Utils.findRequiredViewAsType(source, R.id.map_fragment_edit_profile_btn, "field 'map_fragment_edit_profile_btn'", AppCompatImageView.class);
        target.map_fragment_message = Utils.findRequiredViewAsType(source, R.id.map_fragment_message, "field 'map_fragment_message'", FrameLayout.class);
        target.map_fragment_increase_credit = Utils.findRequiredViewAsType(source, R.id.map_fragment_increase_credit, "field 'map_fragment_increase_credit'", FrameLayout.class);
        target.map_fragment_setting = Utils.findRequiredViewAsType(source, R.id.map_fragment_setting, "field 'map_fragment_setting'", FrameLayout.class);
        target.map_overlay_fragment = Utils.findRequiredViewAsType(source, R.id.map_overlay_fragment, "field 'map_overlay_fragment'", ConstraintLayout.class);
        // This field and income below both need RialTextView views, even though they come from two
        // different ids.
        target.map_setting_income_txt = Utils.findRequiredViewAsType(source, R.id.map_setting_income_txt, "field 'map_setting_income_txt'", RialTextView.class);
        target.update_of_situation = Utils.findRequiredViewAsType(source, R.id.update_of_situation, "field 'update_of_situation'", AppCompatTextView.class);
        target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", RialTextView.class);
        // The id carries a _parent suffix that the field name lacks, and the view found must be an
        // AppCompatImageView.
        target.driver_state_lay = Utils.findRequiredViewAsType(source, R.id.driver_state_lay_parent, "field 'driver_state_lay'", AppCompatImageView.class);
        target.driver_status = Utils.findRequiredViewAsType(source, R.id.driver_status, "field 'driver_status'", AppCompatImageView.class);
        target.ab_show_map_btn_lay = Utils.findRequiredViewAsType(source, R.id.ab_show_map_btn_lay, "field 'ab_show_map_btn_lay'", ConstraintLayout.class);
        target.weather_condition = Utils.findRequiredViewAsType(source, R.id.weather_condition, "field 'weather_condition'", AppCompatImageView.class);
        target.degree = Utils.findRequiredViewAsType(source, R.id.degree, "field 'degree'", BoldTextView.class);
        target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", ConstraintLayout.class);
        target.aboutus = Utils.findRequiredViewAsType(source, R.id.aboutus, "field 'aboutus'", ConstraintLayout.class);
        target.website = Utils.findRequiredViewAsType(source, R.id.website, "field 'website'", ConstraintLayout.class);
        target.appversion = Utils.findRequiredViewAsType(source, R.id.appversion, "field 'appversion'", ConstraintLayout.class);
        target.heatmap = Utils.findRequiredViewAsType(source, R.id.heatmap, "field 'heatmap'", ConstraintLayout.class);
        target.heatmapP = Utils.findRequiredViewAsType(source, R.id.heatmapP, "field 'heatmapP'", ConstraintLayout.class);
        // The declared class must match the layout: this id has to resolve to a
        // LottieAnimationView, and a plain ImageView there would throw.
        target.badgshow = Utils.findRequiredViewAsType(source, R.id.badgshow, "field 'badgshow'", LottieAnimationView.class);
        target.main_page_layout = Utils.findRequiredViewAsType(source, R.id.main_page_layout, "field 'main_page_layout'", RelativeLayout.class);
        target.mainControllerLayout = Utils.findRequiredViewAsType(source, R.id.mainControllerLayout, "field 'mainControllerLayout'", FrameLayout.class);
        target.main_page_my_location_btn = Utils.findRequiredViewAsType(source, R.id.main_page_my_location_btn, "field 'main_page_my_location_btn'", FrameLayout.class);
        target.menu_show = Utils.findRequiredViewAsType(source, R.id.menu_show, "field 'menu_show'", AppCompatImageView.class);
        target.main_menu = Utils.findRequiredViewAsType(source, R.id.main_menu, "field 'main_menu'", ConstraintLayout.class);
        target.simcards = Utils.findRequiredViewAsType(source, R.id.simcards, "field 'simcards'", AppCompatImageView.class);
        target.real_stat = Utils.findRequiredViewAsType(source, R.id.real_stat, "field 'real_stat'", AppCompatImageView.class);
        target.job_intro = Utils.findRequiredViewAsType(source, R.id.job_intro, "field 'job_intro'", AppCompatImageView.class);
        target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", AppCompatImageView.class);
        target.gifts = Utils.findRequiredViewAsType(source, R.id.gifts, "field 'gifts'", AppCompatImageView.class);
        target.lifefast = Utils.findRequiredViewAsType(source, R.id.lifefast, "field 'lifefast'", AppCompatImageView.class);
        target.bonetoff1 = Utils.findRequiredViewAsType(source, R.id.bonetoff1, "field 'bonetoff1'", AppCompatImageView.class);
        target.bonetoff2 = Utils.findRequiredViewAsType(source, R.id.bonetoff2, "field 'bonetoff2'", AppCompatImageView.class);
        target.action_update = Utils.findRequiredViewAsType(source, R.id.action_update, "field 'action_update'", AppCompatImageView.class);
        target.training = Utils.findRequiredViewAsType(source, R.id.training, "field 'training'", AppCompatImageView.class);
        // The last lookup binds update as a FrameLayout, which is separate from the action_update
        // image view above. Any field added to the activity needs a line here and a matching null
        // in unbind.
        target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local variable first, so the field can be cleared before the
        // per-view nulling starts.
        MainActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException, so callers
        // must pair exactly one unbind with each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the views means this binding no longer holds the
        // activity. A repeated call fails at the check above instead of running the work again.
        this.target = null;

        // Each bound field is set to null so the activity stops referencing the views. Code that
        // runs after unbind and touches any of these fields gets a NullPointerException, so field
        // access must stop at the same lifecycle point.
        target.map_fragment_map_btn = null;
        target.app_start_loading_layout = null;
        target.app_start_loading_layout_try_txt = null;
        target.app_loading = null;
        target.ab_center_txt = null;
        target.map_fragment_travel_list_btn = null;
        target.map_fragment_transaction_list_btn = null;
        target.map_fragment_support_btn = null;
        target.map_fragment_reserve_list_btn = null;
        target.map_fragment_edit_profile_btn = null;
        target.map_fragment_message = null;
        target.map_fragment_increase_credit = null;
        target.map_fragment_setting = null;
        target.map_overlay_fragment = null;
        target.map_setting_income_txt = null;
        target.update_of_situation = null;
        target.income = null;
        target.driver_state_lay = null;
        target.driver_status = null;
        target.ab_show_map_btn_lay = null;
        target.weather_condition = null;
        target.degree = null;
        target.logout = null;
        target.aboutus = null;
        target.website = null;
        target.appversion = null;
        target.heatmap = null;
        target.heatmapP = null;
        target.badgshow = null;
        target.main_page_layout = null;
        target.mainControllerLayout = null;
        target.main_page_my_location_btn = null;
        target.menu_show = null;
        target.main_menu = null;
        target.simcards = null;
        target.real_stat = null;
        target.job_intro = null;
        target.sale = null;
        target.gifts = null;
        target.lifefast = null;
        target.bonetoff1 = null;
        target.bonetoff2 = null;
        target.action_update = null;
        target.training = null;
        // This list must mirror the assignments in the two-argument constructor one for one. A
        // field left out here keeps its view reference after unbind.
        target.update = null;
    }
}
