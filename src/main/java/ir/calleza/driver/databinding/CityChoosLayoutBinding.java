/*
 * Binds city_choos_layout, whose LinearLayout root contains two CardViews, GpsSelect and
 * ManualySelect. Both inflate paths end in bind, which finds the two cards by id. The holder is
 * built only when both exist, so neither public field is ever null.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class CityChoosLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView GpsSelect;

  @NonNull
  public final CardView ManualySelect;

  private CityChoosLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView GpsSelect,
      @NonNull CardView ManualySelect) {
    this.rootView = rootView;
    this.GpsSelect = GpsSelect;
    this.ManualySelect = ManualySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityChoosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Resolves layout params against parent but never lets the inflater attach, since that would
   * make it return parent instead of the layout root. Passing attachToParent as true with a null
   * parent fails at addView.
   */
  @NonNull
  public static CityChoosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_choos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up GpsSelect, then ManualySelect, leaving id at the one that failed for the message
   * below. A root that is not a LinearLayout passes both lookups and then fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static CityChoosLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.GpsSelect;
      CardView GpsSelect = ViewBindings.findChildViewById(rootView, id);
      if (GpsSelect == null) {
        break missingId;
      }

      id = R.id.ManualySelect;
      CardView ManualySelect = ViewBindings.findChildViewById(rootView, id);
      if (ManualySelect == null) {
        break missingId;
      }

      return new CityChoosLayoutBinding((LinearLayout) rootView, GpsSelect, ManualySelect);
    }
    // getResourceName gives the full name, such as "ir.calleza.driver:id/ManualySelect", so the
    // message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
