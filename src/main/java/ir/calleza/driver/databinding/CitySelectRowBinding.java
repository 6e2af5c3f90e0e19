/*
 * Binds city_select_row, a ConstraintLayout root holding one AppCompatTextView with id cityN. bind
 * finds that text view, reuses the root as ctyCountainer, and builds the holder, so getRoot and
 * ctyCountainer return the same view.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class CitySelectRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cityN;

  /**
   * The same object as rootView, never looked up by id, so it cannot cause the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout ctyCountainer;

  private CitySelectRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cityN,
      @NonNull ConstraintLayout ctyCountainer) {
    this.rootView = rootView;
    this.cityN = cityN;
    this.ctyCountainer = ctyCountainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySelectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating.
   */
  @NonNull
  public static CitySelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_select_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only cityN can be missing, so it is the only id the exception can name. A root that is not a
   * ConstraintLayout fails at the cast instead.
   */
  @NonNull
  public static CitySelectRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cityN;
      AppCompatTextView cityN = ViewBindings.findChildViewById(rootView, id);
      if (cityN == null) {
        break missingId;
      }

      ConstraintLayout ctyCountainer = (ConstraintLayout) rootView;

      return new CitySelectRowBinding((ConstraintLayout) rootView, cityN, ctyCountainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
