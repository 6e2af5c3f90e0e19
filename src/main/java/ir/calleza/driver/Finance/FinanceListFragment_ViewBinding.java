/*
 * Binds the fragment's ab_title view from the inflated layout and releases it again on unbind.
 */
package ir.calleza.driver.Finance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

public class FinanceListFragment_ViewBinding implements Unbinder {
  private FinanceListFragment target;

  public FinanceListFragment_ViewBinding(FinanceListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a BoldTextView.
    target.ab_title = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'ab_title'", BoldTextView.class);
  }

  @Override
  public void unbind() {
    FinanceListFragment target = this.target;
    // Unbinding works once: the target is cleared first, so a second call fails here instead of
    // touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ab_title = null;
  }
}
