/*
 * Shows a full-screen, non-cancelable dialog with a delivery receiver's name, phone number,
 * address, optional description, who pays and a cost text. Data arrives either through the
 * four-argument constructor, before onCreate inflates the binding and calls setUiValues, or later
 * through setData, which runs setUiValues again on the existing binding. Each labelled line is a
 * SpannableString whose label prefix gets the text colour. Both buttons only dismiss, and
 * onDismiss removes the show and dismiss listeners that onCreate registered on the dialog itself.
 */
package ir.calleza.driver.MainPage;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import ir.calleza.driver.R;
import ir.calleza.driver.databinding.ReceiverDialogTestBinding;
import ir.calleza.driver.models.ReceiverDataModel;
import ir.calleza.driver.utils.Components.AndroidUtilities;

public class DeliveryInfoDialog extends AppCompatDialog implements DialogInterface.OnShowListener , DialogInterface.OnDismissListener {
    /**
     * setUiValues dereferences receiverDataModel and resolves colours through mainActivity, so
     * both must be set before the dialog is created or setData is called.
     */
    ReceiverDataModel receiverDataModel;
    MainActivity mainActivity;
    ReceiverDialogTestBinding binding;
    boolean after_pay;
    /**
     * Starts empty and is shown as-is, with no label, in the cost view.
     */
    String cost_description="";

    public DeliveryInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DeliveryInfoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Uses the activity as the dialog's context and only stores the values; nothing is rendered
     * until onCreate builds the binding.
     */
    public DeliveryInfoDialog(MainActivity mainActivity, ReceiverDataModel receiverDataModel,String cost_description, boolean after_pay) {
        super(mainActivity);
        this.mainActivity=mainActivity;
        this.receiverDataModel=receiverDataModel;
        this.after_pay=after_pay;
        this.cost_description=cost_description;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only from here on, and setUiValues needs it, so setData must not be
        // called before the dialog has been created.
        binding = ReceiverDialogTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With cancelable off, the back key and outside touches do not close the dialog; only the
        // two buttons dismiss it.
        setCancelable(false);
        // Stretches the window to the full screen, and the null background drops the default
        // window background so only the inflated layout is visible.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(null);
        // The dialog listens to its own show and dismiss events; onShow does nothing, and
        // onDismiss unregisters both.
        this.setOnShowListener(this);
        this.setOnDismissListener(this);

        setUiValues();

        binding.rdOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        binding.rdBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removes the listeners registered in onCreate. Since onCreate runs once per dialog
        // instance, showing the same instance again does not re-register them.
        this.setOnShowListener(null);
        this.setOnDismissListener(null);
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    /**
     * Builds each line as label plus value and colours only the label: the span runs from 0 to the
     * label's length, so a 6-character label followed by a 10-character name colours characters 0
     * to 5 and leaves the name in the view's own colour. Each view is null-checked, so a layout
     * without one of these views simply skips that line.
     */
    public void setUiValues(){

        SpannableString spannableStringFullName = new SpannableString(AndroidUtilities.getString(R.string.delivery_dialog_name)  + receiverDataModel.getFull_name());
        spannableStringFullName.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mainActivity, R.color.text)), 0, AndroidUtilities.getString(R.string.delivery_dialog_name).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (binding.reciverDialogFullname!=null){
            binding.reciverDialogFullname.setText(spannableStringFullName);
        }

        SpannableString spannableStringPhoneNumber = new SpannableString(AndroidUtilities.getString(R.string.delivery_dialog_phone_number) + receiverDataModel.getPhone_number());
        spannableStringPhoneNumber.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mainActivity, R.color.text)), 0, AndroidUtilities.getString(R.string.delivery_dialog_phone_number).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (binding.reciverDialogPhonenumber!=null){
            binding.reciverDialogPhonenumber.setText(spannableStringPhoneNumber);
        }

        SpannableString spannableStringAddr = new SpannableString(AndroidUtilities.getString(R.string.delivery_dialog_address)  + receiverDataModel.getAddress());
        spannableStringAddr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mainActivity, R.color.text)), 0, AndroidUtilities.getString(R.string.delivery_dialog_address).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (binding.reciverDialogAddress!=null){
            binding.reciverDialogAddress.setText(spannableStringAddr);
        }

        // Description views are made visible only for non-empty info, and hidden again otherwise.
        if (!receiverDataModel.getInfo().equals("")){
            SpannableString spannableStringInfo = new SpannableString(AndroidUtilities.getString(R.string.delivery_dialog_description) + receiverDataModel.getInfo());
            spannableStringInfo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mainActivity, R.color.text)), 0, AndroidUtilities.getString(R.string.delivery_dialog_description).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (binding.reciverDialogInfo!=null){
                binding.reciverDialogInfo.setVisibility(View.VISIBLE);
                binding.recieverInfoIcon.setVisibility(View.VISIBLE);
                binding.reciverDialogInfo.setText(spannableStringInfo);
            }
        }else if (binding.reciverDialogInfo!=null){
            binding.reciverDialogInfo.setVisibility(View.GONE);
            binding.recieverInfoIcon.setVisibility(View.GONE);
        }

        // after_pay picks the payer: true shows the receiver string and false the sender string,
        // both formatted as "label: payer" with the colour span covering the label only, not the
        // colon.
        if (after_pay) {
            SpannableString spannableStringIsReceiverPay = new SpannableString(String.format("%s: %s", AndroidUtilities.getString(R.string.delivery_dialog_paid_by), AndroidUtilities.getString(R.string.reciever)));
            spannableStringIsReceiverPay.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mainActivity, R.color.text)), 0, AndroidUtilities.getString(R.string.delivery_dialog_paid_by).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (binding.reciverDialogPayUserType!=null){
                binding.reciverDialogPayUserType.setText(spannableStringIsReceiverPay);
            }
        }else {
            SpannableString spannableStringIsReceiverPay = new SpannableString(String.format("%s: %s", AndroidUtilities.getString(R.string.delivery_dialog_paid_by), AndroidUtilities.getString(R.string.sender)));
            spannableStringIsReceiverPay.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mainActivity, R.color.text)), 0, AndroidUtilities.getString(R.string.delivery_dialog_paid_by).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (binding.reciverDialogPayUserType!=null){
                binding.reciverDialogPayUserType.setText(spannableStringIsReceiverPay);
            }

        }

        if (binding.rdCostTxt!=null){
            binding.rdCostTxt.setText(cost_description);
        }

    }


    /**
     * Replaces all four values and renders them at once on the current binding; calling it again
     * later refreshes the same dialog without recreating it.
     */
    public void setData(MainActivity mainActivity,ReceiverDataModel receiverDataModel,String cost_description ,boolean after_pay) {
        this.mainActivity = mainActivity;
        this.receiverDataModel = receiverDataModel;
        this.after_pay=after_pay;
        this.cost_description=cost_description;
        setUiValues();
    }
}
