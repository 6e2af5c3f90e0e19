/*
 * Binds the finance_rowlist resource. Its ConstraintLayout root holds a bar chart, a top-bar
 * layout, a back image, a search field, transaction text and image views, six numbered guidelines
 * and one further Guideline field. bind looks up sixteen required descendants by id in a fixed
 * order and takes the root itself as one more field. It builds the immutable holder only once
 * every lookup has succeeded; the first missing id ends the method with a NullPointerException
 * naming it.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.RialTextView;

public final class FinanceRowlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an MPAndroidChart BarChart. The view carrying this id must be a BarChart or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BarChart LineChart;

  @NonNull
  public final Guideline fd;

  @NonNull
  public final AppCompatImageView financeBack;

  /**
   * The same object as rootView and getRoot(). It is not a descendant, so it needs no lookup and
   * can never be missing.
   */
  @NonNull
  public final ConstraintLayout financeRow;

  @NonNull
  public final ConstraintLayout financeTopBar;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final RialTextView rowTransactionCostTxt;

  @NonNull
  public final AppCompatImageView rowTransactionCreditImage;

  @NonNull
  public final BoldTextView rowTransactionDate;

  @NonNull
  public final RialTextView rowTransactionDescription;

  @NonNull
  public final RialTextView rowTransactionWalletDescription;

  @NonNull
  public final AppCompatEditText searchTransactions;

  /**
   * Private; the parameter order must match the call at the end of bind, where financeRow and
   * rootView receive the same view.
   */
  private FinanceRowlistBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart LineChart,
      @NonNull Guideline fd, @NonNull AppCompatImageView financeBack,
      @NonNull ConstraintLayout financeRow, @NonNull ConstraintLayout financeTopBar,
      @NonNull Guideline guideline24, @NonNull Guideline guideline25,
      @NonNull Guideline guideline26, @NonNull Guideline guideline27,
      @NonNull Guideline guideline28, @NonNull Guideline guideline44,
      @NonNull RialTextView rowTransactionCostTxt,
      @NonNull AppCompatImageView rowTransactionCreditImage,
      @NonNull BoldTextView rowTransactionDate,
      @NonNull RialTextView rowTransactionDescription,
      @NonNull RialTextView rowTransactionWalletDescription,
      @NonNull AppCompatEditText searchTransactions) {
    this.rootView = rootView;
    this.LineChart = LineChart;
    this.fd = fd;
    this.financeBack = financeBack;
    this.financeRow = financeRow;
    this.financeTopBar = financeTopBar;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline44 = guideline44;
    this.rowTransactionCostTxt = rowTransactionCostTxt;
    this.rowTransactionCreditImage = rowTransactionCreditImage;
    this.rowTransactionDate = rowTransactionDate;
    this.rowTransactionDescription = rowTransactionDescription;
    this.rowTransactionWalletDescription = rowTransactionWalletDescription;
    this.searchTransactions = searchTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceRowlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceRowlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. It is still passed to the inflater so
    // the root gets layout params fitted to that parent.
    View root = inflater.inflate(R.layout.finance_rowlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as its root is a ConstraintLayout, which is cast
   * twice, and every listed id exists beneath it.
   */
  @NonNull
  public static FinanceRowlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checking follows this order. If, for example, guideline25 and searchTransactions are both
      // absent, only guideline25 is reported, because the break happens at the first gap.
      BarChart LineChart = ViewBindings.findChildViewById(rootView, R.id.LineChart);
      if (LineChart == null) {
        id = R.id.LineChart;
        break missingId;
      }

      Guideline fd = ViewBindings.findChildViewById(rootView, R.id.fd);
      if (fd == null) {
        id = R.id.fd;
        break missingId;
      }

      AppCompatImageView financeBack = ViewBindings.findChildViewById(rootView, R.id.finance_back);
      if (financeBack == null) {
        id = R.id.finance_back;
        break missingId;
      }

      // No lookup here, because ViewBindings.findChildViewById searches the root's descendants and
      // not the root itself. The cast throws ClassCastException if the root is another type,
      // before any later lookup runs.
      ConstraintLayout financeRow = (ConstraintLayout) rootView;

      ConstraintLayout financeTopBar = ViewBindings.findChildViewById(rootView, R.id.finance_topBar);
      if (financeTopBar == null) {
        id = R.id.finance_topBar;
        break missingId;
      }

      // Each numbered guideline is required separately. Deleting any one from the layout makes
      // every bind of this row throw, even though guidelines draw nothing.
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, R.id.guideline24);
      if (guideline24 == null) {
        id = R.id.guideline24;
        break missingId;
      }

      Guideline guideline25 = ViewBindings.findChildViewById(rootView, R.id.guideline25);
      if (guideline25 == null) {
        id = R.id.guideline25;
        break missingId;
      }

      Guideline guideline26 = ViewBindings.findChildViewById(rootView, R.id.guideline26);
      if (guideline26 == null) {
        id = R.id.guideline26;
        break missingId;
      }

      Guideline guideline27 = ViewBindings.findChildViewById(rootView, R.id.guideline27);
      if (guideline27 == null) {
        id = R.id.guideline27;
        break missingId;
      }

      Guideline guideline28 = ViewBindings.findChildViewById(rootView, R.id.guideline28);
      if (guideline28 == null) {
        id = R.id.guideline28;
        break missingId;
      }

      Guideline guideline44 = ViewBindings.findChildViewById(rootView, R.id.guideline44);
      if (guideline44 == null) {
        id = R.id.guideline44;
        break missingId;
      }

      // The three RialTextView fields and the BoldTextView are the app's own types, so these ids
      // must point at those classes in the layout or the typed assignment throws
      // ClassCastException.
      RialTextView rowTransactionCostTxt = ViewBindings.findChildViewById(rootView, R.id.row_transaction_cost_txt);
      if (rowTransactionCostTxt == null) {
        id = R.id.row_transaction_cost_txt;
        break missingId;
      }

      AppCompatImageView rowTransactionCreditImage = ViewBindings.findChildViewById(rootView, R.id.row_transaction_credit_image);
      if (rowTransactionCreditImage == null) {
        id = R.id.row_transaction_credit_image;
        break missingId;
      }

      BoldTextView rowTransactionDate = ViewBindings.findChildViewById(rootView, R.id.row_transaction_date);
      if (rowTransactionDate == null) {
        id = R.id.row_transaction_date;
        break missingId;
      }

      RialTextView rowTransactionDescription = ViewBindings.findChildViewById(rootView, R.id.row_transaction_description);
      if (rowTransactionDescription == null) {
        id = R.id.row_transaction_description;
        break missingId;
      }

      RialTextView rowTransactionWalletDescription = ViewBindings.findChildViewById(rootView, R.id.row_transaction_wallet_description);
      if (rowTransactionWalletDescription == null) {
        id = R.id.row_transaction_wallet_description;
        break missingId;
      }

      // Last lookup; reaching the return means all sixteen searched views were found.
      AppCompatEditText searchTransactions = ViewBindings.findChildViewById(rootView, R.id.searchTransactions);
      if (searchTransactions == null) {
        id = R.id.searchTransactions;
        break missingId;
      }

      // Arguments follow constructor order exactly, so adding or removing a view means editing the
      // fields, the constructor and this call together.
      return new FinanceRowlistBinding((ConstraintLayout) rootView, LineChart, fd, financeBack,
          financeRow, financeTopBar, guideline24, guideline25, guideline26, guideline27, guideline28,
          guideline44, rowTransactionCostTxt, rowTransactionCreditImage, rowTransactionDate,
          rowTransactionDescription, rowTransactionWalletDescription, searchTransactions);
    }
    // Reached only by break, with id set. getResourceName gives the full package:type/name string,
    // so the message points at an exact entry such as the finance_topBar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
