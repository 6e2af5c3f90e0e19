/*
 * Binds the views of one inflated item layout, rooted at a ConstraintLayout, to typed final
 * fields, including an ExpandableTextView together with its ImageButton and inner TextView. Either
 * inflate overload builds the layout and passes the root to bind, and bind can also take a root
 * inflated elsewhere. bind looks up each required child in a fixed order and throws naming the
 * first one that is absent. Otherwise it hands all the found views to the private constructor, and
 * the resulting binding then only exposes them.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import ir.calleza.driver.R;

/**
 * Besides getRoot, everything is reached through public final fields that the constructor sets
 * once.
 */
public final class AdapterMessageBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Looked up directly from rootView like every other child, regardless of whether it is nested
   * inside another view in the layout.
   */
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline56;

  @NonNull
  public final Guideline guideline57;

  @NonNull
  public final Guideline guideline5u3;

  @NonNull
  public final AppCompatImageView messageBack;

  @NonNull
  public final ConstraintLayout messageTopbar;

  /**
   * Private, so instances come only from bind, after each lookup has returned a non-null view; the
   * arguments are stored without further checks.
   */
  private AdapterMessageBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageButton expandCollapse,
      @NonNull ExpandableTextView expandTextView, @NonNull TextView expandableText,
      @NonNull Guideline guideline54, @NonNull Guideline guideline56, @NonNull Guideline guideline57,
      @NonNull Guideline guideline5u3, @NonNull AppCompatImageView messageBack,
      @NonNull ConstraintLayout messageTopbar) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.constraintLayout2 = constraintLayout2;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.guideline54 = guideline54;
    this.guideline56 = guideline56;
    this.guideline57 = guideline57;
    this.guideline5u3 = guideline5u3;
    this.messageBack = messageBack;
    this.messageTopbar = messageTopbar;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, saving callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself is returned. Layout params still come
    // from parent when one is given, and attaching is done by addView only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is left by a break on the first null lookup, which skips the constructor
    // and falls through to the error code. Leaving it any other way means returning a binding.
    missingId: {
      // id always names the lookup currently being tried. For example, if only guideline57 is
      // missing, the break occurs with id set to that ID, and guideline5u3, message_back and
      // message_topbar are not searched.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, R.id.appCompatImageView2);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView3);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, R.id.expand_collapse);
      if (expandCollapse == null) {
        break missingId;
      }

      // The local's declared type must match the layout element, since the generic result is
      // implicitly cast on assignment and a mismatch throws ClassCastException.
      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, R.id.expand_text_view);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, R.id.expandable_text);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.guideline54;
      Guideline guideline54 = ViewBindings.findChildViewById(rootView, R.id.guideline54);
      if (guideline54 == null) {
        break missingId;
      }

      id = R.id.guideline56;
      Guideline guideline56 = ViewBindings.findChildViewById(rootView, R.id.guideline56);
      if (guideline56 == null) {
        break missingId;
      }

      id = R.id.guideline57;
      Guideline guideline57 = ViewBindings.findChildViewById(rootView, R.id.guideline57);
      if (guideline57 == null) {
        break missingId;
      }

      id = R.id.guideline5u3;
      Guideline guideline5u3 = ViewBindings.findChildViewById(rootView, R.id.guideline5u3);
      if (guideline5u3 == null) {
        break missingId;
      }

      id = R.id.message_back;
      AppCompatImageView messageBack = ViewBindings.findChildViewById(rootView, R.id.message_back);
      if (messageBack == null) {
        break missingId;
      }

      id = R.id.message_topbar;
      ConstraintLayout messageTopbar = ViewBindings.findChildViewById(rootView, R.id.message_topbar);
      if (messageTopbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new AdapterMessageBoxBinding((ConstraintLayout) rootView, appCompatImageView2,
          appCompatTextView3, constraintLayout2, expandCollapse, expandTextView, expandableText,
          guideline54, guideline56, guideline57, guideline5u3, messageBack, messageTopbar);
    }
    // E.g. "ir.calleza.driver:id/message_topbar" when that is the only view absent, since earlier
    // IDs are checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name resolved above;
    // NullPointerException is the type thrown for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
