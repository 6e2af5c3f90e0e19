/*
 * Binds the change_languge_dialog layout, whose LinearLayout root holds one RecyclerView found by
 * id. inflate inflates it and calls bind, which throws if that view is absent.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class ChangeLangugeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bound; no adapter is attached here.
   */
  @NonNull
  public final RecyclerView cldList;

  private ChangeLangugeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cldList) {
    this.rootView = rootView;
    this.cldList = cldList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLangugeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLangugeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own view; with attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.change_languge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLangugeDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the missing view and breaks out to report it.
    int id;
    missingId: {
      id = R.id.cld_list;
      RecyclerView cldList = ViewBindings.findChildViewById(rootView, id);
      if (cldList == null) {
        break missingId;
      }

      return new ChangeLangugeDialogBinding((LinearLayout) rootView, cldList);
    }
    // A missing cld_list is the only way to reach this line, so the message always ends in
    // :id/cld_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
