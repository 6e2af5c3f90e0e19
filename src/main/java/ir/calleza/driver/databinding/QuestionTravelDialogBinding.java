/*
 * Holds typed references to the views of the question_travel_dialog layout. The inflate overloads
 * build the tree and pass it to bind, which looks up each required child in field order. bind
 * either returns a binding with all nine references set or throws, naming the first missing id.
 * The root must be a RelativeLayout, and getRoot returns it.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.BoldTextView;

public final class QuestionTravelDialogBinding implements ViewBinding {

    /**
     * Typed as RelativeLayout because bind casts the root to that type before construction.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout ctdMessageContainer;

    public final Guideline gui1;

    public final ConstraintLayout qtdBtnsLay;

    public final FrameLayout qtdCancel;

    public final BoldTextView qtdCancelTxt;

    public final BoldTextView qtdMessageTxt;

    public final FrameLayout qtdOk;

    public final BoldTextView qtdOkTxt;

    public final BoldTextView qtdTitle;

    /**
     * Reachable only from bind. The parameter order must match bind's argument list; qtdCancel and
     * qtdOk, and the four BoldTextView parameters, share types, so a swap would still compile but
     * bind the wrong view.
     */
    private QuestionTravelDialogBinding(RelativeLayout rootView,
            RelativeLayout ctdMessageContainer, Guideline gui1, ConstraintLayout qtdBtnsLay,
            FrameLayout qtdCancel, BoldTextView qtdCancelTxt, BoldTextView qtdMessageTxt,
            FrameLayout qtdOk, BoldTextView qtdOkTxt, BoldTextView qtdTitle) {
        this.rootView = rootView;
        this.ctdMessageContainer = ctdMessageContainer;
        this.gui1 = gui1;
        this.qtdBtnsLay = qtdBtnsLay;
        this.qtdCancel = qtdCancel;
        this.qtdCancelTxt = qtdCancelTxt;
        this.qtdMessageTxt = qtdMessageTxt;
        this.qtdOk = qtdOk;
        this.qtdOkTxt = qtdOkTxt;
        this.qtdTitle = qtdTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionTravelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so no parent LayoutParams are built for the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionTravelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root itself is returned; the parent is
        // used only to build LayoutParams.
        View root = inflater.inflate(R.layout.question_travel_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionTravelDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Checked first, so a missing ctd_message_container is reported ahead of any other
            // absent view.
            id = R.id.ctd_message_container;
            RelativeLayout ctdMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (ctdMessageContainer == null) {
                break missingId;
            }

            id = R.id.gui1;
            Guideline gui1 = ViewBindings.findChildViewById(rootView, id);
            if (gui1 == null) {
                break missingId;
            }

            id = R.id.qtd_btns_lay;
            ConstraintLayout qtdBtnsLay = ViewBindings.findChildViewById(rootView, id);
            if (qtdBtnsLay == null) {
                break missingId;
            }

            id = R.id.qtd_cancel;
            FrameLayout qtdCancel = ViewBindings.findChildViewById(rootView, id);
            if (qtdCancel == null) {
                break missingId;
            }

            id = R.id.qtd_cancel_txt;
            BoldTextView qtdCancelTxt = ViewBindings.findChildViewById(rootView, id);
            if (qtdCancelTxt == null) {
                break missingId;
            }

            id = R.id.qtd_message_txt;
            BoldTextView qtdMessageTxt = ViewBindings.findChildViewById(rootView, id);
            if (qtdMessageTxt == null) {
                break missingId;
            }

            id = R.id.qtd_ok;
            FrameLayout qtdOk = ViewBindings.findChildViewById(rootView, id);
            if (qtdOk == null) {
                break missingId;
            }

            id = R.id.qtd_ok_txt;
            BoldTextView qtdOkTxt = ViewBindings.findChildViewById(rootView, id);
            if (qtdOkTxt == null) {
                break missingId;
            }

            id = R.id.qtd_title;
            BoldTextView qtdTitle = ViewBindings.findChildViewById(rootView, id);
            if (qtdTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind was given a root other than a
            // RelativeLayout, even though every child was found.
            return new QuestionTravelDialogBinding((RelativeLayout) rootView, ctdMessageContainer,
                    gui1, qtdBtnsLay, qtdCancel, qtdCancelTxt, qtdMessageTxt, qtdOk, qtdOkTxt,
                    qtdTitle);
        }
        // Converts the id kept from the failed lookup into a readable name such as
        // ir.calleza.driver:id/qtd_ok for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
