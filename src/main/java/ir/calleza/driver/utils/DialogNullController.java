/*
 * Holds at most one wait-loading dialog and one question dialog, together with the activity last
 * passed in. It shows or dismisses each dialog only while that activity is not finishing. Each
 * getter replaces the stored dialog and the stored activity. Every exception in show and dismiss
 * is swallowed.
 */
package ir.calleza.driver.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import ir.calleza.driver.utils.Components.CustomWaitLoading;

public class DialogNullController {

    AppCompatDialog questionDialog;
    CustomWaitLoading waitLoading;
    /**
     * This is the activity from the most recent getter call, and both dialogs are checked against
     * it.
     */
    Activity activity;

    public CustomWaitLoading getLoadingDialogInstance(Activity activity, boolean cancelable) {
        this.waitLoading = new CustomWaitLoading(activity).cancelable(cancelable);
        this.activity = activity;
        return waitLoading;
    }

    public AppCompatDialog getQuestionDialogInstance(Activity activity) {
        this.questionDialog = new AppCompatDialog(activity);
        this.activity = activity;
        return questionDialog;
    }

    public void show() {
        try {

            // The null checks come first, so if neither getter has been called, show does nothing.
            if (waitLoading != null && !activity.isFinishing()) {
                waitLoading.show();
            }

            if (questionDialog != null && !activity.isFinishing()) {
                questionDialog.show();
            }

        } catch (Exception ignored) {

        }
    }

    public void dismiss() {
        try {

            // Only a dialog that is currently showing is dismissed.
            if (waitLoading != null && waitLoading.isShowing()) {
                if (!activity.isFinishing())
                    waitLoading.dismiss();
            }

            if (questionDialog != null && questionDialog.isShowing()) {
                if (!activity.isFinishing())
                    questionDialog.dismiss();
            }

        } catch (Exception ignored) {

        }
    }

}
