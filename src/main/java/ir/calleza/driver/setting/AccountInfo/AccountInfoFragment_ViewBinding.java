/*
 * Binds AccountInfoFragment's views from an inflated layout and routes clicks on the save and back
 * images to the fragment's onClick. The constructor looks up each view by id and throws at once if
 * one is missing or of the wrong type. unbind reverses all of this, nulling the fragment's fields
 * and detaching both click listeners.
 */
package ir.calleza.driver.setting.AccountInfo;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.calleza.driver.R;

public class AccountInfoFragment_ViewBinding implements Unbinder {
  private AccountInfoFragment target;

  /**
   * Kept so unbind can remove the click listener from the save_changes view; view7f0800a2 does the
   * same for back_account.
   */
  private View view7f0803c5;

  private View view7f0800a2;

  public AccountInfoFragment_ViewBinding(final AccountInfoFragment target, View source) {
    this.target = target;

    View view;
    target.sheba_number = Utils.findRequiredViewAsType(source, R.id.sheba_number, "field 'sheba_number'", AppCompatEditText.class);
    target.card_number = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'card_number'", AppCompatEditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", AppCompatEditText.class);
    target.account_owner = Utils.findRequiredViewAsType(source, R.id.account_owner, "field 'account_owner'", AppCompatTextView.class);
    // A single lookup serves both the field and the listener, so the stored field and the clicked
    // view are the same object.
    view = Utils.findRequiredView(source, R.id.save_changes, "field 'save_changes' and method 'onClick'");
    target.save_changes = Utils.castView(view, R.id.save_changes, "field 'save_changes'", AppCompatImageView.class);
    view7f0803c5 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it just handled, so
    // a quick double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_account, "field 'back_account' and method 'onClick'");
    target.back_account = Utils.castView(view, R.id.back_account, "field 'back_account'", AppCompatImageView.class);
    view7f0800a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheba_number = null;
    target.card_number = null;
    target.bank_name = null;
    target.account_owner = null;
    target.save_changes = null;
    target.back_account = null;

    view7f0803c5.setOnClickListener(null);
    view7f0803c5 = null;
    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
  }
}
