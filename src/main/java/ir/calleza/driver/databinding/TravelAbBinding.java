/*
 * Wraps the views of the travel_ab layout in one object so callers can use typed fields instead of
 * doing their own ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind; a caller that already has the tree can call bind directly. bind finds each required view
 * by ID and stores it in a final field. If any lookup fails, bind throws rather than returning a
 * partly filled object, so every field of a returned instance is set.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class TravelAbBinding implements ViewBinding {
  /**
   * The top-level view of the layout, the same object bind received, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView desTemp;

  @NonNull
  public final AppCompatTextView desWeatherCondition;

  /**
   * A nested ConstraintLayout found by ID under the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout desWeatherConditionLay;

  /**
   * The five guidelines are required like every other view, so a layout that lacks any one of them
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline107;

  @NonNull
  public final Guideline guideline108;

  @NonNull
  public final Guideline guideline109;

  @NonNull
  public final Guideline guideline110;

  @NonNull
  public final Guideline guideline111;

  @NonNull
  public final AppCompatImageView newtravelCondition;

  @NonNull
  public final AppCompatImageView travelSubMenuBtn;

  private TravelAbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView8, @NonNull AppCompatTextView desTemp,
      @NonNull AppCompatTextView desWeatherCondition,
      @NonNull ConstraintLayout desWeatherConditionLay, @NonNull Guideline guideline107,
      @NonNull Guideline guideline108, @NonNull Guideline guideline109,
      @NonNull Guideline guideline110, @NonNull Guideline guideline111,
      @NonNull AppCompatImageView newtravelCondition,
      @NonNull AppCompatImageView travelSubMenuBtn) {
    this.rootView = rootView;
    this.appCompatTextView8 = appCompatTextView8;
    this.desTemp = desTemp;
    this.desWeatherCondition = desWeatherCondition;
    this.desWeatherConditionLay = desWeatherConditionLay;
    this.guideline107 = guideline107;
    this.guideline108 = guideline108;
    this.guideline109 = guideline109;
    this.guideline110 = guideline110;
    this.guideline111 = guideline111;
    this.newtravelCondition = newtravelCondition;
    this.travelSubMenuBtn = travelSubMenuBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static TravelAbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by addView below. When attachToParent is true, parent must be
    // non-null because addView is called on it unguarded.
    View root = inflater.inflate(R.layout.travel_ab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static TravelAbBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each search so that a null result can break out of this labeled block with
    // id still naming the view that failed. For example, if des_temp is absent, the first lookup
    // succeeds, id becomes R.id.des_temp, that search returns null, and control jumps to the
    // message code below.
    missingId: {
      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.des_temp;
      AppCompatTextView desTemp = ViewBindings.findChildViewById(rootView, id);
      if (desTemp == null) {
        break missingId;
      }

      id = R.id.des_weather_condition;
      AppCompatTextView desWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (desWeatherCondition == null) {
        break missingId;
      }

      id = R.id.des_weather_condition_lay;
      ConstraintLayout desWeatherConditionLay = ViewBindings.findChildViewById(rootView, id);
      if (desWeatherConditionLay == null) {
        break missingId;
      }

      id = R.id.guideline107;
      Guideline guideline107 = ViewBindings.findChildViewById(rootView, id);
      if (guideline107 == null) {
        break missingId;
      }

      id = R.id.guideline108;
      Guideline guideline108 = ViewBindings.findChildViewById(rootView, id);
      if (guideline108 == null) {
        break missingId;
      }

      id = R.id.guideline109;
      Guideline guideline109 = ViewBindings.findChildViewById(rootView, id);
      if (guideline109 == null) {
        break missingId;
      }

      id = R.id.guideline110;
      Guideline guideline110 = ViewBindings.findChildViewById(rootView, id);
      if (guideline110 == null) {
        break missingId;
      }

      id = R.id.guideline111;
      Guideline guideline111 = ViewBindings.findChildViewById(rootView, id);
      if (guideline111 == null) {
        break missingId;
      }

      id = R.id.newtravel_condition;
      AppCompatImageView newtravelCondition = ViewBindings.findChildViewById(rootView, id);
      if (newtravelCondition == null) {
        break missingId;
      }

      id = R.id.travelSubMenuBtn;
      AppCompatImageView travelSubMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelSubMenuBtn == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ConstraintLayout. A root of another type
      // raises ClassCastException here, and only after every lookup has succeeded.
      return new TravelAbBinding((ConstraintLayout) rootView, appCompatTextView8, desTemp,
          desWeatherCondition, desWeatherConditionLay, guideline107, guideline108, guideline109,
          guideline110, guideline111, newtravelCondition, travelSubMenuBtn);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads "Missing required view with ID: …:id/des_temp" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
