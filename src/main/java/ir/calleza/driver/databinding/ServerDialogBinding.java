/*
 * Binds the server_dialog layout: a ConstraintLayout root with a card, an inner container, a
 * button, three guidelines, an animation view, an image and three text views. The inflate
 * overloads feed the new root to bind. bind finds each child by ID in alphabetical order of the
 * names and stops with a named exception at the first gap. Only a complete set of eleven children
 * reaches the private constructor, so every public field is non-null.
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

/**
 * Created solely by bind, which guarantees every reference passed in was found.
 */
public final class ServerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatButton getitBTN;

  /**
   * Guidelines are layout aids, yet bind still requires them. Removing any of these three IDs from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline83;

  @NonNull
  public final Guideline guideline84;

  @NonNull
  public final Guideline guideline87;

  /**
   * The animation view type comes from the Lottie library. The layout must declare this exact
   * class, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatImageView msgImg;

  @NonNull
  public final AppCompatTextView msgLink;

  @NonNull
  public final AppCompatTextView msgMess;

  @NonNull
  public final AppCompatTextView msgSub;

  /**
   * Holds three adjacent Guideline parameters and three adjacent AppCompatTextView parameters.
   * Swapping two arguments of the same type would compile and bind the wrong views, so the order
   * must match bind's call.
   */
  private ServerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatButton getitBTN,
      @NonNull Guideline guideline83, @NonNull Guideline guideline84,
      @NonNull Guideline guideline87, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull AppCompatImageView msgImg, @NonNull AppCompatTextView msgLink,
      @NonNull AppCompatTextView msgMess, @NonNull AppCompatTextView msgSub) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintLayout3 = constraintLayout3;
    this.getitBTN = getitBTN;
    this.guideline83 = guideline83;
    this.guideline84 = guideline84;
    this.guideline87 = guideline87;
    this.lottieAnimationView = lottieAnimationView;
    this.msgImg = msgImg;
    this.msgLink = msgLink;
    this.msgMess = msgMess;
    this.msgSub = msgSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog's own root, which bind needs, while a non-null
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.server_dialog, parent, false);
    // Adds the root as the parent's last child. A null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A null from any lookup breaks out with id still naming that view. Complete success returns
    // inside the block, so the throw runs only on failure.
    missingId: {
      // R.id.cardView is also used by ShowPersonalImgDialogBinding. IDs are app-wide names, and
      // each lookup searches only beneath its own rootView, so the two layouts do not clash.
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

      // Because lookups stop at the first null, a missing animation view hides any later missing
      // IDs, such as msg_img or msg_sub, from the message.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.msg_img;
      AppCompatImageView msgImg = ViewBindings.findChildViewById(rootView, id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.msg_link;
      AppCompatTextView msgLink = ViewBindings.findChildViewById(rootView, id);
      if (msgLink == null) {
        break missingId;
      }

      id = R.id.msg_mess;
      AppCompatTextView msgMess = ViewBindings.findChildViewById(rootView, id);
      if (msgMess == null) {
        break missingId;
      }

      id = R.id.msg_sub;
      AppCompatTextView msgSub = ViewBindings.findChildViewById(rootView, id);
      if (msgSub == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ServerDialogBinding((ConstraintLayout) rootView, cardView, constraintLayout3,
          getitBTN, guideline83, guideline84, guideline87, lottieAnimationView, msgImg, msgLink,
          msgMess, msgSub);
    }
    // Produces a name in package:id/entry form, for example "<package>:id/getitBTN" if that button
    // was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
