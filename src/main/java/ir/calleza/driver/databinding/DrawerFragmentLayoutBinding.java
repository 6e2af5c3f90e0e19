/*
 * Binds the drawer_fragment_layout resource: a RelativeLayout root holding a content frame and an
 * included retry-connection layout. bind looks up both children in order and then hands the
 * included subtree to RetryConnectionBinding.bind. Callers therefore reach the included views
 * through the nested include field, not through fields of this class.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class DrawerFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Nested binding for the included layout, built inside bind from the view found under
   * R.id.include.
   */
  @NonNull
  public final RetryConnectionBinding include;

  private DrawerFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull RetryConnectionBinding include) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.include = include;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        id = R.id.content_frame;
        break missingId;
      }

      // Fetched as a plain View and only then passed to the nested binding. A missing include is
      // reported here by its own id, while any exception from the nested bind propagates
      // unchanged.
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      RetryConnectionBinding binding_include = RetryConnectionBinding.bind(include);

      // The cast assumes the root is a RelativeLayout; any other type fails with
      // ClassCastException even though every lookup succeeded.
      return new DrawerFragmentLayoutBinding((RelativeLayout) rootView, contentFrame,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
