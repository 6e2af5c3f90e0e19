/*
 * Full-screen dialog where a driver enters an amount to add to their credit, either by typing or
 * by tapping one of four preset amounts, with the current credit shown above. A text watcher keeps
 * the typed amount formatted and capped at nine digits. Confirming checks the minimum and the
 * connection, then hands the amount to the main activity's presenter, passing the dialog itself as
 * the PaymentView. One of the three callbacks later closes the loading indicator and the dialog.
 * Two icons open the drawer activity's transaction and finance lists.
 */
package ir.calleza.driver.payment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.MainPage.MainActivityPresentor;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.Components.CustomWaitLoading;
import ir.calleza.driver.utils.CustomeEditText;
import ir.calleza.driver.utils.RialTextView;

public class IncreaseCreditDialog extends AppCompatDialog implements MainActivityPresentor.PaymentView {
    private final Context context;
    private final RialTextView cash_txt;
    private final AppCompatImageView close_dialog_btn;
    private final InputMethodManager imm;
    private final AppCompatButton ok_dialog_btn;
    private final CustomeEditText cost_inout;
    private final AppCompatImageView finance;
    private final AppCompatImageView bills;
    private final BoldTextView pd_cost_input_unit;
    private final ConstraintLayout pd_cost_input_lay;
    private final BoldTextView s50hezar;
    private final BoldTextView s100hezar;
    private final BoldTextView s10hezar;
    private final BoldTextView s20hezar;
    /**
     * Created only when a payment request is sent from the OK button; the three presenter
     * callbacks dismiss it, so they assume that path ran first.
     */
    CustomWaitLoading dialogLoading_inner;
    boolean isRtl;
    GravityHelper gravityHelper;

