/*
 * Connects the travel_popup layout to typed fields so callers can reach each required child view
 * without their own lookups. Control runs from either inflate overload into bind, which searches
 * the root for every required ID in a fixed order and then hands all the found views to the
 * private constructor. If any ID is absent, bind throws instead of returning, so every field of a
 * returned binding is non-null. The actionbar child is wrapped in its own TravelAbBinding rather
 * than held as a plain view. The root must be a RelativeLayout; it is exposed through getRoot and
 * also as the travelPopup field.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

/**
 * Holds one final reference per required view plus the root. Instances come only from bind, so no
 * caller can hold a partly filled binding. Field names follow the resource IDs in camel case: for
 * example, ID travel_popup_call_btn becomes travelPopupCallBtn. Each field's declared type is the
 * class that bind casts that view to, so changing a view's class in the layout must be matched
 * here.
 */
public final class TravelPopupBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, returned by getRoot. bind casts it to RelativeLayout, and the
   * constructor also stores this same object in travelPopup, so both references always point to
   * one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout actionCall;

  @NonNull
  public final ConstraintLayout actionCancel;

  @NonNull
  public final ConstraintLayout actionPutoff;

  @NonNull
  public final ConstraintLayout actionUpdate1;

  /**
   * This is a nested binding, not a view. The view with ID actionbar is passed to
   * TravelAbBinding.bind, so its children are reached through this object's own fields.
   */
  @NonNull
  public final TravelAbBinding actionbar;

  /**
   * The three numbered image views are looked up by the IDs appCompatImageView14 to
   * appCompatImageView16. Each one is required even though nothing in this class reads them.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final AppCompatImageView appCompatImageView16;

  /**
   * The field name copies its resource ID boldTextVie exactly as written. BoldTextView is the
   * project's own text view class from the utils package, and bind casts these views to it.
   */
  @NonNull
  public final BoldTextView boldTextVie;

  @NonNull
  public final BoldTextView boldTextView11;

  @NonNull
  public final BoldTextView boldTextView12;

  @NonNull
  public final BoldTextView boldTextView13;

  /**
   * callsupport is required like every other field. A layout variant without this ID makes bind
   * throw rather than leave the field null.
   */
  @NonNull
  public final ConstraintLayout callsupport;

  /**
   * Typed as LinearLayout regardless of its name, because the view under this ID is cast to
   * LinearLayout in bind. If the layout made it a ConstraintLayout, the assignment would throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout5;

  @NonNull
  public final LinearLayout containerCall;

  @NonNull
  public final ConstraintLayout fourgx;

  /**
   * The 21 Guideline fields are ConstraintLayout anchors that other views are positioned against.
   * bind requires each of them as well, so removing any one guideline from the layout makes bind
   * throw even though no other field depends on it.
   */
  @NonNull
  public final Guideline guideline112;

  @NonNull
  public final Guideline guideline1121;

  @NonNull
  public final Guideline guideline1121b;

  @NonNull
  public final Guideline guideline1122;

  @NonNull
  public final Guideline guideline1122a;

  @NonNull
  public final Guideline guideline1122a1;

  @NonNull
  public final Guideline guideline1122b1;

  @NonNull
  public final Guideline guideline1122c1;

  @NonNull
  public final Guideline guideline1123;

  @NonNull
  public final Guideline guideline112c;

  @NonNull
  public final Guideline guideline113;

  @NonNull
  public final Guideline guideline117;

  @NonNull
  public final Guideline guideline117a;

  @NonNull
  public final Guideline guideline136;

  @NonNull
  public final Guideline guideline136a;

  @NonNull
  public final Guideline guideline136a3;

  @NonNull
  public final Guideline guideline136a4;

  @NonNull
  public final Guideline guideline137;

  @NonNull
  public final Guideline guideline138;

  @NonNull
  public final Guideline guideline139;

  @NonNull
  public final Guideline guideline140;

  @NonNull
  public final AppCompatImageView hideme;

  /**
   * menu_tr and menu_tr1 are separate IDs, and both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout menuTr;

  @NonNull
  public final LinearLayout menuTr1;

  /**
   * The five mf_ text views (destination, distance, second destination, source, time) are found by
   * the IDs with that prefix. They are typed as BoldTextView, so setting text on them goes through
   * that class.
   */
  @NonNull
  public final BoldTextView mfDestinationAddress;

  @NonNull
  public final BoldTextView mfDistance;

  @NonNull
  public final BoldTextView mfSecondDestinationAddress;

  @NonNull
  public final BoldTextView mfSourceAddress;

  @NonNull
  public final BoldTextView mfTime;

  /**
   * passenger and passengerconstriant are separate ConstraintLayouts; the second keeps its ID's
   * spelling.
   */
  @NonNull
  public final ConstraintLayout passenger;

  @NonNull
  public final ConstraintLayout passengerconstriant;

  @NonNull
  public final BoldTextView travelInfoPopupPassengerNameTitle;

  @NonNull
  public final AppCompatImageView travelInfoPopupStopTimeImg;

  /**
   * Typed as FrameLayout. bind casts the view with ID travel_info_popup_stop_time_lay to
   * FrameLayout, so it must stay a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout travelInfoPopupStopTimeLay;

  /**
   * This field is not looked up by ID: bind sets it to the root itself. It therefore can never be
   * the cause of a missing-view failure, and it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout travelPopup;

  @NonNull
  public final AppCompatImageView travelPopupCallBtn;

  @NonNull
  public final AppCompatImageView travelPopupDeliveryDetailsBtn;

  @NonNull
  public final AppCompatImageView travelPopupDestinationCircleImg;

  /**
   * The name mirrors the ID travel_popup_exact_source_addess as spelled. Renaming the ID in the
   * layout renames this field and breaks callers that use it.
   */
  @NonNull
  public final BoldTextView travelPopupExactSourceAddess;

  /**
   * Typed as FrameLayout, not as a button or image class, so listeners and state go on the
   * FrameLayout found under travel_popup_my_location_btn.
   */
  @NonNull
  public final FrameLayout travelPopupMyLocationBtn;

  @NonNull
  public final BoldTextView travelPopupPassengerNameTxt;

  /**
   * A different ID from travelPopupPassengerNameTxt (travel_popup_passenger_name_txt1). Both text
   * views are required.
   */
  @NonNull
  public final BoldTextView travelPopupPassengerNameTxt1;

  /**
   * The first and second destination rows are separate ConstraintLayouts, each paired with its own
   * circle image and mf_ address text view.
   */
  @NonNull
  public final ConstraintLayout travelPopupPopupDestinationLayout;

  @NonNull
  public final ConstraintLayout travelPopupPopupSecondDestinationLayout;

  @NonNull
  public final AppCompatImageView travelPopupRoutingBtn;

  @NonNull
  public final AppCompatImageView travelPopupSecondDestinationCircleImg;

  /**
   * The only field of type AppCompatButton. The view with ID travel_popup_start_stop_travel_btn
   * must be an AppCompatButton or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatButton travelPopupStartStopTravelBtn;

  @NonNull
  public final BoldTextView travelPopupStopTimeTxt;

  /**
   * Two distinct text views under the IDs travel_popup_wallet_txt_one and
   * travel_popup_wallet_txt_two. The container named walet is a separate LinearLayout.
   */
  @NonNull
  public final BoldTextView travelPopupWalletTxtOne;

  @NonNull
  public final BoldTextView travelPopupWalletTxtTwo;

  /**
   * The last view bind looks up. Reaching past its check means every earlier lookup succeeded.
   */
  @NonNull
  public final LinearLayout walet;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them, which means the non-null guarantee depends on bind's checks. Several parameters
   * share a type, so the order here must match the argument order at the call in bind.
   */
  private TravelPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout actionCall, @NonNull ConstraintLayout actionCancel,
      @NonNull ConstraintLayout actionPutoff, @NonNull ConstraintLayout actionUpdate1,
      @NonNull TravelAbBinding actionbar, @NonNull AppCompatImageView appCompatImageView14,
      @NonNull AppCompatImageView appCompatImageView15,
      @NonNull AppCompatImageView appCompatImageView16, @NonNull BoldTextView boldTextVie,
      @NonNull BoldTextView boldTextView11, @NonNull BoldTextView boldTextView12,
      @NonNull BoldTextView boldTextView13, @NonNull ConstraintLayout callsupport,
      @NonNull LinearLayout constraintLayout5, @NonNull LinearLayout containerCall,
      @NonNull ConstraintLayout fourgx, @NonNull Guideline guideline112,
      @NonNull Guideline guideline1121, @NonNull Guideline guideline1121b,
      @NonNull Guideline guideline1122, @NonNull Guideline guideline1122a,
      @NonNull Guideline guideline1122a1, @NonNull Guideline guideline1122b1,
      @NonNull Guideline guideline1122c1, @NonNull Guideline guideline1123,
      @NonNull Guideline guideline112c, @NonNull Guideline guideline113,
      @NonNull Guideline guideline117, @NonNull Guideline guideline117a,
      @NonNull Guideline guideline136, @NonNull Guideline guideline136a,
      @NonNull Guideline guideline136a3, @NonNull Guideline guideline136a4,
      @NonNull Guideline guideline137, @NonNull Guideline guideline138,
      @NonNull Guideline guideline139, @NonNull Guideline guideline140,
      @NonNull AppCompatImageView hideme, @NonNull LinearLayout menuTr,
      @NonNull LinearLayout menuTr1, @NonNull BoldTextView mfDestinationAddress,
      @NonNull BoldTextView mfDistance, @NonNull BoldTextView mfSecondDestinationAddress,
      @NonNull BoldTextView mfSourceAddress, @NonNull BoldTextView mfTime,
      @NonNull ConstraintLayout passenger, @NonNull ConstraintLayout passengerconstriant,
      @NonNull BoldTextView travelInfoPopupPassengerNameTitle,
      @NonNull AppCompatImageView travelInfoPopupStopTimeImg,
      @NonNull FrameLayout travelInfoPopupStopTimeLay, @NonNull RelativeLayout travelPopup,
      @NonNull AppCompatImageView travelPopupCallBtn,
      @NonNull AppCompatImageView travelPopupDeliveryDetailsBtn,
      @NonNull AppCompatImageView travelPopupDestinationCircleImg,
      @NonNull BoldTextView travelPopupExactSourceAddess,
      @NonNull FrameLayout travelPopupMyLocationBtn,
      @NonNull BoldTextView travelPopupPassengerNameTxt,
      @NonNull BoldTextView travelPopupPassengerNameTxt1,
      @NonNull ConstraintLayout travelPopupPopupDestinationLayout,
      @NonNull ConstraintLayout travelPopupPopupSecondDestinationLayout,
      @NonNull AppCompatImageView travelPopupRoutingBtn,
      @NonNull AppCompatImageView travelPopupSecondDestinationCircleImg,
      @NonNull AppCompatButton travelPopupStartStopTravelBtn,
      @NonNull BoldTextView travelPopupStopTimeTxt,
      @NonNull BoldTextView travelPopupWalletTxtOne,
      @NonNull BoldTextView travelPopupWalletTxtTwo, @NonNull LinearLayout walet) {
    // Each parameter goes to the field of the same name. rootView and travelPopup receive the same
    // object from bind.
    this.rootView = rootView;
    this.actionCall = actionCall;
    this.actionCancel = actionCancel;
    this.actionPutoff = actionPutoff;
    this.actionUpdate1 = actionUpdate1;
    this.actionbar = actionbar;
    this.appCompatImageView14 = appCompatImageView14;
    this.appCompatImageView15 = appCompatImageView15;
    this.appCompatImageView16 = appCompatImageView16;
    this.boldTextVie = boldTextVie;
    this.boldTextView11 = boldTextView11;
    this.boldTextView12 = boldTextView12;
    this.boldTextView13 = boldTextView13;
    this.callsupport = callsupport;
    this.constraintLayout5 = constraintLayout5;
    this.containerCall = containerCall;
    this.fourgx = fourgx;
    this.guideline112 = guideline112;
    this.guideline1121 = guideline1121;
    this.guideline1121b = guideline1121b;
    this.guideline1122 = guideline1122;
    this.guideline1122a = guideline1122a;
    this.guideline1122a1 = guideline1122a1;
    this.guideline1122b1 = guideline1122b1;
    this.guideline1122c1 = guideline1122c1;
    this.guideline1123 = guideline1123;
    this.guideline112c = guideline112c;
    this.guideline113 = guideline113;
    this.guideline117 = guideline117;
    this.guideline117a = guideline117a;
    this.guideline136 = guideline136;
    this.guideline136a = guideline136a;
    this.guideline136a3 = guideline136a3;
    this.guideline136a4 = guideline136a4;
    this.guideline137 = guideline137;
    this.guideline138 = guideline138;
    this.guideline139 = guideline139;
    this.guideline140 = guideline140;
    this.hideme = hideme;
    this.menuTr = menuTr;
    this.menuTr1 = menuTr1;
    this.mfDestinationAddress = mfDestinationAddress;
    this.mfDistance = mfDistance;
    this.mfSecondDestinationAddress = mfSecondDestinationAddress;
    this.mfSourceAddress = mfSourceAddress;
    this.mfTime = mfTime;
    this.passenger = passenger;
    this.passengerconstriant = passengerconstriant;
    this.travelInfoPopupPassengerNameTitle = travelInfoPopupPassengerNameTitle;
    this.travelInfoPopupStopTimeImg = travelInfoPopupStopTimeImg;
    this.travelInfoPopupStopTimeLay = travelInfoPopupStopTimeLay;
    this.travelPopup = travelPopup;
    this.travelPopupCallBtn = travelPopupCallBtn;
    this.travelPopupDeliveryDetailsBtn = travelPopupDeliveryDetailsBtn;
    this.travelPopupDestinationCircleImg = travelPopupDestinationCircleImg;
    this.travelPopupExactSourceAddess = travelPopupExactSourceAddess;
    this.travelPopupMyLocationBtn = travelPopupMyLocationBtn;
    this.travelPopupPassengerNameTxt = travelPopupPassengerNameTxt;
    this.travelPopupPassengerNameTxt1 = travelPopupPassengerNameTxt1;
    this.travelPopupPopupDestinationLayout = travelPopupPopupDestinationLayout;
    this.travelPopupPopupSecondDestinationLayout = travelPopupPopupSecondDestinationLayout;
    this.travelPopupRoutingBtn = travelPopupRoutingBtn;
    this.travelPopupSecondDestinationCircleImg = travelPopupSecondDestinationCircleImg;
    this.travelPopupStartStopTravelBtn = travelPopupStartStopTravelBtn;
    this.travelPopupStopTimeTxt = travelPopupStopTimeTxt;
    this.travelPopupWalletTxtOne = travelPopupWalletTxtOne;
    this.travelPopupWalletTxtTwo = travelPopupWalletTxtTwo;
    this.walet = walet;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root with its
   * real type and need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same instance as travelPopup.
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent. The new root is therefore left detached,
   * and its XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static TravelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false guarantees the addView branch is skipped, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates travel_popup, optionally adds it to parent, and binds the result. If attachToParent
   * is true, parent must be non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static TravelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that layout parameters are generated for that container type, while
    // false keeps the inflater from attaching. With false, inflate returns the new root, whereas
    // attaching here would make it return parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.travel_popup, parent, false);
    // The root is attached by hand only after inflation, so root is always the layout's own top
    // view whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child in the freshly inflated layout surfaces here as bind's
    // NullPointerException. By that point the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Never returns null: it either returns a fully populated binding or throws. rootView must be a
   * RelativeLayout with every required ID among its descendants. The lookup order fixes which ID
   * is reported when several are absent; for example, if both action_cancel and walet are missing,
   * the message names action_cancel because it is checked first.
   */
  @NonNull
  public static TravelPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed check jump to the single throw after it with one break.
    // The only normal exit from the block is the return at its end, so any code reached after the
    // block is the failure path. The label and the later local String missingId live in separate
    // namespaces, so sharing the name does not clash.
    missingId: {
      // id is updated before each lookup, so at the moment of a break it holds the ID of the view
      // that was not found.
      id = R.id.action_call;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // A view that has the ID but is of another class throws ClassCastException here instead of
      // reaching the missing-ID path.
      ConstraintLayout actionCall = ViewBindings.findChildViewById(rootView, id);
      if (actionCall == null) {
        break missingId;
      }

      id = R.id.action_cancel;
      ConstraintLayout actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_putoff;
      ConstraintLayout actionPutoff = ViewBindings.findChildViewById(rootView, id);
      if (actionPutoff == null) {
        break missingId;
      }

      id = R.id.action_update1;
      ConstraintLayout actionUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (actionUpdate1 == null) {
        break missingId;
      }

      id = R.id.actionbar;
      // Fetched as a plain View because it is not stored directly; only its existence is checked
      // before it is wrapped.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Delegates the included subtree to TravelAbBinding.bind. Any exception thrown there
      // propagates out of this method unchanged, without passing through the missingId message.
      TravelAbBinding binding_actionbar = TravelAbBinding.bind(actionbar);

      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView15;
      AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView15 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView16;
      AppCompatImageView appCompatImageView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView16 == null) {
        break missingId;
      }

      id = R.id.boldTextVie;
      BoldTextView boldTextVie = ViewBindings.findChildViewById(rootView, id);
      if (boldTextVie == null) {
        break missingId;
      }

      id = R.id.boldTextView11;
      BoldTextView boldTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView11 == null) {
        break missingId;
      }

      id = R.id.boldTextView12;
      BoldTextView boldTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView12 == null) {
        break missingId;
      }

      id = R.id.boldTextView13;
      BoldTextView boldTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView13 == null) {
        break missingId;
      }

      id = R.id.callsupport;
      ConstraintLayout callsupport = ViewBindings.findChildViewById(rootView, id);
      if (callsupport == null) {
        break missingId;
      }

      // The cast target is LinearLayout, matching the field type, regardless of the
      // constraintLayout5 name.
      id = R.id.constraintLayout5;
      LinearLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.container_call;
      LinearLayout containerCall = ViewBindings.findChildViewById(rootView, id);
      if (containerCall == null) {
        break missingId;
      }

      id = R.id.fourgx;
      ConstraintLayout fourgx = ViewBindings.findChildViewById(rootView, id);
      if (fourgx == null) {
        break missingId;
      }

      // From here through guideline140, each guideline is checked like any other view, so each one
      // is a hard requirement of the layout.
      id = R.id.guideline112;
      Guideline guideline112 = ViewBindings.findChildViewById(rootView, id);
      if (guideline112 == null) {
        break missingId;
      }

      id = R.id.guideline1121;
      Guideline guideline1121 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1121 == null) {
        break missingId;
      }

      id = R.id.guideline1121b;
      Guideline guideline1121b = ViewBindings.findChildViewById(rootView, id);
      if (guideline1121b == null) {
        break missingId;
      }

      id = R.id.guideline1122;
      Guideline guideline1122 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1122 == null) {
        break missingId;
      }

      id = R.id.guideline1122a;
      Guideline guideline1122a = ViewBindings.findChildViewById(rootView, id);
      if (guideline1122a == null) {
        break missingId;
      }

      id = R.id.guideline1122a1;
      Guideline guideline1122a1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1122a1 == null) {
        break missingId;
      }

      id = R.id.guideline1122b1;
      Guideline guideline1122b1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1122b1 == null) {
        break missingId;
      }

      id = R.id.guideline1122c1;
      Guideline guideline1122c1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1122c1 == null) {
        break missingId;
      }

      id = R.id.guideline1123;
      Guideline guideline1123 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1123 == null) {
        break missingId;
      }

      id = R.id.guideline112c;
      Guideline guideline112c = ViewBindings.findChildViewById(rootView, id);
      if (guideline112c == null) {
        break missingId;
      }

      id = R.id.guideline113;
      Guideline guideline113 = ViewBindings.findChildViewById(rootView, id);
      if (guideline113 == null) {
        break missingId;
      }

      id = R.id.guideline117;
      Guideline guideline117 = ViewBindings.findChildViewById(rootView, id);
      if (guideline117 == null) {
        break missingId;
      }

      id = R.id.guideline117a;
      Guideline guideline117a = ViewBindings.findChildViewById(rootView, id);
      if (guideline117a == null) {
        break missingId;
      }

      id = R.id.guideline136;
      Guideline guideline136 = ViewBindings.findChildViewById(rootView, id);
      if (guideline136 == null) {
        break missingId;
      }

      id = R.id.guideline136a;
      Guideline guideline136a = ViewBindings.findChildViewById(rootView, id);
      if (guideline136a == null) {
        break missingId;
      }

      id = R.id.guideline136a3;
      Guideline guideline136a3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline136a3 == null) {
        break missingId;
      }

      id = R.id.guideline136a4;
      Guideline guideline136a4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline136a4 == null) {
        break missingId;
      }

      id = R.id.guideline137;
      Guideline guideline137 = ViewBindings.findChildViewById(rootView, id);
      if (guideline137 == null) {
        break missingId;
      }

      id = R.id.guideline138;
      Guideline guideline138 = ViewBindings.findChildViewById(rootView, id);
      if (guideline138 == null) {
        break missingId;
      }

      id = R.id.guideline139;
      Guideline guideline139 = ViewBindings.findChildViewById(rootView, id);
      if (guideline139 == null) {
        break missingId;
      }

      id = R.id.guideline140;
      Guideline guideline140 = ViewBindings.findChildViewById(rootView, id);
      if (guideline140 == null) {
        break missingId;
      }

      id = R.id.hideme;
      AppCompatImageView hideme = ViewBindings.findChildViewById(rootView, id);
      if (hideme == null) {
        break missingId;
      }

      id = R.id.menu_tr;
      LinearLayout menuTr = ViewBindings.findChildViewById(rootView, id);
      if (menuTr == null) {
        break missingId;
      }

      id = R.id.menu_tr1;
      LinearLayout menuTr1 = ViewBindings.findChildViewById(rootView, id);
      if (menuTr1 == null) {
        break missingId;
      }

      id = R.id.mf_destination_address;
      BoldTextView mfDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (mfDestinationAddress == null) {
        break missingId;
      }

      id = R.id.mf_distance;
      BoldTextView mfDistance = ViewBindings.findChildViewById(rootView, id);
      if (mfDistance == null) {
        break missingId;
      }

      id = R.id.mf_second_destination_address;
      BoldTextView mfSecondDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (mfSecondDestinationAddress == null) {
        break missingId;
      }

      id = R.id.mf_source_address;
      BoldTextView mfSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (mfSourceAddress == null) {
        break missingId;
      }

      id = R.id.mf_time;
      BoldTextView mfTime = ViewBindings.findChildViewById(rootView, id);
      if (mfTime == null) {
        break missingId;
      }

      id = R.id.passenger;
      ConstraintLayout passenger = ViewBindings.findChildViewById(rootView, id);
      if (passenger == null) {
        break missingId;
      }

      id = R.id.passengerconstriant;
      ConstraintLayout passengerconstriant = ViewBindings.findChildViewById(rootView, id);
      if (passengerconstriant == null) {
        break missingId;
      }

      id = R.id.travel_info_popup_passenger_name_title;
      BoldTextView travelInfoPopupPassengerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoPopupPassengerNameTitle == null) {
        break missingId;
      }

      id = R.id.travel_info_popup_stop_time_img;
      AppCompatImageView travelInfoPopupStopTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoPopupStopTimeImg == null) {
        break missingId;
      }

      id = R.id.travel_info_popup_stop_time_lay;
      FrameLayout travelInfoPopupStopTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoPopupStopTimeLay == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for. Because this comes after the lookups
      // up to travel_info_popup_stop_time_lay, a root of the wrong class whose earlier children
      // are all present fails here with ClassCastException. Once this cast succeeds, the cast on
      // rootView at the final return cannot fail.
      RelativeLayout travelPopup = (RelativeLayout) rootView;

      id = R.id.travel_popup_call_btn;
      AppCompatImageView travelPopupCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupCallBtn == null) {
        break missingId;
      }

      id = R.id.travel_popup_delivery_details_btn;
      AppCompatImageView travelPopupDeliveryDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupDeliveryDetailsBtn == null) {
        break missingId;
      }

      id = R.id.travel_popup_destination_circle_img;
      AppCompatImageView travelPopupDestinationCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupDestinationCircleImg == null) {
        break missingId;
      }

      id = R.id.travel_popup_exact_source_addess;
      BoldTextView travelPopupExactSourceAddess = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupExactSourceAddess == null) {
        break missingId;
      }

      id = R.id.travel_popup_my_location_btn;
      FrameLayout travelPopupMyLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupMyLocationBtn == null) {
        break missingId;
      }

      id = R.id.travel_popup_passenger_name_txt;
      BoldTextView travelPopupPassengerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupPassengerNameTxt == null) {
        break missingId;
      }

      id = R.id.travel_popup_passenger_name_txt1;
      BoldTextView travelPopupPassengerNameTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupPassengerNameTxt1 == null) {
        break missingId;
      }

      id = R.id.travel_popup_popup_destination_layout;
      ConstraintLayout travelPopupPopupDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupPopupDestinationLayout == null) {
        break missingId;
      }

      id = R.id.travel_popup_popup_second_destination_layout;
      ConstraintLayout travelPopupPopupSecondDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupPopupSecondDestinationLayout == null) {
        break missingId;
      }

      id = R.id.travel_popup_routing_btn;
      AppCompatImageView travelPopupRoutingBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupRoutingBtn == null) {
        break missingId;
      }

      id = R.id.travel_popup_second_destination_circle_img;
      AppCompatImageView travelPopupSecondDestinationCircleImg = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupSecondDestinationCircleImg == null) {
        break missingId;
      }

      // The view is cast to AppCompatButton here, the only button-typed lookup in this method.
      id = R.id.travel_popup_start_stop_travel_btn;
      AppCompatButton travelPopupStartStopTravelBtn = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupStartStopTravelBtn == null) {
        break missingId;
      }

      id = R.id.travel_popup_stop_time_txt;
      BoldTextView travelPopupStopTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupStopTimeTxt == null) {
        break missingId;
      }

      id = R.id.travel_popup_wallet_txt_one;
      BoldTextView travelPopupWalletTxtOne = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupWalletTxtOne == null) {
        break missingId;
      }

      id = R.id.travel_popup_wallet_txt_two;
      BoldTextView travelPopupWalletTxtTwo = ViewBindings.findChildViewById(rootView, id);
      if (travelPopupWalletTxtTwo == null) {
        break missingId;
      }

      // This is the last check. If it passes, control reaches the return, and the code after the
      // block is skipped.
      id = R.id.walet;
      LinearLayout walet = ViewBindings.findChildViewById(rootView, id);
      if (walet == null) {
        break missingId;
      }

      // Many arguments share a type, for example the 21 Guidelines. Swapping two of them here
      // would still compile but would put views into the wrong fields, so this list must follow
      // the constructor's parameter order exactly.
      return new TravelPopupBinding((RelativeLayout) rootView, actionCall, actionCancel, actionPutoff,
          actionUpdate1, binding_actionbar, appCompatImageView14, appCompatImageView15,
          appCompatImageView16, boldTextVie, boldTextView11, boldTextView12, boldTextView13,
          callsupport, constraintLayout5, containerCall, fourgx, guideline112, guideline1121,
          guideline1121b, guideline1122, guideline1122a, guideline1122a1, guideline1122b1,
          guideline1122c1, guideline1123, guideline112c, guideline113, guideline117, guideline117a,
          guideline136, guideline136a, guideline136a3, guideline136a4, guideline137, guideline138,
          guideline139, guideline140, hideme, menuTr, menuTr1, mfDestinationAddress, mfDistance,
          mfSecondDestinationAddress, mfSourceAddress, mfTime, passenger, passengerconstriant,
          travelInfoPopupPassengerNameTitle, travelInfoPopupStopTimeImg, travelInfoPopupStopTimeLay,
          travelPopup, travelPopupCallBtn, travelPopupDeliveryDetailsBtn,
          travelPopupDestinationCircleImg, travelPopupExactSourceAddess, travelPopupMyLocationBtn,
          travelPopupPassengerNameTxt, travelPopupPassengerNameTxt1,
          travelPopupPopupDestinationLayout, travelPopupPopupSecondDestinationLayout,
          travelPopupRoutingBtn, travelPopupSecondDestinationCircleImg, travelPopupStartStopTravelBtn,
          travelPopupStopTimeTxt, travelPopupWalletTxtOne, travelPopupWalletTxtTwo, walet);
    }
    // Converts the failing ID into its full resource name for the message. For example, a missing
    // walet view yields "Missing required view with ID: ir.calleza.driver:id/walet". getResourceName
    // throws Resources.NotFoundException instead if the ID is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, not a checked exception, so callers of either
    // inflate overload or bind are not forced to handle it. It only arises when the layout and
    // this class disagree about which IDs exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
