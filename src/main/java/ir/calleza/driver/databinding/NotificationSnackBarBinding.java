/*
 * Binds the notification snack-bar layout, a ConstraintLayout root holding two text views and one
 * guideline. inflate produces the tree, and bind looks up the three children by id. It builds the
 * binding only when all three are present and otherwise throws a NullPointerException naming the
 * first absent id.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class NotificationSnackBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activeNoti;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final AppCompatTextView noti;

  /**
   * Private, so instances only come from bind after all three children were found.
   */
  private NotificationSnackBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activeNoti, @NonNull Guideline guideline29,
      @NonNull AppCompatTextView noti) {
    this.rootView = rootView;
    this.activeNoti = activeNoti;
    this.guideline29 = guideline29;
    this.noti = noti;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, comes back; passing the parent
    // still gives the root compatible LayoutParams.
    View root = inflater.inflate(R.layout.notification_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSnackBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.active_noti;
      AppCompatTextView activeNoti = ViewBindings.findChildViewById(rootView, id);
      if (activeNoti == null) {
        break missingId;
      }

      id = R.id.guideline29;
      // The guideline is looked up like any other child, so a layout without it fails bind even
      // though it draws nothing.
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.noti;
      AppCompatTextView noti = ViewBindings.findChildViewById(rootView, id);
      if (noti == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NotificationSnackBarBinding((ConstraintLayout) rootView, activeNoti, guideline29,
          noti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
