/*
 * Shows a password-change form inside a DrawerActivity and sends the new password through the
 * injected presenter. Injection runs in onAttach and the layout is inflated in onCreateView. View
 * binding and the click listeners are set up in onActivityCreated, so the bound views can only be
 * used after that step. The confirm button checks connectivity and both fields before changeInfo
 * builds a JSON body. The presenter's callback then dismisses the loading dialog and shows a toast
 * for success, an error or no connection.
 */
package ir.calleza.driver.setting.ChangePass;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.DialogNullController;
import ir.calleza.driver.utils.SimpleFragment;

import javax.inject.Inject;

public class ChangePassFragment extends SimpleFragment {


    @BindView(R.id.change_pass_pass_input)
    TextInputEditText change_pass_pass_input;
    @BindView(R.id.change_pass_repeat_pass_input)
    TextInputEditText change_pass_repeat_pass_input;
    @BindView(R.id.change_pass_confirm_btn)
    AppCompatImageView change_pass_confirm_btn;
    @BindView(R.id.ab_drawer_icon)
    AppCompatImageView ab_drawer_icon;

    /**
     * Created in the constructor, so it exists before any lifecycle callback. changeInfo sets it
     * up as a loading dialog on each submit, and every callback path dismisses it.
     */
    DialogNullController dialogController;


    @Inject
    UserSession appInfo;
    @Inject
    ChangePassFragmentPresentor changePassFragmentPresentor;


    //region fields

    private DrawerActivity parentActivity;
    private Unbinder unbinder;
    View rootView;


    //endregion


    public ChangePassFragment() {
        // Required empty public constructor
        dialogController = new DialogNullController();
    }

    //region Override Method
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the hosting activity is not a DrawerActivity.
        parentActivity = (DrawerActivity) activity;
        // Injection has to run here, before onActivityCreated, because the click handlers and
        // changeInfo use appInfo and the presenter. The module passes this same fragment instance
        // into the graph, so the presenter gets it.
        DaggerChangePassFragmentComponent.builder()
                .changePassFragmentModule(new ChangePassFragmentModule(this))
                .qitaxiApplicationComponent(App.get(activity).component)
                .build()
                .injectMyBankFragment(this);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept in rootView because ButterKnife binds against it later, in onActivityCreated, not
        // here.
        rootView = inflater.inflate(R.layout.change_pass_layout, container, false);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onActivityCreated. Unbinding sets the bound view fields back to
        // null once the view is gone.
        unbinder.unbind();

    }

    private void changeInfo(String pass, String repeatPass) {
        // Connectivity is checked again even though the click handler already did. When offline,
        // this method does nothing and shows no toast.
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            dialogController.getLoadingDialogInstance(parentActivity, true);
            dialogController.show();
            JsonObject object = new JsonObject();
            // The body carries taxi_id from the injected session plus both password strings
            // exactly as they were passed in.
            object.addProperty("taxi_id", appInfo.getDriver_id());
            object.addProperty("password", pass);
            object.addProperty("re_password", repeatPass);

            changePassFragmentPresentor.changeAccountInfo(object, new NetworkResponseCallback() {
                @Override
                public void onSuccess(Object... objects) {
                    dialogController.dismiss();
                    App.getInstance().showCustomToast(getParentActivity().getString(R.string.success_change), getParentActivity());

                }

                @Override
                public void onError(int errorCode, String message) {
                    dialogController.dismiss();
                    // Error code -5 shows the local war_not_match_password string instead of the
                    // server's text. Any other code shows message as given.
                    if (errorCode == -5) {
                        App.getInstance().showCustomToast(getParentActivity().getString(R.string.war_not_match_password), getParentActivity());
                    } else {
                        App.getInstance().showCustomToast(message, getParentActivity());
                    }

                }

                @Override
                public void notConnection() {
                    dialogController.dismiss();
                    App.getInstance().showCustomToast(getParentActivity().getResources().getString(R.string.no_internet_connection_msg), getParentActivity());
                }
            });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding must come after onCreateView has set rootView, and the listener setup below
        // depends on the bound views.
        unbinder = ButterKnife.bind(this, rootView);


        ab_drawer_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        change_pass_confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                    // The checks run in order: connectivity, then a non-blank first field, then a
                    // non-blank second field that matches the first after trimming. Each failure
                    // shows its own toast and stops there.
                    if (!change_pass_pass_input.getText().toString().trim().equals("")) {
                        if (!change_pass_repeat_pass_input.getText().toString().trim().equals("") && change_pass_repeat_pass_input.getText().toString().trim().equalsIgnoreCase(change_pass_pass_input.getText().toString().trim())) {
                            changeInfo(change_pass_pass_input.getText().toString(), change_pass_repeat_pass_input.getText().toString());
                        } else {
                            App.getInstance().showCustomToast(parentActivity.getString(R.string.war_not_match_password), parentActivity);
                        }
                    } else {
                        App.getInstance().showCustomToast(getString(R.string.war_fill_password), parentActivity);
                    }
                } else {
                    App.getInstance().showCustomToast(getResources().getString(R.string.no_internet_connection_msg), parentActivity);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // After the base handling, this fragment is popped off the activity's back stack. Any
            // exception from the pop is logged and swallowed.
            getParentActivity().getSupportFragmentManager().popBackStack();
        }catch (Exception e){
            Log.e("ChangePass" , "Exception121 ==> " + e.getMessage());
        }
    }
    //endregion
    public DrawerActivity getParentActivity() {
        // Falls back to getActivity() when onAttach has not yet stored the activity. The cast
        // still fails if the host is not a DrawerActivity.
        return parentActivity == null ? (DrawerActivity) getActivity() : parentActivity;
    }


}
