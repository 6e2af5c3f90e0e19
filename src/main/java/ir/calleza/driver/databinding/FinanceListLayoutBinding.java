/*
 * Binds the finance_list_layout resource: a ConstraintLayout holding an empty-state text, a
 * RecyclerView, a bottom swipe-refresh wrapper, a guideline, a loading indicator and an included
 * action bar. bind resolves the five typed lookups and the include in order and wraps the include
 * in its own SimpleActionbarBinding. It returns a holder only when all six were found; otherwise
 * it throws with the first missing id.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.SwipeRefreshLayoutBottom;

public final class FinanceListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView financeEmpty;

  @NonNull
  public final RecyclerView financeRecycler;

  @NonNull
  public final SwipeRefreshLayoutBottom ftSwipeBottomTransaction;

  /**
   * Guidelines are laid out by ConstraintLayout but never drawn. The field is still required, so
   * removing the guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final AVLoadingIndicatorView homeRotateloading;

  /**
   * Nested binding for the included layout; its views are reached as fields of include2, not as
   * fields of this class.
   */
  @NonNull
  public final SimpleActionbarBinding include2;

  private FinanceListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView financeEmpty, @NonNull RecyclerView financeRecycler,
      @NonNull SwipeRefreshLayoutBottom ftSwipeBottomTransaction, @NonNull Guideline guideline30,
      @NonNull AVLoadingIndicatorView homeRotateloading, @NonNull SimpleActionbarBinding include2) {
    this.rootView = rootView;
    this.financeEmpty = financeEmpty;
    this.financeRecycler = financeRecycler;
    this.ftSwipeBottomTransaction = ftSwipeBottomTransaction;
    this.guideline30 = guideline30;
    this.homeRotateloading = homeRotateloading;
    this.include2 = include2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The root is added only after
    // inflation, so the same bind path serves both cases.
    View root = inflater.inflate(R.layout.finance_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      BoldTextView financeEmpty = ViewBindings.findChildViewById(rootView, R.id.finance_empty);
      if (financeEmpty == null) {
        id = R.id.finance_empty;
        break missingId;
      }

      RecyclerView financeRecycler = ViewBindings.findChildViewById(rootView, R.id.finance_recycler);
      if (financeRecycler == null) {
        id = R.id.finance_recycler;
        break missingId;
      }

      // The app's own view types are matched by class, so each id here must point at that exact
      // class or a subclass in the layout, or the assignment throws ClassCastException.
      SwipeRefreshLayoutBottom ftSwipeBottomTransaction = ViewBindings.findChildViewById(rootView, R.id.ft_swipe_bottom_transaction);
      if (ftSwipeBottomTransaction == null) {
        id = R.id.ft_swipe_bottom_transaction;
        break missingId;
      }

      Guideline guideline30 = ViewBindings.findChildViewById(rootView, R.id.guideline30);
      if (guideline30 == null) {
        id = R.id.guideline30;
        break missingId;
      }

      AVLoadingIndicatorView homeRotateloading = ViewBindings.findChildViewById(rootView, R.id.home_rotateloading);
      if (homeRotateloading == null) {
        id = R.id.home_rotateloading;
        break missingId;
      }

      // Fetched as a plain View, so only its presence is checked here; what it must contain is
      // left to SimpleActionbarBinding.bind on the next step.
      View include2 = ViewBindings.findChildViewById(rootView, R.id.include2);
      if (include2 == null) {
        id = R.id.include2;
        break missingId;
      }
      SimpleActionbarBinding binding_include2 = SimpleActionbarBinding.bind(include2);

      // The root cast requires a ConstraintLayout and runs only after all six lookups succeeded.
      return new FinanceListLayoutBinding((ConstraintLayout) rootView, financeEmpty,
          financeRecycler, ftSwipeBottomTransaction, guideline30, homeRotateloading,
          binding_include2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
