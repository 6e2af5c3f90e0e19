/*
 * Shows and edits the driver's bank account details inside the drawer activity. On attach it
 * builds its own injection component, fills in the presenter, session and Picasso, and at once
 * requests the driver's data; the response fills the Sheba, card, bank and owner fields. Views are
 * bound only in onActivityCreated, after onCreateView has inflated the layout. The save button
 * posts the edited values with the driver id through the presenter, and results and failures are
 * reported with the app's custom toast.
 */
package ir.calleza.driver.setting.AccountInfo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.models.TaxiDataModel;
import ir.calleza.driver.models.taxiAppOpenModel;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.JSONParser;
import ir.calleza.driver.utils.SimpleFragment;

import javax.inject.Inject;

public class AccountInfoFragment extends SimpleFragment {
    View rootView;

    @BindView(R.id.sheba_number)
    AppCompatEditText sheba_number;
    @BindView(R.id.card_number)
    AppCompatEditText card_number;
    @BindView(R.id.bank_name)
    AppCompatEditText bank_name;
    @BindView(R.id.account_owner)
    AppCompatTextView account_owner;
    @BindView(R.id.save_changes)
    AppCompatImageView save_changes;
    @BindView(R.id.back_account)
    AppCompatImageView back_account;
    /**
     * Set in onCreateView from the private "userData" preferences file.
     */
    SharedPreferences spref;
    SharedPreferences.Editor editor;
    boolean isRtl;
    GravityHelper gravityHelper;

    /**
     * Cached in onAttach; getParentActivity falls back to getActivity while this is still null.
     */
    private DrawerActivity parentActivity;

    @Inject
    Picasso picasso;
    @Inject
    UserSession appInfo;

    private Unbinder unbinder;
    View view;

    @Inject
    MyAccountInfoFragmen_persentor myAccountInfoFragmenPersentor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_account_info, container, false);
        // requireContext throws if the fragment is detached; onCreateView runs after onAttach, so
        // a context exists here.
        spref = requireContext().getSharedPreferences("userData", Context.MODE_PRIVATE);
        editor = spref.edit();
        return view;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Any exception from popping the back stack is logged and swallowed, so this back press
        // does not crash the screen.
        try {
            getParentActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            Log.e("salah", "Exception ssss ==> " + e.getMessage());
        }
    }

    public DrawerActivity getParentActivity() {
        FragmentActivity activity = parentActivity;
        // Prefers the activity saved in onAttach and otherwise asks the fragment itself; the
        // result is null when the fragment is detached and parentActivity was never set.
        return (DrawerActivity) (activity == null ? getActivity() : activity);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than DrawerActivity.
        parentActivity = (DrawerActivity) activity;

        // Builds one component per attach from this fragment's module and the application-wide
        // component, then fills the fields marked @Inject.
        DaggerMyAccountInfoFragmentComponent.builder()
                .myAccountInfoModule(new MyAccountInfoModule(this))
                .qitaxiApplicationComponent(App.get(activity).component)
                .build()
                .injectMyAccountInfoFragment(this);
        // The request is sent before the views are inflated and bound. The success handler writes
        // into the bound views, and any exception it raises is caught inside that handler.
        getInfo();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    public void getInfo() {
        // When offline, nothing is requested and a no-internet toast appears instead.
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            MyAccountInfoFragmen_persentor.getDriverInfo(new NetworkResponseCallback() {
                @Override
                public void onSuccess(Object... result) {
                    try {
                        JSONParser.getModel((JsonElement) result[0], new taxiAppOpenModel()).getSupport_data();

                        // result[0] must be a JsonElement; any other type throws
                        // ClassCastException, which the catch handles.
                        TaxiDataModel taxiDataModel = JSONParser.getModel((JsonElement) result[0], new taxiAppOpenModel()).getTaxi_data();
                        // Each null field becomes an empty string, so setText never receives null;
                        // for example, a driver with no bank on record sees an empty bank box.
                        String sheba_number_str = taxiDataModel.getShebaNumber() != null ? taxiDataModel.getShebaNumber() : "";
                        String account_number_str = taxiDataModel.getAccount_number() != null ? taxiDataModel.getAccount_number() : "";
                        String account_bank_str = taxiDataModel.getAccountBank() != null ? taxiDataModel.getAccountBank() : "";
                        String driver_name = taxiDataModel.getDriver_name() != null ? taxiDataModel.getDriver_name() : "";

                        sheba_number.setText(sheba_number_str == null ? "" : sheba_number_str);
                        card_number.setText(account_number_str == null ? "" : account_number_str);
                        bank_name.setText(account_bank_str == null ? "" : account_bank_str);
                        account_owner.setText(driver_name == null ? "" : driver_name);
                    } catch (Exception e) {
                        // On any failure while parsing or filling the form, saving is disabled and
                        // an error toast is shown. Both steps are skipped when the views are not
                        // bound.
                        Log.e("salah", "Account info Exception ===>" + e.getMessage());
                        if (save_changes != null) {
                            save_changes.setEnabled(false);
                            App.getInstance().showCustomToast(getString(R.string.fatal_error_msg), getParentActivity());
                        }
                    }
                }

                @Override
                public void onError(int statusCode, String message) {
                    App.getInstance().showCustomToast(message, getParentActivity());
                }

                @Override
                public void notConnection() {

                }
            });
        } else {
            App.getInstance().showCustomToast(getResources().getString(R.string.no_internet_connection_msg), getParentActivity());
        }
    }


    /**
     * Both bound views route here, and the view id decides between going back and saving.
     */
    @OnClick({R.id.save_changes, R.id.back_account})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_account:
                getParentActivity().onBackPressed();
                break;
            case R.id.save_changes:
                // The body carries the driver id from the session and the trimmed text of the
                // three editable fields; the owner name is display-only and is not sent. For
                // example, " abc " is sent as "abc".
                JsonObject out = new JsonObject();
                out.addProperty("taxi_id", appInfo.getDriver_id());
                out.addProperty("sheba_number", sheba_number.getText().toString().trim());
                out.addProperty("account_number", card_number.getText().toString().trim());
                out.addProperty("account_bank", bank_name.getText().toString().trim());
                myAccountInfoFragmenPersentor.changeAccountInfo(out, new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... result) {
                        App.getInstance().showCustomToast(getParentActivity().getString(R.string.success_change), getParentActivity());
                    }

                    @Override
                    public void onError(int statusCode, String message) {
                        App.getInstance().showCustomToast(message, getParentActivity());
                    }

                    @Override
                    public void notConnection() {
                        App.getInstance().showCustomToast(getParentActivity().getString(R.string.no_internet_connection_msg), getParentActivity());
                    }
                });
                break;
        }
    }
}
