/*
 * Binds the change_language layout, giving access to a CustomDynamicButton and a RecyclerView
 * inside a FrameLayout root. inflate inflates it and calls bind, which requires both views and
 * throws with the resource name of the first one not found.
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
import ir.calleza.driver.utils.CustomDynamicButton;

public final class ChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomDynamicButton clConfirmBtn;

  /**
   * Only the view reference is held; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView clLanguageList;

  private ChangeLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull CustomDynamicButton clConfirmBtn, @NonNull RecyclerView clLanguageList) {
    this.rootView = rootView;
    this.clConfirmBtn = clConfirmBtn;
    this.clLanguageList = clLanguageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view and breaks out to report it.
    int id;
    missingId: {
      id = R.id.cl_confirm_btn;
      CustomDynamicButton clConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmBtn == null) {
        break missingId;
      }

      id = R.id.cl_language_list;
      RecyclerView clLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (clLanguageList == null) {
        break missingId;
      }

      return new ChangeLanguageBinding((FrameLayout) rootView, clConfirmBtn, clLanguageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
