/*
 * ButterKnife binding for LoginActivity: the constructor looks up each annotated view in the
 * source view, stores it in the activity's fields, and routes four clicks to OnClick. Required
 * lookups throw when the id is absent, while ab_center_txt is optional and may stay null. Views
 * carrying listeners are also kept here so unbind can detach them and clear every field, and
 * unbind may run only once.
 */
package ir.calleza.driver.Login;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.CustomTextInputField;
import ir.calleza.driver.utils.CustomTextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Held separately from the activity fields so unbind can still reach the views after those
     * fields are nulled.
     */
    private View viewForget;

    private View viewReg;

    private View viewLoginBtn;

    /**
     * The rules view has no activity field, so this is its only reference, used to remove the
     * listener on unbind.
     */
    private View viewRules;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.username_txt = Utils.findRequiredViewAsType(source, R.id.rg_username, "field 'username_txt'", CustomTextInputField.class);
        // Optional lookup: if the layout lacks this id, the field becomes null instead of
        // throwing.
        target.ab_center_txt = Utils.findOptionalViewAsType(source, R.id.ab_center_txt, "field 'ab_center_txt'", BoldTextView.class);
        view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'OnClick'");
        target.forget = Utils.castView(view, R.id.forget, "field 'forget'", CardView.class);
        viewForget = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the first one is
        // handled, so rapid taps call OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.reg, "field 'reg' and method 'OnClick'");
        target.reg = Utils.castView(view, R.id.reg, "field 'reg'", CardView.class);
        viewReg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.OnClick(clicked);
            }
        });
        target.username_lay = Utils.findRequiredViewAsType(source, R.id.rg_username_lay, "field 'username_lay'", CustomTextInputLayout.class);
        target.password_lay = Utils.findRequiredViewAsType(source, R.id.rg_password_lay, "field 'password_lay'", CustomTextInputLayout.class);
        target.password_txt = Utils.findRequiredViewAsType(source, R.id.rg_password, "field 'password_txt'", CustomTextInputField.class);
        view = Utils.findRequiredView(source, R.id.rl_btn_register, "field 'login_btn' and method 'OnClick'");
        target.login_btn = Utils.castView(view, R.id.rl_btn_register, "field 'login_btn'", FrameLayout.class);
        viewLoginBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rules, "method 'OnClick'");
        viewRules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.username_txt = null;
        target.ab_center_txt = null;
        target.forget = null;
        target.reg = null;
        target.username_lay = null;
        target.password_lay = null;
        target.password_txt = null;
        target.login_btn = null;

        viewForget.setOnClickListener(null);
        viewForget = null;
        viewReg.setOnClickListener(null);
        viewReg = null;
        viewLoginBtn.setOnClickListener(null);
        viewLoginBtn = null;
        viewRules.setOnClickListener(null);
        viewRules = null;
    }
}
