/*
 * Binds the ariving_passanger_menu_dialog layout, exposing its LinearLayout root and four
 * Guideline views. The inflate methods inflate that layout and call bind, which finds the
 * guidelines in the order guideline112, guideline1121, guideline1122, guideline1123 and throws at
 * the first one missing.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class ArivingPassangerMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper; these references may sit anywhere below the root,
   * since findChildViewById searches each child's whole subtree.
   */
  @NonNull
  public final Guideline guideline112;

  @NonNull
  public final Guideline guideline1121;

  @NonNull
  public final Guideline guideline1122;

  @NonNull
  public final Guideline guideline1123;

  /**
   * Private constructor; only bind calls it, after each guideline was found.
   */
  private ArivingPassangerMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline112, @NonNull Guideline guideline1121,
      @NonNull Guideline guideline1122, @NonNull Guideline guideline1123) {
    this.rootView = rootView;
    this.guideline112 = guideline112;
    this.guideline1121 = guideline1121;
    this.guideline1122 = guideline1122;
    this.guideline1123 = guideline1123;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArivingPassangerMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArivingPassangerMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own LinearLayout root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.ariving_passanger_menu_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArivingPassangerMenuDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view and breaks out to report it.
    int id;
    missingId: {
      id = R.id.guideline112;
      Guideline guideline112 = ViewBindings.findChildViewById(rootView, id);
      if (guideline112 == null) {
        break missingId;
      }

      id = R.id.guideline1121;
      Guideline guideline1121 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1121 == null) {
        break missingId;
      }

      id = R.id.guideline1122;
      Guideline guideline1122 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1122 == null) {
        break missingId;
      }

      id = R.id.guideline1123;
      Guideline guideline1123 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1123 == null) {
        break missingId;
      }

      return new ArivingPassangerMenuDialogBinding((LinearLayout) rootView, guideline112,
          guideline1121, guideline1122, guideline1123);
    }
    // For example, if guideline1122 is the first absent id, the message ends with
    // :id/guideline1122 and guideline1123 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
