/*
 * Binds the not-sufficient-credit dialog layout, whose root is a RelativeLayout, to typed fields
 * for seven children: a message container, two FrameLayouts and four BoldTextViews. inflate
 * creates the tree and passes its root to bind, which checks each id in a fixed order and only
 * then calls the private constructor. A returned binding therefore has no null field, and a
 * missing id surfaces right away as a NullPointerException naming that id.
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

public final class NotSufficientCreditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ctdMessageContainer;

  @NonNull
  public final FrameLayout qtdAddCreditBtn;

  @NonNull
  public final BoldTextView qtdCancelTxt;

  @NonNull
  public final BoldTextView qtdMessageTxt;

  @NonNull
  public final BoldTextView qtdOkTxt;

  @NonNull
  public final BoldTextView qtdTitle;

  @NonNull
  public final FrameLayout qtdTryAgain;

  private NotSufficientCreditDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ctdMessageContainer, @NonNull FrameLayout qtdAddCreditBtn,
      @NonNull BoldTextView qtdCancelTxt, @NonNull BoldTextView qtdMessageTxt,
      @NonNull BoldTextView qtdOkTxt, @NonNull BoldTextView qtdTitle,
      @NonNull FrameLayout qtdTryAgain) {
    this.rootView = rootView;
    this.ctdMessageContainer = ctdMessageContainer;
    this.qtdAddCreditBtn = qtdAddCreditBtn;
    this.qtdCancelTxt = qtdCancelTxt;
    this.qtdMessageTxt = qtdMessageTxt;
    this.qtdOkTxt = qtdOkTxt;
    this.qtdTitle = qtdTitle;
    this.qtdTryAgain = qtdTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotSufficientCreditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored, because LayoutInflater has
    // nothing to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotSufficientCreditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the returned view is the inflated root, not the
    // parent; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.not_sufficient_credit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotSufficientCreditDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookup order decides which id is reported: if both qtd_cancel_txt and qtd_title are absent,
    // the message names qtd_cancel_txt because it is checked first.
    missingId: {
      id = R.id.ctd_message_container;
      RelativeLayout ctdMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctdMessageContainer == null) {
        break missingId;
      }

      id = R.id.qtd_add_credit_btn;
      FrameLayout qtdAddCreditBtn = ViewBindings.findChildViewById(rootView, id);
      if (qtdAddCreditBtn == null) {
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

      // The cast requires rootView to be the RelativeLayout root of this layout; any other view
      // type raises ClassCastException, even after all lookups passed.
      return new NotSufficientCreditDialogBinding((RelativeLayout) rootView, ctdMessageContainer,
          qtdAddCreditBtn, qtdCancelTxt, qtdMessageTxt, qtdOkTxt, qtdTitle, qtdTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix plus the id's full resource name, so a failed bind points straight
    // at the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
