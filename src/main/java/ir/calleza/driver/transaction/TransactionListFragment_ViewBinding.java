/*
 * Binds the fragment's ab_title view from a root view and later clears it. The constructor looks
 * up R.id.ab_title and fails if that view is missing or is not a BoldTextView. unbind nulls the
 * field and may run only once; a second call throws IllegalStateException.
 */
package ir.calleza.driver.transaction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

public class TransactionListFragment_ViewBinding implements Unbinder {
  private TransactionListFragment target;

  public TransactionListFragment_ViewBinding(TransactionListFragment target, View source) {
    this.target = target;

    target.ab_title = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'ab_title'", BoldTextView.class);
  }

  @Override
  public void unbind() {
    TransactionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ab_title = null;
  }
}
