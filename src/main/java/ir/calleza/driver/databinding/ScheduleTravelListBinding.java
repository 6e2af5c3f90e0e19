/*
 * Binds the schedule_travel_list layout, whose FrameLayout root holds a refresh layout, a
 * RecyclerView, a loading indicator and a text view. The inflate overloads pass the inflated root
 * to bind. bind resolves those four children by ID and, on the first one it cannot find, throws
 * with that ID's name.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.RefreshLayoutCustom.SmartRefreshLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null.
 */
public final class ScheduleTravelListBinding implements ViewBinding {
  /**
   * Unlike most of these layouts, the root is a FrameLayout, and both bind and getRoot use that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The lookup searches every level beneath the root, so this view need not be a direct child. The
   * binding records no nesting between it and refreshLayout.
   */
  @NonNull
  public final RecyclerView tlListView;

  @NonNull
  public final AVLoadingIndicatorView tlLoding;

  @NonNull
  public final BoldTextView travelsEmpty;

  private ScheduleTravelListBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTravelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTravelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching happens separately below.
    View root = inflater.inflate(R.layout.schedule_travel_list, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTravelListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Example: if tl_loding and travels_empty are both absent, refresh_layout and tl_listView are
    // found, the block exits at tl_loding, and only tl_loding is named in the exception.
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

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ScheduleTravelListBinding((FrameLayout) rootView, refreshLayout, tlListView,
          tlLoding, travelsEmpty);
    }
    // Resolves the failing numeric ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
