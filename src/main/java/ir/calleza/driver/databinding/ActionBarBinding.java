/*
 * Holds typed references to the views of the action_bar layout so callers need no repeated id
 * lookups. Instances come only from bind, either called on an already inflated view or reached
 * through the inflate overloads, which inflate R.layout.action_bar and hand its root to bind. bind
 * resolves eleven child ids in a fixed order and either returns a binding whose every field is
 * non-null or throws. Beyond these final references the class keeps no state.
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

public final class ActionBarBinding implements ViewBinding {
  /**
   * The inflated root itself. bind casts it to ConstraintLayout, so the layout's top-level element
   * must be one. It is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout abShowMapBtnLay;

  @NonNull
  public final BoldTextView abTitle;

  @NonNull
  public final BoldTextView degree;

  /**
   * The five Guideline fields are bound like any other view, so the layout must declare each of
   * these ids even though guidelines only position their siblings.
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
  public final AppCompatImageView menuShow;

  @NonNull
  public final AppCompatImageView weatherCondition;

  /**
   * Private so that every instance comes from bind, which has already checked each argument.
   */
  private ActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout abShowMapBtnLay, @NonNull BoldTextView abTitle,
      @NonNull BoldTextView degree, @NonNull Guideline guideline82, @NonNull Guideline guideline86,
      @NonNull Guideline guideline861, @NonNull Guideline guideline862,
      @NonNull Guideline guideline863, @NonNull AppCompatImageView mapFragmentEditProfileBtn,
      @NonNull AppCompatImageView menuShow, @NonNull AppCompatImageView weatherCondition) {
    this.rootView = rootView;
    this.abShowMapBtnLay = abShowMapBtnLay;
    this.abTitle = abTitle;
    this.degree = degree;
    this.guideline82 = guideline82;
    this.guideline86 = guideline86;
    this.guideline861 = guideline861;
    this.guideline862 = guideline862;
    this.guideline863 = guideline863;
    this.mapFragmentEditProfileBtn = mapFragmentEditProfileBtn;
    this.menuShow = menuShow;
    this.weatherCondition = weatherCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent but always false, so the inflater can build layout params from parent without
    // adding the view; attaching happens below. A null parent works only while attachToParent is
    // false, because addView is otherwise called on it.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a failed search breaks out with id naming
    // exactly that view and skips the remaining lookups.
    missingId: {
      id = R.id.ab_show_map_btn_lay;
      ConstraintLayout abShowMapBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (abShowMapBtnLay == null) {
        break missingId;
      }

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

      id = R.id.menu_show;
      AppCompatImageView menuShow = ViewBindings.findChildViewById(rootView, id);
      if (menuShow == null) {
        break missingId;
      }

      id = R.id.weather_condition;
      AppCompatImageView weatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (weatherCondition == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, so a swap
      // would still compile but bind the wrong views.
      return new ActionBarBinding((ConstraintLayout) rootView, abShowMapBtnLay, abTitle, degree,
          guideline82, guideline86, guideline861, guideline862, guideline863,
          mapFragmentEditProfileBtn, menuShow, weatherCondition);
    }
    // For example, if menu_show is absent while the first ten are found, id still holds
    // R.id.menu_show and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
