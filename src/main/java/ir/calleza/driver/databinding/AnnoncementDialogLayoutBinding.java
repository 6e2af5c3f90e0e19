/*
 * Binds the annoncement_dialog_layout layout, giving typed access to its btnAcceptDialog,
 * dialogDesc and dialogTit views. The inflate methods inflate that layout and pass the root to
 * bind, which looks the three views up by id and builds the object only when all are present;
 * otherwise it throws naming the first missing id.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

public final class AnnoncementDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView btnAcceptDialog;

  @NonNull
  public final BoldTextView dialogDesc;

  @NonNull
  public final BoldTextView dialogTit;

  /**
   * Private; bind is the only caller, so all three fields hold views already found.
   */
  private AnnoncementDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView btnAcceptDialog, @NonNull BoldTextView dialogDesc,
      @NonNull BoldTextView dialogTit) {
    this.rootView = rootView;
    this.btnAcceptDialog = btnAcceptDialog;
    this.dialogDesc = dialogDesc;
    this.dialogTit = dialogTit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnoncementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnoncementDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attaching, if asked, happens on the next
    // lines, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.annoncement_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnoncementDialogLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view and breaks out to report it.
    int id;
    missingId: {
      id = R.id.btn_accept_dialog;
      BoldTextView btnAcceptDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDialog == null) {
        break missingId;
      }

      id = R.id.dialog_desc;
      BoldTextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialog_tit;
      BoldTextView dialogTit = ViewBindings.findChildViewById(rootView, id);
      if (dialogTit == null) {
        break missingId;
      }

      return new AnnoncementDialogLayoutBinding((RelativeLayout) rootView, btnAcceptDialog,
          dialogDesc, dialogTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
