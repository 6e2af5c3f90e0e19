/*
 * Holds typed references to the views of the receiver_dialog layout. Either inflate overload
 * builds the tree and passes it to bind; bind can also be called directly on a tree inflated
 * elsewhere. bind looks up ten required children in field order. It either returns a binding with
 * all of them set or throws NullPointerException naming the first id it could not find. The root
 * must be a RelativeLayout, and getRoot returns it.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

public final class ReceiverDialogBinding implements ViewBinding {

    /**
     * Typed as RelativeLayout because bind casts the supplied root to that type.
     */
    private final RelativeLayout rootView;

    public final BoldTextView abCenterTxt;

    public final FrameLayout actionbarRelContent;

    public final BoldTextView currentOperationTxt;

    public final LinearLayout pdCashContainer;

    public final FrameLayout rdOkBtn;

    /**
     * Field names keep the spelling of their ids, e.g. reciver_dialog_address maps to
     * reciverDialogAddress, so code that uses these fields must use that spelling as well.
     */
    public final BoldTextView reciverDialogAddress;

    public final BoldTextView reciverDialogFullname;

    public final BoldTextView reciverDialogInfo;

    public final BoldTextView reciverDialogPayUserType;

    public final BoldTextView reciverDialogPhonenumber;

    /**
     * Reachable only from bind. The argument order in bind must match these parameters; six are
     * BoldTextView and two are FrameLayout, so a swapped pair would still compile but bind the
     * wrong view.
     */
    private ReceiverDialogBinding(RelativeLayout rootView, BoldTextView abCenterTxt,
            FrameLayout actionbarRelContent, BoldTextView currentOperationTxt,
            LinearLayout pdCashContainer, FrameLayout rdOkBtn, BoldTextView reciverDialogAddress,
            BoldTextView reciverDialogFullname, BoldTextView reciverDialogInfo,
            BoldTextView reciverDialogPayUserType, BoldTextView reciverDialogPhonenumber) {
        this.rootView = rootView;
        this.abCenterTxt = abCenterTxt;
        this.actionbarRelContent = actionbarRelContent;
        this.currentOperationTxt = currentOperationTxt;
        this.pdCashContainer = pdCashContainer;
        this.rdOkBtn = rdOkBtn;
        this.reciverDialogAddress = reciverDialogAddress;
        this.reciverDialogFullname = reciverDialogFullname;
        this.reciverDialogInfo = reciverDialogInfo;
        this.reciverDialogPayUserType = reciverDialogPayUserType;
        this.reciverDialogPhonenumber = reciverDialogPhonenumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReceiverDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root's XML layout size attributes are then
        // not turned into LayoutParams until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceiverDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so the return value is the layout root rather than the
        // parent; the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.receiver_dialog, parent, false);
        // With attachToParent true the parent must be non-null, otherwise addView throws
        // NullPointerException before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any absent child makes bind throw, so a returned binding always has every field set.
        return bind(root);
    }

    @NonNull
    public static ReceiverDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Lookups follow field order. For example, if both ab_center_txt and rd_ok_btn were
            // absent, the exception would name only ab_center_txt.
            id = R.id.ab_center_txt;
            // The generic lookup is cast to the local's type on assignment, so a view of another
            // class under this id throws ClassCastException instead of taking the missing-id path.
            BoldTextView abCenterTxt = ViewBindings.findChildViewById(rootView, id);
            if (abCenterTxt == null) {
                break missingId;
            }

            id = R.id.actionbar_rel_content;
            FrameLayout actionbarRelContent = ViewBindings.findChildViewById(rootView, id);
            if (actionbarRelContent == null) {
                break missingId;
            }

            id = R.id.current_operation_txt;
            BoldTextView currentOperationTxt = ViewBindings.findChildViewById(rootView, id);
            if (currentOperationTxt == null) {
                break missingId;
            }

            id = R.id.pd_cash_container;
            LinearLayout pdCashContainer = ViewBindings.findChildViewById(rootView, id);
            if (pdCashContainer == null) {
                break missingId;
            }

            id = R.id.rd_ok_btn;
            FrameLayout rdOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (rdOkBtn == null) {
                break missingId;
            }

            id = R.id.reciver_dialog_address;
            BoldTextView reciverDialogAddress = ViewBindings.findChildViewById(rootView, id);
            if (reciverDialogAddress == null) {
                break missingId;
            }

            id = R.id.reciver_dialog_fullname;
            BoldTextView reciverDialogFullname = ViewBindings.findChildViewById(rootView, id);
            if (reciverDialogFullname == null) {
                break missingId;
            }

            id = R.id.reciver_dialog_info;
            BoldTextView reciverDialogInfo = ViewBindings.findChildViewById(rootView, id);
            if (reciverDialogInfo == null) {
                break missingId;
            }

            id = R.id.reciver_dialog_pay_user_type;
            BoldTextView reciverDialogPayUserType = ViewBindings.findChildViewById(rootView, id);
            if (reciverDialogPayUserType == null) {
                break missingId;
            }

            id = R.id.reciver_dialog_phonenumber;
            BoldTextView reciverDialogPhonenumber = ViewBindings.findChildViewById(rootView, id);
            if (reciverDialogPhonenumber == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed. The cast requires the root given to bind to
            // be a RelativeLayout; any other root throws ClassCastException.
            return new ReceiverDialogBinding((RelativeLayout) rootView, abCenterTxt,
                    actionbarRelContent, currentOperationTxt, pdCashContainer, rdOkBtn,
                    reciverDialogAddress, reciverDialogFullname, reciverDialogInfo,
                    reciverDialogPayUserType, reciverDialogPhonenumber);
        }
        // Resolves the id kept from the failed lookup to its package:type/entry name, e.g.
        // ir.calleza.driver:id/rd_ok_btn, so the message names the layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
