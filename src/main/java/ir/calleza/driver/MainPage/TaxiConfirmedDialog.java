/*
 * Shows a one-button, non-cancelable notice with the pre-travel message held in
 * MainActivity.messages. The session's taxiConfirmedMessageDialogShown flag is set to true when
 * the dialog first appears and again when OK is pressed. Views are bound in onCreate, so setData
 * only updates the text once the dialog has been created.
 */
package ir.calleza.driver.MainPage;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;

public class TaxiConfirmedDialog extends AppCompatDialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    MainActivity mainActivity;
    private BoldTextView ok_txt, cancel_txt;
    private TextView message_txt, title_txt;
    private FrameLayout ok, cancel;

    protected TaxiConfirmedDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only this constructor sets mainActivity, which onCreate and setData read the message from.
     */
    public TaxiConfirmedDialog(MainActivity activity) {
        super(activity);
        mainActivity = activity;
    }

    public TaxiConfirmedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void cancel() {
        super.cancel();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_travel_dialog);
        // Back and outside taps cannot close it; the OK button is the only way out.
        setCancelable(false);
        // A transparent decor lets the layout's own shaped background show without the default
        // window frame.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        setOnShowListener(this);
        setOnDismissListener(this);
        ok_txt = findViewById(R.id.qtd_ok_txt);
        cancel_txt = findViewById(R.id.qtd_cancel_txt);
        message_txt = findViewById(R.id.qtd_message_txt);
        title_txt = findViewById(R.id.qtd_title);
        ok = findViewById(R.id.qtd_ok);
        cancel = findViewById(R.id.qtd_cancel);
        // The shared question layout has two buttons; cancel is hidden to leave a single confirm
        // action.
        cancel.setVisibility(View.GONE);
        message_txt.setText(mainActivity.messages.before_travel_start_message);
        title_txt.setText(AndroidUtilities.getString(R.string.payment_type));
        ok_txt.setText(AndroidUtilities.getString(R.string.confirm));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaxiConfirmedDialog.this.dismiss();
                // Sets the flag on confirm as well as in onShow, so it ends true whichever path
                // runs.
                App.getInstance().GetAppInfo().setTaxiConfirmedMessageDialogShown(true);
            }
        });

    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        App.getInstance().GetAppInfo().setTaxiConfirmedMessageDialogShown(true);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // onCreate runs once per instance and these listeners are not set again, so after the
        // first dismiss onShow no longer fires if this dialog is shown again.
        this.setOnShowListener(null);
        this.setOnDismissListener(null);
    }

    public void setData() {
        // message_txt is null until onCreate has run, so calling this earlier does nothing.
        if (message_txt != null) {
            message_txt.setText(mainActivity.messages.before_travel_start_message);
        }
    }
}
