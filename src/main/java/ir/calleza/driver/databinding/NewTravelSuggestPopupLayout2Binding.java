/*
 * Connects the new_travel_suggest_popup_layout2 layout to typed Java fields. The two inflate
 * overloads inflate the layout and hand its root to bind, and bind looks up each required child by
 * ID in a fixed order before it calls the private constructor. Nothing is stored until every
 * lookup has succeeded, so a caller gets either a fully populated binding or a
 * NullPointerException naming the first missing ID. The root is cast to ConstraintLayout and kept
 * twice, as rootView and as newTravelSuggestPopup. Instances hold only view references and keep no
 * other state.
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

import com.airbnb.lottie.LottieAnimationView;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.RadialProgressView;

/**
 * Each field is final and is set once by the private constructor, which only bind calls, so every
 * reference is fixed for the life of the binding.
 */
public final class NewTravelSuggestPopupLayout2Binding implements ViewBinding {
  /**
   * Refers to the same object as newTravelSuggestPopup, because bind casts the root once for that
   * field and again for the constructor's first argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout rather than as a button widget, so the layout's element for this ID
   * must be a ConstraintLayout or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout acceptBtn;

  /**
   * RadialProgressView is the app's own component class; the XML element for this ID must be that
   * class or a subclass of it.
   */
  @NonNull
  public final RadialProgressView acceptBtnLoading;

  /**
   * BoldTextView is the app's utils class. The fields typed with it rely on the layout declaring
   * that exact class, because findChildViewById returns the view cast to the declared field type.
   */
  @NonNull
  public final BoldTextView acceptBtnTextView;

  @NonNull
  public final BoldTextView boldTextView9;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final BoldTextView costTextView;

  @NonNull
  public final BoldTextView costUnitTextView;

  @NonNull
  public final AppCompatTextView desTemp;

  @NonNull
  public final AppCompatTextView desWeatherCondition;

  @NonNull
  public final ConstraintLayout desWeatherConditionLay;

  @NonNull
  public final AppCompatImageView destinationIcon;

  @NonNull
  public final BoldTextView destinationTextView;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Each Guideline field is required in the same way as the visible views. Removing any of these
   * guideline IDs from the layout makes bind throw, even though a Guideline only positions other
   * views.
   */
  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final Guideline gi;

  @NonNull
  public final Guideline gi10;

  @NonNull
  public final Guideline gi11;

  @NonNull
  public final Guideline gi12;

  @NonNull
  public final Guideline gi13;

  @NonNull
  public final Guideline gi4;

  @NonNull
  public final Guideline gi5;

  @NonNull
  public final Guideline gi6;

  @NonNull
  public final Guideline gi8;

  @NonNull
  public final Guideline gi9;

  @NonNull
  public final Guideline guideline108;

  @NonNull
  public final Guideline guideline109;

  @NonNull
  public final Guideline guideline110;

  @NonNull
  public final Guideline guideline114;

  @NonNull
  public final Guideline guideline115;

  @NonNull
  public final Guideline guideline115a;

  @NonNull
  public final Guideline guideline115b;

  @NonNull
  public final Guideline guideline116;

  @NonNull
  public final AppCompatTextView jav;

  /**
   * Not looked up by ID. It is the root view cast to ConstraintLayout, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout newTravelSuggestPopup;

  @NonNull
  public final AppCompatImageView newTravelSuggestPopupStopTimeImg;

  @NonNull
  public final BoldTextView newTravelSuggestPopupStopTimeTxt;

  @NonNull
  public final AppCompatImageView newTravelSuggestPopupTwoWayImg;

  @NonNull
  public final BoldTextView newTravelSuggestPopupTwoWayTxt;

  @NonNull
  public final BoldTextView newTravelTimerTextView;

  @NonNull
  public final AppCompatImageView newtravelCondition;

  @NonNull
  public final AppCompatImageView originIcon;

  @NonNull
  public final BoldTextView originTextView;

  @NonNull
  public final ConstraintLayout rejectBtn;

  /**
   * LottieAnimationView comes from the Lottie library, so this field exposes that library's
   * animation API, not a plain image view.
   */
  @NonNull
  public final LottieAnimationView rejectBtnIcon;

  @NonNull
  public final BoldTextView rejectBtnTextView;

