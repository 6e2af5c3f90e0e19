/*
 * Binds the transaction_list_row layout. Its ConstraintLayout root holds a chart, guidelines,
 * RialTextViews for amount and descriptions, a date text, a credit image, a search field, and a
 * top bar with a back icon. There are seventeen public final fields. financeRow is the root
 * itself, and bind finds the other sixteen by id in field order. The first id not found aborts the
 * search and is reported by its resource name in a NullPointerException. getRoot returns the same
 * ConstraintLayout that financeRow holds.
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

public final class TransactionListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the charting library's BarChart, so callers work with bar-chart data APIs through
   * this field.
   */
  @NonNull
  public final BarChart LineChart;

  /**
   * One of seven Guideline fields, together with guideline24 through guideline28 and guideline44;
   * all are required by bind.
   */
  @NonNull
  public final Guideline fd;

  /**
   * Same object as rootView; bind casts the root rather than looking it up, since the child search
   * never matches the root.
   */
  @NonNull
  public final ConstraintLayout financeRow;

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

  /**
   * Three fields share the RialTextView type: this one and the two description fields.
   */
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

  /**
   * The only editable view in the layout; it is required, so a row layout without it cannot be
   * bound.
   */
  @NonNull
  public final AppCompatEditText searchTransactions;

  /**
   * Looked up among the root's descendants like any child, unlike financeRow; its id keeps the
   * spelling tarnsaction_topBar.
   */
  @NonNull
  public final ConstraintLayout tarnsactionTopBar;

  @NonNull
  public final AppCompatImageView transactionBack;

  /**
   * Parameters follow field order and the single call at the end of bind; a new view has to be
   * added to the field list, this signature and that call in step.
   */
  private TransactionListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart LineChart, @NonNull Guideline fd, @NonNull ConstraintLayout financeRow,
      @NonNull Guideline guideline24, @NonNull Guideline guideline25,
      @NonNull Guideline guideline26, @NonNull Guideline guideline27,
      @NonNull Guideline guideline28, @NonNull Guideline guideline44,
      @NonNull RialTextView rowTransactionCostTxt,
      @NonNull AppCompatImageView rowTransactionCreditImage,
      @NonNull BoldTextView rowTransactionDate,
      @NonNull RialTextView rowTransactionDescription,
      @NonNull RialTextView rowTransactionWalletDescription,
      @NonNull AppCompatEditText searchTransactions,
      @NonNull ConstraintLayout tarnsactionTopBar,
      @NonNull AppCompatImageView transactionBack) {
    this.rootView = rootView;
    this.LineChart = LineChart;
    this.fd = fd;
    this.financeRow = financeRow;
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
    this.tarnsactionTopBar = tarnsactionTopBar;
    this.transactionBack = transactionBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root during inflation; attaching happens afterwards
    // only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.transaction_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break always leaves id at the view that was not
   * found.
   */
  @NonNull
  public static TransactionListRowBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // First lookup; if it fails, none of the later fifteen ids are searched.
      id = R.id.LineChart;
      BarChart LineChart = ViewBindings.findChildViewById(rootView, id);
      if (LineChart == null) {
        break missingId;
      }

      id = R.id.fd;
      Guideline fd = ViewBindings.findChildViewById(rootView, id);
      if (fd == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after LineChart and fd are found but before the guidelines are
      // checked.
      ConstraintLayout financeRow = (ConstraintLayout) rootView;

      // The next five lookups cover consecutive guideline ids; guideline44 follows separately, and
      // any gap among them fails the bind.
      id = R.id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline44;
      Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44 == null) {
        break missingId;
      }

      // The three RialTextView lookups are typed by their variables, so a plain text view under
      // one of these ids throws ClassCastException instead of returning null.
      id = R.id.row_transaction_cost_txt;
      RialTextView rowTransactionCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionCostTxt == null) {
        break missingId;
      }

      id = R.id.row_transaction_credit_image;
      AppCompatImageView rowTransactionCreditImage = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionCreditImage == null) {
        break missingId;
      }

      id = R.id.row_transaction_date;
      BoldTextView rowTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionDate == null) {
        break missingId;
      }

      id = R.id.row_transaction_description;
      RialTextView rowTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionDescription == null) {
        break missingId;
      }

      id = R.id.row_transaction_wallet_description;
      RialTextView rowTransactionWalletDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowTransactionWalletDescription == null) {
        break missingId;
      }

      // The id is camelCase, unlike most others here, and must match the layout's spelling
      // exactly.
      id = R.id.searchTransactions;
      AppCompatEditText searchTransactions = ViewBindings.findChildViewById(rootView, id);
      if (searchTransactions == null) {
        break missingId;
      }

      id = R.id.tarnsaction_topBar;
      ConstraintLayout tarnsactionTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tarnsactionTopBar == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control reach the return, leaving the throw below
      // unreachable on that path.
      id = R.id.transaction_back;
      AppCompatImageView transactionBack = ViewBindings.findChildViewById(rootView, id);
      if (transactionBack == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and financeRow end up as one
      // instance.
      return new TransactionListRowBinding((ConstraintLayout) rootView, LineChart, fd, financeRow,
          guideline24, guideline25, guideline26, guideline27, guideline28, guideline44,
          rowTransactionCostTxt, rowTransactionCreditImage, rowTransactionDate,
          rowTransactionDescription, rowTransactionWalletDescription, searchTransactions,
          tarnsactionTopBar, transactionBack);
    }
    // For example, if every view except searchTransactions is present, id is
    // R.id.searchTransactions and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
