/*
 * Binds the three child views of the activity_heat_map layout to typed final fields: two image
 * views and an AppCompatButton. inflate creates the layout and passes its root to bind. bind finds
 * gotoloc, heatmap_back and satelliteButton in that order and throws on the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class ActivityHeatMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gotoloc;

  @NonNull
  public final AppCompatImageView heatmapBack;

  @NonNull
  public final AppCompatButton satelliteButton;

  /**
   * Private; it is reached only from bind after all three lookups succeed, so no field is ever
   * null.
   */
  private ActivityHeatMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gotoloc, @NonNull AppCompatImageView heatmapBack,
      @NonNull AppCompatButton satelliteButton) {
    this.rootView = rootView;
    this.gotoloc = gotoloc;
    this.heatmapBack = heatmapBack;
    this.satelliteButton = satelliteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is a separate step, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_heat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a null result breaks out with id naming the missing view. A
    // missing gotoloc stops the search before the other two.
    missingId: {
      id = R.id.gotoloc;
      AppCompatImageView gotoloc = ViewBindings.findChildViewById(rootView, id);
      if (gotoloc == null) {
        break missingId;
      }

      id = R.id.heatmap_back;
      AppCompatImageView heatmapBack = ViewBindings.findChildViewById(rootView, id);
      if (heatmapBack == null) {
        break missingId;
      }

      id = R.id.satelliteButton;
      AppCompatButton satelliteButton = ViewBindings.findChildViewById(rootView, id);
      if (satelliteButton == null) {
        break missingId;
      }

      return new ActivityHeatMapBinding((ConstraintLayout) rootView, gotoloc, heatmapBack,
          satelliteButton);
    }
    // For example, if satelliteButton is missing, the message ends with the full resource name of
    // R.id.satelliteButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
