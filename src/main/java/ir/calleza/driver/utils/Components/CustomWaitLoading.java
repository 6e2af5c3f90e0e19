/*
 * Dialog that shows either an animated loading indicator, which is the default layout, or a titled
 * question with positive and negative buttons when built with the five-string constructor.
 * onCreate picks the branch from contentViewId and wires the views. Button listeners are attached
 * only inside onCreate, so they must be set before the dialog is first shown. The indicator is
 * started in onShow and hidden in dismiss.
 */
package ir.calleza.driver.utils.Components;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.AviLoading.AVLoadingIndicatorView;
import ir.calleza.driver.utils.BoldTextView;

public class CustomWaitLoading extends AppCompatDialog implements DialogInterface.OnShowListener{
    /**
     * Texts default to empty, so any question field left unset shows as blank.
     */
    String text = "";
    String title = "";
    String positive_btn_text = "";
    String negative_btn_text = "";
    FrameLayout ok_btn;
    FrameLayout cancel_btn;
    BoldTextView cancel_btn_txt;
    BoldTextView ok_btn_txt;
    View.OnClickListener okBtnListener;
    View.OnClickListener cancelBtnListener ;
    int contentViewId = R.layout.loading_dialog;
    AVLoadingIndicatorView loading;
    public CustomWaitLoading(Context context) {
        super(context);
    }

    /**
     * Keeps the loading layout while applying the given cancel settings.
     */
    protected CustomWaitLoading(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CustomWaitLoading(Context context, String title, String dialog_message, String positive_btn, String negative_btn) {
        super(context);
        this.title = title;
        text = dialog_message;
        positive_btn_text = positive_btn;
        negative_btn_text = negative_btn;
        // onCreate checks this layout choice to select the question branch.
        contentViewId = R.layout.question_travel_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background leaves only the layout's own shapes visible.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        setContentView(contentViewId);
        // The question layout selects the question branch.
        if (contentViewId == R.layout.question_travel_dialog) {
            ((TextView) findViewById(R.id.qtd_message_txt)).setText(text);
            ((TextView) findViewById(R.id.qtd_title)).setText(title);
            ok_btn = findViewById(R.id.qtd_ok);
            ok_btn_txt = findViewById(R.id.qtd_ok_txt);
            cancel_btn_txt = findViewById(R.id.qtd_cancel_txt);
            ok_btn_txt.setText(positive_btn_text);
            cancel_btn = findViewById(R.id.qtd_cancel);
            cancel_btn_txt.setText(negative_btn_text);
            // A listener set after onCreate has run is stored but never attached to its button.
            if (okBtnListener != null)
                ok_btn.setOnClickListener(okBtnListener);
            if (cancelBtnListener != null)
                cancel_btn.setOnClickListener(cancelBtnListener);
        } else {
            // Only the loading layout fills this field; it stays null in question mode, and onShow
            // and dismiss check for that.
            loading = findViewById(R.id.dialog_loading);
        }
        // The dialog is its own show listener, so the indicator starts only once the window is
        // actually shown.
        setOnShowListener(this);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (loading != null)
            loading.smoothToShow();
    }

    public void dismissListener(DialogInterface.OnDismissListener onDismissListener) {
        setOnDismissListener(onDismissListener);
    }

    public CustomWaitLoading onPositiveBtnClickListener(View.OnClickListener onClickListener) {
        this.okBtnListener = onClickListener;
        return this;
    }

    public CustomWaitLoading onNegativeBtnClickListener(View.OnClickListener onClickListener) {
        this.cancelBtnListener = onClickListener;
        return this;
    }

    public CustomWaitLoading cancelable(boolean b) {
        setCancelable(b);
        return this;
    }

    @Override
    public void dismiss() {
        // The indicator is hidden only while it is visible, and the dialog is dismissed in either
        // case.
        if (loading != null && loading.isShown())
            loading.smoothToHide();
        super.dismiss();
    }

}
