/*
 * Builds and holds the views of the fragment_account_info layout. Either inflate method turns the
 * layout into views and passes the top view to bind. bind looks up thirteen required children by
 * id and hands them, with the ScrollView root, to the private constructor. Callers then reach the
 * three edit texts, three text views, three images and four guidelines through typed final fields
 * instead of searching the tree themselves. An instance exists only when every lookup succeeded;
 * otherwise bind throws before any object is built.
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

public final class FragmentAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is final and set once by the constructor, from a view bind has already
   * found non-null, so code holding a binding can use it without null checks.
   */
  @NonNull
  public final AppCompatTextView accountOwner;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView5a;

  @NonNull
  public final AppCompatImageView backAccount;

  @NonNull
  public final AppCompatEditText bankName;

  @NonNull
  public final AppCompatEditText cardNumber;

  @NonNull
  public final Guideline gi1;

  @NonNull
  public final Guideline gi2;

  @NonNull
  public final Guideline gi5;

  @NonNull
  public final Guideline gi5s;

  @NonNull
  public final AppCompatImageView saveChanges;

  @NonNull
  public final AppCompatEditText shebaNumber;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each one carries
   * all thirteen views found under a single root.
   */
  private FragmentAccountInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView accountOwner, @NonNull AppCompatImageView appCompatImageView10,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView5a,
      @NonNull AppCompatImageView backAccount, @NonNull AppCompatEditText bankName,
      @NonNull AppCompatEditText cardNumber, @NonNull Guideline gi1, @NonNull Guideline gi2,
      @NonNull Guideline gi5, @NonNull Guideline gi5s, @NonNull AppCompatImageView saveChanges,
      @NonNull AppCompatEditText shebaNumber) {
    this.rootView = rootView;
    this.accountOwner = accountOwner;
    this.appCompatImageView10 = appCompatImageView10;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView5a = appCompatTextView5a;
    this.backAccount = backAccount;
    this.bankName = bankName;
    this.cardNumber = cardNumber;
    this.gi1 = gi1;
    this.gi2 = gi2;
    this.gi5 = gi5;
    this.gi5s = gi5s;
    this.saveChanges = saveChanges;
    this.shebaNumber = shebaNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the top view is built without layout params from any parent
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching is wanted. LayoutInflater returns the
    // parent, not the new view, when asked to attach, and bind needs the layout's own top view.
    // Passing parent still lets the top view get layout params for that parent.
    View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in the order written, so if account_owner and bank_name were both absent only
    // account_owner would be reported.
    missingId: {
      id = R.id.account_owner;
      // findChildViewById returns null when no view under rootView has this id. The result is cast
      // to the declared type, so a view with the right id but another class throws
      // ClassCastException here instead of giving null.
      AppCompatTextView accountOwner = ViewBindings.findChildViewById(rootView, id);
      if (accountOwner == null) {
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

      id = R.id.back_account;
      AppCompatImageView backAccount = ViewBindings.findChildViewById(rootView, id);
      if (backAccount == null) {
        break missingId;
      }

      id = R.id.bank_name;
      AppCompatEditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_number;
      AppCompatEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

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

      id = R.id.gi5;
      Guideline gi5 = ViewBindings.findChildViewById(rootView, id);
      if (gi5 == null) {
        break missingId;
      }

      id = R.id.gi5s;
      Guideline gi5s = ViewBindings.findChildViewById(rootView, id);
      if (gi5s == null) {
        break missingId;
      }

      id = R.id.save_changes;
      AppCompatImageView saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      id = R.id.sheba_number;
      AppCompatEditText shebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (shebaNumber == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ScrollView; anything else throws
      // ClassCastException here even when all thirteen children were found.
      return new FragmentAccountInfoBinding((ScrollView) rootView, accountOwner,
          appCompatImageView10, appCompatTextView5, appCompatTextView5a, backAccount, bankName,
          cardNumber, gi1, gi2, gi5, gi5s, saveChanges, shebaNumber);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing bank_name view yields a message ending in ":id/bank_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
