/*
 * Wraps one inflated settings layout and exposes its child views as typed, non-null fields, so
 * callers reach them without repeated findViewById calls. The inflate overloads build the view
 * tree from R.layout.settings and then hand its root to bind, which is the single place that looks
 * up every child by ID and checks it exists. Only after every lookup succeeds does bind call the
 * private constructor, which stores each view once in a final field. A missing view stops binding
 * with a NullPointerException naming the resource, so no half-filled instance is ever returned.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

/**
 * Instances are immutable holders: all fields are final and assigned once, and the private
 * constructor means the only way to get one is through bind, directly or via inflate. Changing a
 * view's ID or type in the layout requires changing the matching field, constructor parameter,
 * lookup and argument here together.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout there, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields here and below are looked up like every other field, so each must exist
   * in the layout even if no caller reads it; removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline a;

  @NonNull
  public final Guideline a1;

  @NonNull
  public final Guideline a2;

  /**
   * Declared as AppCompatImageView, so the lookup in bind casts the found view to that type and
   * fails with ClassCastException if the layout uses a different view class for this ID.
   */
  @NonNull
  public final AppCompatImageView abDrawerIcon;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  /**
   * Typed as LinearLayout, so callers get LinearLayout methods such as orientation without
   * casting, but only while the layout keeps that element a LinearLayout.
   */
  @NonNull
  public final LinearLayout belowLay;

  /**
   * BoldTextView is the project's own view type from the utils package; each field of this type is
   * found and cast in bind like the platform widgets.
   */
  @NonNull
  public final BoldTextView boldTextView;

  @NonNull
  public final BoldTextView boldTextView10;

  @NonNull
  public final BoldTextView boldTextView2;

  @NonNull
  public final BoldTextView boldTextView3;

  @NonNull
  public final BoldTextView boldTextView4;

  @NonNull
  public final BoldTextView boldTextView5;

  @NonNull
  public final BoldTextView boldTextView6;

  @NonNull
  public final BoldTextView boldTextView7;

  @NonNull
  public final BoldTextView boldTextView7f;

  @NonNull
  public final BoldTextView boldTextView7x;

  @NonNull
  public final BoldTextView boldTextView8;

  /**
   * A ConstraintLayout inside the tree, distinct from rootView; findChildViewById searches below
   * the root, so this cannot be the root element itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as the platform android.widget.Switch, not SwitchCompat; the same holds for disabled,
   * drawSwich, man, pet and silence, while desWeatherShow and settingKeyguardSwitch use
   * SwitchCompat, so code handling both kinds must not cast one to the other.
   */
  @NonNull
  public final Switch def;

  /**
   * A SwitchCompat from appcompat; listeners and checked state go through its own API, which is
   * separate from the platform Switch fields.
   */
  @NonNull
  public final SwitchCompat desWeatherShow;

  @NonNull
  public final Switch disabled;

  @NonNull
  public final Switch drawSwich;

  /**
   * Although its name reads like a method, this is a plain ConstraintLayout field bound to the
   * get_permissions ID.
   */
  @NonNull
  public final ConstraintLayout getPermissions;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline102;

  @NonNull
  public final Guideline guideline92;

  @NonNull
  public final Guideline guideline93;

  @NonNull
  public final Guideline guideline94;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final Guideline guideline96;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline guideline98;

  @NonNull
  public final Guideline guideline99;

  @NonNull
  public final Guideline h;

  @NonNull
  public final Guideline h1;

  @NonNull
  public final Guideline h2;

  @NonNull
  public final Guideline i;

  @NonNull
  public final Guideline i3;

  @NonNull
  public final Guideline i4;

  @NonNull
  public final Guideline i5;

  @NonNull
  public final Guideline i6;

  @NonNull
  public final Guideline i7;

  @NonNull
  public final Guideline j;

  @NonNull
  public final Guideline j3;

  @NonNull
  public final Guideline j4;

  @NonNull
  public final Guideline j5;

  @NonNull
  public final Guideline j6;

  @NonNull
  public final Guideline j7;

  @NonNull
  public final Guideline jo;

  @NonNull
  public final Guideline jo1;

  @NonNull
  public final Guideline jo1f;

  @NonNull
  public final Guideline jo1x;

  @NonNull
  public final Guideline jo2;

  @NonNull
  public final Guideline jo2f;

  @NonNull
  public final Guideline jo2x;

  @NonNull
  public final Guideline jof;

  @NonNull
  public final Guideline jox;

  @NonNull
  public final Guideline m;

  @NonNull
  public final Guideline m3;

  @NonNull
  public final Guideline m4;

  @NonNull
  public final Guideline m5;

  @NonNull
  public final Guideline m6;

  @NonNull
  public final Guideline m7;

  @NonNull
  public final Switch man;

  @NonNull
  public final Guideline n;

  @NonNull
  public final Guideline n3;

  @NonNull
  public final Guideline n4;

  @NonNull
  public final Guideline n5;

  @NonNull
  public final Guideline n6;

  @NonNull
  public final Guideline n7;

  @NonNull
  public final ConstraintLayout notificationLay;

  /**
   * Declared as AppCompatImageView rather than any switch type, so it has no checked state of its
   * own; whatever on/off display it gives must come from the code that changes its image.
   */
  @NonNull
  public final AppCompatImageView notiswitch;

  @NonNull
  public final BoldTextView notitxt;

  @NonNull
  public final Switch pet;

  /**
   * Holds the ScrollView inside the root; a ScrollView accepts a single direct child, which the
   * layout must respect for inflation to succeed.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final SwitchCompat settingKeyguardSwitch;

  @NonNull
  public final ConstraintLayout settingProtectedBtn;

  @NonNull
  public final Switch silence;

  @NonNull
  public final Guideline t;

  @NonNull
  public final Guideline t1;

  @NonNull
  public final Guideline t2;

  @NonNull
  public final Guideline t3;

  @NonNull
  public final Guideline u;

  @NonNull
  public final Guideline u3;

  @NonNull
  public final Guideline u4;

  @NonNull
  public final Guideline u5;

  @NonNull
  public final Guideline u6;

  @NonNull
  public final Guideline u7;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup, and callers get just
   * the base View API.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final Guideline x;

  @NonNull
  public final Guideline x1;

  @NonNull
  public final Guideline x2;

  @NonNull
  public final Guideline xZ2;

  /**
   * Called only from bind, after every lookup has returned a non-null view. Parameters are
   * positional and many share a type, so swapping two Guideline arguments in the call would still
   * compile yet bind the wrong views; the call in bind must keep exactly this order.
   */
  private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline a,
      @NonNull Guideline a1, @NonNull Guideline a2, @NonNull AppCompatImageView abDrawerIcon,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull AppCompatImageView appCompatImageView9,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull LinearLayout belowLay,
      @NonNull BoldTextView boldTextView, @NonNull BoldTextView boldTextView10,
      @NonNull BoldTextView boldTextView2, @NonNull BoldTextView boldTextView3,
      @NonNull BoldTextView boldTextView4, @NonNull BoldTextView boldTextView5,
      @NonNull BoldTextView boldTextView6, @NonNull BoldTextView boldTextView7,
      @NonNull BoldTextView boldTextView7f, @NonNull BoldTextView boldTextView7x,
      @NonNull BoldTextView boldTextView8, @NonNull ConstraintLayout constraintLayout,
      @NonNull Switch def, @NonNull SwitchCompat desWeatherShow, @NonNull Switch disabled,
      @NonNull Switch drawSwich, @NonNull ConstraintLayout getPermissions,
      @NonNull Guideline guideline100, @NonNull Guideline guideline101,
      @NonNull Guideline guideline102, @NonNull Guideline guideline92,
      @NonNull Guideline guideline93, @NonNull Guideline guideline94,
      @NonNull Guideline guideline95, @NonNull Guideline guideline96,
      @NonNull Guideline guideline97, @NonNull Guideline guideline98,
      @NonNull Guideline guideline99, @NonNull Guideline h, @NonNull Guideline h1,
      @NonNull Guideline h2, @NonNull Guideline i, @NonNull Guideline i3, @NonNull Guideline i4,
      @NonNull Guideline i5, @NonNull Guideline i6, @NonNull Guideline i7, @NonNull Guideline j,
      @NonNull Guideline j3, @NonNull Guideline j4, @NonNull Guideline j5, @NonNull Guideline j6,
      @NonNull Guideline j7, @NonNull Guideline jo, @NonNull Guideline jo1, @NonNull Guideline jo1f,
      @NonNull Guideline jo1x, @NonNull Guideline jo2, @NonNull Guideline jo2f,
      @NonNull Guideline jo2x, @NonNull Guideline jof, @NonNull Guideline jox, @NonNull Guideline m,
      @NonNull Guideline m3, @NonNull Guideline m4, @NonNull Guideline m5, @NonNull Guideline m6,
      @NonNull Guideline m7, @NonNull Switch man, @NonNull Guideline n, @NonNull Guideline n3,
      @NonNull Guideline n4, @NonNull Guideline n5, @NonNull Guideline n6, @NonNull Guideline n7,
      @NonNull ConstraintLayout notificationLay, @NonNull AppCompatImageView notiswitch,
      @NonNull BoldTextView notitxt, @NonNull Switch pet, @NonNull ScrollView scrollView2,
      @NonNull SwitchCompat settingKeyguardSwitch, @NonNull ConstraintLayout settingProtectedBtn,
      @NonNull Switch silence, @NonNull Guideline t, @NonNull Guideline t1, @NonNull Guideline t2,
      @NonNull Guideline t3, @NonNull Guideline u, @NonNull Guideline u3, @NonNull Guideline u4,
      @NonNull Guideline u5, @NonNull Guideline u6, @NonNull Guideline u7, @NonNull View view3,
      @NonNull View view5, @NonNull Guideline x, @NonNull Guideline x1, @NonNull Guideline x2,
      @NonNull Guideline xZ2) {
    // Each assignment copies a reference; the views stay owned by the inflated tree, and this
    // object only points at them.
    this.rootView = rootView;
    this.a = a;
    this.a1 = a1;
    this.a2 = a2;
    this.abDrawerIcon = abDrawerIcon;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView9 = appCompatImageView9;
    this.appCompatTextView6 = appCompatTextView6;
    this.belowLay = belowLay;
    this.boldTextView = boldTextView;
    this.boldTextView10 = boldTextView10;
    this.boldTextView2 = boldTextView2;
    this.boldTextView3 = boldTextView3;
    this.boldTextView4 = boldTextView4;
    this.boldTextView5 = boldTextView5;
    this.boldTextView6 = boldTextView6;
    this.boldTextView7 = boldTextView7;
    this.boldTextView7f = boldTextView7f;
    this.boldTextView7x = boldTextView7x;
    this.boldTextView8 = boldTextView8;
    this.constraintLayout = constraintLayout;
    this.def = def;
    this.desWeatherShow = desWeatherShow;
    this.disabled = disabled;
    this.drawSwich = drawSwich;
    this.getPermissions = getPermissions;
    this.guideline100 = guideline100;
    this.guideline101 = guideline101;
    this.guideline102 = guideline102;
    this.guideline92 = guideline92;
    this.guideline93 = guideline93;
    this.guideline94 = guideline94;
    this.guideline95 = guideline95;
    this.guideline96 = guideline96;
    this.guideline97 = guideline97;
    this.guideline98 = guideline98;
    this.guideline99 = guideline99;
    this.h = h;
    this.h1 = h1;
    this.h2 = h2;
    this.i = i;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
    this.i6 = i6;
    this.i7 = i7;
    this.j = j;
    this.j3 = j3;
    this.j4 = j4;
    this.j5 = j5;
    this.j6 = j6;
    this.j7 = j7;
    this.jo = jo;
    this.jo1 = jo1;
    this.jo1f = jo1f;
    this.jo1x = jo1x;
    this.jo2 = jo2;
    this.jo2f = jo2f;
    this.jo2x = jo2x;
    this.jof = jof;
    this.jox = jox;
    this.m = m;
    this.m3 = m3;
    this.m4 = m4;
    this.m5 = m5;
    this.m6 = m6;
    this.m7 = m7;
    this.man = man;
    this.n = n;
    this.n3 = n3;
    this.n4 = n4;
    this.n5 = n5;
    this.n6 = n6;
    this.n7 = n7;
    this.notificationLay = notificationLay;
    this.notiswitch = notiswitch;
    this.notitxt = notitxt;
    this.pet = pet;
    this.scrollView2 = scrollView2;
    this.settingKeyguardSwitch = settingKeyguardSwitch;
    this.settingProtectedBtn = settingProtectedBtn;
    this.silence = silence;
    this.t = t;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.u = u;
    this.u3 = u3;
    this.u4 = u4;
    this.u5 = u5;
    this.u6 = u6;
    this.u7 = u7;
    this.view3 = view3;
    this.view5 = view5;
    this.x = x;
    this.x1 = x1;
    this.x2 = x2;
    this.xZ2 = xZ2;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so adding it to a window or passing it
   * to setContentView shows every view this object refers to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the addView call below runs
   * on it; with false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so the returned view is the layout's own root; with
    // true, LayoutInflater would return the parent instead, and bind would then search the wrong
    // tree and cast the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // Attaching by hand here gives the same end result as inflating attached, while still keeping
    // a reference to the layout root for bind.
    if (attachToParent) {
      // The root is added only after inflation, so any layout params it got from parent during
      // inflate stay in place when it joins the parent.
      parent.addView(root);
    }
    // Binding happens after any attach, so a failure in bind leaves the view already added to
    // parent; the exception still reaches the caller.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding every required ID, for example
   * one inflated elsewhere; it returns a new binding on each call, with no caching.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first one missing ends the lookup.
    int id;
    // The labelled block lets each failed check jump past the constructor call straight to the
    // error code below, with no flag variable and no nesting.
    missingId: {
      // The ID is stored in id before each lookup, so when a check breaks out, id still holds the
      // ID that failed and the error message can name it.
      id = R.id.a;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null if rootView is not a ViewGroup, so a non-container root
      // fails on this first lookup.
      Guideline a = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no view with this ID below the root; binding stops at
      // once and later IDs are never checked.
      if (a == null) {
        break missingId;
      }

      id = R.id.a1;
      Guideline a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a2;
      Guideline a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.ab_drawer_icon;
      AppCompatImageView abDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (abDrawerIcon == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.below_lay;
      LinearLayout belowLay = ViewBindings.findChildViewById(rootView, id);
      if (belowLay == null) {
        break missingId;
      }

      id = R.id.boldTextView;
      BoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = R.id.boldTextView10;
      BoldTextView boldTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView10 == null) {
        break missingId;
      }

      id = R.id.boldTextView2;
      BoldTextView boldTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView2 == null) {
        break missingId;
      }

      id = R.id.boldTextView3;
      BoldTextView boldTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView3 == null) {
        break missingId;
      }

      id = R.id.boldTextView4;
      BoldTextView boldTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView4 == null) {
        break missingId;
      }

      id = R.id.boldTextView5;
      BoldTextView boldTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView5 == null) {
        break missingId;
      }

      id = R.id.boldTextView6;
      BoldTextView boldTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView6 == null) {
        break missingId;
      }

      id = R.id.boldTextView7;
      BoldTextView boldTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView7 == null) {
        break missingId;
      }

      id = R.id.boldTextView7f;
      BoldTextView boldTextView7f = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView7f == null) {
        break missingId;
      }

      id = R.id.boldTextView7x;
      BoldTextView boldTextView7x = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView7x == null) {
        break missingId;
      }

      id = R.id.boldTextView8;
      BoldTextView boldTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The lookup order sorts names as strings, not numbers, so guideline100 through guideline102
      // are checked before guideline92; if both guideline92 and guideline100 were missing, the
      // error would name guideline100.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.def;
      // The found view is cast to Switch when it is assigned; a view of another class under this
      // ID throws ClassCastException here instead of returning null.
      Switch def = ViewBindings.findChildViewById(rootView, id);
      if (def == null) {
        break missingId;
      }

      id = R.id.des_weather_show;
      // The checked type here is SwitchCompat, so a platform Switch under des_weather_show would
      // fail this cast even though both are switches.
      SwitchCompat desWeatherShow = ViewBindings.findChildViewById(rootView, id);
      if (desWeatherShow == null) {
        break missingId;
      }

      id = R.id.disabled;
      Switch disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.draw_swich;
      Switch drawSwich = ViewBindings.findChildViewById(rootView, id);
      if (drawSwich == null) {
        break missingId;
      }

      id = R.id.get_permissions;
      // Resource IDs use snake_case names such as get_permissions, while the local and field names
      // use camelCase; renaming the layout ID changes the R.id constant used here.
      ConstraintLayout getPermissions = ViewBindings.findChildViewById(rootView, id);
      if (getPermissions == null) {
        break missingId;
      }

      id = R.id.guideline100;
      Guideline guideline100 = ViewBindings.findChildViewById(rootView, id);
      if (guideline100 == null) {
        break missingId;
      }

      id = R.id.guideline101;
      Guideline guideline101 = ViewBindings.findChildViewById(rootView, id);
      if (guideline101 == null) {
        break missingId;
      }

      id = R.id.guideline102;
      Guideline guideline102 = ViewBindings.findChildViewById(rootView, id);
      if (guideline102 == null) {
        break missingId;
      }

      id = R.id.guideline92;
      Guideline guideline92 = ViewBindings.findChildViewById(rootView, id);
      if (guideline92 == null) {
        break missingId;
      }

      id = R.id.guideline93;
      Guideline guideline93 = ViewBindings.findChildViewById(rootView, id);
      if (guideline93 == null) {
        break missingId;
      }

      id = R.id.guideline94;
      Guideline guideline94 = ViewBindings.findChildViewById(rootView, id);
      if (guideline94 == null) {
        break missingId;
      }

      id = R.id.guideline95;
      Guideline guideline95 = ViewBindings.findChildViewById(rootView, id);
      if (guideline95 == null) {
        break missingId;
      }

      id = R.id.guideline96;
      Guideline guideline96 = ViewBindings.findChildViewById(rootView, id);
      if (guideline96 == null) {
        break missingId;
      }

      id = R.id.guideline97;
      Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.guideline98;
      Guideline guideline98 = ViewBindings.findChildViewById(rootView, id);
      if (guideline98 == null) {
        break missingId;
      }

      id = R.id.guideline99;
      Guideline guideline99 = ViewBindings.findChildViewById(rootView, id);
      if (guideline99 == null) {
        break missingId;
      }

      id = R.id.h;
      Guideline h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.h1;
      Guideline h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.h2;
      Guideline h2 = ViewBindings.findChildViewById(rootView, id);
      if (h2 == null) {
        break missingId;
      }

      id = R.id.i;
      Guideline i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.i3;
      Guideline i3 = ViewBindings.findChildViewById(rootView, id);
      if (i3 == null) {
        break missingId;
      }

      id = R.id.i4;
      Guideline i4 = ViewBindings.findChildViewById(rootView, id);
      if (i4 == null) {
        break missingId;
      }

      id = R.id.i5;
      Guideline i5 = ViewBindings.findChildViewById(rootView, id);
      if (i5 == null) {
        break missingId;
      }

      id = R.id.i6;
      Guideline i6 = ViewBindings.findChildViewById(rootView, id);
      if (i6 == null) {
        break missingId;
      }

      id = R.id.i7;
      Guideline i7 = ViewBindings.findChildViewById(rootView, id);
      if (i7 == null) {
        break missingId;
      }

      id = R.id.j;
      Guideline j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.j3;
      Guideline j3 = ViewBindings.findChildViewById(rootView, id);
      if (j3 == null) {
        break missingId;
      }

      id = R.id.j4;
      Guideline j4 = ViewBindings.findChildViewById(rootView, id);
      if (j4 == null) {
        break missingId;
      }

      id = R.id.j5;
      Guideline j5 = ViewBindings.findChildViewById(rootView, id);
      if (j5 == null) {
        break missingId;
      }

      id = R.id.j6;
      Guideline j6 = ViewBindings.findChildViewById(rootView, id);
      if (j6 == null) {
        break missingId;
      }

      id = R.id.j7;
      Guideline j7 = ViewBindings.findChildViewById(rootView, id);
      if (j7 == null) {
        break missingId;
      }

      id = R.id.jo;
      Guideline jo = ViewBindings.findChildViewById(rootView, id);
      if (jo == null) {
        break missingId;
      }

      id = R.id.jo1;
      Guideline jo1 = ViewBindings.findChildViewById(rootView, id);
      if (jo1 == null) {
        break missingId;
      }

      id = R.id.jo1f;
      Guideline jo1f = ViewBindings.findChildViewById(rootView, id);
      if (jo1f == null) {
        break missingId;
      }

      id = R.id.jo1x;
      Guideline jo1x = ViewBindings.findChildViewById(rootView, id);
      if (jo1x == null) {
        break missingId;
      }

      id = R.id.jo2;
      Guideline jo2 = ViewBindings.findChildViewById(rootView, id);
      if (jo2 == null) {
        break missingId;
      }

      id = R.id.jo2f;
      Guideline jo2f = ViewBindings.findChildViewById(rootView, id);
      if (jo2f == null) {
        break missingId;
      }

      id = R.id.jo2x;
      Guideline jo2x = ViewBindings.findChildViewById(rootView, id);
      if (jo2x == null) {
        break missingId;
      }

      id = R.id.jof;
      Guideline jof = ViewBindings.findChildViewById(rootView, id);
      if (jof == null) {
        break missingId;
      }

      id = R.id.jox;
      Guideline jox = ViewBindings.findChildViewById(rootView, id);
      if (jox == null) {
        break missingId;
      }

      id = R.id.m;
      Guideline m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.m3;
      Guideline m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.m4;
      Guideline m4 = ViewBindings.findChildViewById(rootView, id);
      if (m4 == null) {
        break missingId;
      }

      id = R.id.m5;
      Guideline m5 = ViewBindings.findChildViewById(rootView, id);
      if (m5 == null) {
        break missingId;
      }

      id = R.id.m6;
      Guideline m6 = ViewBindings.findChildViewById(rootView, id);
      if (m6 == null) {
        break missingId;
      }

      id = R.id.m7;
      Guideline m7 = ViewBindings.findChildViewById(rootView, id);
      if (m7 == null) {
        break missingId;
      }

      id = R.id.man;
      Switch man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.n;
      Guideline n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.n3;
      Guideline n3 = ViewBindings.findChildViewById(rootView, id);
      if (n3 == null) {
        break missingId;
      }

      id = R.id.n4;
      Guideline n4 = ViewBindings.findChildViewById(rootView, id);
      if (n4 == null) {
        break missingId;
      }

      id = R.id.n5;
      Guideline n5 = ViewBindings.findChildViewById(rootView, id);
      if (n5 == null) {
        break missingId;
      }

      id = R.id.n6;
      Guideline n6 = ViewBindings.findChildViewById(rootView, id);
      if (n6 == null) {
        break missingId;
      }

      id = R.id.n7;
      Guideline n7 = ViewBindings.findChildViewById(rootView, id);
      if (n7 == null) {
        break missingId;
      }

      id = R.id.notification_lay;
      ConstraintLayout notificationLay = ViewBindings.findChildViewById(rootView, id);
      if (notificationLay == null) {
        break missingId;
      }

      id = R.id.notiswitch;
      // The cast is to AppCompatImageView, so the layout must keep notiswitch as an image view;
      // turning it into a Switch would break binding.
      AppCompatImageView notiswitch = ViewBindings.findChildViewById(rootView, id);
      if (notiswitch == null) {
        break missingId;
      }

      id = R.id.notitxt;
      BoldTextView notitxt = ViewBindings.findChildViewById(rootView, id);
      if (notitxt == null) {
        break missingId;
      }

      id = R.id.pet;
      Switch pet = ViewBindings.findChildViewById(rootView, id);
      if (pet == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      // Only the ScrollView itself is checked here; views inside it are found by their own
      // lookups, because the search reaches nested children.
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.setting_Keyguard_switch;
      // The layout ID mixes case as setting_Keyguard_switch, and the R.id constant must match it
      // exactly for this lookup to compile.
      SwitchCompat settingKeyguardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingKeyguardSwitch == null) {
        break missingId;
      }

      id = R.id.setting_protected_btn;
      ConstraintLayout settingProtectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingProtectedBtn == null) {
        break missingId;
      }

      id = R.id.silence;
      Switch silence = ViewBindings.findChildViewById(rootView, id);
      if (silence == null) {
        break missingId;
      }

      id = R.id.t;
      Guideline t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.t1;
      Guideline t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      Guideline t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      Guideline t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.u;
      Guideline u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.u3;
      Guideline u3 = ViewBindings.findChildViewById(rootView, id);
      if (u3 == null) {
        break missingId;
      }

      id = R.id.u4;
      Guideline u4 = ViewBindings.findChildViewById(rootView, id);
      if (u4 == null) {
        break missingId;
      }

      id = R.id.u5;
      Guideline u5 = ViewBindings.findChildViewById(rootView, id);
      if (u5 == null) {
        break missingId;
      }

      id = R.id.u6;
      Guideline u6 = ViewBindings.findChildViewById(rootView, id);
      if (u6 == null) {
        break missingId;
      }

      id = R.id.u7;
      Guideline u7 = ViewBindings.findChildViewById(rootView, id);
      if (u7 == null) {
        break missingId;
      }

      id = R.id.view3;
      // Any view class passes this lookup, since the target type is View; only a missing ID can
      // fail it.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.x;
      Guideline x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.x1;
      Guideline x1 = ViewBindings.findChildViewById(rootView, id);
      if (x1 == null) {
        break missingId;
      }

      id = R.id.x2;
      Guideline x2 = ViewBindings.findChildViewById(rootView, id);
      if (x2 == null) {
        break missingId;
      }

      id = R.id.xZ2;
      // This is the last required view; reaching the constructor call below means no break fired
      // and every local holds a non-null view.
      Guideline xZ2 = ViewBindings.findChildViewById(rootView, id);
      if (xZ2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the passed root is another type;
      // this comes only after all child lookups have succeeded.
      return new SettingsBinding((ConstraintLayout) rootView, a, a1, a2, abDrawerIcon,
          appCompatImageView6, appCompatImageView9, appCompatTextView6, belowLay, boldTextView,
          boldTextView10, boldTextView2, boldTextView3, boldTextView4, boldTextView5, boldTextView6,
          boldTextView7, boldTextView7f, boldTextView7x, boldTextView8, constraintLayout, def,
          desWeatherShow, disabled, drawSwich, getPermissions, guideline100, guideline101,
          guideline102, guideline92, guideline93, guideline94, guideline95, guideline96, guideline97,
          guideline98, guideline99, h, h1, h2, i, i3, i4, i5, i6, i7, j, j3, j4, j5, j6, j7, jo, jo1,
          jo1f, jo1x, jo2, jo2f, jo2x, jof, jox, m, m3, m4, m5, m6, m7, man, n, n3, n4, n5, n6, n7,
          notificationLay, notiswitch, notitxt, pet, scrollView2, settingKeyguardSwitch,
          settingProtectedBtn, silence, t, t1, t2, t3, u, u3, u4, u5, u6, u7, view3, view5, x, x1,
          x2, xZ2);
    }
    // Reached only through a break, with id holding the failed ID; getResourceName turns it into a
    // name of the form package:id/entry, so a missing def gives a message ending in id/def.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a checked exception, so callers need no try block, and
    // a bad layout shows up at the first bind rather than at later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
