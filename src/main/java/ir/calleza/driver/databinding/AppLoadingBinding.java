/*
 * Binds the app_loading layout: a FrameLayout root holding a RadialProgressView and a BoldTextView
 * found by id. inflate builds the layout and defers to bind, which returns a binding only when
 * both children exist and otherwise throws with the missing id's resource name.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.RadialProgressView;

public final class AppLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadialProgressView appStartLoading;

  /**
   * Same object as rootView, not a separate child; bind fills it with the cast root.
   */
  @NonNull
  public final FrameLayout appStartLoadingLayout;

  @NonNull
  public final BoldTextView appStartLoadingLayoutTryTxt;

  private AppLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull RadialProgressView appStartLoading,
      @NonNull FrameLayout appStartLoadingLayout,
      @NonNull BoldTextView appStartLoadingLayoutTryTxt) {
    this.rootView = rootView;
    this.appStartLoading = appStartLoading;
    this.appStartLoadingLayout = appStartLoadingLayout;
    this.appStartLoadingLayoutTryTxt = appStartLoadingLayoutTryTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's own layout_ attributes are not applied, and the view is left
   * unattached.
   */
  @NonNull
  public static AppLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own FrameLayout; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.app_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLoadingBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view and breaks out to report it.
    int id;
    missingId: {
      id = R.id.app_start_loading;
      RadialProgressView appStartLoading = ViewBindings.findChildViewById(rootView, id);
      if (appStartLoading == null) {
        break missingId;
      }

      // Needs no null check because the root itself is used; a root that is not a FrameLayout
      // fails here with ClassCastException, after the first lookup and before the second.
      FrameLayout appStartLoadingLayout = (FrameLayout) rootView;

      id = R.id.app_start_loading_layout_try_txt;
      BoldTextView appStartLoadingLayoutTryTxt = ViewBindings.findChildViewById(rootView, id);
      if (appStartLoadingLayoutTryTxt == null) {
        break missingId;
      }

      return new AppLoadingBinding((FrameLayout) rootView, appStartLoading, appStartLoadingLayout,
          appStartLoadingLayoutTryTxt);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null, for
    // example app_start_loading_layout_try_txt when only the progress view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
