/*
 * Turns fragment_message_box into views and exposes them as typed fields. inflate hands the
 * layout's top view to bind, which finds a refresh layout, a RecyclerView, a loading indicator and
 * a bold text view by id. bind then passes them to the private constructor. If any of them is
 * missing, bind throws and nothing is built.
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

/**
 * Binding for fragment_message_box, with a ConstraintLayout root and four required views. Three of
 * them are classes from ir.calleza.driver.utils.
 */
public final class FragmentMessageBoxBinding implements ViewBinding {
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

  /**
   * Reachable only from bind, so every instance holds views already checked non-null under one
   * root.
   */
  private FragmentMessageBoxBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own root, not parent; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_message_box, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBoxBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // The found view is cast to the declared app class, so an id on a view of another type
      // throws ClassCastException rather than counting as missing.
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

      // Succeeds only when the view given to bind is a ConstraintLayout.
      return new FragmentMessageBoxBinding((ConstraintLayout) rootView, refreshLayout, tlListView,
          tlLoding, travelsEmpty);
    }
    // For example, an absent list view gives a message ending in ":id/tl_listView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
