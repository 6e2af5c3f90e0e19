/*
 * Binds the charge_dialog layout: a LinearLayout root holding a CustomTextInputField and a
 * CustomDynamicButton. Both inflate methods inflate the layout and pass the root to bind. bind
 * requires both ids to be present before the private constructor runs, so neither field of a built
 * binding is null.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.CustomDynamicButton;
import ir.calleza.driver.utils.CustomTextInputField;

public final class ChargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextInputField cdChargeCodeInput;

  @NonNull
  public final CustomDynamicButton cdSendCodedBtn;

  private ChargeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextInputField cdChargeCodeInput,
      @NonNull CustomDynamicButton cdSendCodedBtn) {
    this.rootView = rootView;
    this.cdChargeCodeInput = cdChargeCodeInput;
    this.cdSendCodedBtn = cdSendCodedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout root rather than parent. When
   * attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.charge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cd_charge_code_input first and cd_sendCodedBtn second; if both are missing, only the
   * first is named in the exception. The root must be a LinearLayout for the cast at the end, or a
   * ClassCastException follows even after both lookups succeed.
   */
  @NonNull
  public static ChargeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cd_charge_code_input;
      CustomTextInputField cdChargeCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (cdChargeCodeInput == null) {
        break missingId;
      }

      id = R.id.cd_sendCodedBtn;
      CustomDynamicButton cdSendCodedBtn = ViewBindings.findChildViewById(rootView, id);
      if (cdSendCodedBtn == null) {
        break missingId;
      }

      return new ChargeDialogBinding((LinearLayout) rootView, cdChargeCodeInput, cdSendCodedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
