/*
 * Holds typed references to the views of the map_overlay_fragment layout, so callers can reach
 * them without doing their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required id beneath that root in a fixed order, wraps the
 * included action bar view in its own binding, and passes everything to the private constructor.
 * If any lookup comes back null, bind stops at that id and throws instead of returning a partly
 * filled binding. All fields are final and set once, so each binding describes one inflated tree.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.RialTextView;

/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot without
 * knowing this concrete type; every other member is specific to this one layout.
 */
public final class MapOverlayFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as a ConstraintLayout; it is the same object as
   * mapOverlayFragment, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutus;

  @NonNull
  public final AppCompatImageView actionUpdate;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; it wraps the included
   * view found under the actionbar id, and its own fields are resolved inside that view.
   */
  @NonNull
  public final ActionBarBinding actionbar;

  @NonNull
  public final ConstraintLayout appversion;

  @NonNull
  public final AppCompatTextView autoCompleteTextView;

  @NonNull
  public final LottieAnimationView badgshow;

  @NonNull
  public final AppCompatImageView bonetoff1;

  @NonNull
  public final AppCompatImageView bonetoff2;

  /**
   * Guidelines are views too, so each one must be present with its id or bind fails just as it
   * would for a visible widget.
   */
  @NonNull
  public final Guideline d4;

  @NonNull
  public final Guideline d41;

  @NonNull
  public final Guideline d42;

  @NonNull
  public final Guideline d43;

  @NonNull
  public final Guideline d44;

  @NonNull
  public final Guideline d4q;

  @NonNull
  public final AppCompatImageView driverStateLayParent;

  @NonNull
  public final AppCompatImageView driverStatus;

  @NonNull
  public final Guideline f1;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final AppCompatImageView gifts;

  @NonNull
  public final Guideline gu0;

  @NonNull
  public final Guideline gu1;

  @NonNull
  public final Guideline gu10;

  @NonNull
  public final Guideline gu15;

  @NonNull
  public final Guideline gu2;

  @NonNull
  public final Guideline gu3;

  @NonNull
  public final Guideline gu4;

  @NonNull
  public final Guideline gu5;

  @NonNull
  public final Guideline gu6;

  @NonNull
  public final Guideline gu7;

  @NonNull
  public final Guideline gu8;

  @NonNull
  public final Guideline gu9;

  @NonNull
  public final ConstraintLayout heatmap;

  @NonNull
  public final ConstraintLayout heatmapP;

  /**
   * Typed as the app's own RialTextView; if the layout declares a different class under this id,
   * bind fails with a cast error instead of the missing-id error.
   */
  @NonNull
  public final RialTextView income;

  @NonNull
  public final AppCompatImageView jobIntro;

  @NonNull
  public final AppCompatImageView lifefast;

  @NonNull
  public final ConstraintLayout logout;

  @NonNull
  public final ConstraintLayout mainMenu;

  @NonNull
  public final FrameLayout mapFragmentIncreaseCredit;

  @NonNull
  public final FrameLayout mapFragmentMapBtn;

  @NonNull
  public final FrameLayout mapFragmentMessage;

  @NonNull
  public final AppCompatImageView mapFragmentReserveListBtn;

  @NonNull
  public final FrameLayout mapFragmentSetting;

  @NonNull
  public final AppCompatImageView mapFragmentSupportBtn;

  @NonNull
  public final FrameLayout mapFragmentTransactionListBtn;

  @NonNull
  public final FrameLayout mapFragmentTravelListBtn;

  /**
   * Not found by id: bind casts the root itself into this field, so it always refers to the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mapOverlayFragment;

  @NonNull
  public final ConstraintLayout mapSettingCenterCarContainer;

  @NonNull
  public final RialTextView mapSettingIncomeTxt;

  @NonNull
  public final AppCompatImageView realStat;

  @NonNull
  public final AppCompatImageView sale;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final AppCompatImageView simcards;

  @NonNull
  public final AppCompatImageView training;

  @NonNull
  public final FrameLayout update;

  @NonNull
  public final AppCompatTextView updateOfSituation;

  @NonNull
  public final ConstraintLayout website;

  /**
   * Private so that bind is the only caller; bind invokes it only after every lookup has
   * succeeded, so each argument is non-null by the time it arrives here.
   */
  private MapOverlayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutus, @NonNull AppCompatImageView actionUpdate,
      @NonNull ActionBarBinding actionbar, @NonNull ConstraintLayout appversion,
      @NonNull AppCompatTextView autoCompleteTextView, @NonNull LottieAnimationView badgshow,
      @NonNull AppCompatImageView bonetoff1, @NonNull AppCompatImageView bonetoff2,
      @NonNull Guideline d4, @NonNull Guideline d41, @NonNull Guideline d42, @NonNull Guideline d43,
      @NonNull Guideline d44, @NonNull Guideline d4q, @NonNull AppCompatImageView driverStateLayParent,
      @NonNull AppCompatImageView driverStatus, @NonNull Guideline f1,
      @NonNull ConstraintLayout frameLayout3, @NonNull AppCompatImageView gifts,
      @NonNull Guideline gu0, @NonNull Guideline gu1, @NonNull Guideline gu10,
      @NonNull Guideline gu15, @NonNull Guideline gu2, @NonNull Guideline gu3,
      @NonNull Guideline gu4, @NonNull Guideline gu5, @NonNull Guideline gu6,
      @NonNull Guideline gu7, @NonNull Guideline gu8, @NonNull Guideline gu9,
      @NonNull ConstraintLayout heatmap, @NonNull ConstraintLayout heatmapP,
      @NonNull RialTextView income, @NonNull AppCompatImageView jobIntro,
      @NonNull AppCompatImageView lifefast, @NonNull ConstraintLayout logout,
      @NonNull ConstraintLayout mainMenu, @NonNull FrameLayout mapFragmentIncreaseCredit,
      @NonNull FrameLayout mapFragmentMapBtn, @NonNull FrameLayout mapFragmentMessage,
      @NonNull AppCompatImageView mapFragmentReserveListBtn,
      @NonNull FrameLayout mapFragmentSetting, @NonNull AppCompatImageView mapFragmentSupportBtn,
      @NonNull FrameLayout mapFragmentTransactionListBtn,
      @NonNull FrameLayout mapFragmentTravelListBtn, @NonNull ConstraintLayout mapOverlayFragment,
      @NonNull ConstraintLayout mapSettingCenterCarContainer,
      @NonNull RialTextView mapSettingIncomeTxt, @NonNull AppCompatImageView realStat,
      @NonNull AppCompatImageView sale, @NonNull ScrollView scrollView3,
      @NonNull AppCompatImageView simcards, @NonNull AppCompatImageView training,
      @NonNull FrameLayout update, @NonNull AppCompatTextView updateOfSituation,
      @NonNull ConstraintLayout website) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind, and the
    // argument order must match the call in bind exactly, because many parameters share a type
    // (for example all the Guideline ones) and a swap would still compile.
    this.rootView = rootView;
    this.aboutus = aboutus;
    this.actionUpdate = actionUpdate;
    this.actionbar = actionbar;
    this.appversion = appversion;
    this.autoCompleteTextView = autoCompleteTextView;
    this.badgshow = badgshow;
    this.bonetoff1 = bonetoff1;
    this.bonetoff2 = bonetoff2;
    this.d4 = d4;
    this.d41 = d41;
    this.d42 = d42;
    this.d43 = d43;
    this.d44 = d44;
    this.d4q = d4q;
    this.driverStateLayParent = driverStateLayParent;
    this.driverStatus = driverStatus;
    this.f1 = f1;
    this.frameLayout3 = frameLayout3;
    this.gifts = gifts;
    this.gu0 = gu0;
    this.gu1 = gu1;
    this.gu10 = gu10;
    this.gu15 = gu15;
    this.gu2 = gu2;
    this.gu3 = gu3;
    this.gu4 = gu4;
    this.gu5 = gu5;
    this.gu6 = gu6;
    this.gu7 = gu7;
    this.gu8 = gu8;
    this.gu9 = gu9;
    this.heatmap = heatmap;
    this.heatmapP = heatmapP;
    this.income = income;
    this.jobIntro = jobIntro;
    this.lifefast = lifefast;
    this.logout = logout;
    this.mainMenu = mainMenu;
    this.mapFragmentIncreaseCredit = mapFragmentIncreaseCredit;
    this.mapFragmentMapBtn = mapFragmentMapBtn;
    this.mapFragmentMessage = mapFragmentMessage;
    this.mapFragmentReserveListBtn = mapFragmentReserveListBtn;
    this.mapFragmentSetting = mapFragmentSetting;
    this.mapFragmentSupportBtn = mapFragmentSupportBtn;
    this.mapFragmentTransactionListBtn = mapFragmentTransactionListBtn;
    this.mapFragmentTravelListBtn = mapFragmentTravelListBtn;
    this.mapOverlayFragment = mapOverlayFragment;
    this.mapSettingCenterCarContainer = mapSettingCenterCarContainer;
    this.mapSettingIncomeTxt = mapSettingIncomeTxt;
    this.realStat = realStat;
    this.sale = sale;
    this.scrollView3 = scrollView3;
    this.simcards = simcards;
    this.training = training;
    this.update = update;
    this.updateOfSituation = updateOfSituation;
    this.website = website;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree root handed to bind, not the parent given to inflate, even when the root
    // was attached to that parent.
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; with no parent, the inflater has nothing from which
   * to build layout parameters for the root, so the caller must attach the returned root with
   * parameters of its own.
   */
  @NonNull
  public static MapOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent; bind depends on receiving that root, because it casts it to ConstraintLayout.
    // Passing the parent still lets the inflater build layout parameters of the parent's type for
    // the root.
    View root = inflater.inflate(R.layout.map_overlay_fragment, parent, false);
    // Attaching is done by hand after inflation, appending the root as the parent's last child;
    // the caller must supply a non-null parent whenever attachToParent is true, since addView is
    // then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attaching, so a missing id throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding around an already inflated tree, for example one created elsewhere; it fails
   * if any required id is absent under rootView or if a view found there has an unexpected class.
   */
  @NonNull
  public static MapOverlayFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the id of the failed lookup when
    // control leaves the block through a break.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the success
    // path returns from inside the block, so code after it runs only when some view is missing.
    // Lookups run in the order written, and the first missing id aborts the rest, so only that one
    // id is ever reported.
    missingId: {
      // The id is stored before each lookup so that, after a break, the error message names the
      // lookup that actually failed rather than an earlier one.
      id = R.id.aboutus;
      // The generic lookup takes its return type from the variable being assigned; a view found
      // under this id but of another class raises ClassCastException at this assignment, not the
      // missing-view error.
      ConstraintLayout aboutus = ViewBindings.findChildViewById(rootView, id);
      if (aboutus == null) {
        break missingId;
      }

      id = R.id.action_update;
      AppCompatImageView actionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (actionUpdate == null) {
        break missingId;
      }

      id = R.id.actionbar;
      // Looked up as a plain View because it stands for an included layout that gets wrapped in
      // its own binding, not for a single widget.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The nested binding resolves its ids inside the included view, so ids belonging to the
      // action bar do not have to be unique across this whole layout.
      ActionBarBinding binding_actionbar = ActionBarBinding.bind(actionbar);

      id = R.id.appversion;
      ConstraintLayout appversion = ViewBindings.findChildViewById(rootView, id);
      if (appversion == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView;
      AppCompatTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.badgshow;
      LottieAnimationView badgshow = ViewBindings.findChildViewById(rootView, id);
      if (badgshow == null) {
        break missingId;
      }

      id = R.id.bonetoff1;
      AppCompatImageView bonetoff1 = ViewBindings.findChildViewById(rootView, id);
      if (bonetoff1 == null) {
        break missingId;
      }

      id = R.id.bonetoff2;
      AppCompatImageView bonetoff2 = ViewBindings.findChildViewById(rootView, id);
      if (bonetoff2 == null) {
        break missingId;
      }

      // The six Guidelines d4 through d4q are looked up one after another; if, say, d42 is
      // missing, the error names d42, and d43, d44 and d4q are never checked.
      id = R.id.d4;
      Guideline d4 = ViewBindings.findChildViewById(rootView, id);
      if (d4 == null) {
        break missingId;
      }

      id = R.id.d41;
      Guideline d41 = ViewBindings.findChildViewById(rootView, id);
      if (d41 == null) {
        break missingId;
      }

      id = R.id.d42;
      Guideline d42 = ViewBindings.findChildViewById(rootView, id);
      if (d42 == null) {
        break missingId;
      }

      id = R.id.d43;
      Guideline d43 = ViewBindings.findChildViewById(rootView, id);
      if (d43 == null) {
        break missingId;
      }

      id = R.id.d44;
      Guideline d44 = ViewBindings.findChildViewById(rootView, id);
      if (d44 == null) {
        break missingId;
      }

      id = R.id.d4q;
      Guideline d4q = ViewBindings.findChildViewById(rootView, id);
      if (d4q == null) {
        break missingId;
      }

      id = R.id.driver_state_lay_parent;
      AppCompatImageView driverStateLayParent = ViewBindings.findChildViewById(rootView, id);
      if (driverStateLayParent == null) {
        break missingId;
      }

      id = R.id.driver_status;
      AppCompatImageView driverStatus = ViewBindings.findChildViewById(rootView, id);
      if (driverStatus == null) {
        break missingId;
      }

      id = R.id.f1;
      Guideline f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      ConstraintLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.gifts;
      AppCompatImageView gifts = ViewBindings.findChildViewById(rootView, id);
      if (gifts == null) {
        break missingId;
      }

      // The gu lookups follow the field order (gu0, gu1, gu10, gu15, gu2 and so on), so a failure
      // report reflects that order rather than the numeric order.
      id = R.id.gu0;
      Guideline gu0 = ViewBindings.findChildViewById(rootView, id);
      if (gu0 == null) {
        break missingId;
      }

      id = R.id.gu1;
      Guideline gu1 = ViewBindings.findChildViewById(rootView, id);
      if (gu1 == null) {
        break missingId;
      }

      id = R.id.gu10;
      Guideline gu10 = ViewBindings.findChildViewById(rootView, id);
      if (gu10 == null) {
        break missingId;
      }

      id = R.id.gu15;
      Guideline gu15 = ViewBindings.findChildViewById(rootView, id);
      if (gu15 == null) {
        break missingId;
      }

      id = R.id.gu2;
      Guideline gu2 = ViewBindings.findChildViewById(rootView, id);
      if (gu2 == null) {
        break missingId;
      }

      id = R.id.gu3;
      Guideline gu3 = ViewBindings.findChildViewById(rootView, id);
      if (gu3 == null) {
        break missingId;
      }

      id = R.id.gu4;
      Guideline gu4 = ViewBindings.findChildViewById(rootView, id);
      if (gu4 == null) {
        break missingId;
      }

      id = R.id.gu5;
      Guideline gu5 = ViewBindings.findChildViewById(rootView, id);
      if (gu5 == null) {
        break missingId;
      }

      id = R.id.gu6;
      Guideline gu6 = ViewBindings.findChildViewById(rootView, id);
      if (gu6 == null) {
        break missingId;
      }

      id = R.id.gu7;
      Guideline gu7 = ViewBindings.findChildViewById(rootView, id);
      if (gu7 == null) {
        break missingId;
      }

      id = R.id.gu8;
      Guideline gu8 = ViewBindings.findChildViewById(rootView, id);
      if (gu8 == null) {
        break missingId;
      }

      id = R.id.gu9;
      Guideline gu9 = ViewBindings.findChildViewById(rootView, id);
      if (gu9 == null) {
        break missingId;
      }

      id = R.id.heatmap;
      ConstraintLayout heatmap = ViewBindings.findChildViewById(rootView, id);
      if (heatmap == null) {
        break missingId;
      }

      id = R.id.heatmapP;
      ConstraintLayout heatmapP = ViewBindings.findChildViewById(rootView, id);
      if (heatmapP == null) {
        break missingId;
      }

      id = R.id.income;
      RialTextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.job_intro;
      AppCompatImageView jobIntro = ViewBindings.findChildViewById(rootView, id);
      if (jobIntro == null) {
        break missingId;
      }

      id = R.id.lifefast;
      AppCompatImageView lifefast = ViewBindings.findChildViewById(rootView, id);
      if (lifefast == null) {
        break missingId;
      }

      id = R.id.logout;
      ConstraintLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.main_menu;
      ConstraintLayout mainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu == null) {
        break missingId;
      }

      id = R.id.map_fragment_increase_credit;
      FrameLayout mapFragmentIncreaseCredit = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentIncreaseCredit == null) {
        break missingId;
      }

      id = R.id.map_fragment_map_btn;
      FrameLayout mapFragmentMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentMapBtn == null) {
        break missingId;
      }

      id = R.id.map_fragment_message;
      FrameLayout mapFragmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentMessage == null) {
        break missingId;
      }

      id = R.id.map_fragment_reserve_list_btn;
      AppCompatImageView mapFragmentReserveListBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentReserveListBtn == null) {
        break missingId;
      }

      id = R.id.map_fragment_setting;
      FrameLayout mapFragmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentSetting == null) {
        break missingId;
      }

      id = R.id.map_fragment_support_btn;
      AppCompatImageView mapFragmentSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentSupportBtn == null) {
        break missingId;
      }

      id = R.id.map_fragment_transaction_list_btn;
      FrameLayout mapFragmentTransactionListBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentTransactionListBtn == null) {
        break missingId;
      }

      id = R.id.map_fragment_travel_list_btn;
      FrameLayout mapFragmentTravelListBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentTravelListBtn == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, because the lookups search beneath
      // rootView and the root is not one of the views they would find. Since this cast sits midway
      // through the lookups, a root that is not a ConstraintLayout fails only after the earlier
      // ids have been found; a missing earlier id is reported first.
      ConstraintLayout mapOverlayFragment = (ConstraintLayout) rootView;

      id = R.id.map_setting_center_car_container;
      ConstraintLayout mapSettingCenterCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapSettingCenterCarContainer == null) {
        break missingId;
      }

      id = R.id.map_setting_income_txt;
      RialTextView mapSettingIncomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapSettingIncomeTxt == null) {
        break missingId;
      }

      id = R.id.real_stat;
      AppCompatImageView realStat = ViewBindings.findChildViewById(rootView, id);
      if (realStat == null) {
        break missingId;
      }

      id = R.id.sale;
      AppCompatImageView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.simcards;
      AppCompatImageView simcards = ViewBindings.findChildViewById(rootView, id);
      if (simcards == null) {
        break missingId;
      }

      id = R.id.training;
      AppCompatImageView training = ViewBindings.findChildViewById(rootView, id);
      if (training == null) {
        break missingId;
      }

      id = R.id.update;
      FrameLayout update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.update_of_situation;
      AppCompatTextView updateOfSituation = ViewBindings.findChildViewById(rootView, id);
      if (updateOfSituation == null) {
        break missingId;
      }

      id = R.id.website;
      ConstraintLayout website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the first and forty-eighth arguments
      // are the same object. Reaching this line means every one of the lookups above returned
      // non-null.
      return new MapOverlayFragmentBinding((ConstraintLayout) rootView, aboutus, actionUpdate,
          binding_actionbar, appversion, autoCompleteTextView, badgshow, bonetoff1, bonetoff2, d4,
          d41, d42, d43, d44, d4q, driverStateLayParent, driverStatus, f1, frameLayout3, gifts, gu0,
          gu1, gu10, gu15, gu2, gu3, gu4, gu5, gu6, gu7, gu8, gu9, heatmap, heatmapP, income,
          jobIntro, lifefast, logout, mainMenu, mapFragmentIncreaseCredit, mapFragmentMapBtn,
          mapFragmentMessage, mapFragmentReserveListBtn, mapFragmentSetting, mapFragmentSupportBtn,
          mapFragmentTransactionListBtn, mapFragmentTravelListBtn, mapOverlayFragment,
          mapSettingCenterCarContainer, mapSettingIncomeTxt, realStat, sale, scrollView3, simcards,
          training, update, updateOfSituation, website);
    }
    // Turns the numeric id that failed into its full resource name, in the package:type/entry
    // form, so the message reads something like a name ending in id/gifts instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException even though nothing was dereferenced; callers
    // see the exception type a null view would produce, with the missing id named in the message,
    // and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
