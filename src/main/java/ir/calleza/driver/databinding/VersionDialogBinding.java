/*
 * Wraps the version_dialog layout in typed references to its child views. inflate loads the layout
 * and passes its top view to bind. bind looks up each required child by ID and either returns a
 * binding holding all of them or throws, naming the first child it cannot find. The binding keeps
 * no other state. Callers read its final fields directly and use getRoot for the layout's top
 * ConstraintLayout.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.calleza.driver.R;

public final class VersionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Guidelines draw nothing; they are positioning anchors inside a ConstraintLayout, and each of
   * the three here is bound like any other view with an ID.
   */
  @NonNull
  public final Guideline guideline129;

  @NonNull
  public final Guideline guideline133;

  @NonNull
  public final Guideline guideline81;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final AppCompatTextView versionCode;

  @NonNull
  public final AppCompatTextView versionName;

  private VersionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Guideline guideline129,
      @NonNull Guideline guideline133, @NonNull Guideline guideline81,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatButton okBtn,
      @NonNull AppCompatTextView versionCode, @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.guideline129 = guideline129;
    this.guideline133 = guideline133;
    this.guideline81 = guideline81;
    this.lottieAnimationView = lottieAnimationView;
    this.okBtn = okBtn;
    this.versionCode = versionCode;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams type resolve the root's layout_ attributes. Passing
    // false keeps inflate returning the layout's own top view instead of parent, which bind needs
    // so it can cast that view to ConstraintLayout. Attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.version_dialog, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order. For example, if both constraintLayout3 and ok_btn are absent,
    // only constraintLayout3 is reported.
    missingId: {
      id = R.id.constraintLayout3;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.guideline129;
      Guideline guideline129 = ViewBindings.findChildViewById(rootView, id);
      if (guideline129 == null) {
        break missingId;
      }

      id = R.id.guideline133;
      Guideline guideline133 = ViewBindings.findChildViewById(rootView, id);
      if (guideline133 == null) {
        break missingId;
      }

      id = R.id.guideline81;
      Guideline guideline81 = ViewBindings.findChildViewById(rootView, id);
      if (guideline81 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.version_code;
      AppCompatTextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.version_name;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new VersionDialogBinding((ConstraintLayout) rootView, constraintLayout3, guideline129,
          guideline133, guideline81, lottieAnimationView, okBtn, versionCode, versionName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message ends
    // with something like id/version_code and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
