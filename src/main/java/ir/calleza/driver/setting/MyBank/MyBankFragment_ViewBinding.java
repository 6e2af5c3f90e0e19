/*
 * Binds the views of a MyBankFragment layout to the fragment's fields and sends clicks on four of
 * those views to the fragment's single onClick method. The constructor looks up each view in the
 * given source view and keeps the four clickable views in fields of its own. unbind may run only
 * once: it nulls the fragment's view fields, then detaches the click listeners from those four
 * stored views.
 */
package ir.calleza.driver.setting.MyBank;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.calleza.driver.R;

public class MyBankFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MyBankFragment target;
    /**
     * These four fields keep the clickable views so unbind can still reach them and remove their
     * listeners after the fragment fields are nulled.
     */
    private View view2131362346;
    private View view2131362376;
    private View view2131362407;
    private View view2131362353;

    public MyBankFragment_ViewBinding(final MyBankFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent from source or the view is not of
        // the requested class; the string names the field in that error message.
        target.my_bank_driver_name = Utils.findRequiredViewAsType(source, R.id.my_bank_driver_name, "field 'my_bank_driver_name'", AppCompatTextView.class);
        target.ei_avatar_uploader_layout_img = Utils.findRequiredViewAsType(source, R.id.ei_avatar_uploader_layout_img, "field 'ei_avatar_uploader_layout_img'", AppCompatImageView.class);
        target.miniavatar = Utils.findRequiredViewAsType(source, R.id.miniavatar, "field 'miniavatar'", AppCompatImageView.class);
        target.driver_rate = Utils.findRequiredViewAsType(source, R.id.driver_rate, "field 'driver_rate'", AppCompatTextView.class);
        target.action_logout_edit_inffo = Utils.findRequiredViewAsType(source, R.id.action_logout_edit_inffo, "field 'action_logout_edit_inffo'", AppCompatTextView.class);
        // A view that is both a field and a click target is looked up once as a plain View, then
        // cast for the field, so the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.personal_info, "field 'personal_info' and method 'onClick'");
        target.personal_info = Utils.castView(view, R.id.personal_info, "field 'personal_info'", ConstraintLayout.class);
        view2131362346 = view;
        // Each of the four listeners calls the same target.onClick, so the fragment must tell the
        // views apart by the clicked view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.car_info, "field 'car_info' and method 'onClick'");
        target.car_info = Utils.castView(view, R.id.car_info, "field 'car_info'", AppCompatImageView.class);
        view2131362376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.accounting_info, "field 'accounting_info' and method 'onClick'");
        target.accounting_info = Utils.castView(view, R.id.accounting_info, "field 'accounting_info'", AppCompatImageView.class);
        view2131362407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.relative_network = Utils.findRequiredViewAsType(source, R.id.relative_network, "field 'relative_network'", ConstraintLayout.class);
        target.ab_drawer_icon = Utils.findRequiredViewAsType(source, R.id.ab_drawer_icon, "field 'ab_drawer_icon'", AppCompatImageView.class);
        // ei_change_pass is bound only for clicks and fills no fragment field, so unbind nulls no
        // field for it and only removes its listener.
        view = Utils.findRequiredView(source, R.id.ei_change_pass, "method 'onClick'");
        view2131362353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyBankFragment target = this.target;
        // A second call to unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the binding counts as spent before any field is nulled.
        this.target = null;

        target.my_bank_driver_name = null;
        target.ei_avatar_uploader_layout_img = null;
        target.miniavatar = null;
        target.driver_rate = null;
        target.action_logout_edit_inffo = null;
        target.personal_info = null;
        target.car_info = null;
        target.accounting_info = null;
        target.content_layout = null;
        target.relative_network = null;
        target.ab_drawer_icon = null;

        // Removing the listeners drops the anonymous classes, which still hold the fragment
        // through the captured target.
        view2131362346.setOnClickListener(null);
        view2131362346 = null;
        view2131362376.setOnClickListener(null);
        view2131362376 = null;
        view2131362407.setOnClickListener(null);
        view2131362407 = null;
        view2131362353.setOnClickListener(null);
        view2131362353 = null;
    }
}
