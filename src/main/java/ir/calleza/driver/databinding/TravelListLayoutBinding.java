/*
 * Binds the travel_list_layout views to typed fields: a refresh layout, a RecyclerView, a loading
 * indicator and a text view. The inflate overloads create the tree and pass it to bind, which
 * finds the four children by ID in order. bind then builds the object, or throws naming the first
 * child it could not find.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.RefreshLayoutCustom.SmartRefreshLayout;

public final class TravelListLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tlListView;

  @NonNull
  public final AVLoadingIndicatorView tlLoding;

  @NonNull
  public final BoldTextView travelsEmpty;

  private TravelListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView tlListView,
      @NonNull AVLoadingIndicatorView tlLoding, @NonNull BoldTextView travelsEmpty) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tlListView = tlListView;
    this.tlLoding = tlLoding;
    this.travelsEmpty = travelsEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, if given, only supplies layout params, and
    // attachToParent=true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.travel_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each search, so a break leaves it naming the missing view. For example,
    // if tl_loding is absent, the first two lookups succeed and the error names tl_loding.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_listView;
      RecyclerView tlListView = ViewBindings.findChildViewById(rootView, id);
      if (tlListView == null) {
        break missingId;
      }

      id = R.id.tl_loding;
      AVLoadingIndicatorView tlLoding = ViewBindings.findChildViewById(rootView, id);
      if (tlLoding == null) {
        break missingId;
      }

      id = R.id.travels_empty;
      BoldTextView travelsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (travelsEmpty == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type raises ClassCastException
      // after all four lookups have succeeded.
      return new TravelListLayoutBinding((ConstraintLayout) rootView, refreshLayout, tlListView,
          tlLoding, travelsEmpty);
    }
    // Converts the failing numeric ID into its full resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
