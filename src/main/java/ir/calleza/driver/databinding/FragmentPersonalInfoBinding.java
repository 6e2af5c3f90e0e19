/*
 * Builds and holds the views of the fragment_personal_info layout. The inflate methods turn the
 * layout into views and pass its ScrollView top view to bind. bind looks up twenty-seven required
 * children by id: three edit texts, four text views, eleven images and nine guidelines. It passes
 * them to the private constructor, so any binding that exists has every field filled. The first
 * absent id stops bind with an exception naming that id, and no binding is returned.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * Stored as ScrollView because bind casts the top view to that type before building the binding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and assigned once in the constructor from a view bind found
   * non-null, so callers may read it without null checks. codeMeli and nameFamily are text views,
   * while address, homePhone and phoneNo are edit texts.
   */
  @NonNull
  public final AppCompatEditText address;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView5a;

  @NonNull
  public final AppCompatImageView bCardMeli;

  @NonNull
  public final AppCompatImageView bShen;

  @NonNull
  public final AppCompatImageView bShenBg;

  @NonNull
  public final AppCompatImageView backPersonal;

  @NonNull
  public final AppCompatImageView cardMeliBg;

  @NonNull
  public final AppCompatTextView codeMeli;

  @NonNull
  public final AppCompatImageView fCardMeli;

  @NonNull
  public final AppCompatImageView fCardMeliBg;

  /**
   * The nine guidelines gi1 to gi9 are required like every other view, so a layout lacking any of
   * them makes bind throw.
   */
  @NonNull
  public final Guideline gi1;

  @NonNull
  public final Guideline gi2;

  @NonNull
  public final Guideline gi3;

  @NonNull
  public final Guideline gi4;

  @NonNull
  public final Guideline gi5;

  @NonNull
  public final Guideline gi6;

  @NonNull
  public final Guideline gi7;

  @NonNull
  public final Guideline gi8;

  @NonNull
  public final Guideline gi9;

  @NonNull
  public final AppCompatEditText homePhone;

  @NonNull
  public final AppCompatTextView nameFamily;

  @NonNull
  public final AppCompatEditText phoneNo;

  @NonNull
  public final AppCompatImageView saveChanges;

  @NonNull
  public final AppCompatImageView shen;

  @NonNull
  public final AppCompatImageView shenBg;

  /**
   * Private so bind is the only source of instances. The argument order must match the order of
   * the lookups that bind passes in, since many arguments share a type and a swap would still
   * compile.
   */
  private FragmentPersonalInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText address, @NonNull AppCompatImageView appCompatImageView10,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView5a,
      @NonNull AppCompatImageView bCardMeli, @NonNull AppCompatImageView bShen,
      @NonNull AppCompatImageView bShenBg, @NonNull AppCompatImageView backPersonal,
      @NonNull AppCompatImageView cardMeliBg, @NonNull AppCompatTextView codeMeli,
      @NonNull AppCompatImageView fCardMeli, @NonNull AppCompatImageView fCardMeliBg,
      @NonNull Guideline gi1, @NonNull Guideline gi2, @NonNull Guideline gi3, @NonNull Guideline gi4,
      @NonNull Guideline gi5, @NonNull Guideline gi6, @NonNull Guideline gi7, @NonNull Guideline gi8,
      @NonNull Guideline gi9, @NonNull AppCompatEditText homePhone,
      @NonNull AppCompatTextView nameFamily, @NonNull AppCompatEditText phoneNo,
      @NonNull AppCompatImageView saveChanges, @NonNull AppCompatImageView shen,
      @NonNull AppCompatImageView shenBg) {
    this.rootView = rootView;
    this.address = address;
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView5a = appCompatTextView5a;
    this.bCardMeli = bCardMeli;
    this.bShen = bShen;
    this.bShenBg = bShenBg;
    this.backPersonal = backPersonal;
    this.cardMeliBg = cardMeliBg;
    this.codeMeli = codeMeli;
    this.fCardMeli = fCardMeli;
    this.fCardMeliBg = fCardMeliBg;
    this.gi1 = gi1;
    this.gi2 = gi2;
    this.gi3 = gi3;
    this.gi4 = gi4;
    this.gi5 = gi5;
    this.gi6 = gi6;
    this.gi7 = gi7;
    this.gi8 = gi8;
    this.gi9 = gi9;
    this.homePhone = homePhone;
    this.nameFamily = nameFamily;
    this.phoneNo = phoneNo;
    this.saveChanges = saveChanges;
    this.shen = shen;
    this.shenBg = shenBg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, narrowed from ViewBinding's View return
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false because LayoutInflater returns the parent instead of the new view
    // when attaching; bind needs the ScrollView itself. parent is still passed so the top view's
    // layout params fit it.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The lookups run in the order written, and only the first absent id is reported. For example,
    // if both gi3 and shen were missing, the message would name gi3 only.
    missingId: {
      id = R.id.address;
      // findChildViewById returns null when no view under rootView has this id. The result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // instead of being reported missing.
      AppCompatEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5a;
      AppCompatTextView appCompatTextView5a = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5a == null) {
        break missingId;
      }

      id = R.id.b_card_meli;
      AppCompatImageView bCardMeli = ViewBindings.findChildViewById(rootView, id);
      if (bCardMeli == null) {
        break missingId;
      }

      id = R.id.b_shen;
      AppCompatImageView bShen = ViewBindings.findChildViewById(rootView, id);
      if (bShen == null) {
        break missingId;
      }

      id = R.id.b_shen_bg;
      AppCompatImageView bShenBg = ViewBindings.findChildViewById(rootView, id);
      if (bShenBg == null) {
        break missingId;
      }

      id = R.id.back_personal;
      AppCompatImageView backPersonal = ViewBindings.findChildViewById(rootView, id);
      if (backPersonal == null) {
        break missingId;
      }

      id = R.id.card_meli_bg;
      AppCompatImageView cardMeliBg = ViewBindings.findChildViewById(rootView, id);
      if (cardMeliBg == null) {
        break missingId;
      }

      id = R.id.code_meli;
      AppCompatTextView codeMeli = ViewBindings.findChildViewById(rootView, id);
      if (codeMeli == null) {
        break missingId;
      }

      id = R.id.f_card_meli;
      AppCompatImageView fCardMeli = ViewBindings.findChildViewById(rootView, id);
      if (fCardMeli == null) {
        break missingId;
      }

      id = R.id.f_card_meli_bg;
      AppCompatImageView fCardMeliBg = ViewBindings.findChildViewById(rootView, id);
      if (fCardMeliBg == null) {
        break missingId;
      }

      // The Guideline lookups follow the same rule as the others: any null ends the search here
      // with that guideline's id.
      id = R.id.gi1;
      Guideline gi1 = ViewBindings.findChildViewById(rootView, id);
      if (gi1 == null) {
        break missingId;
      }

      id = R.id.gi2;
      Guideline gi2 = ViewBindings.findChildViewById(rootView, id);
      if (gi2 == null) {
        break missingId;
      }

      id = R.id.gi3;
      Guideline gi3 = ViewBindings.findChildViewById(rootView, id);
      if (gi3 == null) {
        break missingId;
      }

      id = R.id.gi4;
      Guideline gi4 = ViewBindings.findChildViewById(rootView, id);
      if (gi4 == null) {
        break missingId;
      }

      id = R.id.gi5;
      Guideline gi5 = ViewBindings.findChildViewById(rootView, id);
      if (gi5 == null) {
        break missingId;
      }

      id = R.id.gi6;
      Guideline gi6 = ViewBindings.findChildViewById(rootView, id);
      if (gi6 == null) {
        break missingId;
      }

      id = R.id.gi7;
      Guideline gi7 = ViewBindings.findChildViewById(rootView, id);
      if (gi7 == null) {
        break missingId;
      }

      id = R.id.gi8;
      Guideline gi8 = ViewBindings.findChildViewById(rootView, id);
      if (gi8 == null) {
        break missingId;
      }

      id = R.id.gi9;
      Guideline gi9 = ViewBindings.findChildViewById(rootView, id);
      if (gi9 == null) {
        break missingId;
      }

      id = R.id.home_phone;
      AppCompatEditText homePhone = ViewBindings.findChildViewById(rootView, id);
      if (homePhone == null) {
        break missingId;
      }

      id = R.id.name_family;
      AppCompatTextView nameFamily = ViewBindings.findChildViewById(rootView, id);
      if (nameFamily == null) {
        break missingId;
      }

      id = R.id.phone_no;
      AppCompatEditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      // save_changes, gi1, gi2, gi5 and the appCompat ids are also used by the account info
      // layout. Each binding searches only under its own root, so the shared ids do not clash.
      id = R.id.save_changes;
      AppCompatImageView saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      id = R.id.shen;
      AppCompatImageView shen = ViewBindings.findChildViewById(rootView, id);
      if (shen == null) {
        break missingId;
      }

      id = R.id.shen_bg;
      AppCompatImageView shenBg = ViewBindings.findChildViewById(rootView, id);
      if (shenBg == null) {
        break missingId;
      }

      // The view given to bind must itself be a ScrollView; otherwise this cast throws
      // ClassCastException even though all twenty-seven children were found.
      return new FragmentPersonalInfoBinding((ScrollView) rootView, address, appCompatImageView10,
          appCompatTextView5, appCompatTextView5a, bCardMeli, bShen, bShenBg, backPersonal,
          cardMeliBg, codeMeli, fCardMeli, fCardMeliBg, gi1, gi2, gi3, gi4, gi5, gi6, gi7, gi8, gi9,
          homePhone, nameFamily, phoneNo, saveChanges, shen, shenBg);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing shen_bg view yields a message ending in ":id/shen_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
