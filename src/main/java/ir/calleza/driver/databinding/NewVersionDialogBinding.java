/*
 * Ties the inflated new-version dialog layout to typed references for its eleven named children.
 * The two-argument inflate builds the view tree, adds it to a parent if asked, and hands the root
 * to bind. bind resolves every child by id before it calls the private constructor, so every field
 * of a returned binding is non-null. A layout that lacks any of the ids fails at once with a
 * NullPointerException naming that id.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.calleza.driver.R;

public final class NewVersionDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts its argument to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appLink;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatButton getitBTN;

  /**
   * Guidelines are views too, so bind requires all three to be present even though they only
   * position other children.
   */
  @NonNull
  public final Guideline guideline83;

  @NonNull
  public final Guideline guideline84;

  @NonNull
  public final Guideline guideline87;

  @NonNull
  public final AppCompatImageView imgShowVersion;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView updateSub;

  @NonNull
  public final AppCompatTextView vermess;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded.
   */
  private NewVersionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appLink, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatButton getitBTN,
      @NonNull Guideline guideline83, @NonNull Guideline guideline84, @NonNull Guideline guideline87,
      @NonNull AppCompatImageView imgShowVersion, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull AppCompatTextView updateSub, @NonNull AppCompatTextView vermess) {
    this.rootView = rootView;
    this.appLink = appLink;
    this.cardView = cardView;
    this.constraintLayout3 = constraintLayout3;
    this.getitBTN = getitBTN;
    this.guideline83 = guideline83;
    this.guideline84 = guideline84;
    this.guideline87 = guideline87;
    this.imgShowVersion = imgShowVersion;
    this.lottieAnimationView = lottieAnimationView;
    this.updateSub = updateSub;
    this.vermess = vermess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root's
    // layout_* attributes are dropped; use the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the inflater returns the inflated root rather than
    // the parent; the parent still gives the root matching LayoutParams, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.new_version_dialog, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVersionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, which skips the constructor call.
    missingId: {
      id = R.id.app_link;
      AppCompatTextView appLink = ViewBindings.findChildViewById(rootView, id);
      if (appLink == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.getitBTN;
      AppCompatButton getitBTN = ViewBindings.findChildViewById(rootView, id);
      if (getitBTN == null) {
        break missingId;
      }

      id = R.id.guideline83;
      Guideline guideline83 = ViewBindings.findChildViewById(rootView, id);
      if (guideline83 == null) {
        break missingId;
      }

      id = R.id.guideline84;
      Guideline guideline84 = ViewBindings.findChildViewById(rootView, id);
      if (guideline84 == null) {
        break missingId;
      }

      id = R.id.guideline87;
      Guideline guideline87 = ViewBindings.findChildViewById(rootView, id);
      if (guideline87 == null) {
        break missingId;
      }

      id = R.id.img_show_version;
      AppCompatImageView imgShowVersion = ViewBindings.findChildViewById(rootView, id);
      if (imgShowVersion == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.update_sub;
      AppCompatTextView updateSub = ViewBindings.findChildViewById(rootView, id);
      if (updateSub == null) {
        break missingId;
      }

      id = R.id.vermess;
      AppCompatTextView vermess = ViewBindings.findChildViewById(rootView, id);
      if (vermess == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a rootView that is not a ConstraintLayout
      // throws ClassCastException here.
      return new NewVersionDialogBinding((ConstraintLayout) rootView, appLink, cardView,
          constraintLayout3, getitBTN, guideline83, guideline84, guideline87, imgShowVersion,
          lottieAnimationView, updateSub, vermess);
    }
    // getResourceName returns the full package:type/entry name, so a missing vermess child yields
    // a message ending in id/vermess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
