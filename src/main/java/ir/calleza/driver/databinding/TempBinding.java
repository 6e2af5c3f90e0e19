/*
 * Binds the temp layout. Its RelativeLayout root is itself the travelPopup view, so there are no
 * children to look up. bind only guards against a null root, then casts it.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.calleza.driver.R;

public final class TempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout travelPopup;

  private TempBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout travelPopup) {
    this.rootView = rootView;
    this.travelPopup = travelPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding holding a null root would be
    // built; the message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // travelPopup and getRoot() return the same instance; a root that is not a RelativeLayout
    // throws ClassCastException.
    RelativeLayout travelPopup = (RelativeLayout) rootView;

    return new TempBinding((RelativeLayout) rootView, travelPopup);
  }
}
