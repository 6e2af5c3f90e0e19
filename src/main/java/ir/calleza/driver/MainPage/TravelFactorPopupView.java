/*
 * Shows a full-screen, non-cancelable dialog with a trip's income, cost and commission amounts and
 * two messages, plus three buttons: OK hands off to MainActivity, back re-enables the activity's
 * start/stop button and closes, and refresh reloads the values. The long constructor stores the
 * values, and onCreate binds them to views. Later refreshes go through getNewTravelFactorInfo,
 * which asks the activity's presenter for fresh data and passes the result to setData. setData may
 * run before onCreate, so every view write there is null-guarded, and changeGravity mirrors the
 * layout for right-to-left or left-to-right text.
 */
package ir.calleza.driver.MainPage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.CustomWaitLoading;
import ir.calleza.driver.utils.Components.RadialProgressView;
import ir.calleza.driver.utils.RialTextView;

public class TravelFactorPopupView extends AppCompatDialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    MainActivity mainActivity;
    /**
     * Written by the constructor and by setData; onCreate copies income, cost, commission_amount
     * and both messages into views.
     */
    String date_time, driver_name, pay_type, income, cost, commission_amount, message_one, message_two, today_income;

    BoldTextView travel_factor_message_one, travel_factor_layout_income_txt, travel_factor_layout_cost_txt,
            travel_factor_layout_cost, travel_factor_layout_today_income, travel_factor_layout_income, travel_factor_popup_ok_btn_txt,
            travel_factor_message_two;
    RialTextView travel_factor_layout_commission_amount_txt;
    FrameLayout travel_factor_ok_btn;
    AppCompatImageView travel_factor_back_btn;
    RadialProgressView travel_factor_loading;
    private CustomWaitLoading waitLoading;
    RelativeLayout travel_factor_update_btn;
    ProgressBar travel_factor_update_loading;
    SharedPreferences spref;
    SharedPreferences.Editor editor;
    /**
     * isRtl chooses which side of the pair of numbers each changeGravity call gets, and how the
     * back arrow is rotated.
     */
    boolean afterpay = false, isRtl;
    GravityHelper gravityHelper;

    /**
     * Only the long constructor supplies the MainActivity and GravityHelper that onCreate and
     * changeGravity dereference.
     */
    public TravelFactorPopupView(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TravelFactorPopupView(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only stores values, because the views do not exist until setContentView runs in onCreate.
     */
    public TravelFactorPopupView(MainActivity mainActivity, String date_time,
                                 String driver_name, String pay_type, String income,
                                 String cost, String commission_amount, String message_one,
                                 String message_two, String today_income, boolean afterpay, boolean isRtl, GravityHelper gravityHelper) {
        super(mainActivity);
        this.mainActivity = mainActivity;
        this.date_time = date_time;
        this.driver_name = driver_name;
        this.pay_type = pay_type;
        this.income = income;
        this.today_income = today_income;
        this.cost = cost;
        this.commission_amount = commission_amount;
        this.message_one = message_one;
        this.message_two = message_two;
        this.afterpay = afterpay;
        this.isRtl = isRtl;
        this.gravityHelper = gravityHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travel_factor);
        // The OK handler writes the "isArrivedForchangeMenu" flag into this "userData" preferences
        // file.
        spref = getContext().getSharedPreferences("userData", Context.MODE_PRIVATE);
        editor = spref.edit();
        // With cancel disabled, the back key and outside taps do nothing, so the back button's
        // dismiss is this class's own way to close.
        setCancelable(false);
        getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT);
        // A null window background leaves only the layout's own drawing, across the full-screen
        // window set above.
        getWindow().setBackgroundDrawable(null);
        setOnShowListener(this);
        setOnDismissListener(this);
        // Created once here; showWaitDialog and dismissWaitDialog act on this instance.
        waitLoading = new CustomWaitLoading(mainActivity).cancelable(true);
        travel_factor_update_loading = findViewById(R.id.travel_factor_update_loading);
        // Both branches tint the refresh spinner with secondaryColor; below API 21 the tint goes
        // on a DrawableCompat wrapper, which must be set back on the bar to be drawn.
        if (Build.VERSION.SDK_INT < 21) {
            Drawable mDrawable = DrawableCompat.wrap(travel_factor_update_loading.getIndeterminateDrawable());
            DrawableCompat.setTint(mDrawable, ContextCompat.getColor(mainActivity, R.color.secondaryColor));
            travel_factor_update_loading.setIndeterminateDrawable(mDrawable);
        } else {
            travel_factor_update_loading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mainActivity, R.color.secondaryColor), PorterDuff.Mode.SRC_IN);

        }
        travel_factor_loading = findViewById(R.id.travel_factor_popup_loading);
        travel_factor_popup_ok_btn_txt = findViewById(R.id.travel_factor_popup_ok_btn_txt);
        travel_factor_update_btn = findViewById(R.id.travel_factor_update_btn);
        travel_factor_message_one = findViewById(R.id.travel_factor_message_one);
        travel_factor_back_btn = findViewById(R.id.travel_factor_back_btn);
        travel_factor_message_two = findViewById(R.id.travel_factor_message_two);
        travel_factor_layout_commission_amount_txt = findViewById(R.id.travel_factor_layout_commission_amount_txt);
        travel_factor_layout_income_txt = findViewById(R.id.travel_factor_layout_income_txt);
        travel_factor_layout_cost_txt = findViewById(R.id.travel_factor_layout_cost_txt);
        travel_factor_layout_cost = findViewById(R.id.travel_factor_layout_cost);
        travel_factor_layout_today_income = findViewById(R.id.travel_factor_layout_today_income);
        travel_factor_layout_income = findViewById(R.id.travel_factor_layout_income);
        travel_factor_ok_btn = findViewById(R.id.travel_factor_ok_btn);

        travel_factor_message_one.setText(message_one);
        travel_factor_message_two.setText(message_two);
        travel_factor_layout_commission_amount_txt.setText(commission_amount);
        travel_factor_layout_income_txt.setText(income);
        travel_factor_layout_cost_txt.setText(cost);

        // The flag is saved and the button disabled before calling the activity, so a second tap
        // cannot trigger onTravelFactorBtnClicked again; nothing in this class re-enables it.
        travel_factor_ok_btn.setOnClickListener(view -> {
            editor.putString("isArrivedForchangeMenu", "false").apply();
            travel_factor_ok_btn.setEnabled(false);
            mainActivity.onTravelFactorBtnClicked(5);
        });
        travel_factor_back_btn.setOnClickListener(view -> {
            mainActivity.travel_info_popup_start_stop_travel_btn.setEnabled(true);
            dismiss();
        });

        // Passes true so the update spinner shows while the request runs.
        travel_factor_update_btn.setOnClickListener(v -> getNewTravelFactorInfo(true));
        // Runs last because it rearranges the views looked up above.
        changeGravity();


    }

    /**
     * Each present view is passed through GravityHelper and replaced by the returned view, cast
     * back to its own type. Worked example: with isRtl true the cost label gets (0, 15) and its
     * amount gets (15, 110); with isRtl false these become (15, 0) and (110, 15). The commission
     * amount uses 120 in place of 110, and the back arrow turns 180 degrees only in left-to-right
     * mode.
     */
    private void changeGravity() {
        if (travel_factor_back_btn != null)
            travel_factor_back_btn = (AppCompatImageView) gravityHelper.setRightFrameLayoutGravity(travel_factor_back_btn);
        if (travel_factor_back_btn != null)
            travel_factor_back_btn.setRotation(isRtl ? 0 : 180);
        if (travel_factor_layout_cost != null)
            travel_factor_layout_cost = (BoldTextView) gravityHelper.setRightFrameLayoutGravity(travel_factor_layout_cost, isRtl ? 0 : 15, isRtl ? 15 : 0);
        if (travel_factor_layout_cost_txt != null)
            travel_factor_layout_cost_txt = (BoldTextView) gravityHelper.setLeftFrameLayoutGravity(travel_factor_layout_cost_txt, isRtl ? 15 : 110, isRtl ? 110 : 15);
        if (travel_factor_layout_today_income != null)
            travel_factor_layout_today_income = (BoldTextView) gravityHelper.setRightFrameLayoutGravity(travel_factor_layout_today_income, isRtl ? 0 : 15, isRtl ? 15 : 0);
        if (travel_factor_layout_commission_amount_txt != null)
            travel_factor_layout_commission_amount_txt = (RialTextView) gravityHelper.setLeftFrameLayoutGravity(travel_factor_layout_commission_amount_txt, isRtl ? 15 : 120, !isRtl ? 15 : 120);
        if (travel_factor_layout_income != null)
            travel_factor_layout_income = (BoldTextView) gravityHelper.setRightFrameLayoutGravity(travel_factor_layout_income, isRtl ? 0 : 15, isRtl ? 15 : 0);
        if (travel_factor_layout_income_txt != null)
            travel_factor_layout_income_txt = (BoldTextView) gravityHelper.setLeftFrameLayoutGravity(travel_factor_layout_income_txt, isRtl ? 15 : 110, isRtl ? 110 : 15);
    }

    /**
     * When offline, no request is made: the update spinner is hidden and a no-internet toast is
     * shown. When online, each of the three callback outcomes hides the spinner again, so it never
     * stays visible after a reply.
     */
    public void getNewTravelFactorInfo(boolean showLoading) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            //show wait
            if (showLoading)
                ShowUpdateFactorLoading(true);
            mainActivity.mainActivityPresentor.getTravelFactor(new NetworkResponseCallback() {
                @Override
                public void notConnection() {
                    ShowUpdateFactorLoading(false);
                }

                @Override
                public void onSuccess(Object... params) {
                    ShowUpdateFactorLoading(false);
                    // Callback parameters follow setData's order: 0 date_time, 1 driver_name, 2
                    // pay_type, 3 income, 4 cost, 5 commission_amount, 6 and 7 the messages, 8
                    // today_income. Indexes 0, 1, 2 and 5 go through String.valueOf, so a null
                    // there becomes the text "null". The others are cast, so a non-String value
                    // there throws ClassCastException.
                    setData(mainActivity, String.valueOf(params[0]), String.valueOf(params[1]), String.valueOf(params[2]), (String) params[3], (String) params[4]
                            , String.valueOf(params[5]), (String) params[6], (String) params[7], (String) params[8]);
                }

                @Override
                public void onError(int errorCode, String error) {
                    ShowUpdateFactorLoading(false);
                    // The server's error text is shown to the driver as is.
                    mainActivity.To_ast(error);
                }
            });
        } else {
            ShowUpdateFactorLoading(false);
            mainActivity.To_ast(mainActivity.getString(R.string.no_internet_connection_msg));
        }

    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

    }

    /**
     * Removes the two listeners registered in onCreate once the dialog is dismissed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        setOnShowListener(null);
        setOnDismissListener(null);
    }

    /**
     * Empty income or commission_amount keeps the previous value and view text, while cost and
     * both messages always overwrite, even with "". Example: income "", cost "", commission "1200"
     * leaves the income text unchanged, blanks the cost text and shows "1200". income and
     * commission_amount must be non-null, because equalsIgnoreCase is called on them. Before
     * onCreate the views are null, so only the fields change, and onCreate binds them later.
     */
    public void setData(MainActivity mainActivity, String date_time,
                        String driver_name, String pay_type, String income,
                        String cost, String commission_amount, String message_one,
                        String message_two, String today_income) {
        this.mainActivity = mainActivity;
        this.date_time = date_time;
        this.driver_name = driver_name;
        this.pay_type = pay_type;
        if (!income.equalsIgnoreCase("")) {
            this.income = income;
            if (travel_factor_layout_income_txt != null)
                travel_factor_layout_income_txt.setText(income);
        }
        this.cost = cost;
        if (!commission_amount.equalsIgnoreCase("")) {
            this.commission_amount = commission_amount;
            if (travel_factor_layout_commission_amount_txt != null)
                travel_factor_layout_commission_amount_txt.setText(commission_amount);
        }
        this.message_one = message_one;
        this.message_two = message_two;
        this.today_income = today_income;


        if (travel_factor_message_one != null)
            travel_factor_message_one.setText(message_one);
        if (travel_factor_message_two != null)
            travel_factor_message_two.setText(message_two);
        if (travel_factor_layout_cost_txt != null)
            travel_factor_layout_cost_txt.setText(cost);

    }

    /**
     * Skips the call while the activity is finishing; anything the dialog call throws is logged
     * instead of propagated.
     */
    public void dismissWaitDialog() {
        try {
            if (!mainActivity.isFinishing()) {
                if (waitLoading != null && waitLoading.isShowing())
                    waitLoading.dismiss();
            }
        } catch (Exception ex) {
            Log.e("TravelFactorPopup", "Exception70 ==> " + ex.getMessage());
        }
    }

    /**
     * Same guard as dismissWaitDialog; a missing waitLoading is a silent no-op.
     */
    public void showWaitDialog() {
        try {
            if (!mainActivity.isFinishing()) {
                if (waitLoading != null)
                    waitLoading.show();
            }
        } catch (Exception ex) {
            Log.e("TravelFactorPopup", "Exception71 ==> " + ex.getMessage());
        }
    }

    /**
     * Swaps the OK button's label with the radial spinner: true shows the spinner and hides the
     * label, false does the reverse.
     */
    public void ShowTravelFactorLoading(boolean show) {
        try {
            if (!show) {
                if (travel_factor_loading != null)
                    travel_factor_loading.setVisibility(View.GONE);
                if (travel_factor_popup_ok_btn_txt != null)
                    travel_factor_popup_ok_btn_txt.setVisibility(View.VISIBLE);
            } else {
                if (travel_factor_loading != null)
                    travel_factor_loading.setVisibility(View.VISIBLE);
                if (travel_factor_popup_ok_btn_txt != null)
                    travel_factor_popup_ok_btn_txt.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Log.e("TravelFactorPopup", "Exception72 ==> " + ex.getMessage());
        }
    }

    /**
     * Only toggles the refresh spinner's visibility; the refresh button itself stays enabled while
     * loading.
     */
    public void ShowUpdateFactorLoading(boolean isLoading) {
        try {
            if (!isLoading) {
                if (travel_factor_update_loading != null)
                    travel_factor_update_loading.setVisibility(View.GONE);
            } else {
                if (travel_factor_update_loading != null)
                    travel_factor_update_loading.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Log.e("TravelFactorPopup", "Exception73 ==> " + ex.getMessage());
        }
    }
}
