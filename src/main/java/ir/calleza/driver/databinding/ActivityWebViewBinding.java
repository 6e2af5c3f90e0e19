/*
 * Binds one inflated layout, rooted at a ConstraintLayout, to fields holding an image view, a
 * Lottie animation view and a WebView. The inflate overloads build the layout and pass its root to
 * bind. bind looks the three children up in order and throws naming the first one absent;
 * otherwise it hands them to the private constructor.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.calleza.driver.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView godashboard;

  @NonNull
  public final LottieAnimationView loadinglo;

  @NonNull
  public final WebView webview;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView godashboard, @NonNull LottieAnimationView loadinglo,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.godashboard = godashboard;
    this.loadinglo = loadinglo;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not the parent, is returned. A
    // true attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Set before the lookup so that a break leaves the failing ID here. If godashboard is
      // absent, loadinglo and webview are not searched at all.
      id = R.id.godashboard;
      AppCompatImageView godashboard = ViewBindings.findChildViewById(rootView, R.id.godashboard);
      if (godashboard == null) {
        break missingId;
      }

      id = R.id.loadinglo;
      LottieAnimationView loadinglo = ViewBindings.findChildViewById(rootView, R.id.loadinglo);
      if (loadinglo == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, godashboard, loadinglo,
          webview);
    }
    // E.g. "ir.calleza.driver:id/webview" when the WebView is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
