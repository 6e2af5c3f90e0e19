/*
 * Binds the test layout, a ConstraintLayout holding two BoldTextViews, five Guidelines and two
 * AppCompatImageViews, all required. bind finds each by id in field order and passes them to the
 * private constructor. The constructor stores them as public final fields beside the private root,
 * which getRoot returns. The first id that cannot be found ends the search and becomes a
 * NullPointerException naming that id's resource. inflate is the usual entry point; bind serves a
 * view tree inflated elsewhere.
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

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView abTitle;

  @NonNull
  public final BoldTextView degree;

  /**
   * The five Guideline fields are required like the visible views; removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline82;

  @NonNull
  public final Guideline guideline86;

  @NonNull
  public final Guideline guideline861;

  @NonNull
  public final Guideline guideline862;

  @NonNull
  public final Guideline guideline863;

  @NonNull
  public final AppCompatImageView mapFragmentEditProfileBtn;

  @NonNull
  public final AppCompatImageView weatherCondition;

  /**
   * Parameter order matches the single call in bind; adding a view means changing the field, this
   * signature and that call together.
   */
  private TestBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView abTitle,
      @NonNull BoldTextView degree, @NonNull Guideline guideline82, @NonNull Guideline guideline86,
      @NonNull Guideline guideline861, @NonNull Guideline guideline862,
      @NonNull Guideline guideline863, @NonNull AppCompatImageView mapFragmentEditProfileBtn,
      @NonNull AppCompatImageView weatherCondition) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.degree = degree;
    this.guideline82 = guideline82;
    this.guideline86 = guideline86;
    this.guideline861 = guideline861;
    this.guideline862 = guideline862;
    this.guideline863 = guideline863;
    this.mapFragmentEditProfileBtn = mapFragmentEditProfileBtn;
    this.weatherCondition = weatherCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in turn inside a labeled block; success returns from inside it, and any miss
   * breaks out to the throw with id left at the failing lookup.
   */
  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ab_title;
      BoldTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.degree;
      BoldTextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      // Guidelines are fetched through the same generic lookup; the target type is inferred from
      // the variable, so a view of another type under this id would throw ClassCastException.
      id = R.id.guideline82;
      Guideline guideline82 = ViewBindings.findChildViewById(rootView, id);
      if (guideline82 == null) {
        break missingId;
      }

      id = R.id.guideline86;
      Guideline guideline86 = ViewBindings.findChildViewById(rootView, id);
      if (guideline86 == null) {
        break missingId;
      }

      id = R.id.guideline861;
      Guideline guideline861 = ViewBindings.findChildViewById(rootView, id);
      if (guideline861 == null) {
        break missingId;
      }

      id = R.id.guideline862;
      Guideline guideline862 = ViewBindings.findChildViewById(rootView, id);
      if (guideline862 == null) {
        break missingId;
      }

      id = R.id.guideline863;
      Guideline guideline863 = ViewBindings.findChildViewById(rootView, id);
      if (guideline863 == null) {
        break missingId;
      }

      id = R.id.map_fragment_edit_profile_btn;
      AppCompatImageView mapFragmentEditProfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentEditProfileBtn == null) {
        break missingId;
      }

      id = R.id.weather_condition;
      AppCompatImageView weatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (weatherCondition == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout; by this point all nine
      // lookups have succeeded.
      return new TestBinding((ConstraintLayout) rootView, abTitle, degree, guideline82, guideline86,
          guideline861, guideline862, guideline863, mapFragmentEditProfileBtn, weatherCondition);
    }
    // For example, if only degree is missing, id is R.id.degree and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
