/*
 * Gives typed access to the 34 child views of the activity_credit layout: image views, a Lottie
 * animation view, guidelines, text and input views and a button. The inflate overloads inflate
 * R.layout.activity_credit and pass its root to bind, which searches for each id under that root
 * in a fixed order. bind returns a binding only if every search succeeds, so each public field of
 * an instance is non-null. Otherwise it throws and names the first id not found. The class holds
 * no state apart from these final references.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.CustomeEditText;
import ir.calleza.driver.utils.RialTextView;

public final class ActivityCreditBinding implements ViewBinding {
  /**
   * The root view itself; bind casts it to ConstraintLayout, so the layout's top element must be
   * that class. It is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView bills;

  @NonNull
  public final LottieAnimationView creditLoading;

  @NonNull
  public final AppCompatImageView finance;

  /**
   * gu1 and the eighteen guideline fields after it only position sibling views. They are still
   * required, so removing any of these ids from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gu1;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final RialTextView pdCashTxt;

  @NonNull
  public final AppCompatImageView pdCloseBtn;

  /**
   * Each field's declared type fixes the class its layout element must have. For example,
   * pd_cost_input must be a CustomeEditText, and pd_cash_txt and pd_credit_unit must both be
   * RialTextView.
   */
  @NonNull
  public final CustomeEditText pdCostInput;

  @NonNull
  public final ConstraintLayout pdCostInputLay;

  @NonNull
  public final BoldTextView pdCostInputUnit;

  @NonNull
  public final RialTextView pdCreditUnit;

  @NonNull
  public final AppCompatButton pdOkBtn;

  @NonNull
  public final BoldTextView s100hezar;

  @NonNull
  public final BoldTextView s10hezar;

  @NonNull
  public final BoldTextView s20hezar;

  @NonNull
  public final BoldTextView s50hezar;

  /**
   * Takes the root plus the 34 views in the order bind finds them. It is private, so an instance
   * exists only after a fully successful bind.
   */
  private ActivityCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView bills,
      @NonNull LottieAnimationView creditLoading, @NonNull AppCompatImageView finance,
      @NonNull Guideline gu1, @NonNull Guideline guideline34, @NonNull Guideline guideline35,
      @NonNull Guideline guideline36, @NonNull Guideline guideline37, @NonNull Guideline guideline38,
      @NonNull Guideline guideline39, @NonNull Guideline guideline40, @NonNull Guideline guideline41,
      @NonNull Guideline guideline42, @NonNull Guideline guideline43, @NonNull Guideline guideline45,
      @NonNull Guideline guideline46, @NonNull Guideline guideline47, @NonNull Guideline guideline48,
      @NonNull Guideline guideline49, @NonNull Guideline guideline50, @NonNull Guideline guideline51,
      @NonNull Guideline guideline52, @NonNull RialTextView pdCashTxt,
      @NonNull AppCompatImageView pdCloseBtn, @NonNull CustomeEditText pdCostInput,
      @NonNull ConstraintLayout pdCostInputLay, @NonNull BoldTextView pdCostInputUnit,
      @NonNull RialTextView pdCreditUnit, @NonNull AppCompatButton pdOkBtn,
      @NonNull BoldTextView s100hezar, @NonNull BoldTextView s10hezar,
      @NonNull BoldTextView s20hezar, @NonNull BoldTextView s50hezar) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.bills = bills;
    this.creditLoading = creditLoading;
    this.finance = finance;
    this.gu1 = gu1;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.guideline45 = guideline45;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.guideline48 = guideline48;
    this.guideline49 = guideline49;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.guideline52 = guideline52;
    this.pdCashTxt = pdCashTxt;
    this.pdCloseBtn = pdCloseBtn;
    this.pdCostInput = pdCostInput;
    this.pdCostInputLay = pdCostInputLay;
    this.pdCostInputUnit = pdCostInputUnit;
    this.pdCreditUnit = pdCreditUnit;
    this.pdOkBtn = pdOkBtn;
    this.s100hezar = s100hezar;
    this.s10hezar = s10hezar;
    this.s20hezar = s20hezar;
    this.s50hezar = s50hezar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params can be derived from it; the view is never attached
    // here. attachToParent true with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.activity_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step first writes its id into id and then searches. The first null result breaks out
    // of the labeled block with id still naming that view, and no later id is searched.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.bills;
      AppCompatImageView bills = ViewBindings.findChildViewById(rootView, id);
      if (bills == null) {
        break missingId;
      }

      id = R.id.credit_loading;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. If
      // credit_loading were some class other than a LottieAnimationView, this line would throw
      // ClassCastException instead of the missing-view error.
      LottieAnimationView creditLoading = ViewBindings.findChildViewById(rootView, id);
      if (creditLoading == null) {
        break missingId;
      }

      id = R.id.finance;
      AppCompatImageView finance = ViewBindings.findChildViewById(rootView, id);
      if (finance == null) {
        break missingId;
      }

      id = R.id.gu1;
      Guideline gu1 = ViewBindings.findChildViewById(rootView, id);
      if (gu1 == null) {
        break missingId;
      }

      // The guideline ids are searched in ascending numeric order. That order only decides which
      // id is reported when several are missing at once.
      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = ViewBindings.findChildViewById(rootView, id);
      if (guideline43 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline51;
      Guideline guideline51 = ViewBindings.findChildViewById(rootView, id);
      if (guideline51 == null) {
        break missingId;
      }

      id = R.id.guideline52;
      Guideline guideline52 = ViewBindings.findChildViewById(rootView, id);
      if (guideline52 == null) {
        break missingId;
      }

      id = R.id.pd_cash_txt;
      RialTextView pdCashTxt = ViewBindings.findChildViewById(rootView, id);
      if (pdCashTxt == null) {
        break missingId;
      }

      id = R.id.pd_close_btn;
      AppCompatImageView pdCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdCloseBtn == null) {
        break missingId;
      }

      id = R.id.pd_cost_input;
      CustomeEditText pdCostInput = ViewBindings.findChildViewById(rootView, id);
      if (pdCostInput == null) {
        break missingId;
      }

      id = R.id.pd_cost_input_lay;
      ConstraintLayout pdCostInputLay = ViewBindings.findChildViewById(rootView, id);
      if (pdCostInputLay == null) {
        break missingId;
      }

      id = R.id.pd_cost_input_unit;
      BoldTextView pdCostInputUnit = ViewBindings.findChildViewById(rootView, id);
      if (pdCostInputUnit == null) {
        break missingId;
      }

      id = R.id.pd_credit_unit;
      RialTextView pdCreditUnit = ViewBindings.findChildViewById(rootView, id);
      if (pdCreditUnit == null) {
        break missingId;
      }

      id = R.id.pd_ok_btn;
      AppCompatButton pdOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdOkBtn == null) {
        break missingId;
      }

      // The s-prefixed ids are searched last, so when one of them and any earlier view are both
      // missing, the error names the earlier view.
      id = R.id.s100hezar;
      BoldTextView s100hezar = ViewBindings.findChildViewById(rootView, id);
      if (s100hezar == null) {
        break missingId;
      }

      id = R.id.s10hezar;
      BoldTextView s10hezar = ViewBindings.findChildViewById(rootView, id);
      if (s10hezar == null) {
        break missingId;
      }

      id = R.id.s20hezar;
      BoldTextView s20hezar = ViewBindings.findChildViewById(rootView, id);
      if (s20hezar == null) {
        break missingId;
      }

      id = R.id.s50hezar;
      BoldTextView s50hezar = ViewBindings.findChildViewById(rootView, id);
      if (s50hezar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most of them share a type
      // with neighbours, so a swapped pair still compiles but binds the wrong views.
      return new ActivityCreditBinding((ConstraintLayout) rootView, appCompatImageView3, bills,
          creditLoading, finance, gu1, guideline34, guideline35, guideline36, guideline37,
          guideline38, guideline39, guideline40, guideline41, guideline42, guideline43, guideline45,
          guideline46, guideline47, guideline48, guideline49, guideline50, guideline51, guideline52,
          pdCashTxt, pdCloseBtn, pdCostInput, pdCostInputLay, pdCostInputUnit, pdCreditUnit,
          pdOkBtn, s100hezar, s10hezar, s20hezar, s50hezar);
    }
    // For example, with pd_ok_btn missing and everything before it present, id holds
    // R.id.pd_ok_btn when the block exits, the four s-prefixed views are never searched, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
