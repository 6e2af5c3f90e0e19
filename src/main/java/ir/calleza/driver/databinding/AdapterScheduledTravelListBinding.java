/*
 * Holds typed references to the views of one row inflated from
 * R.layout.adapter_scheduled_travel_list: cost, date, source and destination texts, a
 * second-destination container and text, three AppCompatImageView circles, a detail button text
 * and several layout containers. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or from bind called directly on a view already inflated from that
 * layout. bind looks up thirteen children by id in a fixed order and builds the object only when
 * every lookup succeeds, so each public field is non-null afterwards.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.RialTextView;

public final class AdapterScheduledTravelListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object as belowLay, since bind passes
   * the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout belowLay;

  @NonNull
  public final AppCompatImageView circle1;

  @NonNull
  public final AppCompatImageView circle2;

  @NonNull
  public final AppCompatImageView circle3;

  @NonNull
  public final RialTextView scheduledTravelRowCostTxt;

  @NonNull
  public final BoldTextView scheduledTravelRowDate;

  @NonNull
  public final BoldTextView scheduledTravelRowDestinationTxt;

  @NonNull
  public final BoldTextView scheduledTravelRowDetailBtn;

  @NonNull
  public final FrameLayout scheduledTravelRowSecondDestinationContainer;

  @NonNull
  public final BoldTextView scheduledTravelRowSecondDestinationTxt;

  @NonNull
  public final BoldTextView scheduledTravelRowSourceTxt;

  /**
   * tlrInfoLay and the two travelIstRow fields are looked up like the text views; a view with the
   * right id but a different class fails with ClassCastException at its assignment in bind, not
   * with the missing-view error.
   */
  @NonNull
  public final LinearLayout tlrInfoLay;

  @NonNull
  public final FrameLayout travelIstRowDestination;

  @NonNull
  public final FrameLayout travelIstRowSource;

  /**
   * Private, so instances come only from bind, after each argument was checked for null.
   */
  private AdapterScheduledTravelListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout belowLay, @NonNull AppCompatImageView circle1,
      @NonNull AppCompatImageView circle2, @NonNull AppCompatImageView circle3,
      @NonNull RialTextView scheduledTravelRowCostTxt, @NonNull BoldTextView scheduledTravelRowDate,
      @NonNull BoldTextView scheduledTravelRowDestinationTxt,
      @NonNull BoldTextView scheduledTravelRowDetailBtn,
      @NonNull FrameLayout scheduledTravelRowSecondDestinationContainer,
      @NonNull BoldTextView scheduledTravelRowSecondDestinationTxt,
      @NonNull BoldTextView scheduledTravelRowSourceTxt, @NonNull LinearLayout tlrInfoLay,
      @NonNull FrameLayout travelIstRowDestination, @NonNull FrameLayout travelIstRowSource) {
    this.rootView = rootView;
    this.belowLay = belowLay;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.scheduledTravelRowCostTxt = scheduledTravelRowCostTxt;
    this.scheduledTravelRowDate = scheduledTravelRowDate;
    this.scheduledTravelRowDestinationTxt = scheduledTravelRowDestinationTxt;
    this.scheduledTravelRowDetailBtn = scheduledTravelRowDetailBtn;
    this.scheduledTravelRowSecondDestinationContainer = scheduledTravelRowSecondDestinationContainer;
    this.scheduledTravelRowSecondDestinationTxt = scheduledTravelRowSecondDestinationTxt;
    this.scheduledTravelRowSourceTxt = scheduledTravelRowSourceTxt;
    this.tlrInfoLay = tlrInfoLay;
    this.travelIstRowDestination = travelIstRowDestination;
    this.travelIstRowSource = travelIstRowSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the root are not resolved against any container
   * and the view is left unattached.
   */
  @NonNull
  public static AdapterScheduledTravelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduledTravelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row's own root instead of
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.adapter_scheduled_travel_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout or one with the same ids; the root must be a
   * RelativeLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static AdapterScheduledTravelListBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view and breaks out to report it.
    int id;
    missingId: {
      // The root is cast, not searched for: findChildViewById looks only at descendants of
      // rootView, so it could not return the root itself.
      RelativeLayout belowLay = (RelativeLayout) rootView;

      // Each step stores its id before searching, so after a break id names exactly the view that
      // was missing, and later ids are never searched.
      id = R.id.circle1;
      AppCompatImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      AppCompatImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      AppCompatImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_row_cost_txt;
      RialTextView scheduledTravelRowCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelRowCostTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_row_date;
      BoldTextView scheduledTravelRowDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelRowDate == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_row_destination_txt;
      BoldTextView scheduledTravelRowDestinationTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelRowDestinationTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_row_detail_btn;
      BoldTextView scheduledTravelRowDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelRowDetailBtn == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_row_second_destination_container;
      FrameLayout scheduledTravelRowSecondDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelRowSecondDestinationContainer == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_row_second_destination_txt;
      BoldTextView scheduledTravelRowSecondDestinationTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelRowSecondDestinationTxt == null) {
        break missingId;
      }

      id = R.id.scheduled_travel_row_source_txt;
      BoldTextView scheduledTravelRowSourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTravelRowSourceTxt == null) {
        break missingId;
      }

      id = R.id.tlr_info_lay;
      LinearLayout tlrInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (tlrInfoLay == null) {
        break missingId;
      }

      id = R.id.travel_ist_row_destination;
      FrameLayout travelIstRowDestination = ViewBindings.findChildViewById(rootView, id);
      if (travelIstRowDestination == null) {
        break missingId;
      }

      id = R.id.travel_ist_row_source;
      FrameLayout travelIstRowSource = ViewBindings.findChildViewById(rootView, id);
      if (travelIstRowSource == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root is passed twice, as rootView
      // and as belowLay.
      return new AdapterScheduledTravelListBinding((RelativeLayout) rootView, belowLay, circle1,
          circle2, circle3, scheduledTravelRowCostTxt, scheduledTravelRowDate,
          scheduledTravelRowDestinationTxt, scheduledTravelRowDetailBtn,
          scheduledTravelRowSecondDestinationContainer, scheduledTravelRowSecondDestinationTxt,
          scheduledTravelRowSourceTxt, tlrInfoLay, travelIstRowDestination, travelIstRowSource);
    }
    // getResourceName turns the numeric id into package:type/entry form, so if circle1 is found
    // but circle2 is not, the message reads "Missing required view with ID: <package>:id/circle2".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
