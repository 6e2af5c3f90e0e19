/*
 * Binds cityselect_layout, a ConstraintLayout root with a RecyclerView and an appcompat
 * SearchView, by inflating it and passing the root to bind. bind requires both ids and checks
 * cityListView before search_city. Only then does it call the private constructor, so neither
 * field of a built binding is null.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class CityselectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityListView;

  /**
   * This is androidx.appcompat.widget.SearchView, not android.widget.SearchView. The layout must
   * use a view assignable to this class, or bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchCity;

  private CityselectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityListView, @NonNull SearchView searchCity) {
    this.rootView = rootView;
    this.cityListView = cityListView;
    this.searchCity = searchCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityselectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so the layout root, not parent, reaches bind. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static CityselectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cityselect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both views are absent, only cityListView is named, because its lookup runs first and exits
   * the block.
   */
  @NonNull
  public static CityselectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cityListView;
      RecyclerView cityListView = ViewBindings.findChildViewById(rootView, id);
      if (cityListView == null) {
        break missingId;
      }

      id = R.id.search_city;
      SearchView searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      return new CityselectLayoutBinding((ConstraintLayout) rootView, cityListView, searchCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
