/*
 * Gives typed access to the views of the travel_factor layout, whose root is a
 * PercentRelativeLayout. The inflate overloads build the tree and pass it to bind. bind looks up
 * twenty child views by ID in a fixed order and reuses the root itself as the popup view. It then
 * hands all of them to the private constructor, which stores them in final fields. A missing view
 * ends bind with a NullPointerException naming that view's ID, so no instance exists with an unset
 * field.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.RadialProgressView;
import ir.calleza.driver.utils.RialTextView;

public final class TravelFactorBinding implements ViewBinding {
  /**
   * The same object as travelFactorPopup, because bind assigns the root to both.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final LinearLayout containerCach;

  @NonNull
  public final FrameLayout travelFactorActionbar;

  @NonNull
  public final AppCompatImageView travelFactorBackBtn;

  /**
   * Many fields share a type: several FrameLayout, BoldTextView and RialTextView fields. The
   * compiler therefore cannot catch two of them being swapped.
   */
  @NonNull
  public final RialTextView travelFactorLayoutCommissionAmountTxt;

  @NonNull
  public final BoldTextView travelFactorLayoutCost;

  @NonNull
  public final RialTextView travelFactorLayoutCostTxt;

  @NonNull
  public final BoldTextView travelFactorLayoutIncome;

  @NonNull
  public final RialTextView travelFactorLayoutIncomeTxt;

  @NonNull
  public final BoldTextView travelFactorLayoutTodayIncome;

  @NonNull
  public final BoldTextView travelFactorMessageOne;

  @NonNull
  public final BoldTextView travelFactorMessageTwo;

  @NonNull
  public final FrameLayout travelFactorOkBtn;

  /**
   * This field is not found by ID. bind stores the root here, so travelFactorPopup and getRoot()
   * return the same instance.
   */
  @NonNull
  public final PercentRelativeLayout travelFactorPopup;

  @NonNull
  public final FrameLayout travelFactorPopupDestinationLayout;

  @NonNull
  public final LinearLayout travelFactorPopupInfo;

  @NonNull
  public final RadialProgressView travelFactorPopupLoading;

  @NonNull
  public final BoldTextView travelFactorPopupOkBtnTxt;

  @NonNull
  public final FrameLayout travelFactorPopupSecondDestinationLayout;

  @NonNull
  public final FrameLayout travelFactorPopupSourceLayout;

  @NonNull
  public final RelativeLayout travelFactorUpdateBtn;

  @NonNull
  public final ProgressBar travelFactorUpdateLoading;

  /**
   * Private, so instances come only from bind. Arguments are stored as given. Their order must
   * match the call in bind exactly, because swapping two parameters of the same type would compile
   * and silently bind each field to the other's view.
   */
  private TravelFactorBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull LinearLayout containerCach, @NonNull FrameLayout travelFactorActionbar,
      @NonNull AppCompatImageView travelFactorBackBtn,
      @NonNull RialTextView travelFactorLayoutCommissionAmountTxt,
      @NonNull BoldTextView travelFactorLayoutCost, @NonNull RialTextView travelFactorLayoutCostTxt,
      @NonNull BoldTextView travelFactorLayoutIncome,
      @NonNull RialTextView travelFactorLayoutIncomeTxt,
      @NonNull BoldTextView travelFactorLayoutTodayIncome,
      @NonNull BoldTextView travelFactorMessageOne, @NonNull BoldTextView travelFactorMessageTwo,
      @NonNull FrameLayout travelFactorOkBtn, @NonNull PercentRelativeLayout travelFactorPopup,
      @NonNull FrameLayout travelFactorPopupDestinationLayout,
      @NonNull LinearLayout travelFactorPopupInfo,
      @NonNull RadialProgressView travelFactorPopupLoading,
      @NonNull BoldTextView travelFactorPopupOkBtnTxt,
      @NonNull FrameLayout travelFactorPopupSecondDestinationLayout,
      @NonNull FrameLayout travelFactorPopupSourceLayout,
      @NonNull RelativeLayout travelFactorUpdateBtn, @NonNull ProgressBar travelFactorUpdateLoading) {
    this.rootView = rootView;
    this.containerCach = containerCach;
    this.travelFactorActionbar = travelFactorActionbar;
    this.travelFactorBackBtn = travelFactorBackBtn;
    this.travelFactorLayoutCommissionAmountTxt = travelFactorLayoutCommissionAmountTxt;
    this.travelFactorLayoutCost = travelFactorLayoutCost;
    this.travelFactorLayoutCostTxt = travelFactorLayoutCostTxt;
    this.travelFactorLayoutIncome = travelFactorLayoutIncome;
    this.travelFactorLayoutIncomeTxt = travelFactorLayoutIncomeTxt;
    this.travelFactorLayoutTodayIncome = travelFactorLayoutTodayIncome;
    this.travelFactorMessageOne = travelFactorMessageOne;
    this.travelFactorMessageTwo = travelFactorMessageTwo;
    this.travelFactorOkBtn = travelFactorOkBtn;
    this.travelFactorPopup = travelFactorPopup;
    this.travelFactorPopupDestinationLayout = travelFactorPopupDestinationLayout;
    this.travelFactorPopupInfo = travelFactorPopupInfo;
    this.travelFactorPopupLoading = travelFactorPopupLoading;
    this.travelFactorPopupOkBtnTxt = travelFactorPopupOkBtnTxt;
    this.travelFactorPopupSecondDestinationLayout = travelFactorPopupSecondDestinationLayout;
    this.travelFactorPopupSourceLayout = travelFactorPopupSourceLayout;
    this.travelFactorUpdateBtn = travelFactorUpdateBtn;
    this.travelFactorUpdateLoading = travelFactorUpdateLoading;
  }

  /**
   * Returns the root as a PercentRelativeLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from any container and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The parent only supplies layout params, and
    // attaching happens through addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.travel_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static TravelFactorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup first writes its ID into id, so breaking out of this labeled block leaves id
    // holding the ID of the first view that was not found.
    missingId: {
      id = R.id.container_cach;
      LinearLayout containerCach = ViewBindings.findChildViewById(rootView, id);
      if (containerCach == null) {
        break missingId;
      }

      id = R.id.travel_factor_actionbar;
      FrameLayout travelFactorActionbar = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorActionbar == null) {
        break missingId;
      }

      id = R.id.travel_factor_back_btn;
      AppCompatImageView travelFactorBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorBackBtn == null) {
        break missingId;
      }

      // findChildViewById returns its generic type unchecked, so the real type check happens at
      // this assignment. A view of some other class under this ID raises ClassCastException
      // instead of the missing-view error.
      id = R.id.travel_factor_layout_commission_amount_txt;
      RialTextView travelFactorLayoutCommissionAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorLayoutCommissionAmountTxt == null) {
        break missingId;
      }

      id = R.id.travel_factor_layout_cost;
      BoldTextView travelFactorLayoutCost = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorLayoutCost == null) {
        break missingId;
      }

      id = R.id.travel_factor_layout_cost_txt;
      RialTextView travelFactorLayoutCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorLayoutCostTxt == null) {
        break missingId;
      }

      id = R.id.travel_factor_layout_income;
      BoldTextView travelFactorLayoutIncome = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorLayoutIncome == null) {
        break missingId;
      }

      id = R.id.travel_factor_layout_income_txt;
      RialTextView travelFactorLayoutIncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorLayoutIncomeTxt == null) {
        break missingId;
      }

      id = R.id.travel_factor_layout_today_income;
      BoldTextView travelFactorLayoutTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorLayoutTodayIncome == null) {
        break missingId;
      }

      id = R.id.travel_factor_message_one;
      BoldTextView travelFactorMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorMessageOne == null) {
        break missingId;
      }

      id = R.id.travel_factor_message_two;
      BoldTextView travelFactorMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorMessageTwo == null) {
        break missingId;
      }

      id = R.id.travel_factor_ok_btn;
      FrameLayout travelFactorOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorOkBtn == null) {
        break missingId;
      }

      // The root doubles as the popup field. This cast runs before the remaining eight lookups, so
      // a root of the wrong type raises ClassCastException even if later views are missing, and no
      // missing-ID message is produced for them.
      PercentRelativeLayout travelFactorPopup = (PercentRelativeLayout) rootView;

      id = R.id.travel_factor_popup_destination_layout;
      FrameLayout travelFactorPopupDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorPopupDestinationLayout == null) {
        break missingId;
      }

      id = R.id.travel_factor_popup_info;
      LinearLayout travelFactorPopupInfo = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorPopupInfo == null) {
        break missingId;
      }

      id = R.id.travel_factor_popup_loading;
      RadialProgressView travelFactorPopupLoading = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorPopupLoading == null) {
        break missingId;
      }

      id = R.id.travel_factor_popup_ok_btn_txt;
      BoldTextView travelFactorPopupOkBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorPopupOkBtnTxt == null) {
        break missingId;
      }

      id = R.id.travel_factor_popup_second_destination_layout;
      FrameLayout travelFactorPopupSecondDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorPopupSecondDestinationLayout == null) {
        break missingId;
      }

      id = R.id.travel_factor_popup_source_layout;
      FrameLayout travelFactorPopupSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorPopupSourceLayout == null) {
        break missingId;
      }

      id = R.id.travel_factor_update_btn;
      RelativeLayout travelFactorUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorUpdateBtn == null) {
        break missingId;
      }

      id = R.id.travel_factor_update_loading;
      ProgressBar travelFactorUpdateLoading = ViewBindings.findChildViewById(rootView, id);
      if (travelFactorUpdateLoading == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The arguments follow the
      // constructor's parameter order one for one.
      return new TravelFactorBinding((PercentRelativeLayout) rootView, containerCach,
          travelFactorActionbar, travelFactorBackBtn, travelFactorLayoutCommissionAmountTxt,
          travelFactorLayoutCost, travelFactorLayoutCostTxt, travelFactorLayoutIncome,
          travelFactorLayoutIncomeTxt, travelFactorLayoutTodayIncome, travelFactorMessageOne,
          travelFactorMessageTwo, travelFactorOkBtn, travelFactorPopup,
          travelFactorPopupDestinationLayout, travelFactorPopupInfo, travelFactorPopupLoading,
          travelFactorPopupOkBtnTxt, travelFactorPopupSecondDestinationLayout,
          travelFactorPopupSourceLayout, travelFactorUpdateBtn, travelFactorUpdateLoading);
    }
    // Turns the last assigned id into its package:type/entry name for the message. For example, a
    // missing update spinner gives "Missing required view with ID:
    // …:id/travel_factor_update_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
