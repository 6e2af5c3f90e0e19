/*
 * Wraps the retry_connection layout in an object holding typed references to two image views,
 * seven guidelines and the root. The inflate overloads pass the inflated root to bind. bind looks
 * up each child beneath that root and throws, naming the ID, at the first one that is absent. The
 * root itself serves both as the private rootView and as the public relativeNetwork field.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

/**
 * Built only through bind, since the constructor is private. Every field therefore refers to a
 * view that was present when bind ran.
 */
public final class RetryConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView freeCall;

  @NonNull
  public final Guideline guideline122;

  @NonNull
  public final Guideline guideline123;

  @NonNull
  public final Guideline guideline124;

  @NonNull
  public final Guideline guideline125;

  @NonNull
  public final Guideline guideline126;

  @NonNull
  public final Guideline guideline127;

  @NonNull
  public final Guideline guideline128;

  /**
   * Same object as rootView, exposed publicly. bind takes it from the root rather than looking it
   * up, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout relativeNetwork;

  @NonNull
  public final AppCompatImageView retyBtn;

  /**
   * Seven consecutive Guideline parameters mean a swapped argument would compile and quietly mix
   * up which guideline each field refers to. bind passes them in field order.
   */
  private RetryConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView freeCall, @NonNull Guideline guideline122,
      @NonNull Guideline guideline123, @NonNull Guideline guideline124,
      @NonNull Guideline guideline125, @NonNull Guideline guideline126,
      @NonNull Guideline guideline127, @NonNull Guideline guideline128,
      @NonNull ConstraintLayout relativeNetwork, @NonNull AppCompatImageView retyBtn) {
    this.rootView = rootView;
    this.freeCall = freeCall;
    this.guideline122 = guideline122;
    this.guideline123 = guideline123;
    this.guideline124 = guideline124;
    this.guideline125 = guideline125;
    this.guideline126 = guideline126;
    this.guideline127 = guideline127;
    this.guideline128 = guideline128;
    this.relativeNetwork = relativeNetwork;
    this.retyBtn = retyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater gives the root no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.retry_connection, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves its ID in id and jumps past the return statement to the throw.
    missingId: {
      id = R.id.free_call;
      AppCompatImageView freeCall = ViewBindings.findChildViewById(rootView, id);
      if (freeCall == null) {
        break missingId;
      }

      // Guidelines are views too, so they are found the same way. A layout without one of these
      // guideline IDs fails bind just as a missing visible view would.
      id = R.id.guideline122;
      Guideline guideline122 = ViewBindings.findChildViewById(rootView, id);
      if (guideline122 == null) {
        break missingId;
      }

      id = R.id.guideline123;
      Guideline guideline123 = ViewBindings.findChildViewById(rootView, id);
      if (guideline123 == null) {
        break missingId;
      }

      id = R.id.guideline124;
      Guideline guideline124 = ViewBindings.findChildViewById(rootView, id);
      if (guideline124 == null) {
        break missingId;
      }

      id = R.id.guideline125;
      Guideline guideline125 = ViewBindings.findChildViewById(rootView, id);
      if (guideline125 == null) {
        break missingId;
      }

      id = R.id.guideline126;
      Guideline guideline126 = ViewBindings.findChildViewById(rootView, id);
      if (guideline126 == null) {
        break missingId;
      }

      id = R.id.guideline127;
      Guideline guideline127 = ViewBindings.findChildViewById(rootView, id);
      if (guideline127 == null) {
        break missingId;
      }

      id = R.id.guideline128;
      Guideline guideline128 = ViewBindings.findChildViewById(rootView, id);
      if (guideline128 == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never matches the view it starts from.
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before the
      // rety_btn lookup runs.
      ConstraintLayout relativeNetwork = (ConstraintLayout) rootView;

      // Checked last, so a missing rety_btn is reported only once every earlier ID was found and
      // the root cast succeeded.
      id = R.id.rety_btn;
      AppCompatImageView retyBtn = ViewBindings.findChildViewById(rootView, id);
      if (retyBtn == null) {
        break missingId;
      }

      return new RetryConnectionBinding((ConstraintLayout) rootView, freeCall, guideline122,
          guideline123, guideline124, guideline125, guideline126, guideline127, guideline128,
          relativeNetwork, retyBtn);
    }
    // The resource name in package:id/entry form makes the exception name the exact ID that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
