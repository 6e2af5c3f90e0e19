/*
 * Binds the views of the draw_over_other_app_layout resource. inflate builds the view tree and
 * hands it to bind, which finds the one required child, the floating icon, and wraps it with the
 * CardView root in an immutable holder. bind also accepts a tree inflated elsewhere, and it throws
 * rather than return a partial binding.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class DrawOverOtherAppLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView floatingIcon;

  private DrawOverOtherAppLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView floatingIcon) {
    this.rootView = rootView;
    this.floatingIcon = floatingIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawOverOtherAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawOverOtherAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater fit the root's layout params to that
    // parent without adding it. The add happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.draw_over_other_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawOverOtherAppLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView floatingIcon = ViewBindings.findChildViewById(rootView, R.id.floating_icon);
      if (floatingIcon == null) {
        id = R.id.floating_icon;
        break missingId;
      }

      // The cast needs the root to be a CardView, or it throws ClassCastException after the icon
      // was already found.
      return new DrawOverOtherAppLayoutBinding((CardView) rootView, floatingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
