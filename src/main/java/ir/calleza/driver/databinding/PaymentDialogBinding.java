/*
 * Holds typed references to the views of the payment_dialog layout, so callers can reach them
 * without their own id lookups. Callers get an instance from either inflate overload, which builds
 * the view tree and hands it to bind, or they call bind directly on a tree inflated elsewhere.
 * bind resolves each required child id in a fixed order. It either builds the binding with every
 * reference set or throws, naming the first id it could not find. References are assigned once in
 * the private constructor and never change afterwards; the root is reachable only through getRoot.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.CustomeEditText;
import ir.calleza.driver.utils.RialTextView;

/**
 * Implements ViewBinding, so getRoot is the one handle for putting this dialog's content into a
 * window or parent, while the public fields point at views inside that same tree.
 */
public final class PaymentDialogBinding implements ViewBinding {

    /**
     * Private and typed as ConstraintLayout because bind casts the supplied root to that type
     * before passing it here; getRoot returns it unchanged.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView appCompatImageView3;

    public final AppCompatImageView bills;

    public final AppCompatImageView finance;

    /**
     * Guidelines are bound like any other view, so a guideline removed from the layout makes bind
     * throw unless its field, constructor parameter and lookup are removed together.
     */
    public final Guideline gu1;

    public final Guideline guideline23;

    public final Guideline guideline34;

    public final Guideline guideline35;

    public final Guideline guideline36;

    public final Guideline guideline37;

    public final Guideline guideline38;

    public final Guideline guideline39;

    public final Guideline guideline40;

    public final Guideline guideline41;

    public final Guideline guideline42;

    public final Guideline guideline43;

    public final Guideline guideline45;

    public final Guideline guideline46;

    public final Guideline guideline47;

    public final Guideline guideline48;

    public final Guideline guideline49;

    public final Guideline guideline50;

    public final Guideline guideline51;

    public final Guideline guideline52;

    public final RialTextView pdCashTxt;

    public final AppCompatImageView pdCloseBtn;

    public final CustomeEditText pdCostInput;

    public final ConstraintLayout pdCostInputLay;

    public final BoldTextView pdCostInputUnit;

    public final RialTextView pdCreditUnit;

    public final AppCompatButton pdOkBtn;

    public final BoldTextView s100hezar;

    public final BoldTextView s10hezar;

    public final BoldTextView s20hezar;

    public final BoldTextView s50hezar;

