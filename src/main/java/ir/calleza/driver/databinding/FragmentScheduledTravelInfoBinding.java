/*
 * Binds the views of the fragment_scheduled_travel_info layout to typed final fields, so callers
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new root to bind, or calls bind directly on a view tree it
 * already has. bind looks up every expected id beneath that root in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, and otherwise passes all found views to
 * the private constructor. The resulting object holds nothing but these references, and getRoot
 * returns the top RelativeLayout for placing on screen.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.CustomDynamicButton;
import ir.calleza.driver.utils.RialTextView;

/**
 * Each instance is immutable: every field is final and is set once by the private constructor.
 * That constructor is reached only through bind, so a binding exists only when all forty child
 * views were found.
 */
public final class FragmentScheduledTravelInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so it is the same object the caller passed in or the inflater created.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abDrawerIcon;

  @NonNull
  public final AppCompatImageView abShowScheduleMapBtn;

  @NonNull
  public final BoldTextView abTitle;

  @NonNull
  public final Guideline d4;

  /**
   * guideline32 and guideline33, like d4, are ConstraintLayout Guideline objects. bind requires
   * them as strictly as the visible widgets, so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final CustomDynamicButton scheduledTravelInfoAcceptBtn;

  @NonNull
  public final FrameLayout scheduledTravelInfoActionBar;

  /**
   * Held as a plain View, so callers get only the base View API for it, as with travelInfoLineFive
   * and travelInfoLineThree.
   */
  @NonNull
  public final View scheduledTravelInfoAddressLine;

  @NonNull
  public final FrameLayout scheduledTravelInfoCallBtn;

  @NonNull
  public final BoldTextView scheduledTravelInfoCallBtnTxt;

  @NonNull
  public final CustomDynamicButton scheduledTravelInfoCancelBtn;

  @NonNull
  public final BoldTextView scheduledTravelInfoCodeTitle;

  @NonNull
  public final BoldTextView scheduledTravelInfoCodeTxt;

  @NonNull
  public final BoldTextView scheduledTravelInfoCostTitle;

  /**
   * The only RialTextView field. The view carrying scheduled_travel_info_cost_txt must be of this
   * type or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RialTextView scheduledTravelInfoCostTxt;

  @NonNull
  public final BoldTextView scheduledTravelInfoDestination;

  @NonNull
  public final BoldTextView scheduledTravelInfoExactAddressDescription;

  @NonNull
  public final LinearLayout scheduledTravelInfoExactAddressLay;

  @NonNull
  public final BoldTextView scheduledTravelInfoExactAddressTitle;

  @NonNull
  public final ConstraintLayout scheduledTravelInfoPassengerLay;

  @NonNull
  public final BoldTextView scheduledTravelInfoPassengerNameTitle;

  @NonNull
  public final BoldTextView scheduledTravelInfoPassengerNameTxt;

  @NonNull
  public final BoldTextView scheduledTravelInfoPayTypeTitle;

  @NonNull
  public final BoldTextView scheduledTravelInfoPayTypeTxt;

  @NonNull
  public final BoldTextView scheduledTravelInfoReserveDateTxt;

  @NonNull
  public final ScrollView scheduledTravelInfoScroll;

  @NonNull
  public final BoldTextView scheduledTravelInfoSecondDestination;

  @NonNull
  public final BoldTextView scheduledTravelInfoSourceTxt;

  @NonNull
  public final LinearLayout scheduledTravelInfoStopTimeBtn;

  @NonNull
  public final AppCompatImageView scheduledTravelInfoStopTimeImg;

  @NonNull
  public final BoldTextView scheduledTravelInfoStopTimeTxt;

  @NonNull
  public final BoldTextView scheduledTravelInfoWarningMessage;

  @NonNull
  public final LinearLayout tlrInfoLay;

  @NonNull
  public final View travelInfoLineFive;

  @NonNull
  public final View travelInfoLineThree;

  @NonNull
  public final LinearLayout travelInfoPopupIsTwoWayBtn;

  @NonNull
  public final BoldTextView travelInfoPopupIsTwoWayBtnTxt;

  @NonNull
  public final AppCompatImageView travelInfoPopupIsTwoWayImg;

  @NonNull
  public final ConstraintLayout travelInfoPopupOptionsLayout;

  /**
   * Only called from bind after every lookup has succeeded, so no argument is null even though it
   * checks none itself. The parameter order must match the call in bind exactly. Many parameters
   * share a type, so a swap would still compile and bind the wrong view to a field.
   */
  private FragmentScheduledTravelInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abDrawerIcon, @NonNull AppCompatImageView abShowScheduleMapBtn,
      @NonNull BoldTextView abTitle, @NonNull Guideline d4, @NonNull Guideline guideline32,
      @NonNull Guideline guideline33, @NonNull CustomDynamicButton scheduledTravelInfoAcceptBtn,
      @NonNull FrameLayout scheduledTravelInfoActionBar,
      @NonNull View scheduledTravelInfoAddressLine, @NonNull FrameLayout scheduledTravelInfoCallBtn,
      @NonNull BoldTextView scheduledTravelInfoCallBtnTxt,
      @NonNull CustomDynamicButton scheduledTravelInfoCancelBtn,
      @NonNull BoldTextView scheduledTravelInfoCodeTitle,
      @NonNull BoldTextView scheduledTravelInfoCodeTxt,
      @NonNull BoldTextView scheduledTravelInfoCostTitle,
      @NonNull RialTextView scheduledTravelInfoCostTxt,
      @NonNull BoldTextView scheduledTravelInfoDestination,
      @NonNull BoldTextView scheduledTravelInfoExactAddressDescription,
      @NonNull LinearLayout scheduledTravelInfoExactAddressLay,
      @NonNull BoldTextView scheduledTravelInfoExactAddressTitle,
      @NonNull ConstraintLayout scheduledTravelInfoPassengerLay,
      @NonNull BoldTextView scheduledTravelInfoPassengerNameTitle,
      @NonNull BoldTextView scheduledTravelInfoPassengerNameTxt,
      @NonNull BoldTextView scheduledTravelInfoPayTypeTitle,
      @NonNull BoldTextView scheduledTravelInfoPayTypeTxt,
      @NonNull BoldTextView scheduledTravelInfoReserveDateTxt,
      @NonNull ScrollView scheduledTravelInfoScroll,
      @NonNull BoldTextView scheduledTravelInfoSecondDestination,
      @NonNull BoldTextView scheduledTravelInfoSourceTxt,
      @NonNull LinearLayout scheduledTravelInfoStopTimeBtn,
      @NonNull AppCompatImageView scheduledTravelInfoStopTimeImg,
      @NonNull BoldTextView scheduledTravelInfoStopTimeTxt,
      @NonNull BoldTextView scheduledTravelInfoWarningMessage, @NonNull LinearLayout tlrInfoLay,
      @NonNull View travelInfoLineFive, @NonNull View travelInfoLineThree,
      @NonNull LinearLayout travelInfoPopupIsTwoWayBtn, @NonNull BoldTextView travelInfoPopupIsTwoWayBtnTxt,
      @NonNull AppCompatImageView travelInfoPopupIsTwoWayImg,
      @NonNull ConstraintLayout travelInfoPopupOptionsLayout) {
    // Plain reference assignments, so each field is the live view inside the tree, and changes
    // made through the binding show on screen.
    this.rootView = rootView;
    this.abDrawerIcon = abDrawerIcon;
    this.abShowScheduleMapBtn = abShowScheduleMapBtn;
    this.abTitle = abTitle;
    this.d4 = d4;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.scheduledTravelInfoAcceptBtn = scheduledTravelInfoAcceptBtn;
    this.scheduledTravelInfoActionBar = scheduledTravelInfoActionBar;
    this.scheduledTravelInfoAddressLine = scheduledTravelInfoAddressLine;
    this.scheduledTravelInfoCallBtn = scheduledTravelInfoCallBtn;
    this.scheduledTravelInfoCallBtnTxt = scheduledTravelInfoCallBtnTxt;
    this.scheduledTravelInfoCancelBtn = scheduledTravelInfoCancelBtn;
    this.scheduledTravelInfoCodeTitle = scheduledTravelInfoCodeTitle;
    this.scheduledTravelInfoCodeTxt = scheduledTravelInfoCodeTxt;
    this.scheduledTravelInfoCostTitle = scheduledTravelInfoCostTitle;
    this.scheduledTravelInfoCostTxt = scheduledTravelInfoCostTxt;
    this.scheduledTravelInfoDestination = scheduledTravelInfoDestination;
    this.scheduledTravelInfoExactAddressDescription = scheduledTravelInfoExactAddressDescription;
    this.scheduledTravelInfoExactAddressLay = scheduledTravelInfoExactAddressLay;
    this.scheduledTravelInfoExactAddressTitle = scheduledTravelInfoExactAddressTitle;
    this.scheduledTravelInfoPassengerLay = scheduledTravelInfoPassengerLay;
    this.scheduledTravelInfoPassengerNameTitle = scheduledTravelInfoPassengerNameTitle;
    this.scheduledTravelInfoPassengerNameTxt = scheduledTravelInfoPassengerNameTxt;
    this.scheduledTravelInfoPayTypeTitle = scheduledTravelInfoPayTypeTitle;
    this.scheduledTravelInfoPayTypeTxt = scheduledTravelInfoPayTypeTxt;
    this.scheduledTravelInfoReserveDateTxt = scheduledTravelInfoReserveDateTxt;
    this.scheduledTravelInfoScroll = scheduledTravelInfoScroll;
    this.scheduledTravelInfoSecondDestination = scheduledTravelInfoSecondDestination;
    this.scheduledTravelInfoSourceTxt = scheduledTravelInfoSourceTxt;
    this.scheduledTravelInfoStopTimeBtn = scheduledTravelInfoStopTimeBtn;
    this.scheduledTravelInfoStopTimeImg = scheduledTravelInfoStopTimeImg;
    this.scheduledTravelInfoStopTimeTxt = scheduledTravelInfoStopTimeTxt;
    this.scheduledTravelInfoWarningMessage = scheduledTravelInfoWarningMessage;
    this.tlrInfoLay = tlrInfoLay;
    this.travelInfoLineFive = travelInfoLineFive;
    this.travelInfoLineThree = travelInfoLineThree;
    this.travelInfoPopupIsTwoWayBtn = travelInfoPopupIsTwoWayBtn;
    this.travelInfoPopupIsTwoWayBtnTxt = travelInfoPopupIsTwoWayBtnTxt;
    this.travelInfoPopupIsTwoWayImg = travelInfoPopupIsTwoWayImg;
    this.travelInfoPopupOptionsLayout = travelInfoPopupOptionsLayout;
  }

  /**
   * Returns the same RelativeLayout that bind received. When the binding was inflated with
   * attachToParent false, this root is still detached and the caller must add it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent-supplied layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentScheduledTravelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is safe here only because attachToParent is false, so addView is never called
    // on it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. attachToParent controls only whether the new
   * root is added to parent afterwards.
   */
  @NonNull
  public static FragmentScheduledTravelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout's own root. Attaching inside inflate would return
    // parent instead, which bind could not cast to this layout's RelativeLayout root.
    View root = inflater.inflate(R.layout.fragment_scheduled_travel_info, parent, false);
    // The root is attached before bind runs, so if a required view is missing it has already been
    // added to parent when the exception is thrown. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated layout root, whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root, or a RelativeLayout with the same ids
   * below it. It can be a view inflated elsewhere. The method never returns null: it either
   * returns a complete binding or throws, so callers need no null check on the result.
   */
  @NonNull
  public static FragmentScheduledTravelInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    // The labeled block takes the place of a success flag. Each lookup either falls through to the
    // next one or breaks out to the error code after the block, and only reaching the end of the
    // block returns a binding.
    missingId: {
      // id is set before each lookup so that, when a break fires, it still holds the id of the
      // view that was not found.
      id = R.id.ab_drawer_icon;
      // findChildViewById looks the id up among the views under rootView. Its result is assigned
      // to the declared type, so a view of a different type under this id fails with
      // ClassCastException rather than being treated as missing.
      AppCompatImageView abDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (abDrawerIcon == null) {
        break missingId;
      }

      id = R.id.ab_show_schedule_map_btn;
      AppCompatImageView abShowScheduleMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (abShowScheduleMapBtn == null) {
        break missingId;
      }

      // Example: if ab_drawer_icon and ab_show_schedule_map_btn are found but ab_title is not, id
      // is R.id.ab_title when the break fires, and none of the later lookups run.
      id = R.id.ab_title;
      BoldTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.d4;
      Guideline d4 = ViewBindings.findChildViewById(rootView, id);
      if (d4 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      // Lookups follow the same order as the fields and constructor parameters. Reordering them
      // changes only which missing id is reported first when several are absent, not the result
      // when all are present.
      id = R.id.scheduled_travel_info_accept_btn;
      CustomDynamicButton scheduledTravelInfoAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoAcceptBtn == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_action_bar;
      FrameLayout scheduledTravelInfoActionBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoActionBar == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_address_line;
      View scheduledTravelInfoAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoAddressLine == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_call_btn;
      FrameLayout scheduledTravelInfoCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoCallBtn == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_call_btn_txt;
      BoldTextView scheduledTravelInfoCallBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoCallBtnTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_cancel_btn;
      CustomDynamicButton scheduledTravelInfoCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoCancelBtn == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_code_title;
      BoldTextView scheduledTravelInfoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoCodeTitle == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_code_txt;
      BoldTextView scheduledTravelInfoCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoCodeTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_cost_title;
      BoldTextView scheduledTravelInfoCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoCostTitle == null) {
        break missingId;
      }

      // Typed as RialTextView, so this lookup is where a layout change to another view class would
      // fail.
      id = R.id.scheduled_travel_info_cost_txt;
      RialTextView scheduledTravelInfoCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoCostTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_destination;
      BoldTextView scheduledTravelInfoDestination = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoDestination == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_exact_address_description;
      BoldTextView scheduledTravelInfoExactAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoExactAddressDescription == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_exact_address_lay;
      LinearLayout scheduledTravelInfoExactAddressLay = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoExactAddressLay == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_exact_address_title;
      BoldTextView scheduledTravelInfoExactAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoExactAddressTitle == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_passenger_lay;
      ConstraintLayout scheduledTravelInfoPassengerLay = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoPassengerLay == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_passenger_name_title;
      BoldTextView scheduledTravelInfoPassengerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoPassengerNameTitle == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_passenger_name_txt;
      BoldTextView scheduledTravelInfoPassengerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoPassengerNameTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_pay_type_title;
      BoldTextView scheduledTravelInfoPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_pay_type_txt;
      BoldTextView scheduledTravelInfoPayTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoPayTypeTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_reserve_date_txt;
      BoldTextView scheduledTravelInfoReserveDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoReserveDateTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_scroll;
      ScrollView scheduledTravelInfoScroll = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoScroll == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_second_destination;
      BoldTextView scheduledTravelInfoSecondDestination = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoSecondDestination == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_source_txt;
      BoldTextView scheduledTravelInfoSourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoSourceTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_stop_time_btn;
      LinearLayout scheduledTravelInfoStopTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoStopTimeBtn == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_stop_time_img;
      AppCompatImageView scheduledTravelInfoStopTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoStopTimeImg == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_stop_time_txt;
      BoldTextView scheduledTravelInfoStopTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoStopTimeTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_info_warning_message;
      BoldTextView scheduledTravelInfoWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelInfoWarningMessage == null) {
        break missingId;
      }

      id = R.id.tlr_info_lay;
      LinearLayout tlrInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (tlrInfoLay == null) {
        break missingId;
      }

      id = R.id.travel_info_line_five;
      View travelInfoLineFive = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoLineFive == null) {
        break missingId;
      }

      id = R.id.travel_info_line_three;
      View travelInfoLineThree = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoLineThree == null) {
        break missingId;
      }

      id = R.id.travel_info_popup_is_two_way_btn;
      LinearLayout travelInfoPopupIsTwoWayBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoPopupIsTwoWayBtn == null) {
        break missingId;
      }

      id = R.id.travel_info_popup_is_two_way_btn_txt;
      BoldTextView travelInfoPopupIsTwoWayBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoPopupIsTwoWayBtnTxt == null) {
        break missingId;
      }

      id = R.id.travel_info_popup_is_two_way_img;
      AppCompatImageView travelInfoPopupIsTwoWayImg = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoPopupIsTwoWayImg == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds every local is non-null, and control falls through to the
      // return.
      id = R.id.travel_info_popup_options_layout;
      ConstraintLayout travelInfoPopupOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoPopupOptionsLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all forty lookups have passed.
      return new FragmentScheduledTravelInfoBinding((RelativeLayout) rootView, abDrawerIcon,
          abShowScheduleMapBtn, abTitle, d4, guideline32, guideline33, scheduledTravelInfoAcceptBtn,
          scheduledTravelInfoActionBar, scheduledTravelInfoAddressLine, scheduledTravelInfoCallBtn,
          scheduledTravelInfoCallBtnTxt, scheduledTravelInfoCancelBtn, scheduledTravelInfoCodeTitle,
          scheduledTravelInfoCodeTxt, scheduledTravelInfoCostTitle, scheduledTravelInfoCostTxt,
          scheduledTravelInfoDestination, scheduledTravelInfoExactAddressDescription,
          scheduledTravelInfoExactAddressLay, scheduledTravelInfoExactAddressTitle,
          scheduledTravelInfoPassengerLay, scheduledTravelInfoPassengerNameTitle,
          scheduledTravelInfoPassengerNameTxt, scheduledTravelInfoPayTypeTitle,
          scheduledTravelInfoPayTypeTxt, scheduledTravelInfoReserveDateTxt, scheduledTravelInfoScroll,
          scheduledTravelInfoSecondDestination, scheduledTravelInfoSourceTxt, scheduledTravelInfoStopTimeBtn,
          scheduledTravelInfoStopTimeImg, scheduledTravelInfoStopTimeTxt, scheduledTravelInfoWarningMessage,
          tlrInfoLay, travelInfoLineFive, travelInfoLineThree, travelInfoPopupIsTwoWayBtn,
          travelInfoPopupIsTwoWayBtnTxt, travelInfoPopupIsTwoWayImg, travelInfoPopupOptionsLayout);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:id/entry, so the earlier example reports a name ending in
    // id/ab_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name. The failure
    // therefore surfaces at binding time, naming the layout id, rather than later at the first
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
