/*
 * Gives typed access to the views of the city_list layout. It has a RelativeLayout root with a
 * SwipeRefreshLayout, a search text field with back and clear buttons, a RecyclerView for results,
 * and several text views and containers. Both inflate methods reach bind, which resolves nine
 * children by id in a fixed order and uses the root itself as the tenth view, searchLay. A missing
 * child stops the lookups and throws, so a constructed binding never has a null field.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class CityListBinding implements ViewBinding {
  /**
   * getRoot returns the same object that searchLay refers to, because bind passes the root view
   * into both constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchAutocomplete;

  @NonNull
  public final AppCompatImageView searchAutocompleteBackBtn;

  /**
   * Declared as a plain ImageView, while the back button is an AppCompatImageView. bind assigns
   * the found view to this declared type, so a widget change in the layout must stay assignable to
   * ImageView or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView searchAutocompleteClearBtn;

  @NonNull
  public final RecyclerView searchAutocompleteListview;

  @NonNull
  public final AppCompatTextView searchFavTxt;

  /**
   * Not found by id: it is the root view cast to RelativeLayout. It never triggers the
   * missing-view exception and is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout searchLay;

  @NonNull
  public final FrameLayout searchLayActionbar;

  @NonNull
  public final ConstraintLayout searchLayInputContainer;

  @NonNull
  public final AppCompatTextView searchLayoutActionbarTxt;

  private CityListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppCompatEditText searchAutocomplete,
      @NonNull AppCompatImageView searchAutocompleteBackBtn,
      @NonNull ImageView searchAutocompleteClearBtn,
      @NonNull RecyclerView searchAutocompleteListview, @NonNull AppCompatTextView searchFavTxt,
      @NonNull RelativeLayout searchLay, @NonNull FrameLayout searchLayActionbar,
      @NonNull ConstraintLayout searchLayInputContainer,
      @NonNull AppCompatTextView searchLayoutActionbarTxt) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.searchAutocomplete = searchAutocomplete;
    this.searchAutocompleteBackBtn = searchAutocompleteBackBtn;
    this.searchAutocompleteClearBtn = searchAutocompleteClearBtn;
    this.searchAutocompleteListview = searchAutocompleteListview;
    this.searchFavTxt = searchFavTxt;
    this.searchLay = searchLay;
    this.searchLayActionbar = searchLayActionbar;
    this.searchLayInputContainer = searchLayInputContainer;
    this.searchLayoutActionbarTxt = searchLayoutActionbarTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so the returned view is the layout root, which bind needs.
   * Attaching then happens by addView only if attachToParent is true, and that requires a non-null
   * parent.
   */
  @NonNull
  public static CityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in field order and stops at the first absent one, whose id is left in id
   * for the error below. For example, with both search_fav_txt and search_lay_actionbar missing,
   * only search_fav_txt is reported, since its lookup runs first.
   */
  @NonNull
  public static CityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_autocomplete;
      AppCompatEditText searchAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (searchAutocomplete == null) {
        break missingId;
      }

      id = R.id.search_autocomplete_back_btn;
      AppCompatImageView searchAutocompleteBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchAutocompleteBackBtn == null) {
        break missingId;
      }

      id = R.id.search_autocomplete_clear_btn;
      ImageView searchAutocompleteClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchAutocompleteClearBtn == null) {
        break missingId;
      }

      id = R.id.search_autocomplete_listview;
      RecyclerView searchAutocompleteListview = ViewBindings.findChildViewById(rootView, id);
      if (searchAutocompleteListview == null) {
        break missingId;
      }

      id = R.id.search_fav_txt;
      AppCompatTextView searchFavTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchFavTxt == null) {
        break missingId;
      }

      // The child lookup searches only below rootView, so the root is cast directly instead. This
      // cast throws ClassCastException if the root is not a RelativeLayout, before the three
      // remaining lookups run.
      RelativeLayout searchLay = (RelativeLayout) rootView;

      id = R.id.search_lay_actionbar;
      FrameLayout searchLayActionbar = ViewBindings.findChildViewById(rootView, id);
      if (searchLayActionbar == null) {
        break missingId;
      }

      id = R.id.search_lay_input_container;
      ConstraintLayout searchLayInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchLayInputContainer == null) {
        break missingId;
      }

      id = R.id.search_layout_actionbar_txt;
      AppCompatTextView searchLayoutActionbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutActionbarTxt == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as searchLay.
      return new CityListBinding((RelativeLayout) rootView, refreshLayout, searchAutocomplete,
          searchAutocompleteBackBtn, searchAutocompleteClearBtn, searchAutocompleteListview,
          searchFavTxt, searchLay, searchLayActionbar, searchLayInputContainer,
          searchLayoutActionbarTxt);
    }
    // For example, a layout without the refresh view yields "Missing required view with ID:
    // ir.calleza.driver:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
