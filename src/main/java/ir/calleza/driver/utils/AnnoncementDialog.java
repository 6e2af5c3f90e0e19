/*
 * One-button dialog: the builder gathers title, message, optional button text, cancelability and
 * click listener, build() copies them into a dialog whose fields are final, and onCreate binds
 * them to the inflated layout when the dialog is first shown.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import ir.calleza.driver.databinding.AnnoncementDialogLayoutBinding;

/**
 * A one-button notice (annoncement_dialog_layout): title, message and an accept button. Built
 * with AnnoncementDialogBuilder; without a listener the button just dismisses the dialog.
 */
public class AnnoncementDialog extends AppCompatDialog {
    private final String title, message, txtBtn;
    private final View.OnClickListener acceptListener;

    private AnnoncementDialog(AnnoncementDialogBuilder builder) {
        super(builder.context);
        title = builder.title;
        message = builder.message;
        txtBtn = builder.txtBtn;
        acceptListener = builder.acceptListener;
        // Applied in the constructor, so the back key and cancel follow the builder's value, true
        // by default.
        setCancelable(builder.cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnnoncementDialogLayoutBinding binding = AnnoncementDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clears the window's default background so only the layout's own background is drawn.
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        binding.dialogTit.setText(title);
        binding.dialogDesc.setText(message);
        // With no text set, the button keeps the text from the layout.
        if (txtBtn != null)
            binding.btnAcceptDialog.setText(txtBtn);
        // A supplied listener replaces dismissal: the dialog stays open unless that listener
        // dismisses it.
        binding.btnAcceptDialog.setOnClickListener(acceptListener != null ? acceptListener : v -> dismiss());
    }

    public static class AnnoncementDialogBuilder {
        private final Context context;
        private final String title, message;
        private String txtBtn;
        private boolean cancelable = true;
        private View.OnClickListener acceptListener;

        /**
         * Title and message are required up front; the rest have defaults: no button text,
         * cancelable, no listener.
         */
        public AnnoncementDialogBuilder(Context context, String title, String message) {
            this.context = context;
            this.title = title;
            this.message = message;
        }

        public AnnoncementDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AnnoncementDialogBuilder setTxtBtn(String txtBtn) {
            this.txtBtn = txtBtn;
            return this;
        }

        public AnnoncementDialogBuilder onAcceptBtnClickListener(View.OnClickListener listener) {
            this.acceptListener = listener;
            return this;
        }

        public AnnoncementDialog build() {
            return new AnnoncementDialog(this);
        }
    }
}
