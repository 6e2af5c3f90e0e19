/*
 * Looks up the five views that NewTravelFragment declares with @BindView and assigns them to its
 * fields. unbind clears them again. A binding serves one fragment instance for one view lifetime.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.RefreshLayoutCustom.SmartRefreshLayout;

public class NewTravelFragment_ViewBinding implements Unbinder {
    private NewTravelFragment target;

    public NewTravelFragment_ViewBinding(NewTravelFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error that names the field if the id is missing
        // from the layout or the view has another type.
        target.listview = Utils.findRequiredViewAsType(source, R.id.tl_listView, "field 'listview'",
                RecyclerView.class);
        target.relative_network = Utils.findRequiredViewAsType(source, R.id.relative_network,
                "field 'relative_network'", ConstraintLayout.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
                "field 'refresh_layout'", SmartRefreshLayout.class);
        target.empty_list_message = Utils.findRequiredViewAsType(source, R.id.travels_empty,
                "field 'empty_list_message'", BoldTextView.class);
        target.progressDialog = Utils.findRequiredViewAsType(source, R.id.tl_loding,
                "field 'progressDialog'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        // The binding is cleared before the views are nulled. Calling unbind a second time throws
        // IllegalStateException instead of clearing again.
        NewTravelFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this, the fragment's view fields are null. That is why emptyListMessageShow checks
        // for null and the other view methods run inside try blocks.
        target.listview = null;
        target.relative_network = null;
        target.refresh_layout = null;
        target.empty_list_message = null;
        target.progressDialog = null;
    }
}
