/*
 * Connects the four ButterKnife-bound views of MessageBoxFragment to a given root view and clears
 * them again on unbind.
 */
package ir.calleza.driver.messagebox;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.RefreshLayoutCustom.SmartRefreshLayout;

public class MessageBoxFragment_ViewBinding implements Unbinder {
  private MessageBoxFragment target;

  public MessageBoxFragment_ViewBinding(MessageBoxFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the source view or the
    // view has a different type, so a layout change shows up at bind time.
    target.relative_network = Utils.findRequiredViewAsType(source, R.id.relative_network, "field 'relative_network'", ConstraintLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.empty_list_message = Utils.findRequiredViewAsType(source, R.id.travels_empty, "field 'empty_list_message'", BoldTextView.class);
    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.tl_loding, "field 'progressDialog'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    MessageBoxFragment target = this.target;
    // Clearing target first makes the binding one-shot: a second unbind throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative_network = null;
    target.refresh_layout = null;
    target.empty_list_message = null;
    target.progressDialog = null;
  }
}
