/*
 * Looks up five views in the fragment's layout by id and stores them in its fields, then clears
 * those fields on unbind. Every lookup is required, so a missing id or a view of the wrong type
 * throws an exception naming the field when binding.
 */
package ir.calleza.driver.travrellist;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.RefreshLayoutCustom.SmartRefreshLayout;

public class TravelListFragment_ViewBinding implements Unbinder {
  private TravelListFragment target;

  public TravelListFragment_ViewBinding(TravelListFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.tl_listView, "field 'listview'", RecyclerView.class);
    target.relative_network = Utils.findRequiredViewAsType(source, R.id.relative_network, "field 'relative_network'", ConstraintLayout.class);
    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.tl_loding, "field 'progressDialog'", AVLoadingIndicatorView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.empty_list_message = Utils.findRequiredViewAsType(source, R.id.travels_empty, "field 'empty_list_message'", BoldTextView.class);
  }

  @Override
  public void unbind() {
    TravelListFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks, such as those in emptyListMessageShow
    // and refresh_fragment_require, detect that the views are gone.
    target.listview = null;
    target.relative_network = null;
    target.progressDialog = null;
    target.refresh_layout = null;
    target.empty_list_message = null;
  }
}
