/*
 * Binds the show_personal_img_dialog layout: a ConstraintLayout root holding two image views and a
 * card. The inflate overloads pass the inflated root to bind. bind resolves the three children by
 * ID and throws with the name of the first one that is absent, so a returned binding always has
 * all three.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

/**
 * The constructor is private, so only bind can build an instance.
 */
public final class ShowPersonalImgDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backDShow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgShow;

  /**
   * The two AppCompatImageView parameters differ only by position, so swapping them would compile
   * and exchange backDShow and imgShow.
   */
  private ShowPersonalImgDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backDShow, @NonNull CardView cardView,
      @NonNull AppCompatImageView imgShow) {
    this.rootView = rootView;
    this.backDShow = backDShow;
    this.cardView = cardView;
    this.imgShow = imgShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPersonalImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPersonalImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the dialog's own root, and bind requires that view.
    View root = inflater.inflate(R.layout.show_personal_img_dialog, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPersonalImgDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Example: if img_show alone is missing, back_d_show and cardView are found, id ends as
    // img_show, and the exception names it.
    missingId: {
      id = R.id.back_d_show;
      AppCompatImageView backDShow = ViewBindings.findChildViewById(rootView, id);
      if (backDShow == null) {
        break missingId;
      }

      // Shares the cardView ID with the server dialog layout, but the search covers only the views
      // beneath this root.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_show;
      AppCompatImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ShowPersonalImgDialogBinding((ConstraintLayout) rootView, backDShow, cardView,
          imgShow);
    }
    // Converts the failing ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
