/*
 * Binds day_weather_row: a LinearLayout root with three AppCompatTextViews (dw, dwt, nwt) and two
 * AppCompatImageViews (dwc, nwc). Either inflate method produces the root and hands it to bind.
 * bind looks up the five children by id and constructs the holder only when all five are found.
 * The fields are final and assigned once, so a binding keeps pointing at the views of the one row
 * it was built from.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class DayWeatherRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dw;

  @NonNull
  public final AppCompatImageView dwc;

  @NonNull
  public final AppCompatTextView dwt;

  @NonNull
  public final AppCompatImageView nwc;

  @NonNull
  public final AppCompatTextView nwt;

  private DayWeatherRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView dw,
      @NonNull AppCompatImageView dwc, @NonNull AppCompatTextView dwt,
      @NonNull AppCompatImageView nwc, @NonNull AppCompatTextView nwt) {
    this.rootView = rootView;
    this.dw = dw;
    this.dwc = dwc;
    this.dwt = dwt;
    this.nwc = nwc;
    this.nwt = nwt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayWeatherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the row root rather than parent. A caller that
   * passes attachToParent as true must give a non-null parent for addView.
   */
  @NonNull
  public static DayWeatherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_weather_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order dw, dwc, dwt, nwc, nwt, and the first missing one is reported. For
   * example, with dwt and nwc both absent, the message names dwt.
   */
  @NonNull
  public static DayWeatherRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dw;
      AppCompatTextView dw = ViewBindings.findChildViewById(rootView, id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.dwc;
      AppCompatImageView dwc = ViewBindings.findChildViewById(rootView, id);
      if (dwc == null) {
        break missingId;
      }

      id = R.id.dwt;
      AppCompatTextView dwt = ViewBindings.findChildViewById(rootView, id);
      if (dwt == null) {
        break missingId;
      }

      id = R.id.nwc;
      AppCompatImageView nwc = ViewBindings.findChildViewById(rootView, id);
      if (nwc == null) {
        break missingId;
      }

      id = R.id.nwt;
      AppCompatTextView nwt = ViewBindings.findChildViewById(rootView, id);
      if (nwt == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // even after all five lookups succeed.
      return new DayWeatherRowBinding((LinearLayout) rootView, dw, dwc, dwt, nwc, nwt);
    }
    // For example, a missing last view reports "ir.calleza.driver:id/nwt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