    /**
     * Private, so instances come only from bind, which passes a non-null reference for every
     * parameter. The parameter order must match the argument list in bind's return statement
     * exactly: many parameters share a type, such as the twenty Guideline ones, so a swapped pair
     * would still compile but bind the wrong view.
     */
    private PaymentDialogBinding(ConstraintLayout rootView, AppCompatImageView appCompatImageView3,
            AppCompatImageView bills, AppCompatImageView finance, Guideline gu1,
            Guideline guideline23, Guideline guideline34, Guideline guideline35,
            Guideline guideline36, Guideline guideline37, Guideline guideline38,
            Guideline guideline39, Guideline guideline40, Guideline guideline41,
            Guideline guideline42, Guideline guideline43, Guideline guideline45,
            Guideline guideline46, Guideline guideline47, Guideline guideline48,
            Guideline guideline49, Guideline guideline50, Guideline guideline51,
            Guideline guideline52, RialTextView pdCashTxt, AppCompatImageView pdCloseBtn,
            CustomeEditText pdCostInput, ConstraintLayout pdCostInputLay,
            BoldTextView pdCostInputUnit, RialTextView pdCreditUnit, AppCompatButton pdOkBtn,
            BoldTextView s100hezar, BoldTextView s10hezar, BoldTextView s20hezar,
            BoldTextView s50hezar) {
        // Stores the references as given; no view is created, changed or looked up here.
        this.rootView = rootView;
        this.appCompatImageView3 = appCompatImageView3;
        this.bills = bills;
        this.finance = finance;
        this.gu1 = gu1;
        this.guideline23 = guideline23;
        this.guideline34 = guideline34;
        this.guideline35 = guideline35;
        this.guideline36 = guideline36;
        this.guideline37 = guideline37;
        this.guideline38 = guideline38;
        this.guideline39 = guideline39;
        this.guideline40 = guideline40;
        this.guideline41 = guideline41;
        this.guideline42 = guideline42;
        this.guideline43 = guideline43;
        this.guideline45 = guideline45;
        this.guideline46 = guideline46;
        this.guideline47 = guideline47;
        this.guideline48 = guideline48;
        this.guideline49 = guideline49;
        this.guideline50 = guideline50;
        this.guideline51 = guideline51;
        this.guideline52 = guideline52;
        this.pdCashTxt = pdCashTxt;
        this.pdCloseBtn = pdCloseBtn;
        this.pdCostInput = pdCostInput;
        this.pdCostInputLay = pdCostInputLay;
        this.pdCostInputUnit = pdCostInputUnit;
        this.pdCreditUnit = pdCreditUnit;
        this.pdOkBtn = pdOkBtn;
        this.s100hezar = s100hezar;
        this.s10hezar = s10hezar;
        this.s20hezar = s20hezar;
        this.s50hezar = s50hezar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view object that was passed to bind, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. Without a parent the inflater has nothing
        // to build LayoutParams from, so the root's layout size attributes from the XML are not
        // applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, even when attachToParent is true, so the returned view is the
        // layout root rather than the parent. Passing parent still lets the inflater build
        // LayoutParams that suit it.
        View root = inflater.inflate(R.layout.payment_dialog, parent, false);
        // Attaching is done by hand after inflation. If attachToParent is true with a null parent,
        // addView throws NullPointerException before any binding takes place.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws on any missing child, so this method never returns a partly filled binding.
        return bind(root);
    }

    @NonNull
    public static PaymentDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are absent the exception names
            // only the first in this sequence. For example, if both bills and pd_ok_btn were
            // missing, only bills would be reported.
            id = R.id.appCompatImageView3;
            // findChildViewById returns a generic type, so assigning it to this typed local casts
            // the found view. A view of another class under this id throws ClassCastException
            // rather than reaching the missing-id path.
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = R.id.bills;
            AppCompatImageView bills = ViewBindings.findChildViewById(rootView, id);
            if (bills == null) {
                break missingId;
            }

            id = R.id.finance;
            AppCompatImageView finance = ViewBindings.findChildViewById(rootView, id);
            if (finance == null) {
                break missingId;
            }

            id = R.id.gu1;
            Guideline gu1 = ViewBindings.findChildViewById(rootView, id);
            if (gu1 == null) {
                break missingId;
            }

            id = R.id.guideline23;
            Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
            if (guideline23 == null) {
                break missingId;
            }

            id = R.id.guideline34;
            Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
            if (guideline34 == null) {
                break missingId;
            }

            id = R.id.guideline35;
            Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
            if (guideline35 == null) {
                break missingId;
            }

            id = R.id.guideline36;
            Guideline guideline36 = ViewBindings.findChildViewById(rootView, id);
            if (guideline36 == null) {
                break missingId;
            }

            id = R.id.guideline37;
            Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
            if (guideline37 == null) {
                break missingId;
            }

            id = R.id.guideline38;
            Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
            if (guideline38 == null) {
                break missingId;
            }

            id = R.id.guideline39;
            Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
            if (guideline39 == null) {
                break missingId;
            }

            id = R.id.guideline40;
            Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
            if (guideline40 == null) {
                break missingId;
            }

            id = R.id.guideline41;
            Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
            if (guideline41 == null) {
                break missingId;
            }

            id = R.id.guideline42;
            Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
            if (guideline42 == null) {
                break missingId;
            }

            id = R.id.guideline43;
            Guideline guideline43 = ViewBindings.findChildViewById(rootView, id);
            if (guideline43 == null) {
                break missingId;
            }

            id = R.id.guideline45;
            Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
            if (guideline45 == null) {
                break missingId;
            }

            id = R.id.guideline46;
            Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
            if (guideline46 == null) {
                break missingId;
            }