  @NonNull
  public final AppCompatImageView secDestinationIcon;

  @NonNull
  public final BoldTextView secDestinationTextView;

  /**
   * The parameter order must match the argument list in bind exactly. Many parameters share a
   * type, Guideline above all, so swapping two of them would still compile and would bind fields
   * to the wrong views.
   */
  private NewTravelSuggestPopupLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptBtn, @NonNull RadialProgressView acceptBtnLoading,
      @NonNull BoldTextView acceptBtnTextView, @NonNull BoldTextView boldTextView9,
      @NonNull ConstraintLayout constraintLayout4, @NonNull BoldTextView costTextView,
      @NonNull BoldTextView costUnitTextView, @NonNull AppCompatTextView desTemp,
      @NonNull AppCompatTextView desWeatherCondition,
      @NonNull ConstraintLayout desWeatherConditionLay,
      @NonNull AppCompatImageView destinationIcon, @NonNull BoldTextView destinationTextView,
      @NonNull ConstraintLayout footer, @NonNull Guideline g1, @NonNull Guideline g2,
      @NonNull Guideline g3, @NonNull Guideline gi, @NonNull Guideline gi10,
      @NonNull Guideline gi11, @NonNull Guideline gi12, @NonNull Guideline gi13,
      @NonNull Guideline gi4, @NonNull Guideline gi5, @NonNull Guideline gi6,
      @NonNull Guideline gi8, @NonNull Guideline gi9, @NonNull Guideline guideline108,
      @NonNull Guideline guideline109, @NonNull Guideline guideline110,
      @NonNull Guideline guideline114, @NonNull Guideline guideline115,
      @NonNull Guideline guideline115a, @NonNull Guideline guideline115b,
      @NonNull Guideline guideline116, @NonNull AppCompatTextView jav,
      @NonNull ConstraintLayout newTravelSuggestPopup,
      @NonNull AppCompatImageView newTravelSuggestPopupStopTimeImg,
      @NonNull BoldTextView newTravelSuggestPopupStopTimeTxt,
      @NonNull AppCompatImageView newTravelSuggestPopupTwoWayImg,
      @NonNull BoldTextView newTravelSuggestPopupTwoWayTxt,
      @NonNull BoldTextView newTravelTimerTextView, @NonNull AppCompatImageView newtravelCondition,
      @NonNull AppCompatImageView originIcon, @NonNull BoldTextView originTextView,
      @NonNull ConstraintLayout rejectBtn, @NonNull LottieAnimationView rejectBtnIcon,
      @NonNull BoldTextView rejectBtnTextView, @NonNull AppCompatImageView secDestinationIcon,
      @NonNull BoldTextView secDestinationTextView) {
    // No null checks are made here; bind has already ruled out nulls for every argument before the
    // call.
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.acceptBtnLoading = acceptBtnLoading;
    this.acceptBtnTextView = acceptBtnTextView;
    this.boldTextView9 = boldTextView9;
    this.constraintLayout4 = constraintLayout4;
    this.costTextView = costTextView;
    this.costUnitTextView = costUnitTextView;
    this.desTemp = desTemp;
    this.desWeatherCondition = desWeatherCondition;
    this.desWeatherConditionLay = desWeatherConditionLay;
    this.destinationIcon = destinationIcon;
    this.destinationTextView = destinationTextView;
    this.footer = footer;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.gi = gi;
    this.gi10 = gi10;
    this.gi11 = gi11;
    this.gi12 = gi12;
    this.gi13 = gi13;
    this.gi4 = gi4;
    this.gi5 = gi5;
    this.gi6 = gi6;
    this.gi8 = gi8;
    this.gi9 = gi9;
    this.guideline108 = guideline108;
    this.guideline109 = guideline109;
    this.guideline110 = guideline110;
    this.guideline114 = guideline114;
    this.guideline115 = guideline115;
    this.guideline115a = guideline115a;
    this.guideline115b = guideline115b;
    this.guideline116 = guideline116;
    this.jav = jav;
    this.newTravelSuggestPopup = newTravelSuggestPopup;
    this.newTravelSuggestPopupStopTimeImg = newTravelSuggestPopupStopTimeImg;
    this.newTravelSuggestPopupStopTimeTxt = newTravelSuggestPopupStopTimeTxt;
    this.newTravelSuggestPopupTwoWayImg = newTravelSuggestPopupTwoWayImg;
    this.newTravelSuggestPopupTwoWayTxt = newTravelSuggestPopupTwoWayTxt;
    this.newTravelTimerTextView = newTravelTimerTextView;
    this.newtravelCondition = newtravelCondition;
    this.originIcon = originIcon;
    this.originTextView = originTextView;
    this.rejectBtn = rejectBtn;
    this.rejectBtnIcon = rejectBtnIcon;
    this.rejectBtnTextView = rejectBtnTextView;
    this.secDestinationIcon = secDestinationIcon;
    this.secDestinationTextView = secDestinationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as the newTravelSuggestPopup field.
    return rootView;
  }

  @NonNull
  public static NewTravelSuggestPopupLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup from which to build layout params, so the
    // root's layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTravelSuggestPopupLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that inflate returns the layout root
    // itself; the parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.new_travel_suggest_popup_layout2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the view has been added. If bind throws, the inflated root stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static NewTravelSuggestPopupLayout2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // The labelled block has two exits: the return at its end, reached only when every lookup
    // succeeds, and a break on the first null, which falls through to the error path below with id
    // still set.
    missingId: {
      // Each step first stores the ID in id so the error path can name it. The order of the steps
      // sets which ID is reported: if both g2 and jav were missing, the message would name g2,
      // because g2 is checked first.
      id = R.id.acceptBtn;
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // never found through this call and is cast directly further down.
      ConstraintLayout acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.acceptBtnLoading;
      RadialProgressView acceptBtnLoading = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtnLoading == null) {
        break missingId;
      }

      id = R.id.acceptBtnTextView;
      BoldTextView acceptBtnTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtnTextView == null) {
        break missingId;
      }

      id = R.id.boldTextView9;
      BoldTextView boldTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.costTextView;
      BoldTextView costTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.costUnitTextView;
      BoldTextView costUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (costUnitTextView == null) {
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

      id = R.id.destinationIcon;
      AppCompatImageView destinationIcon = ViewBindings.findChildViewById(rootView, id);
      if (destinationIcon == null) {
        break missingId;
      }

      id = R.id.destinationTextView;
      BoldTextView destinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTextView == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The guideline lookups follow the same pattern and can fail in the same way as the visible
      // views.
      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.gi;
      Guideline gi = ViewBindings.findChildViewById(rootView, id);
      if (gi == null) {
        break missingId;
      }

      id = R.id.gi10;
      Guideline gi10 = ViewBindings.findChildViewById(rootView, id);
      if (gi10 == null) {
        break missingId;
      }

      id = R.id.gi11;
      Guideline gi11 = ViewBindings.findChildViewById(rootView, id);
      if (gi11 == null) {
        break missingId;
      }

      id = R.id.gi12;
      Guideline gi12 = ViewBindings.findChildViewById(rootView, id);
      if (gi12 == null) {
        break missingId;
      }

      id = R.id.gi13;
      Guideline gi13 = ViewBindings.findChildViewById(rootView, id);
      if (gi13 == null) {
        break missingId;
      }

      id = R.id.gi4;
      Guideline gi4 = ViewBindings.findChildViewById(rootView, id);
      if (gi4 == null) {
        break missingId;
      }

      id = R.id.gi5;
      Guideline gi5 = ViewBindings.findChildViewById(rootView, id);
      if (gi5 == null) {
        break missingId;
      }

      id = R.id.gi6;
      Guideline gi6 = ViewBindings.findChildViewById(rootView, id);
      if (gi6 == null) {
        break missingId;
      }

      id = R.id.gi8;
      Guideline gi8 = ViewBindings.findChildViewById(rootView, id);
      if (gi8 == null) {
        break missingId;
      }

      id = R.id.gi9;
      Guideline gi9 = ViewBindings.findChildViewById(rootView, id);
      if (gi9 == null) {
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

      id = R.id.guideline114;
      Guideline guideline114 = ViewBindings.findChildViewById(rootView, id);
      if (guideline114 == null) {
        break missingId;
      }

      id = R.id.guideline115;
      Guideline guideline115 = ViewBindings.findChildViewById(rootView, id);
      if (guideline115 == null) {
        break missingId;
      }

      id = R.id.guideline115a;
      Guideline guideline115a = ViewBindings.findChildViewById(rootView, id);
      if (guideline115a == null) {
        break missingId;
      }

      id = R.id.guideline115b;
      Guideline guideline115b = ViewBindings.findChildViewById(rootView, id);
      if (guideline115b == null) {
        break missingId;
      }

      id = R.id.guideline116;
      Guideline guideline116 = ViewBindings.findChildViewById(rootView, id);
      if (guideline116 == null) {
        break missingId;
      }

      id = R.id.jav;
      AppCompatTextView jav = ViewBindings.findChildViewById(rootView, id);
      if (jav == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root. The cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      ConstraintLayout newTravelSuggestPopup = (ConstraintLayout) rootView;

      // The lookups resume after the root alias, and id is again set first so that any failure
      // below reports the right name.
      id = R.id.new_travel_suggest_popup_stop_time_img;
      AppCompatImageView newTravelSuggestPopupStopTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (newTravelSuggestPopupStopTimeImg == null) {
        break missingId;
      }

      id = R.id.new_travel_suggest_popup_stop_time_txt;
      BoldTextView newTravelSuggestPopupStopTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (newTravelSuggestPopupStopTimeTxt == null) {
        break missingId;
      }

      id = R.id.new_travel_suggest_popup_two_way_img;
      AppCompatImageView newTravelSuggestPopupTwoWayImg = ViewBindings.findChildViewById(rootView, id);
      if (newTravelSuggestPopupTwoWayImg == null) {
        break missingId;
      }

      id = R.id.new_travel_suggest_popup_two_way_txt;
      BoldTextView newTravelSuggestPopupTwoWayTxt = ViewBindings.findChildViewById(rootView, id);
      if (newTravelSuggestPopupTwoWayTxt == null) {
        break missingId;
      }

      id = R.id.newTravelTimerTextView;
      BoldTextView newTravelTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTravelTimerTextView == null) {
        break missingId;
      }

      id = R.id.newtravel_condition;
      AppCompatImageView newtravelCondition = ViewBindings.findChildViewById(rootView, id);
      if (newtravelCondition == null) {
        break missingId;
      }

      id = R.id.originIcon;
      AppCompatImageView originIcon = ViewBindings.findChildViewById(rootView, id);
      if (originIcon == null) {
        break missingId;
      }

      id = R.id.originTextView;
      BoldTextView originTextView = ViewBindings.findChildViewById(rootView, id);
      if (originTextView == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      ConstraintLayout rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.rejectBtnIcon;
      LottieAnimationView rejectBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtnIcon == null) {
        break missingId;
      }

      id = R.id.rejectBtnTextView;
      BoldTextView rejectBtnTextView = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtnTextView == null) {
        break missingId;
      }

      id = R.id.secDestinationIcon;
      AppCompatImageView secDestinationIcon = ViewBindings.findChildViewById(rootView, id);
      if (secDestinationIcon == null) {
        break missingId;
      }

      id = R.id.secDestinationTextView;
      BoldTextView secDestinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (secDestinationTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one to one; each must line up with
      // the parameter of the same name.
      return new NewTravelSuggestPopupLayout2Binding((ConstraintLayout) rootView, acceptBtn,
          acceptBtnLoading, acceptBtnTextView, boldTextView9, constraintLayout4, costTextView,
          costUnitTextView, desTemp, desWeatherCondition, desWeatherConditionLay, destinationIcon,
          destinationTextView, footer, g1, g2, g3, gi, gi10, gi11, gi12, gi13, gi4, gi5, gi6, gi8,
          gi9, guideline108, guideline109, guideline110, guideline114, guideline115, guideline115a,
          guideline115b, guideline116, jav, newTravelSuggestPopup,
          newTravelSuggestPopupStopTimeImg, newTravelSuggestPopupStopTimeTxt,
          newTravelSuggestPopupTwoWayImg, newTravelSuggestPopupTwoWayTxt, newTravelTimerTextView,
          newtravelCondition, originIcon, originTextView, rejectBtn, rejectBtnIcon,
          rejectBtnTextView, secDestinationIcon, secDestinationTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. If footer were
    // missing, the message would end in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that catch that type will also
    // catch layout mismatches raised here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
