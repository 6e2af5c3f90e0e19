/*
 * Binds the transaction_list_layout layout, a ConstraintLayout whose children are a bottom
 * swipe-refresh container, a loading indicator, an included action bar, an empty-state text and a
 * RecyclerView. bind looks them up by id in field order. The include is found as a plain View and
 * handed to SimpleActionbarBinding.bind, so include2 holds a nested binding rather than a view.
 * Its icon and title are reached as include2.abDrawerIcon and include2.abTitle. A missing view at
 * either level throws a NullPointerException naming its id.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.SwipeRefreshLayoutBottom;

public final class TransactionListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayoutBottom ftSwipeBottomTransaction;

  @NonNull
  public final AVLoadingIndicatorView homeRotateloading;

  /**
   * A nested binding; include2.getRoot() is the included FrameLayout, which must carry the
   * include2 id in this tree.
   */
  @NonNull
  public final SimpleActionbarBinding include2;

  @NonNull
  public final BoldTextView transactionsEmpty;

  @NonNull
  public final RecyclerView transactiontRecycler;

  private TransactionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayoutBottom ftSwipeBottomTransaction,
      @NonNull AVLoadingIndicatorView homeRotateloading, @NonNull SimpleActionbarBinding include2,
      @NonNull BoldTextView transactionsEmpty, @NonNull RecyclerView transactiontRecycler) {
    this.rootView = rootView;
    this.ftSwipeBottomTransaction = ftSwipeBottomTransaction;
    this.homeRotateloading = homeRotateloading;
    this.include2 = include2;
    this.transactionsEmpty = transactionsEmpty;
    this.transactiontRecycler = transactiontRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.transaction_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListLayoutBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ft_swipe_bottom_transaction;
      SwipeRefreshLayoutBottom ftSwipeBottomTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ftSwipeBottomTransaction == null) {
        break missingId;
      }

      id = R.id.home_rotateloading;
      AVLoadingIndicatorView homeRotateloading = ViewBindings.findChildViewById(rootView, id);
      if (homeRotateloading == null) {
        break missingId;
      }

      id = R.id.include2;
      // Fetched as a plain View because the included layout's types are checked by
      // SimpleActionbarBinding.bind, not here.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The nested bind throws its own exception naming ab_drawer_icon or ab_title if the included
      // layout lacks them, or a ClassCastException if its root is not a FrameLayout. It runs
      // before transactions_empty is searched, so such a problem is reported ahead of any later
      // missing view here.
      SimpleActionbarBinding binding_include2 = SimpleActionbarBinding.bind(include2);

      id = R.id.transactions_empty;
      BoldTextView transactionsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (transactionsEmpty == null) {
        break missingId;
      }

      // The id keeps the spelling transactiont_recycler, which has to match the layout exactly.
      id = R.id.transactiont_recycler;
      RecyclerView transactiontRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactiontRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout; every child lookup has
      // already succeeded here.
      return new TransactionListLayoutBinding((ConstraintLayout) rootView,
          ftSwipeBottomTransaction, homeRotateloading, binding_include2, transactionsEmpty,
          transactiontRecycler);
    }
    // id is whichever outer lookup failed; failures inside the include never reach this line
    // because they throw from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