            id = R.id.guideline47;
            Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
            if (guideline47 == null) {
                break missingId;
            }

            id = R.id.guideline48;
            Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
            if (guideline48 == null) {
                break missingId;
            }

            id = R.id.guideline49;
            Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
            if (guideline49 == null) {
                break missingId;
            }

            id = R.id.guideline50;
            Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
            if (guideline50 == null) {
                break missingId;
            }

            id = R.id.guideline51;
            Guideline guideline51 = ViewBindings.findChildViewById(rootView, id);
            if (guideline51 == null) {
                break missingId;
            }

            id = R.id.guideline52;
            Guideline guideline52 = ViewBindings.findChildViewById(rootView, id);
            if (guideline52 == null) {
                break missingId;
            }

            // From here on each field name is the camelCase form of its snake_case id, e.g.
            // pd_cost_input_lay becomes pdCostInputLay. Renaming an id therefore means renaming
            // its field, constructor parameter and lookup together.
            id = R.id.pd_cash_txt;
            RialTextView pdCashTxt = ViewBindings.findChildViewById(rootView, id);
            if (pdCashTxt == null) {
                break missingId;
            }

            id = R.id.pd_close_btn;
            AppCompatImageView pdCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (pdCloseBtn == null) {
                break missingId;
            }

            id = R.id.pd_cost_input;
            // The lookup requires the view under this id to be a CustomeEditText, matching the
            // declared field type; a plain edit text in the layout would fail the cast here.
            CustomeEditText pdCostInput = ViewBindings.findChildViewById(rootView, id);
            if (pdCostInput == null) {
                break missingId;
            }

            id = R.id.pd_cost_input_lay;
            ConstraintLayout pdCostInputLay = ViewBindings.findChildViewById(rootView, id);
            if (pdCostInputLay == null) {
                break missingId;
            }

            id = R.id.pd_cost_input_unit;
            BoldTextView pdCostInputUnit = ViewBindings.findChildViewById(rootView, id);
            if (pdCostInputUnit == null) {
                break missingId;
            }

            id = R.id.pd_credit_unit;
            RialTextView pdCreditUnit = ViewBindings.findChildViewById(rootView, id);
            if (pdCreditUnit == null) {
                break missingId;
            }

            id = R.id.pd_ok_btn;
            AppCompatButton pdOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (pdOkBtn == null) {
                break missingId;
            }

            id = R.id.s100hezar;
            BoldTextView s100hezar = ViewBindings.findChildViewById(rootView, id);
            if (s100hezar == null) {
                break missingId;
            }

            id = R.id.s10hezar;
            BoldTextView s10hezar = ViewBindings.findChildViewById(rootView, id);
            if (s10hezar == null) {
                break missingId;
            }

            id = R.id.s20hezar;
            BoldTextView s20hezar = ViewBindings.findChildViewById(rootView, id);
            if (s20hezar == null) {
                break missingId;
            }

            id = R.id.s50hezar;
            BoldTextView s50hezar = ViewBindings.findChildViewById(rootView, id);
            if (s50hezar == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The cast requires the view given to
            // bind to be a ConstraintLayout; any other root throws ClassCastException even though
            // all children were found.
            return new PaymentDialogBinding((ConstraintLayout) rootView, appCompatImageView3, bills,
                    finance, gu1, guideline23, guideline34, guideline35, guideline36, guideline37,
                    guideline38, guideline39, guideline40, guideline41, guideline42, guideline43,
                    guideline45, guideline46, guideline47, guideline48, guideline49, guideline50,
                    guideline51, guideline52, pdCashTxt, pdCloseBtn, pdCostInput, pdCostInputLay,
                    pdCostInputUnit, pdCreditUnit, pdOkBtn, s100hezar, s10hezar, s20hezar,
                    s50hezar);
        }
        // Turns the numeric id left by the failed lookup into its full resource name for the
        // message, in package:type/entry form such as ir.calleza.driver:id/bills.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the layout id named, instead of letting a null field surface
        // later wherever the view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
