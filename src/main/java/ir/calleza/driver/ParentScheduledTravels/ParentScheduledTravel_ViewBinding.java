/*
 * Binds the fragment's action bar title and drawer icon by view ID when constructed, and clears
 * both fields again in unbind; ButterKnife.bind returns an instance of this class as the
 * fragment's Unbinder.
 */
package ir.calleza.driver.ParentScheduledTravels;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

public class ParentScheduledTravel_ViewBinding implements Unbinder {
  private ParentScheduledTravel target;

  public ParentScheduledTravel_ViewBinding(ParentScheduledTravel target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in the message.
    target.ab_title = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'ab_title'", BoldTextView.class);
    target.ab_drawer_icon = Utils.findRequiredViewAsType(source, R.id.ab_drawer_icon, "field 'ab_drawer_icon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ParentScheduledTravel target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ab_title = null;
    target.ab_drawer_icon = null;
  }
}
