/*
 * Binds the simple_actionbar layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds the drawer icon and the title by id and stores them with the root. The
 * root must be a FrameLayout, and it also serves as the actionBar field. Lookups run in a fixed
 * order and stop at the first view that is missing.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

public final class SimpleActionbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView abDrawerIcon;

  @NonNull
  public final BoldTextView abTitle;

  /**
   * Same object as rootView, so actionBar and getRoot() return one instance; bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final FrameLayout actionBar;

  private SimpleActionbarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView abDrawerIcon, @NonNull BoldTextView abTitle,
      @NonNull FrameLayout actionBar) {
    this.rootView = rootView;
    this.abDrawerIcon = abDrawerIcon;
    this.abTitle = abTitle;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root; the view is added below only on request. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.simple_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleActionbarBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ab_drawer_icon;
      AppCompatImageView abDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (abDrawerIcon == null) {
        break missingId;
      }

      id = R.id.ab_title;
      BoldTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the view carrying the root's own id is
      // taken by casting; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout actionBar = (FrameLayout) rootView;

      return new SimpleActionbarBinding((FrameLayout) rootView, abDrawerIcon, abTitle, actionBar);
    }
    // Reached only through a break, with id still holding the lookup that returned null; for
    // example, if the icon is found but the title is not, id is R.id.ab_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
