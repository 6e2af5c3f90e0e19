/*
 * Holds typed references to the views of the travel_list_row layout so callers can reach each row
 * element without their own ID lookups. Instances are created only through bind, either on a view
 * that is already inflated or through the inflate overloads, which inflate
 * R.layout.travel_list_row and then pass the result to bind. bind looks up every required child by
 * ID in a fixed order and hands them all to the private constructor, so a binding either exists
 * with every field set or is never created. The root must be a ConstraintLayout, and it is stored
 * both as the root and as belowLay.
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
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.RialTextView;

/**
 * Every field is final and assigned once in the constructor, so each reference stays tied to the
 * one view tree that was passed to bind.
 */
public final class TravelListRowBinding implements ViewBinding {
  /**
   * The root of the inflated row; getRoot returns it, and belowLay refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView5a;

  @NonNull
  public final AppCompatImageView appCompatImageView5as;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView4a;

  @NonNull
  public final AppCompatTextView appCompatTextView4as;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so belowLay and getRoot() are the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout belowLay;

  /**
   * The Guideline fields, here and below, are ConstraintLayout positioning helpers that draw
   * nothing; they are exposed so code can read or move their positions, and bind still requires
   * each one to exist.
   */
  @NonNull
  public final Guideline c2;

  @NonNull
  public final Guideline c3;

  @NonNull
  public final Guideline c4;

  @NonNull
  public final Guideline c5;

  @NonNull
  public final Guideline ca1;

  @NonNull
  public final Guideline ca4;

  @NonNull
  public final Guideline ca4s;

  @NonNull
  public final Guideline ca5;

  @NonNull
  public final Guideline ca5s;

  @NonNull
  public final Guideline cv1;

  @NonNull
  public final Guideline d2;

  @NonNull
  public final Guideline d3;

  @NonNull
  public final Guideline da2;

  @NonNull
  public final Guideline da2s;

  @NonNull
  public final Guideline da3;

  @NonNull
  public final Guideline da3s;

  @NonNull
  public final ConstraintLayout desc1;

  @NonNull
  public final ConstraintLayout desc2;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final Guideline guideline61;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Guideline guideline65;

  /**
   * Bound from the ID hide_unhide; IDs written with underscores appear as camel-case fields, as
   * with sec_des, travel_back and travel_topbar.
   */
  @NonNull
  public final AppCompatImageView hideUnhide;

  @NonNull
  public final ConstraintLayout secDes;

  @NonNull
  public final ConstraintLayout sp1;

  @NonNull
  public final ConstraintLayout sp3;

  /**
   * The tlr fields come from IDs that begin with tlr_ and use the text view classes imported from
   * the utils package; bind fails with a ClassCastException if the layout declares a type not
   * assignable to the field's type under one of these IDs.
   */
  @NonNull
  public final BoldTextView tlrDateTxt;

  @NonNull
  public final BoldTextView tlrDestinationTxt;

  @NonNull
  public final BoldTextView tlrIsTwoWayTxt;

  @NonNull
  public final BoldTextView tlrPayTypeTxt;

  @NonNull
  public final BoldTextView tlrSecondDestinationTxt;

  @NonNull
  public final BoldTextView tlrSourceTxt;

  @NonNull
  public final RialTextView tlrStopTime;

  @NonNull
  public final BoldTextView tlrTimeTxt;

  @NonNull
  public final BoldTextView tlrTravelCodeTxt;

  @NonNull
  public final RialTextView tlrTravelCost;

  @NonNull
  public final AppCompatImageView travelBack;

  @NonNull
  public final ConstraintLayout travelTopbar;

  @NonNull
  public final Guideline v;

  @NonNull
  public final Guideline v1;

  /**
   * Typed as plain View, so any view class declared under these IDs is accepted.
   */
  @NonNull
  public final View view18;

  @NonNull
  public final View view18a;

  @NonNull
  public final View view18a2;

  @NonNull
  public final View view18a2s;

  @NonNull
  public final Guideline vs;

