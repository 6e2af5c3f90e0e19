/*
 * Builds and shows the driver app's pop-up dialogs on the main activity, and holds them back while
 * that activity is not on screen. Most dialogs fill the same question layout with a title, a
 * message and two buttons. Their clicks call back into the main activity or into a caller's
 * callback. The cancel, question and log-out prompts reuse the one shared dialog made in the
 * constructor, so each resets the texts, button visibility and listeners it needs before showing.
 * Dialogs are shown through ShowStackDialog, which shows them at once when App.MainActivityShowing
 * is true and otherwise queues a StackedDialogData in dialog_stack; the cancel notice queues
 * itself when the activity is paused. ShowStackedDialog later replays that queue, and the
 * tag-keyed dialogs map tells it whether a tagged dialog is still wanted.
 */
package ir.calleza.driver.utils;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import ir.calleza.driver.MainPage.DeliveryInfoDialog;
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.MainPage.TaxiConfirmedDialog;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.interfaces.DialogViewCallback;
import ir.calleza.driver.models.ReceiverDataModel;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.Components.AndroidUtilities;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DialogsBuilder {
    /**
     * Holds the last delivery info dialog. A new instance replaces it unless the current one is
     * showing; see ShowDeliveryDataDialog.
     */
    public DeliveryInfoDialog deliveryDialog;
    public DialogNullController dialogNullController = new DialogNullController();
    /**
     * Holds the dialogs waiting for the main activity to come back on screen. Being a HashSet that
     * relies on StackedDialogData.equals and hashCode, it keeps one entry per dialog instance and
     * one entry for all cancel notices. Replay order is therefore not insertion order.
     */
    Set<StackedDialogData> dialog_stack = new HashSet<>();
    /**
     * Null until first needed, then kept and refreshed with setData on later calls.
     */
    public TaxiConfirmedDialog taxi_confirmed_dialog = null;
    /**
     * Built on the first blocking call and reused afterwards. Keeping the same instance lets the
     * queue find it by identity when the notice must be withdrawn.
     */
    public AppCompatDialog blockDialog = null;
    /**
     * Created once like blockDialog and reused so its queued entry can be removed by identity.
     */
    public AppCompatDialog notSufficientCreditDialog = null;
    MainActivity mainActivity;
    boolean isRtl;
    GravityHelper gravityHelper;
    /**
     * Holds tagged CustomDialogs such as "gps". An entry leaves only through dismissDialog(tag,
     * activity), and ShowStackedDialog shows a queued tagged dialog only while its tag is still
     * here.
     */
    public HashMap<String, CustomDialog> dialogs;
    /**
     * Shared question dialog used by DisplayCancelDialog, ShowQusetionDialog and ShowLogOutDialog.
     * Each of them first dismisses it and then rewires its views, so only one of these prompts is
     * up at a time.
     */
    AppCompatDialog dialog;

    public DialogsBuilder(MainActivity mainActivity, boolean isRtl, GravityHelper gravityHelper) {
        this.mainActivity = mainActivity;
        this.isRtl = isRtl;
        this.gravityHelper = gravityHelper;
        this.dialogs = new HashMap<>();
        // The background and layout are set only here. The methods that reuse this dialog just
        // look up its views and depend on this setup.
        dialog = dialogNullController.getQuestionDialogInstance(mainActivity);
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setContentView(R.layout.question_travel_dialog);
    }

    /**
     * Prompt shown when Google Play services need updating. It cannot be closed by back or by an
     * outside touch. Either button ends the activity, unless no app can open the store link, in
     * which case a toast is shown and the activity stays.
     */
    public void ShowGooglePlayServiceErrorDialog() {
        // Once the activity is finishing, nothing is built and the prompt is dropped rather than
        // queued.
        if (checkActvityNotFinishing()) {
            AppCompatDialog dialog = dialogNullController.getQuestionDialogInstance(mainActivity);
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setContentView(R.layout.question_travel_dialog);
            dialog.setCancelable(false);
            ConstraintLayout btns_lay = dialog.findViewById(R.id.qtd_btns_lay);
            gravityHelper.reverseLinearLayout(btns_lay);
            TextView msg_txt = dialog.findViewById(R.id.qtd_message_txt);
            TextView title_txt = dialog.findViewById(R.id.qtd_title);
            FrameLayout qtd_ok = dialog.findViewById(R.id.qtd_ok);
            FrameLayout qtd_cancel = dialog.findViewById(R.id.qtd_cancel);

            BoldTextView ok_txt = dialog.findViewById(R.id.qtd_ok_txt);
            BoldTextView cancel_txt = dialog.findViewById(R.id.qtd_cancel_txt);

            String msg = mainActivity.getString(R.string.google_play_dialog_message);
            msg_txt.setText(msg);
            String title = mainActivity.getString(R.string.global_app_name);
            title_txt.setText(title);
            String ok = mainActivity.getString(R.string.update);
            ok_txt.setText(ok);
            String cancel = mainActivity.getString(R.string.google_play_dialog_exit_btn);
            cancel_txt.setText(cancel);

            qtd_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent i = null;
                    try {
                        i = new Intent(Intent.ACTION_VIEW);
                        // First try the Play Store app, pinned by package so the market URI does
                        // not go to some other handler.
                        i.setData(Uri.parse("market://details?id=com.google.android.gms"));
                        i.setPackage("com.android.vending");
                        // Flag 0 asks for any matching activity. A null result means nothing
                        // installed accepts the pinned intent.
                        ResolveInfo info = mainActivity.getPackageManager().resolveActivity(i, 0);
                        if (info == null) {
                            // no Play Store: open the web page without binding to the store package
                            i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms"));
                        }
                        mainActivity.startActivity(i);
                        // The activity closes only after the launch succeeded. If startActivity
                        // throws, the toast below appears and the activity stays open with the
                        // dialog already dismissed.
                        mainActivity.finish();
                    } catch (ActivityNotFoundException e) {
                        mainActivity.To_ast(mainActivity.getString(R.string.war_open_link));
                    }
                }
            });
            //click listener
            qtd_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainActivity.finish();
                }
            });
            // The dialog is queued instead of shown if the main activity is off screen.
            ShowStackDialog(dialog);
        }
    }

    /**
     * type picks the variant. 0 is a soft update that can be declined, 1 and 3 are hard updates,
     * and 2 is an out-of-range notice that shows message with one button. Any other type keeps the
     * layout's default texts and behaves like a hard update. url is opened for every type except
     * 2.
     */
    public void ShowAppUpdateDialog(final int type, final String url, final String message) {
        if (checkActvityNotFinishing()) {
            AppCompatDialog dialog = dialogNullController.getQuestionDialogInstance(mainActivity);
            dialog.setContentView(R.layout.question_travel_dialog);
            dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setCancelable(false);
            ConstraintLayout btns_lay = dialog.findViewById(R.id.qtd_btns_lay);
            gravityHelper.reverseLinearLayout(btns_lay);
            TextView msg_txt = dialog.findViewById(R.id.qtd_message_txt);
            TextView title_txt = dialog.findViewById(R.id.qtd_title);
            FrameLayout qtd_ok = dialog.findViewById(R.id.qtd_ok);
            FrameLayout qtd_cancel = dialog.findViewById(R.id.qtd_cancel);

            BoldTextView ok_txt = dialog.findViewById(R.id.qtd_ok_txt);
            BoldTextView cancel_txt = dialog.findViewById(R.id.qtd_cancel_txt);

            if (type == 0) {//soft_update
                String msg = mainActivity.getString(R.string.update_dialog_msg);
                msg_txt.setText(msg);
                String title = mainActivity.getString(R.string.update);
                title_txt.setText(title);
                String ok = mainActivity.getString(R.string.yes);
                ok_txt.setText(ok);
                String cancel = mainActivity.getString(R.string.no);
                cancel_txt.setText(cancel);
            } else if (type == 1 || type == 3) {//hard update
                String msg = mainActivity.getString(R.string.update_dialog_msg);
                msg_txt.setText(msg);
                String title = mainActivity.getString(R.string.update);
                title_txt.setText(title);
                String ok = mainActivity.getString(R.string.yes);
                ok_txt.setText(ok);
                String cancel = mainActivity.getString(R.string.no);
                cancel_txt.setText(cancel);
            } else if (type == 2) {//outOfRange
                // The caller's message is used as is, and the cancel button is hidden so only OK
                // remains.
                msg_txt.setText(message);
                title_txt.setText(R.string.update_dialog_out_of_reach_title);
                String ok = mainActivity.getString(R.string.ok);
                ok_txt.setText(ok);
                qtd_cancel.setVisibility(View.GONE);
            }
            //click listener
            qtd_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (type != 2) {
                        Intent i = null;
                        try {
                            i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            mainActivity.startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            mainActivity.To_ast(mainActivity.getString(R.string.war_open_link));
                        }
                    }
                    // Every OK press ends in finish(): after a soft update, after opening the
                    // link, and even when the link could not be opened.
                    mainActivity.finish();
                }
            });
            qtd_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the soft update can be declined while the app keeps running; every
                    // other type finishes the activity on cancel.
                    if (type == 0) {//if soft update
                        dialog.dismiss();
                    } else {
                        mainActivity.finish();
                    }
                }
            });
            // A dialog keeps a single dismiss listener, so this no-op replaces any listener set
            // earlier on the same instance.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            ShowStackDialog(dialog);
        }
    }

    /**
     * Shows a one-button notice on the shared dialog. While the activity is paused it instead
     * stores the message, title and OK label so ShowStackedDialog can rebuild the notice later.
     */
    public void DisplayCancelDialog(String message, String titley, String ok) {
        if (mainActivity.activity_paused) {
            StackedDialogData Data = new StackedDialogData("cancel_dialog", message, titley, ok);
            // The remove comes before the add because HashSet.add keeps an existing equal element
            // and all cancel_dialog entries are equal. For example, paused calls with message A
            // and then message B leave one entry holding B; without the remove it would still hold
            // A.
            dialog_stack.remove(Data);
            dialog_stack.add(Data);
            return;
        }
        // Drops any queued copy so that a later replay does not show this notice a second time.
        removePendingDialog("cancel_dialog");
        if (checkActvityNotFinishing()) {
            // Closes whatever the shared dialog currently shows before its views are rewired. The
            // cancel button hidden here is turned back on by the two other users of the shared
            // dialog.
            dismissDialog();
            dialog.setCancelable(false);
            ConstraintLayout btns_lay = dialog.findViewById(R.id.qtd_btns_lay);
            gravityHelper.reverseLinearLayout(btns_lay);
            TextView msg_txt = dialog.findViewById(R.id.qtd_message_txt);
            TextView title_txt = dialog.findViewById(R.id.qtd_title);
            FrameLayout qtd_ok = dialog.findViewById(R.id.qtd_ok);
            FrameLayout qtd_cancel = dialog.findViewById(R.id.qtd_cancel);
            BoldTextView ok_txt = dialog.findViewById(R.id.qtd_ok_txt);
            BoldTextView cancel_txt = dialog.findViewById(R.id.qtd_cancel_txt);

            qtd_cancel.setVisibility(View.GONE);
            ok_txt.setText(ok);
            msg_txt.setText(message);
            title_txt.setText(titley);

            qtd_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            ShowStackDialog(dialog);
        }
    }

    /**
     * Asks the driver to confirm a trip action on the shared dialog. type selects both the texts
     * and which MainActivity operation OK runs with travel_id. A type outside 0 to 6 shows
     * leftover texts, and its OK button only dismisses.
     */
    public void ShowQusetionDialog(final String travel_id, final int type) {
        if (checkActvityNotFinishing()) {
            dismissDialog();
            dialog.setCancelable(true);
            ConstraintLayout btns_lay = dialog.findViewById(R.id.qtd_btns_lay);
            gravityHelper.reverseLinearLayout(btns_lay);
            TextView msg_txt = dialog.findViewById(R.id.qtd_message_txt);
            TextView title_txt = dialog.findViewById(R.id.qtd_title);
            BoldTextView ok_txt = dialog.findViewById(R.id.qtd_ok_txt);
            BoldTextView cancel_txt = dialog.findViewById(R.id.qtd_cancel_txt);
            // Cases 0, 1 and 3 set no button labels. Those buttons keep whatever labels the shared
            // dialog last had: the layout defaults on first use, or for instance yes/no after a
            // log-out prompt.
            switch (type) {
                case 0://finish
                    msg_txt.setText(R.string.are_you_sure);
                    title_txt.setText(R.string.notify_travel_finished_title);
                    break;
                case 1://RecieveTaxi
                    msg_txt.setText(R.string.are_you_sure);
                    title_txt.setText(R.string.question_taxi_reach_title);
                    break;
                case 2://cancel
                    msg_txt.setText(R.string.question_cancel_dialog_message);
                    title_txt.setText(R.string.question_cancel_dialog_title);
                    ok_txt.setText(R.string.yes);
                    cancel_txt.setText(R.string.no);
                    break;
                case 3://start
                    msg_txt.setText(R.string.are_you_sure);
                    title_txt.setText(R.string.question_travel_start_dialog_title);
                    break;
                case 4://put_off
                    String msg = mainActivity.getString(R.string.question_put_off_dialog_msg);
                    msg_txt.setText(msg);
                    title_txt.setText(R.string.put_off_dialog_title);
                    ok_txt.setText(R.string.yes);
                    cancel_txt.setText(R.string.no);
                    break;
                case 5://cancel_on_awaiting_passenger state
                    msg_txt.setText(R.string.question_cancel_dialog_message);
                    title_txt.setText(R.string.question_cancel_dialog_title);
                    ok_txt.setText(R.string.yes);
                    cancel_txt.setText(R.string.no);
                    break;
                case 6://cancel_on_new_travel_found
                    title_txt.setText(R.string.refused_travel_dialog_title);
                    msg_txt.setText(R.string.question_reject_travel_dialog_msg);
                    ok_txt.setText(R.string.yes);
                    cancel_txt.setText(R.string.no);
                    break;
            }
            FrameLayout qtd_ok = dialog.findViewById(R.id.qtd_ok);
            FrameLayout qtd_cancel = dialog.findViewById(R.id.qtd_cancel);
            // Both buttons are made visible again because DisplayCancelDialog hides the cancel
            // button on this same dialog.
            qtd_ok.setVisibility(View.VISIBLE);
            qtd_cancel.setVisibility(View.VISIBLE);
            qtd_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the operation runs. The switch reads the
                    // captured type, so it mirrors the one that chose the texts.
                    dismissDialog();
                    switch (type) {
                        case 0://finish
                            mainActivity.FinishBtnOperations(travel_id);
                            break;
                        case 1://RecieveTaxi
                            mainActivity.RecieveTaxiOperations(travel_id);
                            break;
                        case 2://cancel_on_taxi_reached_passanger
                            mainActivity.CancelBtnOperations(travel_id);
                            break;
                        case 3://start
                            mainActivity.StartBtnOperations(travel_id);
                            break;
                        case 4://put_off
                            mainActivity.PutOffBtnOperations(travel_id);
                            break;
                        case 5://cancel_on_awaiting_passenger
                            mainActivity.NewTravelCancelBtnOperations(travel_id);
                            break;
                        // Cases 5 and 6 run the same operation; only their texts differ.
                        case 6://cancel_on_new_travel_found
                            mainActivity.NewTravelCancelBtnOperations(travel_id);
                            break;
                        default:
                            break;
                    }
                }
            });
            //click listener
            qtd_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            ShowStackDialog(dialog);
        }
    }

    /**
     * Shows the vehicle-confirmed notice once, and only for delivery or truck services. After
     * that, the app-info flag makes every later call return at once.
     */
    public void ShowTaxiConfirmedDialog() {
        if (App.getInstance().GetAppInfo().isTaxiConfirmedMessageDialogShown())
            return;
        // "delivery" is matched ignoring case. "truck" must appear in lower case somewhere in the
        // type string, so heavy_truck matches but Truck does not.
        if (mainActivity.service_type.equalsIgnoreCase("delivery") ||
                mainActivity.service_type.contains("truck")) {
            if (taxi_confirmed_dialog == null) {
                taxi_confirmed_dialog = new TaxiConfirmedDialog(mainActivity);
                ShowStackDialog(taxi_confirmed_dialog);
                // The flag is set even when ShowStackDialog only queued the dialog, so later calls
                // return early while it still waits in the queue.
                App.getInstance().GetAppInfo().setTaxiConfirmedMessageDialogShown(true);
            } else {
                taxi_confirmed_dialog.setData();
                ShowStackDialog(taxi_confirmed_dialog);
                App.getInstance().GetAppInfo().setTaxiConfirmedMessageDialogShown(true);
            }
        }
    }

    /**
     * Replays the queued dialogs. Cancel-dialog entries are rebuilt from their stored strings;
     * every other entry is looked up by its tag in the dialogs map, or else shown from the dialog
     * stored with it.
     */
    public void ShowStackedDialog() {
        // Any exception stops the replay and is only logged. Entries whose tag the loop had not
        // reached stay queued.
        try {
            if (dialog_stack != null) {
                // iterate over a copy, the entries are removed from the stack while showing
                for (StackedDialogData dialog : new HashSet<>(dialog_stack)) {
                    // Cancel notices go back through DisplayCancelDialog, which queues them again
                    // if the activity is still paused.
                    if (dialog.tag.equals("cancel_dialog")) {
                        removePendingDialog("cancel_dialog");
                        DisplayCancelDialog((String) dialog.message[0], (String) dialog.message[1], (String) dialog.message[2]);
                        continue;
                    }
                    // This removes every queued entry with the same tag, not just this one. The
                    // copy being iterated still holds them, so the loop still visits them.
                    removePendingDialog(dialog.tag);
                    // A tagged CustomDialog is shown only while its tag is still in dialogs. For
                    // example, a queued "gps" prompt that was closed with dismissDialog("gps",
                    // ...) before replay is skipped.
                    if (dialogExist(dialog.tag)) {
                        dialogs.get(dialog.tag).show();
                    } else if (dialog.message[0] instanceof AppCompatDialog && !(dialog.message[0] instanceof CustomDialog)) {
                        ((AppCompatDialog) dialog.message[0]).show();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("dialog_log", "Exception132 ==> " + e.getMessage());
        }
    }

    /**
     * One queue entry: a tag plus what is needed to show the dialog again. That is the dialog
     * instance itself, or for cancel_dialog the message, title and OK label strings in that order.
     */
    public class StackedDialogData {
        public String tag;
        public Object[] message;

        public StackedDialogData(String tag, Object... mesage) {
            this.tag = tag;
            this.message = mesage;
        }

        /**
         * o is cast without a type check, so it must be a StackedDialogData whose message array
         * has at least one element.
         */
        @Override
        public boolean equals(Object o) {
            StackedDialogData dat = (StackedDialogData) o;
            // Queued cancel texts share one entry; any other entry equals another only for the
            // same dialog.
            return dat.tag.equals(tag) && (tag.equals("cancel_dialog") || dat.message[0] == message[0]);
        }

        /**
         * Kept consistent with equals. All cancel notices share the tag's hash, and other entries
         * use the identity hash of their dialog, so entries equal under equals always land in the
         * same bucket.
         */
        @Override
        public int hashCode() {
            return tag.equals("cancel_dialog") ? tag.hashCode() : System.identityHashCode(message[0]);
        }
    }

    /**
     * Asks the driver to turn on location. Any earlier "gps" dialog is dismissed and removed
     * first, so the map holds at most one. The app-info cancelable flag decides whether the cancel
     * button is offered.
     */
    public void ShowGpsNotFoundDialog(DialogViewCallback callback) {
        dismissDialog("gps", callback.getActivity());
        CustomDialog dialog = new CustomDialog(mainActivity);
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setContentView(R.layout.question_travel_dialog);
        dialog.setCancelable(false);
        ConstraintLayout btns_lay = dialog.findViewById(R.id.qtd_btns_lay);
        gravityHelper.reverseLinearLayout(btns_lay);
        BoldTextView ok_txt = dialog.findViewById(R.id.qtd_ok_txt);
        BoldTextView cancel_txt = dialog.findViewById(R.id.qtd_cancel_txt);
        TextView msg_t = dialog.findViewById(R.id.qtd_message_txt);
        TextView title_t = dialog.findViewById(R.id.qtd_title);
        FrameLayout ok_btn = dialog.findViewById(R.id.qtd_ok);
        FrameLayout cancel_btn = dialog.findViewById(R.id.qtd_cancel);

        if (!App.getInstance().GetAppInfo().getLocationCancalableState()) {
            cancel_btn.setVisibility(View.GONE);
        } else
            cancel_btn.setVisibility(View.VISIBLE);

        msg_t.setText(AndroidUtilities.getString(R.string.gps_dialog_msg));
        title_t.setText(AndroidUtilities.getString(R.string.notice));
        ok_txt.setText(AndroidUtilities.getString(R.string.ok));
        cancel_txt.setText(AndroidUtilities.getString(R.string.no));
        // When the prompt is not cancelable, it stays open behind the settings screen until some
        // call to dismissDialog("gps", ...) closes it.
        ok_btn.setOnClickListener(v -> {
            if (App.getInstance().GetAppInfo().getLocationCancalableState())
                dismissDialog("gps", callback.getActivity());
            Intent gps_intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The settings screen is started from the callback's activity, which need not be
            // mainActivity.
            callback.getActivity().startActivity(gps_intent);
        });
        cancel_btn.setOnClickListener(v -> {
            dismissDialog("gps", callback.getActivity());
        });
        // Registering under "gps" lets callers dismiss it by name, and lets the replay skip it if
        // it was already closed.
        ShowStackDialog("gps", dialog);
    }

    /**
     * Closes the shared dialog only. It does nothing if the dialog is hidden or the activity is
     * finishing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing() && checkActvityNotFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Dismisses a tagged dialog and forgets it. When the given activity is null or finishing,
     * nothing happens and the map keeps the entry.
     */
    public void dismissDialog(String tag, AppCompatActivity activity) {
        if (dialogExist(tag) && checkActvityNotFinishing(activity)) {
            dialogs.get(tag).dismiss();
            dialogs.remove(tag);
        }
    }

    /**
     * A key mapped to null counts as absent.
     */
    public boolean dialogExist(String tag) {
        return dialogs.containsKey(tag) && dialogs.get(tag) != null;
    }

    /**
     * Returns false also when mainActivity is null.
     */
    public boolean checkActvityNotFinishing() {
        return mainActivity != null && !mainActivity.isFinishing();
    }

    public boolean checkActvityNotFinishing(AppCompatActivity host_view) {
        return host_view != null && !host_view.isFinishing();
    }

    /**
     * Log-out confirmation on the shared dialog. Both buttons and all four texts are reset, since
     * the dialog may still carry a cancel notice's hidden button and labels.
     */
    public void ShowLogOutDialog() {
        dismissDialog();
        dialog.setCancelable(true);
        ConstraintLayout btns_lay = dialog.findViewById(R.id.qtd_btns_lay);
        gravityHelper.reverseLinearLayout(btns_lay);
        TextView msg_txt = dialog.findViewById(R.id.qtd_message_txt);
        TextView title_txt = dialog.findViewById(R.id.qtd_title);
        FrameLayout qtd_ok = dialog.findViewById(R.id.qtd_ok);
        FrameLayout qtd_cancel = dialog.findViewById(R.id.qtd_cancel);
        BoldTextView cancel_txt = dialog.findViewById(R.id.qtd_cancel_txt);
        BoldTextView ok_txt = dialog.findViewById(R.id.qtd_ok_txt);
        qtd_ok.setVisibility(View.VISIBLE);
        qtd_cancel.setVisibility(View.VISIBLE);
        msg_txt.setText(R.string.logout_dialog_msg);
        title_txt.setText(R.string.exit);
        ok_txt.setText(R.string.yes);
        cancel_txt.setText(R.string.no);
        qtd_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mainActivity.mainActivityPresentor.logOut();
            }
        });
        qtd_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ShowStackDialog(dialog);
    }

    /**
     * With show true, displays the blocking notice with block_message. With show false, withdraws
     * it whether it is queued or on screen.
     */
    public void ShowBlockDialog(boolean show, final String block_message) {
        if (show) {
            // Built and wired only once. The listeners capture nothing from this call, so later
            // calls need not set them again.
            if (blockDialog == null) {
                blockDialog = new AppCompatDialog(mainActivity);
                blockDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                blockDialog.setContentView(R.layout.block_dialog);
                blockDialog.setCancelable(false);

                TextView msg_txt = blockDialog.findViewById(R.id.qtd_message_txt);
                TextView title_txt = blockDialog.findViewById(R.id.qtd_title);
                FrameLayout qtd_try_ag = blockDialog.findViewById(R.id.qtd_try_again);
                FrameLayout support_call = blockDialog.findViewById(R.id.qtd_support_call);
                msg_txt.setText(block_message);
                title_txt.setText(R.string.block_dialog_title);

                //click listener
                qtd_try_ag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        blockDialog.dismiss();
                        mainActivity.sendTaxiAppOpenRequest(true);
                    }
                });
                support_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        blockDialog.dismiss();
                        Intent phone_intent = new Intent(Intent.ACTION_DIAL);
                        // The support number is read from app info when the button is pressed, not
                        // when the dialog is built.
                        phone_intent.setData(Uri.parse("tel:" + App.getInstance().GetAppInfo().getDriverSupportCall()));
                        mainActivity.startActivity(phone_intent);
                    }
                });
                ShowStackDialog(blockDialog);
            } else if (blockDialog != null && !blockDialog.isShowing()) {
                TextView msg_txt = blockDialog.findViewById(R.id.qtd_message_txt);
                TextView title_txt = blockDialog.findViewById(R.id.qtd_title);
                FrameLayout qtd_try_ag = blockDialog.findViewById(R.id.qtd_try_again);
                FrameLayout support_call = blockDialog.findViewById(R.id.qtd_support_call);
                msg_txt.setText(block_message);
                title_txt.setText(R.string.block_dialog_title);
                ShowStackDialog(blockDialog);
            }
        } else {
            if (blockDialog != null)
                dialog_stack.remove(new StackedDialogData(blockDialog.getClass().getSimpleName(), blockDialog));
            if (blockDialog != null && !mainActivity.isFinishing())
                blockDialog.dismiss();
        }
    }

    /**
     * Asks a yes/no question and reports through callback.onSuccess. OK gives true; the cancel
     * button, or closing the dialog with back or an outside touch, gives false.
     */
    public void ShowFactorOpenQuestionDialog(NetworkResponseCallback callback) {
        AppCompatDialog dialog = dialogNullController.getQuestionDialogInstance(mainActivity);
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setContentView(R.layout.question_travel_dialog);
        dialog.setCancelable(true);

        ConstraintLayout btns_lay = dialog.findViewById(R.id.qtd_btns_lay);
        gravityHelper.reverseLinearLayout(btns_lay);

        BoldTextView ok_txt = dialog.findViewById(R.id.qtd_ok_txt);
        BoldTextView no_txt = dialog.findViewById(R.id.qtd_cancel_txt);
        TextView msg_txt = dialog.findViewById(R.id.qtd_message_txt);
        TextView title_txt = dialog.findViewById(R.id.qtd_title);
        FrameLayout qtd_ok = dialog.findViewById(R.id.qtd_ok);
        FrameLayout qtd_cancel = dialog.findViewById(R.id.qtd_cancel);


        msg_txt.setText(R.string.question_factor_dialog_msg);
        title_txt.setText(R.string.question_factor_dialog_title);
        ok_txt.setText(R.string.ok);
        no_txt.setText(R.string.no);
        // A one-element array so the anonymous listeners can change it. It tells the dismiss
        // listener whether a button already answered.
        final boolean[] answered = {false};
        qtd_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // answered is set before the dismiss, so the dismiss listener, if it fires, does
                // not send a second false.
                answered[0] = true;
                dialogNullController.dismiss();
                callback.onSuccess(true);
            }
        });
        qtd_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answered[0] = true;
                dialogNullController.dismiss();
                callback.onSuccess(false);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!answered[0])
                    callback.onSuccess(false);
            }
        });
        ShowStackDialog(dialog);

    }

    /**
     * A positive needing_credit, while no travel id is set, turns off the taxi credit state and
     * shows the credit notice. Zero or a negative value withdraws the notice.
     */
    public void ShowNotSufficientCreditDialog(int needing_credit) {
        if (needing_credit > 0) {
            // While a travel id is present nothing happens, not even the state change.
            if (App.getInstance().GetAppInfo().getTravel_id() != null)
                return;
            mainActivity.setTaxiStateForCredit(false);
            if (notSufficientCreditDialog == null) {
                notSufficientCreditDialog = new AppCompatDialog(mainActivity);
                notSufficientCreditDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                notSufficientCreditDialog.setContentView(R.layout.not_sufficient_credit_dialog);
                notSufficientCreditDialog.setCancelable(false);

                TextView msg_txt = notSufficientCreditDialog.findViewById(R.id.qtd_message_txt);
                TextView title_txt = notSufficientCreditDialog.findViewById(R.id.qtd_title);
                FrameLayout qtd_try_ag = notSufficientCreditDialog.findViewById(R.id.qtd_try_again);
                FrameLayout add_credit = notSufficientCreditDialog.findViewById(R.id.qtd_add_credit_btn);

                //click listener
                qtd_try_ag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Try again resends the request without closing the notice. Shown code
                        // dismisses it only when a later call passes needing_credit of 0 or less.
                        mainActivity.sendTaxiAppOpenRequest(true);
                    }
                });
                add_credit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainActivity.ShowCreditDialogWithValue(needing_credit);
                    }
                });
                ShowStackDialog(notSufficientCreditDialog);
            } else if (notSufficientCreditDialog != null && !notSufficientCreditDialog.isShowing()) {
                // The add-credit listener is rebound because it captures needing_credit. For
                // example, after a first call with 5000 and a later one with 8000, the button must
                // open the credit dialog with 8000. The try-again listener captures nothing and is
                // kept.
                FrameLayout add_credit = notSufficientCreditDialog.findViewById(R.id.qtd_add_credit_btn);
                add_credit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainActivity.ShowCreditDialogWithValue(needing_credit);
                    }
                });
                ShowStackDialog(notSufficientCreditDialog);
            }
        } else {
            if (notSufficientCreditDialog != null)
                dialog_stack.remove(new StackedDialogData(notSufficientCreditDialog.getClass().getSimpleName(), notSufficientCreditDialog));
            if (notSufficientCreditDialog != null && !mainActivity.isFinishing())
                notSufficientCreditDialog.dismiss();
        }
    }

    /**
     * Removes every queued entry whose tag matches, ignoring case. With class-name tags, this
     * drops every queued dialog of that class; for example, all entries tagged AppCompatDialog go
     * together.
     */
    public void removePendingDialog(String tag) {
        try {
            if (dialog_stack != null) {
                Iterator<StackedDialogData> iterator = dialog_stack.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().tag.equalsIgnoreCase(tag)) {
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("dialog_log", "Exception134 ==> " + e.getMessage());
        }
    }

    /**
     * Only the queue is reset. Dialogs already on screen and the dialogs map are left as they are.
     */
    public void clearStackedDialogs() {
        try {
            if (dialog_stack != null) {
                dialog_stack.clear();
                dialog_stack = new HashSet<>();
            }
        } catch (Exception e) {
            Log.e("dialog_log", "Exception133 ==> " + e.getMessage());
        }
    }

    /**
     * Untagged dialogs are keyed by their runtime class's simple name. While MainActivityShowing
     * is false, the dialog is queued for ShowStackedDialog. Otherwise queued entries under that
     * name are dropped, since this show replaces them, and the dialog is shown.
     */
    public void ShowStackDialog(final AppCompatDialog dialog) {
        if (!App.MainActivityShowing) {
            StackedDialogData stackedDialogData = new StackedDialogData(dialog.getClass().getSimpleName(), dialog);
            dialog_stack.add(stackedDialogData);
        } else {
            removePendingDialog(dialog.getClass().getSimpleName());
            dialog.show();
        }
    }

    /**
     * Tagged variant. The dialog goes into dialogs in both branches, so dismissDialog(tag, ...)
     * can reach it even while it is only queued.
     */
    public void ShowStackDialog(String tag, final CustomDialog dialog) {
        if (!App.MainActivityShowing) {
            StackedDialogData stackedDialogData = new StackedDialogData(tag, dialog);
            dialog_stack.add(stackedDialogData);
            dialogs.put(tag, dialog);
        } else {
            removePendingDialog(tag);
            dialogs.put(tag, dialog);
            dialog.show();
        }
    }

    /**
     * A showing delivery dialog is updated in place with setData. Otherwise a new instance
     * replaces the field, so a hidden old one is never reused.
     */
    public void ShowDeliveryDataDialog(ReceiverDataModel data, boolean is_delivery) {
        if (deliveryDialog == null || (deliveryDialog != null && !deliveryDialog.isShowing())) {
            deliveryDialog = new DeliveryInfoDialog(mainActivity, data, mainActivity.messages.during_travel_message_one, is_delivery);
            ShowStackDialog(deliveryDialog);
        } else {
            deliveryDialog.setData(mainActivity, data, mainActivity.messages.during_travel_message_one, is_delivery);
            ShowStackDialog(deliveryDialog);
        }
    }

    /**
     * Asks which party to call: the sender button reports true and the receiver button reports
     * false. No dismiss listener is set, so closing it by back or an outside touch calls no
     * callback. This builder does not pass the button row to reverseLinearLayout.
     */
    public void ShowCallWithPassengerDialog(NetworkResponseCallback callback) {
        AppCompatDialog dialog = dialogNullController.getQuestionDialogInstance(mainActivity);
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setContentView(R.layout.question_travel_dialog);
        dialog.setCancelable(true);

        BoldTextView ok_txt = dialog.findViewById(R.id.qtd_ok_txt);
        BoldTextView no_txt = dialog.findViewById(R.id.qtd_cancel_txt);
        TextView msg_txt = dialog.findViewById(R.id.qtd_message_txt);
        TextView title_txt = dialog.findViewById(R.id.qtd_title);
        FrameLayout qtd_ok = dialog.findViewById(R.id.qtd_ok);
        FrameLayout qtd_cancel = dialog.findViewById(R.id.qtd_cancel);


        msg_txt.setText(AndroidUtilities.getString(R.string.call_dialog_msg));
        title_txt.setText(AndroidUtilities.getString(R.string.notice));
        ok_txt.setText(AndroidUtilities.getString(R.string.sender));
        no_txt.setText(AndroidUtilities.getString(R.string.reciever));
        qtd_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogNullController.dismiss();
                callback.onSuccess(true);
            }
        });
        qtd_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogNullController.dismiss();
                callback.onSuccess(false);
            }
        });
        ShowStackDialog(dialog);
    }
}
