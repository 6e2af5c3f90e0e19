/*
 * Binds the activity_heat_map_p layout to typed fields through the same inflate-then-bind steps as
 * the heat-map binding. It looks up the same three ids with the same view types, so that layout
 * must declare gotoloc, heatmap_back and satelliteButton under a ConstraintLayout root.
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

public final class ActivityHeatMapPBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gotoloc;

  @NonNull
  public final AppCompatImageView heatmapBack;

  @NonNull
  public final AppCompatButton satelliteButton;

  /**
   * Private; instances come only from bind after every lookup has succeeded, so each field is
   * non-null.
   */
  private ActivityHeatMapPBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHeatMapPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeatMapPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Differs from the heat-map binding only in the layout inflated. Parent is used for layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_heat_map_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeatMapPBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first id not found, and id keeps that id for the error message
    // below.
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

      return new ActivityHeatMapPBinding((ConstraintLayout) rootView, gotoloc, heatmapBack,
          satelliteButton);
    }
    // For example, a missing heatmap_back leaves id at R.id.heatmap_back, and satelliteButton is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
