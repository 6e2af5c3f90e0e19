/*
 * Looks up the fragment's four bound views in the inflated layout and stores them in its fields,
 * then clears them on unbind. The fragment creates it through ButterKnife.bind in
 * onActivityCreated and calls unbind in onDestroyView.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.RefreshLayoutCustom.SmartRefreshLayout;

public class AcceptedTravelFragment_ViewBinding implements Unbinder {
  private AcceptedTravelFragment target;

  public AcceptedTravelFragment_ViewBinding(AcceptedTravelFragment target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a missing view or a view of another type fails with
    // a message naming that field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.tl_listView, "field 'listview'", RecyclerView.class);
    target.relative_network = Utils.findRequiredViewAsType(source, R.id.relative_network, "field 'relative_network'", ConstraintLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.tl_loding, "field 'progressDialog'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    AcceptedTravelFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.listview = null;
    target.relative_network = null;
    target.refresh_layout = null;
    target.progressDialog = null;
  }
}
