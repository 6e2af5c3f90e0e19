/*
 * Turns the fragment_car_info layout into one object that holds a typed, non-null reference to
 * each view with an id, plus the root ScrollView. Both inflate overloads lead to bind. bind looks
 * up every id under the given root in a fixed order, then either passes all results to the private
 * constructor or throws, naming the first id it could not find. The constructor only copies its
 * arguments into final fields, so a built instance never changes which views it points to. Code
 * that already has an inflated view can call bind directly, and getRoot then returns that same
 * root.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

/**
 * Implements ViewBinding so that code written for any binding can reach the root through getRoot.
 * Every other view is reached through its public field by name.
 */
public final class FragmentCarInfoBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView because bind casts the root it receives. getRoot is the only
   * way out, and it returns this exact object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and set only in the constructor. The constructor is reached
   * only from bind, after every lookup has returned a view, so no field is null on a built
   * instance. Each declared type must match the view class in the layout, because bind assigns
   * each lookup straight into a variable of that type.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  /**
   * The ConstraintLayout fields (bCarCard, bLice, fCarCard, fLice, moaP) are found under the root
   * like any leaf view. bind requires them as well, so a missing container fails bind even if its
   * children exist.
   */
  @NonNull
  public final ConstraintLayout bCarCard;

  @NonNull
  public final ConstraintLayout bLice;

  /**
   * Text views use BoldTextView from ir.calleza.driver.utils. The binding only stores them and
   * sets no text or listeners itself.
   */
  @NonNull
  public final BoldTextView bodyserial;

  @NonNull
  public final BoldTextView car;

  @NonNull
  public final AppCompatImageView carB;

  @NonNull
  public final AppCompatImageView carF;

  @NonNull
  public final BoldTextView carcolor;

  /**
   * cardView2 is the only CardView field. It is looked up by R.id.cardView2 and required like the
   * rest.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView carinfoBack;

  @NonNull
  public final BoldTextView carmodel;

  @NonNull
  public final BoldTextView ensuranceexpaire;

  @NonNull
  public final BoldTextView ensurancenumber;

  @NonNull
  public final BoldTextView ensuranceserial;

  @NonNull
  public final ConstraintLayout fCarCard;

  /**
   * fCardMeliBga through fCardMeliBge are five separate image views with five separate ids. bind
   * checks each one, in order a to e.
   */
  @NonNull
  public final AppCompatImageView fCardMeliBga;

  @NonNull
  public final AppCompatImageView fCardMeliBgb;

  @NonNull
  public final AppCompatImageView fCardMeliBgc;

  @NonNull
  public final AppCompatImageView fCardMeliBgd;

  @NonNull
  public final AppCompatImageView fCardMeliBge;

  @NonNull
  public final ConstraintLayout fLice;

  /**
   * Guideline fields are held like any other view. bind requires every one, so removing a
   * guideline id from the layout makes bind throw, even though nothing here does more than store
   * the reference.
   */
  @NonNull
  public final Guideline gi6a;

  @NonNull
  public final Guideline gi6b;

  @NonNull
  public final Guideline gi6c;

  @NonNull
  public final Guideline gi6d;

  @NonNull
  public final Guideline gi6e;

  /**
   * guideline103, guideline103a and guideline103ac are independent views with their own ids. A
   * shared number in the names does not link them anywhere in this code.
   */
  @NonNull
  public final Guideline guideline103;

  @NonNull
  public final Guideline guideline103a;

  @NonNull
  public final Guideline guideline103ac;

  @NonNull
  public final Guideline guideline104;

  @NonNull
  public final Guideline guideline104a;

  @NonNull
  public final Guideline guideline104ac;

  @NonNull
  public final Guideline guideline104b;

  @NonNull
  public final Guideline guideline105;

  @NonNull
  public final Guideline guideline106;

  /**
   * Fields, constructor parameters, assignments and lookups all follow the same name order, where
   * "103" sorts before "85" because "1" comes before "8". Keeping that order everywhere is what
   * keeps the constructor call in bind lined up with the parameters.
   */
  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final Guideline guideline85a;

  @NonNull
  public final Guideline guideline85ac;

  @NonNull
  public final Guideline guideline85b;

  @NonNull
  public final Guideline guideline88;

  @NonNull
  public final Guideline guideline88a;

  @NonNull
  public final Guideline guideline88ac;

  @NonNull
  public final Guideline guideline88b;

  @NonNull
  public final Guideline guideline89;

  @NonNull
  public final Guideline guideline89a;

  @NonNull
  public final Guideline guideline89ac;

  @NonNull
  public final Guideline guideline89b;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final Guideline guideline90a;

  @NonNull
  public final Guideline guideline90ac;

  @NonNull
  public final Guideline guideline90b;

  @NonNull
  public final Guideline guideline91;

  @NonNull
  public final Guideline guideline91a;

  @NonNull
  public final Guideline guideline91ac;

  @NonNull
  public final Guideline guideline91b;

  /**
   * licB and licF are image views, each with its own id (lic_b, lic_f), looked up after the last
   * guideline.
   */
  @NonNull
  public final AppCompatImageView licB;

  @NonNull
  public final AppCompatImageView licF;

  @NonNull
  public final BoldTextView licenceexpire;

  @NonNull
  public final BoldTextView licencenumber;

  @NonNull
  public final AppCompatImageView moa;

  @NonNull
  public final ConstraintLayout moaP;

  @NonNull
  public final BoldTextView motorserial;

  /**
   * plateNumber1 and plateNumber2 are two distinct text views from ids plate_number1 and
   * plate_number2. Each is required on its own.
   */
  @NonNull
  public final BoldTextView plateNumber1;

  @NonNull
  public final BoldTextView plateNumber2;

  @NonNull
  public final BoldTextView trafic;

  @NonNull
  public final BoldTextView vin;

  /**
   * Private, so only bind, which has already tested every view, can create an instance. The
   * argument list is long and repetitive: 34 parameters are Guideline, 14 BoldTextView, 13
   * AppCompatImageView, 5 ConstraintLayout and 1 CardView. Two same-typed arguments swapped by
   * position would compile without complaint but store each view under the other's field.
   */
  private FragmentCarInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView13, @NonNull AppCompatImageView appCompatImageView7,
      @NonNull ConstraintLayout bCarCard, @NonNull ConstraintLayout bLice,
      @NonNull BoldTextView bodyserial, @NonNull BoldTextView car, @NonNull AppCompatImageView carB,
      @NonNull AppCompatImageView carF, @NonNull BoldTextView carcolor, @NonNull CardView cardView2,
      @NonNull AppCompatImageView carinfoBack, @NonNull BoldTextView carmodel,
      @NonNull BoldTextView ensuranceexpaire, @NonNull BoldTextView ensurancenumber,
      @NonNull BoldTextView ensuranceserial, @NonNull ConstraintLayout fCarCard,
      @NonNull AppCompatImageView fCardMeliBga, @NonNull AppCompatImageView fCardMeliBgb,
      @NonNull AppCompatImageView fCardMeliBgc, @NonNull AppCompatImageView fCardMeliBgd,
      @NonNull AppCompatImageView fCardMeliBge, @NonNull ConstraintLayout fLice,
      @NonNull Guideline gi6a, @NonNull Guideline gi6b, @NonNull Guideline gi6c,
      @NonNull Guideline gi6d, @NonNull Guideline gi6e, @NonNull Guideline guideline103,
      @NonNull Guideline guideline103a, @NonNull Guideline guideline103ac,
      @NonNull Guideline guideline104, @NonNull Guideline guideline104a,
      @NonNull Guideline guideline104ac, @NonNull Guideline guideline104b,
      @NonNull Guideline guideline105, @NonNull Guideline guideline106,
      @NonNull Guideline guideline85, @NonNull Guideline guideline85a,
      @NonNull Guideline guideline85ac, @NonNull Guideline guideline85b,
      @NonNull Guideline guideline88, @NonNull Guideline guideline88a,
      @NonNull Guideline guideline88ac, @NonNull Guideline guideline88b,
      @NonNull Guideline guideline89, @NonNull Guideline guideline89a,
      @NonNull Guideline guideline89ac, @NonNull Guideline guideline89b,
      @NonNull Guideline guideline90, @NonNull Guideline guideline90a,
      @NonNull Guideline guideline90ac, @NonNull Guideline guideline90b,
      @NonNull Guideline guideline91, @NonNull Guideline guideline91a,
      @NonNull Guideline guideline91ac, @NonNull Guideline guideline91b,
      @NonNull AppCompatImageView licB, @NonNull AppCompatImageView licF,
      @NonNull BoldTextView licenceexpire, @NonNull BoldTextView licencenumber,
      @NonNull AppCompatImageView moa, @NonNull ConstraintLayout moaP,
      @NonNull BoldTextView motorserial, @NonNull BoldTextView plateNumber1,
      @NonNull BoldTextView plateNumber2, @NonNull BoldTextView trafic, @NonNull BoldTextView vin) {
    // Plain assignments with no checks. The non-null guarantee on every field comes only from bind
    // having tested each value before calling.
    this.rootView = rootView;
    this.appCompatImageView13 = appCompatImageView13;
    this.appCompatImageView7 = appCompatImageView7;
    this.bCarCard = bCarCard;
    this.bLice = bLice;
    this.bodyserial = bodyserial;
    this.car = car;
    this.carB = carB;
    this.carF = carF;
    this.carcolor = carcolor;
    this.cardView2 = cardView2;
    this.carinfoBack = carinfoBack;
    this.carmodel = carmodel;
    this.ensuranceexpaire = ensuranceexpaire;
    this.ensurancenumber = ensurancenumber;
    this.ensuranceserial = ensuranceserial;
    this.fCarCard = fCarCard;
    this.fCardMeliBga = fCardMeliBga;
    this.fCardMeliBgb = fCardMeliBgb;
    this.fCardMeliBgc = fCardMeliBgc;
    this.fCardMeliBgd = fCardMeliBgd;
    this.fCardMeliBge = fCardMeliBge;
    this.fLice = fLice;
    // The five gi6 guidelines are stored in letter order, matching their parameters. A mismatch
    // here would not be caught by the compiler, because all of them are Guideline.
    this.gi6a = gi6a;
    this.gi6b = gi6b;
    this.gi6c = gi6c;
    this.gi6d = gi6d;
    this.gi6e = gi6e;
    this.guideline103 = guideline103;
    this.guideline103a = guideline103a;
    this.guideline103ac = guideline103ac;
    this.guideline104 = guideline104;
    this.guideline104a = guideline104a;
    this.guideline104ac = guideline104ac;
    this.guideline104b = guideline104b;
    this.guideline105 = guideline105;
    this.guideline106 = guideline106;
    this.guideline85 = guideline85;
    this.guideline85a = guideline85a;
    this.guideline85ac = guideline85ac;
    this.guideline85b = guideline85b;
    this.guideline88 = guideline88;
    this.guideline88a = guideline88a;
    this.guideline88ac = guideline88ac;
    this.guideline88b = guideline88b;
    this.guideline89 = guideline89;
    this.guideline89a = guideline89a;
    this.guideline89ac = guideline89ac;
    this.guideline89b = guideline89b;
    this.guideline90 = guideline90;
    this.guideline90a = guideline90a;
    this.guideline90ac = guideline90ac;
    this.guideline90b = guideline90b;
    this.guideline91 = guideline91;
    this.guideline91a = guideline91a;
    this.guideline91ac = guideline91ac;
    this.guideline91b = guideline91b;
    // From licB onward, the fields go back to mixed view types, so a misplaced argument there
    // would more likely fail to compile.
    this.licB = licB;
    this.licF = licF;
    this.licenceexpire = licenceexpire;
    this.licencenumber = licencenumber;
    this.moa = moa;
    this.moaP = moaP;
    this.motorserial = motorserial;
    this.plateNumber1 = plateNumber1;
    this.plateNumber2 = plateNumber2;
    this.trafic = trafic;
    // vin is the last field set. After this the object is complete, and nothing in this class
    // mutates it again.
    this.vin = vin;
  }

  /**
   * Returns the root exactly as bound, typed as ScrollView rather than View, so callers can use
   * ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater then has no parent from which to
   * build layout params, so params declared on the layout's root element are not applied. The
   * returned binding's root stays detached until a caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params for the root even if attachToParent is
   * false. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching. With false, the inflated root
    // itself is returned and the parent only supplies layout params. With true, the parent would
    // be returned, and bind would then search and cast the wrong view. Attaching is instead done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_car_info, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing id therefore throws after the root has
    // already been added to parent, and the view stays attached.
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView root: every lookup searches beneath it, and the final
   * cast fails with ClassCastException for any other root type. That cast happens only after all
   * ids have been found.
   */
  @NonNull
  public static FragmentCarInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.appCompatImageView13;
      // findChildViewById infers its result type from the variable it is assigned to. A view with
      // this id but a different class therefore fails here with ClassCastException instead of
      // counting as missing. Only a null result counts as missing.
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView13 == null) {
        // The break jumps past the return to the code after the labeled block. The label and the
        // String variable declared there share the name missingId, but Java keeps labels and
        // variables in separate namespaces, so they do not clash.
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.b_car_card;
      ConstraintLayout bCarCard = ViewBindings.findChildViewById(rootView, id);
      if (bCarCard == null) {
        break missingId;
      }

      id = R.id.b_lice;
      ConstraintLayout bLice = ViewBindings.findChildViewById(rootView, id);
      if (bLice == null) {
        break missingId;
      }

      id = R.id.bodyserial;
      BoldTextView bodyserial = ViewBindings.findChildViewById(rootView, id);
      if (bodyserial == null) {
        break missingId;
      }

      id = R.id.car;
      BoldTextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if both car_b and vin are absent, the error
      // names car_b, because it is checked first, and vin is never looked up.
      id = R.id.car_b;
      AppCompatImageView carB = ViewBindings.findChildViewById(rootView, id);
      if (carB == null) {
        break missingId;
      }

      id = R.id.car_f;
      AppCompatImageView carF = ViewBindings.findChildViewById(rootView, id);
      if (carF == null) {
        break missingId;
      }

      id = R.id.carcolor;
      BoldTextView carcolor = ViewBindings.findChildViewById(rootView, id);
      if (carcolor == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.carinfo_back;
      AppCompatImageView carinfoBack = ViewBindings.findChildViewById(rootView, id);
      if (carinfoBack == null) {
        break missingId;
      }

      id = R.id.carmodel;
      BoldTextView carmodel = ViewBindings.findChildViewById(rootView, id);
      if (carmodel == null) {
        break missingId;
      }

      id = R.id.ensuranceexpaire;
      BoldTextView ensuranceexpaire = ViewBindings.findChildViewById(rootView, id);
      if (ensuranceexpaire == null) {
        break missingId;
      }

      id = R.id.ensurancenumber;
      BoldTextView ensurancenumber = ViewBindings.findChildViewById(rootView, id);
      if (ensurancenumber == null) {
        break missingId;
      }

      id = R.id.ensuranceserial;
      BoldTextView ensuranceserial = ViewBindings.findChildViewById(rootView, id);
      if (ensuranceserial == null) {
        break missingId;
      }

      id = R.id.f_car_card;
      ConstraintLayout fCarCard = ViewBindings.findChildViewById(rootView, id);
      if (fCarCard == null) {
        break missingId;
      }

      id = R.id.f_card_meli_bga;
      AppCompatImageView fCardMeliBga = ViewBindings.findChildViewById(rootView, id);
      if (fCardMeliBga == null) {
        break missingId;
      }

      id = R.id.f_card_meli_bgb;
      AppCompatImageView fCardMeliBgb = ViewBindings.findChildViewById(rootView, id);
      if (fCardMeliBgb == null) {
        break missingId;
      }

      id = R.id.f_card_meli_bgc;
      AppCompatImageView fCardMeliBgc = ViewBindings.findChildViewById(rootView, id);
      if (fCardMeliBgc == null) {
        break missingId;
      }

      id = R.id.f_card_meli_bgd;
      AppCompatImageView fCardMeliBgd = ViewBindings.findChildViewById(rootView, id);
      if (fCardMeliBgd == null) {
        break missingId;
      }

      id = R.id.f_card_meli_bge;
      AppCompatImageView fCardMeliBge = ViewBindings.findChildViewById(rootView, id);
      if (fCardMeliBge == null) {
        break missingId;
      }

      id = R.id.f_lice;
      ConstraintLayout fLice = ViewBindings.findChildViewById(rootView, id);
      if (fLice == null) {
        break missingId;
      }

      // Guideline lookups take the same path. A layout that lacks gi6a fails here even though
      // every text view below it would have been found.
      id = R.id.gi6a;
      Guideline gi6a = ViewBindings.findChildViewById(rootView, id);
      if (gi6a == null) {
        break missingId;
      }

      id = R.id.gi6b;
      Guideline gi6b = ViewBindings.findChildViewById(rootView, id);
      if (gi6b == null) {
        break missingId;
      }

      id = R.id.gi6c;
      Guideline gi6c = ViewBindings.findChildViewById(rootView, id);
      if (gi6c == null) {
        break missingId;
      }

      id = R.id.gi6d;
      Guideline gi6d = ViewBindings.findChildViewById(rootView, id);
      if (gi6d == null) {
        break missingId;
      }

      id = R.id.gi6e;
      Guideline gi6e = ViewBindings.findChildViewById(rootView, id);
      if (gi6e == null) {
        break missingId;
      }

      id = R.id.guideline103;
      Guideline guideline103 = ViewBindings.findChildViewById(rootView, id);
      if (guideline103 == null) {
        break missingId;
      }

      id = R.id.guideline103a;
      Guideline guideline103a = ViewBindings.findChildViewById(rootView, id);
      if (guideline103a == null) {
        break missingId;
      }

      id = R.id.guideline103ac;
      Guideline guideline103ac = ViewBindings.findChildViewById(rootView, id);
      if (guideline103ac == null) {
        break missingId;
      }

      id = R.id.guideline104;
      Guideline guideline104 = ViewBindings.findChildViewById(rootView, id);
      if (guideline104 == null) {
        break missingId;
      }

      id = R.id.guideline104a;
      Guideline guideline104a = ViewBindings.findChildViewById(rootView, id);
      if (guideline104a == null) {
        break missingId;
      }

      id = R.id.guideline104ac;
      Guideline guideline104ac = ViewBindings.findChildViewById(rootView, id);
      if (guideline104ac == null) {
        break missingId;
      }

      id = R.id.guideline104b;
      Guideline guideline104b = ViewBindings.findChildViewById(rootView, id);
      if (guideline104b == null) {
        break missingId;
      }

      id = R.id.guideline105;
      Guideline guideline105 = ViewBindings.findChildViewById(rootView, id);
      if (guideline105 == null) {
        break missingId;
      }

      id = R.id.guideline106;
      Guideline guideline106 = ViewBindings.findChildViewById(rootView, id);
      if (guideline106 == null) {
        break missingId;
      }

      // guideline85 and the other lettered guidelines are checked after guideline106, following
      // the name order shared with the fields.
      id = R.id.guideline85;
      Guideline guideline85 = ViewBindings.findChildViewById(rootView, id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.guideline85a;
      Guideline guideline85a = ViewBindings.findChildViewById(rootView, id);
      if (guideline85a == null) {
        break missingId;
      }

      id = R.id.guideline85ac;
      Guideline guideline85ac = ViewBindings.findChildViewById(rootView, id);
      if (guideline85ac == null) {
        break missingId;
      }

      id = R.id.guideline85b;
      Guideline guideline85b = ViewBindings.findChildViewById(rootView, id);
      if (guideline85b == null) {
        break missingId;
      }

      id = R.id.guideline88;
      Guideline guideline88 = ViewBindings.findChildViewById(rootView, id);
      if (guideline88 == null) {
        break missingId;
      }

      id = R.id.guideline88a;
      Guideline guideline88a = ViewBindings.findChildViewById(rootView, id);
      if (guideline88a == null) {
        break missingId;
      }

      id = R.id.guideline88ac;
      Guideline guideline88ac = ViewBindings.findChildViewById(rootView, id);
      if (guideline88ac == null) {
        break missingId;
      }

      id = R.id.guideline88b;
      Guideline guideline88b = ViewBindings.findChildViewById(rootView, id);
      if (guideline88b == null) {
        break missingId;
      }

      id = R.id.guideline89;
      Guideline guideline89 = ViewBindings.findChildViewById(rootView, id);
      if (guideline89 == null) {
        break missingId;
      }

      id = R.id.guideline89a;
      Guideline guideline89a = ViewBindings.findChildViewById(rootView, id);
      if (guideline89a == null) {
        break missingId;
      }

      id = R.id.guideline89ac;
      Guideline guideline89ac = ViewBindings.findChildViewById(rootView, id);
      if (guideline89ac == null) {
        break missingId;
      }

      id = R.id.guideline89b;
      Guideline guideline89b = ViewBindings.findChildViewById(rootView, id);
      if (guideline89b == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.guideline90a;
      Guideline guideline90a = ViewBindings.findChildViewById(rootView, id);
      if (guideline90a == null) {
        break missingId;
      }

      id = R.id.guideline90ac;
      Guideline guideline90ac = ViewBindings.findChildViewById(rootView, id);
      if (guideline90ac == null) {
        break missingId;
      }

      id = R.id.guideline90b;
      Guideline guideline90b = ViewBindings.findChildViewById(rootView, id);
      if (guideline90b == null) {
        break missingId;
      }

      id = R.id.guideline91;
      Guideline guideline91 = ViewBindings.findChildViewById(rootView, id);
      if (guideline91 == null) {
        break missingId;
      }

      id = R.id.guideline91a;
      Guideline guideline91a = ViewBindings.findChildViewById(rootView, id);
      if (guideline91a == null) {
        break missingId;
      }

      id = R.id.guideline91ac;
      Guideline guideline91ac = ViewBindings.findChildViewById(rootView, id);
      if (guideline91ac == null) {
        break missingId;
      }

      id = R.id.guideline91b;
      Guideline guideline91b = ViewBindings.findChildViewById(rootView, id);
      if (guideline91b == null) {
        break missingId;
      }

      // The last run of lookups goes back to ordinary views. Any of them missing still stops bind,
      // even if all 34 guidelines above were found.
      id = R.id.lic_b;
      AppCompatImageView licB = ViewBindings.findChildViewById(rootView, id);
      if (licB == null) {
        break missingId;
      }

      id = R.id.lic_f;
      AppCompatImageView licF = ViewBindings.findChildViewById(rootView, id);
      if (licF == null) {
        break missingId;
      }

      id = R.id.licenceexpire;
      BoldTextView licenceexpire = ViewBindings.findChildViewById(rootView, id);
      if (licenceexpire == null) {
        break missingId;
      }

      id = R.id.licencenumber;
      BoldTextView licencenumber = ViewBindings.findChildViewById(rootView, id);
      if (licencenumber == null) {
        break missingId;
      }

      id = R.id.moa;
      AppCompatImageView moa = ViewBindings.findChildViewById(rootView, id);
      if (moa == null) {
        break missingId;
      }

      id = R.id.moa_p;
      ConstraintLayout moaP = ViewBindings.findChildViewById(rootView, id);
      if (moaP == null) {
        break missingId;
      }

      id = R.id.motorserial;
      BoldTextView motorserial = ViewBindings.findChildViewById(rootView, id);
      if (motorserial == null) {
        break missingId;
      }

      id = R.id.plate_number1;
      BoldTextView plateNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber1 == null) {
        break missingId;
      }

      id = R.id.plate_number2;
      BoldTextView plateNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber2 == null) {
        break missingId;
      }

      id = R.id.trafic;
      BoldTextView trafic = ViewBindings.findChildViewById(rootView, id);
      if (trafic == null) {
        break missingId;
      }

      // vin is the last required view. Only after it is found does control reach the constructor
      // call.
      id = R.id.vin;
      BoldTextView vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all 67 lookups succeed. The arguments must
      // stay in constructor order, because a shifted Guideline argument would still compile but
      // store one guideline under another's field.
      return new FragmentCarInfoBinding((ScrollView) rootView, appCompatImageView13,
          appCompatImageView7, bCarCard, bLice, bodyserial, car, carB, carF, carcolor, cardView2,
          carinfoBack, carmodel, ensuranceexpaire, ensurancenumber, ensuranceserial, fCarCard,
          fCardMeliBga, fCardMeliBgb, fCardMeliBgc, fCardMeliBgd, fCardMeliBge, fLice, gi6a, gi6b,
          gi6c, gi6d, gi6e, guideline103, guideline103a, guideline103ac, guideline104,
          guideline104a, guideline104ac, guideline104b, guideline105, guideline106, guideline85,
          guideline85a, guideline85ac, guideline85b, guideline88, guideline88a, guideline88ac,
          guideline88b, guideline89, guideline89a, guideline89ac, guideline89b, guideline90,
          guideline90a, guideline90ac, guideline90b, guideline91, guideline91a, guideline91ac,
          guideline91b, licB, licF, licenceexpire, licencenumber, moa, moaP, motorserial,
          plateNumber1, plateNumber2, trafic, vin);
    }
    // Reached only through a break, so id is always the first id that was not found.
    // getResourceName gives the full package:type/entry form, for example "ir.calleza.driver:id/vin"
    // when the vin view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind and both inflate methods either return a fully
    // populated binding or fail. No partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