  /**
   * Private, so bind is the only way to build an instance; the parameter list mirrors the field
   * order, and bind passes the views in that same order.
   */
  private TravelListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView5a,
      @NonNull AppCompatImageView appCompatImageView5as,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView4a,
      @NonNull AppCompatTextView appCompatTextView4as, @NonNull ConstraintLayout belowLay,
      @NonNull Guideline c2, @NonNull Guideline c3, @NonNull Guideline c4, @NonNull Guideline c5,
      @NonNull Guideline ca1, @NonNull Guideline ca4, @NonNull Guideline ca4s,
      @NonNull Guideline ca5, @NonNull Guideline ca5s, @NonNull Guideline cv1, @NonNull Guideline d2,
      @NonNull Guideline d3, @NonNull Guideline da2, @NonNull Guideline da2s,
      @NonNull Guideline da3, @NonNull Guideline da3s, @NonNull ConstraintLayout desc1,
      @NonNull ConstraintLayout desc2, @NonNull Guideline guideline59,
      @NonNull Guideline guideline60, @NonNull Guideline guideline61, @NonNull Guideline guideline63,
      @NonNull Guideline guideline64, @NonNull Guideline guideline65,
      @NonNull AppCompatImageView hideUnhide, @NonNull ConstraintLayout secDes,
      @NonNull ConstraintLayout sp1, @NonNull ConstraintLayout sp3,
      @NonNull BoldTextView tlrDateTxt, @NonNull BoldTextView tlrDestinationTxt,
      @NonNull BoldTextView tlrIsTwoWayTxt, @NonNull BoldTextView tlrPayTypeTxt,
      @NonNull BoldTextView tlrSecondDestinationTxt, @NonNull BoldTextView tlrSourceTxt,
      @NonNull RialTextView tlrStopTime, @NonNull BoldTextView tlrTimeTxt,
      @NonNull BoldTextView tlrTravelCodeTxt, @NonNull RialTextView tlrTravelCost,
      @NonNull AppCompatImageView travelBack, @NonNull ConstraintLayout travelTopbar,
      @NonNull Guideline v, @NonNull Guideline v1, @NonNull View view18, @NonNull View view18a,
      @NonNull View view18a2, @NonNull View view18a2s, @NonNull Guideline vs) {
    // These are plain assignments with no checks; every value is non-null because bind calls this
    // constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView5a = appCompatImageView5a;
    this.appCompatImageView5as = appCompatImageView5as;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView4a = appCompatTextView4a;
    this.appCompatTextView4as = appCompatTextView4as;
    this.belowLay = belowLay;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.ca1 = ca1;
    this.ca4 = ca4;
    this.ca4s = ca4s;
    this.ca5 = ca5;
    this.ca5s = ca5s;
    this.cv1 = cv1;
    this.d2 = d2;
    this.d3 = d3;
    this.da2 = da2;
    this.da2s = da2s;
    this.da3 = da3;
    this.da3s = da3s;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.guideline59 = guideline59;
    this.guideline60 = guideline60;
    this.guideline61 = guideline61;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.guideline65 = guideline65;
    this.hideUnhide = hideUnhide;
    this.secDes = secDes;
    this.sp1 = sp1;
    this.sp3 = sp3;
    this.tlrDateTxt = tlrDateTxt;
    this.tlrDestinationTxt = tlrDestinationTxt;
    this.tlrIsTwoWayTxt = tlrIsTwoWayTxt;
    this.tlrPayTypeTxt = tlrPayTypeTxt;
    this.tlrSecondDestinationTxt = tlrSecondDestinationTxt;
    this.tlrSourceTxt = tlrSourceTxt;
    this.tlrStopTime = tlrStopTime;
    this.tlrTimeTxt = tlrTimeTxt;
    this.tlrTravelCodeTxt = tlrTravelCodeTxt;
    this.tlrTravelCost = tlrTravelCost;
    this.travelBack = travelBack;
    this.travelTopbar = travelTopbar;
    this.v = v;
    this.v1 = v1;
    this.view18 = view18;
    this.view18a = view18a;
    this.view18a2 = view18a2;
    this.view18a2s = view18a2s;
    this.vs = vs;
  }

  /**
   * Returns the same object that was passed to bind, so a caller that adds the row to a list or
   * container uses this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater builds no layout params for
   * the root from a container.
   */
  @NonNull
  public static TravelListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static TravelListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the row itself rather than
    // parent; parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.travel_list_row, parent, false);
    // Attaching here, after inflation, keeps root pointing at the row while still adding it to
    // parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the row has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and returns a binding that holds them, or throws
   * NullPointerException naming the first ID that is absent. rootView must be a ConstraintLayout,
   * or the cast throws ClassCastException.
   */
  @NonNull
  public static TravelListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // In this labeled block, each failed lookup breaks out past the return, so control reaches the
    // throw only when some view was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // appCompatImageView5 and c2 are absent, the exception names appCompatImageView5.
      id = R.id.appCompatImageView4;
      // findChildViewById searches the children of rootView rather than rootView itself and
      // returns null when no view has the ID. Its return type is inferred from the variable, so
      // the type cast happens on this assignment.
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5a;
      AppCompatImageView appCompatImageView5a = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5a == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5as;
      AppCompatImageView appCompatImageView5as = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5as == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4a;
      AppCompatTextView appCompatTextView4a = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4a == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4as;
      AppCompatTextView appCompatTextView4as = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4as == null) {
        break missingId;
      }

      // The root is cast here, after seven successful lookups. A root that is not a
      // ConstraintLayout fails at this point with a ClassCastException instead of the
      // NullPointerException used for missing IDs.
      ConstraintLayout belowLay = (ConstraintLayout) rootView;

      // From here to da3s every lookup is a Guideline, and a missing guideline stops binding just
      // as a missing visible view does.
      id = R.id.c2;
      Guideline c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      Guideline c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      Guideline c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      Guideline c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.ca1;
      Guideline ca1 = ViewBindings.findChildViewById(rootView, id);
      if (ca1 == null) {
        break missingId;
      }

      id = R.id.ca4;
      Guideline ca4 = ViewBindings.findChildViewById(rootView, id);
      if (ca4 == null) {
        break missingId;
      }

      id = R.id.ca4s;
      Guideline ca4s = ViewBindings.findChildViewById(rootView, id);
      if (ca4s == null) {
        break missingId;
      }

      id = R.id.ca5;
      Guideline ca5 = ViewBindings.findChildViewById(rootView, id);
      if (ca5 == null) {
        break missingId;
      }

      id = R.id.ca5s;
      Guideline ca5s = ViewBindings.findChildViewById(rootView, id);
      if (ca5s == null) {
        break missingId;
      }

      id = R.id.cv1;
      Guideline cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.d2;
      Guideline d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d3;
      Guideline d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.da2;
      Guideline da2 = ViewBindings.findChildViewById(rootView, id);
      if (da2 == null) {
        break missingId;
      }

      id = R.id.da2s;
      Guideline da2s = ViewBindings.findChildViewById(rootView, id);
      if (da2s == null) {
        break missingId;
      }

      id = R.id.da3;
      Guideline da3 = ViewBindings.findChildViewById(rootView, id);
      if (da3 == null) {
        break missingId;
      }

      id = R.id.da3s;
      Guideline da3s = ViewBindings.findChildViewById(rootView, id);
      if (da3s == null) {
        break missingId;
      }

      // desc1 and desc2 are ConstraintLayout containers inside the root. Views nested in them can
      // still be found by the other lookups, because each child's whole subtree is searched, not
      // only the direct children.
      id = R.id.desc1;
      ConstraintLayout desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      ConstraintLayout desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.guideline59;
      Guideline guideline59 = ViewBindings.findChildViewById(rootView, id);
      if (guideline59 == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.guideline61;
      Guideline guideline61 = ViewBindings.findChildViewById(rootView, id);
      if (guideline61 == null) {
        break missingId;
      }

      id = R.id.guideline63;
      Guideline guideline63 = ViewBindings.findChildViewById(rootView, id);
      if (guideline63 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.guideline65;
      Guideline guideline65 = ViewBindings.findChildViewById(rootView, id);
      if (guideline65 == null) {
        break missingId;
      }

      id = R.id.hide_unhide;
      AppCompatImageView hideUnhide = ViewBindings.findChildViewById(rootView, id);
      if (hideUnhide == null) {
        break missingId;
      }

      id = R.id.sec_des;
      ConstraintLayout secDes = ViewBindings.findChildViewById(rootView, id);
      if (secDes == null) {
        break missingId;
      }

      id = R.id.sp1;
      ConstraintLayout sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp3;
      ConstraintLayout sp3 = ViewBindings.findChildViewById(rootView, id);
      if (sp3 == null) {
        break missingId;
      }

      id = R.id.tlr_date_txt;
      BoldTextView tlrDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tlrDateTxt == null) {
        break missingId;
      }

      id = R.id.tlr_destination_txt;
      BoldTextView tlrDestinationTxt = ViewBindings.findChildViewById(rootView, id);
      if (tlrDestinationTxt == null) {
        break missingId;
      }

      id = R.id.tlr_is_two_way_txt;
      BoldTextView tlrIsTwoWayTxt = ViewBindings.findChildViewById(rootView, id);
      if (tlrIsTwoWayTxt == null) {
        break missingId;
      }

      id = R.id.tlr_pay_type_txt;
      BoldTextView tlrPayTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tlrPayTypeTxt == null) {
        break missingId;
      }

      id = R.id.tlr_second_destination_txt;
      BoldTextView tlrSecondDestinationTxt = ViewBindings.findChildViewById(rootView, id);
      if (tlrSecondDestinationTxt == null) {
        break missingId;
      }

      id = R.id.tlr_source_txt;
      BoldTextView tlrSourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tlrSourceTxt == null) {
        break missingId;
      }

      // tlr_stop_time and tlr_travel_cost are read as RialTextView, while the neighbouring tlr_
      // IDs are BoldTextView. Changing either view's class in the layout means changing the type
      // both here and in the field.
      id = R.id.tlr_stop_time;
      RialTextView tlrStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tlrStopTime == null) {
        break missingId;
      }

      id = R.id.tlr_time_txt;
      BoldTextView tlrTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tlrTimeTxt == null) {
        break missingId;
      }

      id = R.id.tlr_travel_code_txt;
      BoldTextView tlrTravelCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tlrTravelCodeTxt == null) {
        break missingId;
      }

      id = R.id.tlr_travel_cost;
      RialTextView tlrTravelCost = ViewBindings.findChildViewById(rootView, id);
      if (tlrTravelCost == null) {
        break missingId;
      }

      id = R.id.travel_back;
      AppCompatImageView travelBack = ViewBindings.findChildViewById(rootView, id);
      if (travelBack == null) {
        break missingId;
      }

      id = R.id.travel_topbar;
      ConstraintLayout travelTopbar = ViewBindings.findChildViewById(rootView, id);
      if (travelTopbar == null) {
        break missingId;
      }

      id = R.id.v;
      Guideline v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      Guideline v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The four view18 lookups accept any View subclass, so they check only that the view is
      // present, never its type.
      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view18a;
      View view18a = ViewBindings.findChildViewById(rootView, id);
      if (view18a == null) {
        break missingId;
      }

      id = R.id.view18a2;
      View view18a2 = ViewBindings.findChildViewById(rootView, id);
      if (view18a2 == null) {
        break missingId;
      }

      id = R.id.view18a2s;
      View view18a2s = ViewBindings.findChildViewById(rootView, id);
      if (view18a2s == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required ID was found.
      id = R.id.vs;
      Guideline vs = ViewBindings.findChildViewById(rootView, id);
      if (vs == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as belowLay, so both fields hold the
      // same instance.
      return new TravelListRowBinding((ConstraintLayout) rootView, appCompatImageView4,
          appCompatImageView5, appCompatImageView5a, appCompatImageView5as, appCompatTextView4,
          appCompatTextView4a, appCompatTextView4as, belowLay, c2, c3, c4, c5, ca1, ca4, ca4s, ca5,
          ca5s, cv1, d2, d3, da2, da2s, da3, da3s, desc1, desc2, guideline59, guideline60,
          guideline61, guideline63, guideline64, guideline65, hideUnhide, secDes, sp1, sp3,
          tlrDateTxt, tlrDestinationTxt, tlrIsTwoWayTxt, tlrPayTypeTxt, tlrSecondDestinationTxt,
          tlrSourceTxt, tlrStopTime, tlrTimeTxt, tlrTravelCodeTxt, tlrTravelCost, travelBack,
          travelTopbar, v, v1, view18, view18a, view18a2, view18a2s, vs);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
