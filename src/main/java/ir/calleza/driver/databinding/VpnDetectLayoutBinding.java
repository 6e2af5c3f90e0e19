/*
 * Wraps the vpn_detect_layout layout in typed references to its text view, button, inner
 * ConstraintLayout, two guidelines and Lottie animation. inflate loads the layout and hands its
 * top view to bind. bind resolves each child by ID, in a fixed order, and either builds the
 * binding or throws for the first ID it cannot find. The fields are final and set once, and
 * nothing else is stored.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.calleza.driver.R;

public final class VpnDetectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatButton getitBTN;

  /**
   * Like guideline133, this is a non-drawing positioning anchor inside the ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline133;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private VpnDetectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView7,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatButton getitBTN,
      @NonNull Guideline guideline129, @NonNull Guideline guideline133,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.appCompatTextView7 = appCompatTextView7;
    this.constraintLayout3 = constraintLayout3;
    this.getitBTN = getitBTN;
    this.guideline129 = guideline129;
    this.guideline133 = guideline133;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpnDetectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpnDetectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent
    // while still returning the layout's own top view. That view is what bind casts to
    // ConstraintLayout. A true attachToParent needs a non-null parent, which then receives root
    // through addView.
    View root = inflater.inflate(R.layout.vpn_detect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpnDetectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so breaking out of this block carries the ID of the
    // first absent view to the error path below. If getitBTN is missing, the message names
    // getitBTN even when views checked later are also absent.
    missingId: {
      id = R.id.appCompatTextView7;
      // Matches descendants of rootView only, and yields null when no view has this ID.
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.getitBTN;
      AppCompatButton getitBTN = ViewBindings.findChildViewById(rootView, id);
      if (getitBTN == null) {
        break missingId;
      }

      id = R.id.guideline129;
      Guideline guideline129 = ViewBindings.findChildViewById(rootView, id);
      if (guideline129 == null) {
        break missingId;
      }

      id = R.id.guideline133;
      Guideline guideline133 = ViewBindings.findChildViewById(rootView, id);
      if (guideline133 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Only reached after all six lookups return views. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new VpnDetectLayoutBinding((ConstraintLayout) rootView, appCompatTextView7,
          constraintLayout3, getitBTN, guideline129, guideline133, lottieAnimationView);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message so the
    // missing view can be read directly from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
