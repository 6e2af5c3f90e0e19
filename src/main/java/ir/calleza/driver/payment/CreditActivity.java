/*
 * Lets the user enter an amount to add to their credit and starts the payment through
 * MainActivity's presenter. onCreate binds the views and shows the current credit from App info.
 * It can prefill the amount from intent extras and reformats the input as it is typed. It also
 * offers preset amount buttons and links to the transaction and finance lists in DrawerActivity.
 * The OK button checks that the amount is non-empty, at least 1000, and that the device is online,
 * then calls firstPaymentRequest with this activity. The public callbacks either open the returned
 * payment link in an external viewer or show an error, and then close the screen.
 */
package ir.calleza.driver.payment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.MainPage.MainActivityPresentor;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.CustomeEditText;
import ir.calleza.driver.utils.RialTextView;

import javax.inject.Inject;

/**
 * Implements MainActivityPresentor.PaymentView; an instance is handed to firstPaymentRequest, so
 * the presenter can call back into the public methods below.
 */
public class CreditActivity extends AppCompatActivity implements MainActivityPresentor.PaymentView {


    /**
     * Marked for field injection; CreditActivityComponent declares the injector method that takes
     * this class.
     */
    @Inject
    public CreditActivityPersenter creditActivityPersenter;
    ApiService apiService;
    boolean isRtl;
    AppCompatImageView bills, finance;
    LottieAnimationView credit_loading;
    GravityHelper gravityHelper;
    /**
     * Holds the application context, not this activity; it is used for toasts, string lookups and
     * the input method service.
     */
    private Context context;
    private CustomeEditText cost_inout;
    private RialTextView cash_txt;
    private AppCompatImageView close_dialog_btn;
    private AppCompatButton ok_dialog_btn;
    private BoldTextView pd_cost_input_unit;
    private BoldTextView s10hezar;
    private BoldTextView s20hezar;
    private BoldTextView s50hezar;
    private BoldTextView s100hezar;
    private InputMethodManager imm;
    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();
    /**
     * Both are set only from the launching intent; without the "setWallet" extra they stay false
     * and 0, and nothing is prefilled.
     */
    private boolean setWallet;
    private int wallet;
    private ConstraintLayout pd_cost_input_lay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);


        context = getApplicationContext();
        cash_txt = findViewById(R.id.pd_cash_txt);
        pd_cost_input_lay = findViewById(R.id.pd_cost_input_lay);
        close_dialog_btn = findViewById(R.id.pd_close_btn);
        ok_dialog_btn = findViewById(R.id.pd_ok_btn);
        cost_inout = findViewById(R.id.pd_cost_input);
        pd_cost_input_unit = findViewById(R.id.pd_cost_input_unit);
        credit_loading = findViewById(R.id.credit_loading);
        bills = findViewById(R.id.bills);
        finance = findViewById(R.id.finance);

        if (getIntent().hasExtra("setWallet")) {
            setWallet = getIntent().getExtras().getBoolean("setWallet");
            wallet = getIntent().getExtras().getInt("wallet");
        }
        // The prefill runs before the TextWatcher is attached further down, so it is formatted
        // here directly rather than by the watcher.
        if (setWallet)
            cost_inout.setText(cash_txt.getFormatedText(String.valueOf(wallet)));


        // The OK handler reads this local copy, so MainActivity must have registered itself in
        // AppReferences before this screen is opened.
        MainActivity mainActivity = AppReferences.getMainActivity();

        imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);


        // Shows the credit currently stored in App info, formatted by RialTextView.
        cash_txt.setText(cash_txt.getFormatedText(String.valueOf(App.getInstance().GetAppInfo().getCredit())));
        s50hezar = findViewById(R.id.s50hezar);
        s100hezar = findViewById(R.id.s100hezar);
        s10hezar = findViewById(R.id.s10hezar);
        s20hezar = findViewById(R.id.s20hezar);

        // Each preset writes plain digits; the TextWatcher then fires and rewrites them through
        // getFormatedText, so "50000" ends up in formatted form.
        s50hezar.setOnClickListener(view -> cost_inout.setText("50000"));
        s100hezar.setOnClickListener(view -> cost_inout.setText("100000"));
        s10hezar.setOnClickListener(view -> cost_inout.setText("10000"));
        s20hezar.setOnClickListener(view -> cost_inout.setText("20000"));

        cost_inout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The listener detaches itself first because its own setText call would otherwise fire
            // this method again and recurse.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Unregister self before update
                cost_inout.removeTextChangedListener(this);

                // Counts digits only, with separators stripped; "1,234,567" gives 7, which stays
                // under the 9-digit cap.
                int originalLength = s.toString().replaceAll(",", "").length();
                String originalString = s.toString();
                // Past 9 digits the input is cut back to 9 digits. For example, typing a tenth
                // digit after 123456789 leaves 123456789.
                if (originalLength > 9)
                    originalString = s.toString().replaceAll(",", "").substring(0, 9);

                //Put comma separator to number string
                cost_inout.setText(cash_txt.getFormatedText(originalString.toString().replaceAll(",", "")));
                //Move cursor to end
                if (cash_txt.getFormatedText(originalString.toString().replaceAll(",", "")).toString().length() <= 11)
                    cost_inout.setSelection(cash_txt.getFormatedText(originalString.toString().replaceAll(",", "")).toString().length());

                //Register self after update
                cost_inout.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Both links open DrawerActivity, and the "replaced_fragment" extra names which list it
        // shows: "transaction_list" here, "finance_list" below.
        bills.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, DrawerActivity.class);
            intent.putExtra("replaced_fragment", "transaction_list");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        finance.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, DrawerActivity.class);
            intent.putExtra("replaced_fragment", "finance_list");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        ok_dialog_btn.setOnClickListener(view -> {

            // On the request path the loader stays visible; onResume hides it when the screen
            // comes back.
            credit_loading.setVisibility(View.VISIBLE);
            if (imm.isActive())
                imm.hideSoftInputFromWindow(cost_inout.getWindowToken(), 0);

            // Commas are stripped first, so an input holding only separators also counts as empty.
            if (cost_inout.getText().toString().replaceAll(",", "").equals("")) {

                App.getInstance().showCustomToast(context.getString(R.string.war_fill_increase_input_cost), context);
                credit_loading.setVisibility(View.GONE);

                return;
            }

            // Amounts are compared without separators. For example, "1,500" becomes 1500, which
            // passes the check and sends a request. "999" fails and shows the minimum-cost warning
            // with "1000" filled in.
            if (Integer.parseInt(cost_inout.getText().toString().replaceAll(",", "")) >= 1000) {
                if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                    // Passes this activity as the view, so the presenter's result arrives through
                    // off_code_Valid, off_code_Invalid or get_isConnected.
                    mainActivity.mainActivityPresentor.firstPaymentRequest(this, Integer.valueOf(cost_inout.getText().toString().replaceAll(",", "")));


                } else {
                    App.getInstance().showCustomToast(context.getString(R.string.no_internet_connection_msg), context);
                    credit_loading.setVisibility(View.GONE);

                }

            } else {
                App.getInstance().showCustomToast(String.format(AndroidUtilities.getString(R.string.war_min_cost),"1000"), context);
                credit_loading.setVisibility(View.GONE);
                return;
            }


        });

        close_dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears the loader each time the screen resumes, for example after returning from the
        // external payment page.
        credit_loading.setVisibility(View.GONE);

    }

    /**
     * Saves the second argument as MainActivity's transaction_id, then opens the first as a URI
     * with ACTION_VIEW. If no app can handle it, a warning toast is shown. The screen finishes in
     * either case.
     */
    public void off_code_Valid(String code_of, String mobile) {
        AppReferences.getMainActivity().transaction_id = mobile;

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(code_of));
            startActivity(intent);

        } catch (ActivityNotFoundException anfe) {
            App.getInstance().showCustomToast(getString(R.string.war_open_link), this);
        }

        finish();
    }

    /**
     * Shows a fixed connection-error toast and closes the screen.
     */
    public void off_code_Invalid(String messages) {
        App.getInstance().showCustomToast(getString(R.string.err_bank_connection), this);

        finish();
    }

    /**
     * Shows a general error toast and closes the screen.
     */
    public void get_isConnected() {

        App.getInstance().showCustomToast(getString(R.string.fatal_error_msg), this);
        finish();
    }

    /**
     * The null checks cover calls that arrive before onCreate has bound the views.
     */
    public void setWallet(String text) {
        if (cash_txt != null)
            cash_txt.setText(text);
    }

    public void clearInput() {
        if (cost_inout != null)
            cost_inout.setText("");
    }
}
