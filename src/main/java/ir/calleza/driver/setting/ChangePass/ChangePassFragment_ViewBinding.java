/*
 * Finds the fragment's four views in the inflated layout and assigns them to its bound fields.
 * unbind() undoes this exactly once.
 */
package ir.calleza.driver.setting.ChangePass;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import ir.calleza.driver.R;

public class ChangePassFragment_ViewBinding implements Unbinder {
  private ChangePassFragment target;

  @UiThread
  public ChangePassFragment_ViewBinding(ChangePassFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the field name
    // appears in the error message.
    target.change_pass_pass_input = Utils.findRequiredViewAsType(source, R.id.change_pass_pass_input, "field 'change_pass_pass_input'", TextInputEditText.class);
    target.change_pass_repeat_pass_input = Utils.findRequiredViewAsType(source, R.id.change_pass_repeat_pass_input, "field 'change_pass_repeat_pass_input'", TextInputEditText.class);
    target.change_pass_confirm_btn = Utils.findRequiredViewAsType(source, R.id.change_pass_confirm_btn, "field 'change_pass_confirm_btn'", AppCompatImageView.class);
    target.ab_drawer_icon = Utils.findRequiredViewAsType(source, R.id.ab_drawer_icon, "field 'ab_drawer_icon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ChangePassFragment target = this.target;
    // A second unbind() throws because the first one cleared target. Clearing the fields releases
    // the fragment's references to the destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.change_pass_pass_input = null;
    target.change_pass_repeat_pass_input = null;
    target.change_pass_confirm_btn = null;
    target.ab_drawer_icon = null;
  }
}
