/*
 * Holds direct references to the views of change_pass_layout: two image views, two password text
 * fields with their wrapping layouts, and twelve guidelines under a ConstraintLayout root. Both
 * inflate methods inflate the layout and pass the root to bind, and a root inflated elsewhere can
 * go to bind directly. bind looks up each child by id and calls the private constructor only after
 * every lookup succeeds. So each public field of any instance that exists is non-null, and a
 * failed lookup throws instead of returning a partly filled object.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.CustomTextInputLayout;

public final class ChangePassLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView abDrawerIcon;

  @NonNull
  public final AppCompatImageView changePassConfirmBtn;

  @NonNull
  public final TextInputEditText changePassPassInput;

  @NonNull
  public final TextInputLayout changePassPassInputLay;

  @NonNull
  public final TextInputEditText changePassRepeatPassInput;

  /**
   * Typed as CustomTextInputLayout while the first field's wrapper is a TextInputLayout. bind
   * assigns the found view to this type, so if the layout uses a widget not assignable to it, bind
   * fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final CustomTextInputLayout changePassRepeatPassInputLay;

  /**
   * Each of the twelve guideline fields is required like the other views. If any of their ids is
   * absent from the layout, bind throws rather than leaving the field null.
   */
  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline68;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline73;

  @NonNull
  public final Guideline guideline74;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guideline76;

  @NonNull
  public final Guideline guideline77;

  @NonNull
  public final Guideline guideline78;

  @NonNull
  public final Guideline guideline79;

  /**
   * Private, so instances come only from bind. It stores the references without checking them and
   * relies on bind having rejected nulls already.
   */
  private ChangePassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView abDrawerIcon, @NonNull AppCompatImageView changePassConfirmBtn,
      @NonNull TextInputEditText changePassPassInput,
      @NonNull TextInputLayout changePassPassInputLay,
      @NonNull TextInputEditText changePassRepeatPassInput,
      @NonNull CustomTextInputLayout changePassRepeatPassInputLay, @NonNull Guideline guideline55,
      @NonNull Guideline guideline58, @NonNull Guideline guideline68,
      @NonNull Guideline guideline70, @NonNull Guideline guideline72,
      @NonNull Guideline guideline73, @NonNull Guideline guideline74,
      @NonNull Guideline guideline75, @NonNull Guideline guideline76,
      @NonNull Guideline guideline77, @NonNull Guideline guideline78,
      @NonNull Guideline guideline79) {
    this.rootView = rootView;
    this.abDrawerIcon = abDrawerIcon;
    this.changePassConfirmBtn = changePassConfirmBtn;
    this.changePassPassInput = changePassPassInput;
    this.changePassPassInputLay = changePassPassInputLay;
    this.changePassRepeatPassInput = changePassRepeatPassInput;
    this.changePassRepeatPassInputLay = changePassRepeatPassInputLay;
    this.guideline55 = guideline55;
    this.guideline58 = guideline58;
    this.guideline68 = guideline68;
    this.guideline70 = guideline70;
    this.guideline72 = guideline72;
    this.guideline73 = guideline73;
    this.guideline74 = guideline74;
    this.guideline75 = guideline75;
    this.guideline76 = guideline76;
    this.guideline77 = guideline77;
    this.guideline78 = guideline78;
    this.guideline79 = guideline79;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams from
   * a container. Use the three-argument form when the view goes into a known ViewGroup.
   */
  @NonNull
  public static ChangePassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is given to the inflater so the root's layout attributes resolve against it, but
   * attachToRoot is always false. With true, the inflater would return parent instead of the new
   * root, and bind needs the root. Attaching is done afterwards with addView, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ChangePassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_pass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eighteen required children in a fixed order and keeps the id being tried in id,
   * so the shared exit below can name it. The first missing view ends the search: with two views
   * absent, only the earlier one is reported. The root must be a ConstraintLayout, or the final
   * cast throws after all lookups pass.
   */
  @NonNull
  public static ChangePassLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with id still
    // set. For example, if change_pass_pass_input is absent, id holds R.id.change_pass_pass_input
    // and the guideline lookups never run.
    missingId: {
      id = R.id.ab_drawer_icon;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none has the id.
      AppCompatImageView abDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (abDrawerIcon == null) {
        break missingId;
      }

      id = R.id.change_pass_confirm_btn;
      AppCompatImageView changePassConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePassConfirmBtn == null) {
        break missingId;
      }

      id = R.id.change_pass_pass_input;
      TextInputEditText changePassPassInput = ViewBindings.findChildViewById(rootView, id);
      if (changePassPassInput == null) {
        break missingId;
      }

      id = R.id.change_pass_pass_input_lay;
      TextInputLayout changePassPassInputLay = ViewBindings.findChildViewById(rootView, id);
      if (changePassPassInputLay == null) {
        break missingId;
      }

      id = R.id.change_pass_repeat_pass_input;
      TextInputEditText changePassRepeatPassInput = ViewBindings.findChildViewById(rootView, id);
      if (changePassRepeatPassInput == null) {
        break missingId;
      }

      id = R.id.change_pass_repeat_pass_input_lay;
      CustomTextInputLayout changePassRepeatPassInputLay = ViewBindings.findChildViewById(rootView, id);
      if (changePassRepeatPassInputLay == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.guideline58;
      Guideline guideline58 = ViewBindings.findChildViewById(rootView, id);
      if (guideline58 == null) {
        break missingId;
      }

      id = R.id.guideline68;
      Guideline guideline68 = ViewBindings.findChildViewById(rootView, id);
      if (guideline68 == null) {
        break missingId;
      }

      id = R.id.guideline70;
      Guideline guideline70 = ViewBindings.findChildViewById(rootView, id);
      if (guideline70 == null) {
        break missingId;
      }

      id = R.id.guideline72;
      Guideline guideline72 = ViewBindings.findChildViewById(rootView, id);
      if (guideline72 == null) {
        break missingId;
      }

      id = R.id.guideline73;
      Guideline guideline73 = ViewBindings.findChildViewById(rootView, id);
      if (guideline73 == null) {
        break missingId;
      }

      id = R.id.guideline74;
      Guideline guideline74 = ViewBindings.findChildViewById(rootView, id);
      if (guideline74 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guideline76;
      Guideline guideline76 = ViewBindings.findChildViewById(rootView, id);
      if (guideline76 == null) {
        break missingId;
      }

      id = R.id.guideline77;
      Guideline guideline77 = ViewBindings.findChildViewById(rootView, id);
      if (guideline77 == null) {
        break missingId;
      }

      id = R.id.guideline78;
      Guideline guideline78 = ViewBindings.findChildViewById(rootView, id);
      if (guideline78 == null) {
        break missingId;
      }

      id = R.id.guideline79;
      Guideline guideline79 = ViewBindings.findChildViewById(rootView, id);
      if (guideline79 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views.
      return new ChangePassLayoutBinding((ConstraintLayout) rootView, abDrawerIcon,
          changePassConfirmBtn, changePassPassInput, changePassPassInputLay,
          changePassRepeatPassInput, changePassRepeatPassInputLay, guideline55, guideline58,
          guideline68, guideline70, guideline72, guideline73, guideline74, guideline75, guideline76,
          guideline77, guideline78, guideline79);
    }
    // Turns the numeric ID into its full resource name for the message, e.g.
    // "ir.calleza.driver:id/guideline55" when that guideline is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
