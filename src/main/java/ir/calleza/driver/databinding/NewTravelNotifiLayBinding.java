/*
 * Wraps the new_travel_notifi_lay layout in typed fields for its root LinearLayout and three
 * TextViews. Both inflate overloads inflate the layout and pass the root to bind, which finds each
 * child by ID and only then calls the private constructor. A binding therefore never exists with a
 * missing view; bind throws instead.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class NewTravelNotifiLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notifiDestination;

  @NonNull
  public final TextView notifiSource;

  @NonNull
  public final TextView notifiTitle;

  private NewTravelNotifiLayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notifiDestination, @NonNull TextView notifiSource,
      @NonNull TextView notifiTitle) {
    this.rootView = rootView;
    this.notifiDestination = notifiDestination;
    this.notifiSource = notifiSource;
    this.notifiTitle = notifiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTravelNotifiLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTravelNotifiLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the returned view is the layout root rather than
    // the parent, while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.new_travel_notifi_lay, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTravelNotifiLayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.notifi_destination;
      TextView notifiDestination = ViewBindings.findChildViewById(rootView, id);
      if (notifiDestination == null) {
        break missingId;
      }

      id = R.id.notifi_source;
      TextView notifiSource = ViewBindings.findChildViewById(rootView, id);
      if (notifiSource == null) {
        break missingId;
      }

      id = R.id.notifi_title;
      TextView notifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifiTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new NewTravelNotifiLayBinding((LinearLayout) rootView, notifiDestination,
          notifiSource, notifiTitle);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
