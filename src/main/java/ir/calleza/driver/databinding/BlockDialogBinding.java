/*
 * Binds the block_dialog layout: a RelativeLayout root with a message container, four BoldTextView
 * views and two FrameLayout views, all found by id. inflate inflates the layout and delegates to
 * bind, which checks the seven ids in declaration order and returns a binding only if each is
 * present, otherwise throwing with the first missing one. The fields are final and set once, so a
 * binding always refers to the same view tree.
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
import ir.calleza.driver.utils.BoldTextView;

public final class BlockDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id beneath the root, so it is a different view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout ctdMessageContainer;

  @NonNull
  public final BoldTextView qtdCancelTxt;

  @NonNull
  public final BoldTextView qtdMessageTxt;

  @NonNull
  public final BoldTextView qtdOkTxt;

  /**
   * Typed as FrameLayout; findChildViewById returns a generic type, so a view of another class
   * under this id fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final FrameLayout qtdSupportCall;

  @NonNull
  public final BoldTextView qtdTitle;

  @NonNull
  public final FrameLayout qtdTryAgain;

  /**
   * Private; bind passes the cast root plus the seven views it found.
   */
  private BlockDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ctdMessageContainer, @NonNull BoldTextView qtdCancelTxt,
      @NonNull BoldTextView qtdMessageTxt, @NonNull BoldTextView qtdOkTxt,
      @NonNull FrameLayout qtdSupportCall, @NonNull BoldTextView qtdTitle,
      @NonNull FrameLayout qtdTryAgain) {
    this.rootView = rootView;
    this.ctdMessageContainer = ctdMessageContainer;
    this.qtdCancelTxt = qtdCancelTxt;
    this.qtdMessageTxt = qtdMessageTxt;
    this.qtdOkTxt = qtdOkTxt;
    this.qtdSupportCall = qtdSupportCall;
    this.qtdTitle = qtdTitle;
    this.qtdTryAgain = qtdTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters only; when attachToParent is true, parent
    // must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.block_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view and breaks out to report it.
    int id;
    missingId: {
      id = R.id.ctd_message_container;
      RelativeLayout ctdMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctdMessageContainer == null) {
        break missingId;
      }

      id = R.id.qtd_cancel_txt;
      BoldTextView qtdCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtdCancelTxt == null) {
        break missingId;
      }

      id = R.id.qtd_message_txt;
      BoldTextView qtdMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtdMessageTxt == null) {
        break missingId;
      }

      id = R.id.qtd_ok_txt;
      BoldTextView qtdOkTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtdOkTxt == null) {
        break missingId;
      }

      id = R.id.qtd_support_call;
      FrameLayout qtdSupportCall = ViewBindings.findChildViewById(rootView, id);
      if (qtdSupportCall == null) {
        break missingId;
      }

      id = R.id.qtd_title;
      BoldTextView qtdTitle = ViewBindings.findChildViewById(rootView, id);
      if (qtdTitle == null) {
        break missingId;
      }

      id = R.id.qtd_try_again;
      FrameLayout qtdTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (qtdTryAgain == null) {
        break missingId;
      }

      return new BlockDialogBinding((RelativeLayout) rootView, ctdMessageContainer, qtdCancelTxt,
          qtdMessageTxt, qtdOkTxt, qtdSupportCall, qtdTitle, qtdTryAgain);
    }
    // If, say, qtd_ok_txt is absent but the three ids before it were found, id still holds
    // R.id.qtd_ok_txt here and the message ends in :id/qtd_ok_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