    public IncreaseCreditDialog(Context context, boolean initial_cost_enable, int initial_cost, boolean isRtl, GravityHelper gravityHelper) {
        super(context, R.style.Theme_AppCompat_Light_Dialog);
        this.context = context;

        this.isRtl = isRtl;
        this.gravityHelper = gravityHelper;

        // A transparent decor plus a match-parent layout (-1, -1) lets the dialog layout fill the
        // whole window.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        setContentView(R.layout.payment_dialog);
        getWindow().setLayout(-1, -1);
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        cash_txt = findViewById(R.id.pd_cash_txt);
        pd_cost_input_lay = findViewById(R.id.pd_cost_input_lay);
        close_dialog_btn = findViewById(R.id.pd_close_btn);
        bills = findViewById(R.id.bills);
        finance = findViewById(R.id.finance);
        ok_dialog_btn = findViewById(R.id.pd_ok_btn);
        cost_inout = findViewById(R.id.pd_cost_input);
        pd_cost_input_unit = findViewById(R.id.pd_cost_input_unit);
        s50hezar = findViewById(R.id.s50hezar);
        s100hezar = findViewById(R.id.s100hezar);
        s10hezar = findViewById(R.id.s10hezar);
        s20hezar = findViewById(R.id.s20hezar);

        // Preset amounts go through setText, so the watcher attached below reformats them just
        // like typed input.
        s50hezar.setOnClickListener((v -> cost_inout.setText("50000")));
        s100hezar.setOnClickListener((v -> cost_inout.setText("100000")));
        s10hezar.setOnClickListener((v -> cost_inout.setText("10000")));
        s20hezar.setOnClickListener((v -> cost_inout.setText("20000")));

        // The initial amount is set before the watcher is attached, so it is formatted here
        // directly instead of by the watcher.
        if (initial_cost_enable) {
            cost_inout.setText(cash_txt.getFormatedText(String.valueOf(initial_cost)));
        }
        cash_txt.setText(cash_txt.getFormatedText(String.valueOf(App.getInstance().GetAppInfo().getCredit())));
        cost_inout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reformat the amount with separators without re-triggering this watcher
                cost_inout.removeTextChangedListener(this);
                CharSequence text;
                // Counts digits only, ignoring commas. Past nine digits the input is cut to its
                // first nine, e.g. 1234567890 becomes 123456789, which also keeps the later
                // Integer.parseInt inside int range (999999999 < 2147483647).
                int nowCost = s.toString().replaceAll(",", "").length();
                if (nowCost > 9) {
                    String temp = s.toString().replaceAll(",", "");
                    nowCost = 9;
                    text = temp.substring(0, nowCost);
                } else {
                    text = s;
                }
                cost_inout.setText(cash_txt.getFormatedText(text.toString().replaceAll(",", "")));
                // The cursor is moved to the end only when the formatted text is at most 11
                // characters long; otherwise the selection stays wherever setText leaves it.
                if (cash_txt.getFormatedText(text.toString().replaceAll(",", "")).toString().length() <= 11) {
                    cost_inout.setSelection(cash_txt.getFormatedText(text.toString().replaceAll(",", "")).toString().length());
                }
                // Reattached so the next edit is formatted again.
                cost_inout.addTextChangedListener(this);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Commas are stripped before each check; an empty amount, an amount under 1000, or no
        // connection each only shows a toast and keeps the dialog open.
        ok_dialog_btn.setOnClickListener(v -> {
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(cost_inout.getWindowToken(), 0);
            }
            if (cost_inout.getText().toString().replaceAll(",", "").equals("")) {
                App.getInstance().showCustomToast(context.getString(R.string.war_fill_increase_input_cost), context);

            } else {
                if (Integer.parseInt(cost_inout.getText().toString().replaceAll(",", "")) >= 1000) {
                    if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                        // The dialog is cancelled before the request and a loading dialog takes
                        // over; the context must be a MainActivity for the cast below.
                        cancel();
                        dialogLoading_inner = new CustomWaitLoading(context);
                        dialogLoading_inner.show();
                        ((MainActivity) context).mainActivityPresentor.firstPaymentRequest(this, Integer.parseInt(cost_inout.getText().toString().replaceAll(",", "")));

                    } else {
                        App.getInstance().showCustomToast(context.getString(R.string.no_internet_connection_msg), context);
                    }
                } else {
                    App.getInstance().showCustomToast(String.format(AndroidUtilities.getString(R.string.war_min_cost), "1000"), context);
                }
            }
        });

        // Closing hides the keyboard if the input method is active, then dismisses without sending
        // any request.
        close_dialog_btn.setOnClickListener(v -> {
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(cost_inout.getWindowToken(), 0);
            }
            dismiss();
        });
        // Both icons open the drawer activity with a replaced_fragment extra naming the list to
        // show. App.getGcontext() is the App instance (KcmService casts it to App), and starting
        // an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        bills.setOnClickListener(v -> {
            Intent i = new Intent();
            i.setClass(App.getGcontext(), DrawerActivity.class);
            i.putExtra("replaced_fragment", "transaction_list");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getGcontext().startActivity(i);
        });
        finance.setOnClickListener(v -> {
            Intent i = new Intent();
            i.setClass(App.getGcontext(), DrawerActivity.class);
            i.putExtra("replaced_fragment", "finance_list");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getGcontext().startActivity(i);
        });
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    /**
     * Success callback: opens the returned URL in whatever app handles VIEW, or shows a toast if
     * none does. It then still records the transaction id on the MainActivity and closes both
     * dialogs.
     */
    public void off_code_Valid(String url_Addres, String transaction_id) {
        if (context != null) {
            try {
                Intent i = new Intent("android.intent.action.VIEW", Uri.parse(url_Addres));
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                App.getInstance().showCustomToast(context.getString(R.string.war_open_link), context);
            }
            MainActivity activity = (MainActivity) context;
            activity.transaction_id = transaction_id;
            dialogLoading_inner.dismiss();
            dismiss();
        }
    }

    /**
     * Failure callback: shows the bank-connection error toast and closes both the loading
     * indicator and this dialog.
     */
    public void off_code_Invalid(String str) {
        if (context != null) {
            App.getInstance().showCustomToast(context.getString(R.string.err_bank_connection), context);
            dialogLoading_inner.dismiss();
            dismiss();
        }
    }

    /**
     * Third callback: shows the generic fatal-error toast and closes both dialogs the same way.
     */
    public void get_isConnected() {
        if (context != null) {
            App.getInstance().showCustomToast(context.getString(R.string.fatal_error_msg), context);
            dialogLoading_inner.dismiss();
            dismiss();
        }
    }

    /**
     * Replaces the shown credit text exactly as given, without the formatting the constructor
     * applies.
     */
    public void setWallet(String wallet) {
        if (cash_txt != null) {
            cash_txt.setText(wallet);
        }
    }

    /**
     * Setting empty text still runs the watcher's onTextChanged.
     */
    public void clearInput() {
        if (cost_inout != null) {
            cost_inout.setText("");
        }
    }
}
