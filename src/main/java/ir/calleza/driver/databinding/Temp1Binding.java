/*
 * Binds the temp1 layout. Its FrameLayout root must hold three child views: a FrameLayout
 * container, a BoldTextView title and an AppCompatImageView. bind looks them up in that order. The
 * first one missing stops the search, and its resource name goes into the exception. The root
 * itself is exposed only through getRoot.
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

public final class Temp1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout abShowMapBtnLay;

  @NonNull
  public final BoldTextView abTitle;

  @NonNull
  public final AppCompatImageView travelSubMenuBtn;

  private Temp1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout abShowMapBtnLay,
      @NonNull BoldTextView abTitle, @NonNull AppCompatImageView travelSubMenuBtn) {
    this.rootView = rootView;
    this.abShowMapBtnLay = abShowMapBtnLay;
    this.abTitle = abTitle;
    this.travelSubMenuBtn = travelSubMenuBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Temp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Temp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.temp1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Temp1Binding bind(@NonNull View rootView) {
    // Each looked-up id is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // If this first lookup fails, ab_title and travelSubMenuBtn are never searched, so the error
      // names only ab_show_map_btn_lay.
      id = R.id.ab_show_map_btn_lay;
      FrameLayout abShowMapBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (abShowMapBtnLay == null) {
        break missingId;
      }

      id = R.id.ab_title;
      BoldTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // This id uses camelCase, unlike the two before it, and must match the layout's spelling
      // exactly.
      id = R.id.travelSubMenuBtn;
      AppCompatImageView travelSubMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelSubMenuBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a FrameLayout.
      return new Temp1Binding((FrameLayout) rootView, abShowMapBtnLay, abTitle, travelSubMenuBtn);
    }
    // getResourceName turns the int id into a package:type/entry string, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
