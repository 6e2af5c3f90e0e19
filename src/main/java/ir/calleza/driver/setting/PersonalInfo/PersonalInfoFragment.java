/*
 * Runs the personal-info screen inside a DrawerActivity. onAttach injects the presenter, session
 * and Picasso. onViewCreated wires back and save and calls getInfo, which calls getDriverInfo,
 * hands the data to JSONParser.getModel with a taxiAppOpenModel, and fills the text fields and
 * four photos. saveInfo sends the edited fields through the presenter and, on success, stores the
 * new phone number in the session. Network answers may arrive after onDestroyView has nulled
 * binding, so the save callbacks check binding for null, and getInfo falls into its catch.
 */
package ir.calleza.driver.setting.PersonalInfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.databinding.FragmentPersonalInfoBinding;
import ir.calleza.driver.databinding.ShowPersonalImgDialogBinding;
import ir.calleza.driver.models.TaxiDataModel;
import ir.calleza.driver.models.taxiAppOpenModel;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.JSONParser;
import ir.calleza.driver.utils.SimpleFragment;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Shows the driver's name, national code, phones, address and the photos of the national card and
 * identity document. Phones and address can be edited and are sent with save_changes; a tapped
 * photo opens full size.
 */
public class PersonalInfoFragment extends SimpleFragment {

    /**
     * getInfo calls getDriverInfo on the class itself, as a static call, while saveInfo calls
     * changeAccountInfo on this injected instance.
     */
    @Inject
    MyPersonalFragmen_persentor myPersonalFragmenPersentor;
    @Inject
    UserSession appInfo;
    /**
     * Shared loader for the four document photos and the full-size dialog.
     */
    @Inject
    Picasso picasso;

    private DrawerActivity parentActivity;
    private FragmentPersonalInfoBinding binding;
    /**
     * Holds only the most recent image dialog; onDestroy dismisses it.
     */
    private AlertDialog dialog;

    public PersonalInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host is a DrawerActivity.
        parentActivity = (DrawerActivity) activity;
        // The module is given this fragment. Injection must finish before the view's callbacks use
        // the injected fields.
        DaggerMyPersonalFragmentComponent.builder()
                .myPersonalInfoModule(new MyPersonalInfoModule(this))
                .qitaxiApplicationComponent(App.get(activity).component)
                .build()
                .injectMyPersonalInfoFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentPersonalInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.backPersonal.setOnClickListener(v -> getParentActivity().onBackPressed());
        binding.saveChanges.setOnClickListener(v -> saveInfo());
        // Runs each time the view is created, so returning from the back stack reloads the data.
        getInfo();
    }

    public void getInfo() {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            MyPersonalFragmen_persentor.getDriverInfo(new NetworkResponseCallback() {
                @Override
                public void onSuccess(Object... result) {
                    try {
                        // result[0] holds the response data. If getTaxi_data returns null, the
                        // next line throws a NullPointerException that is caught below.
                        TaxiDataModel taxiData = JSONParser.getModel((JsonElement) result[0], new taxiAppOpenModel()).getTaxi_data();
                        binding.nameFamily.setText(textOf(taxiData.getDriver_name()));
                        binding.codeMeli.setText(textOf(taxiData.getNational_code()));
                        binding.phoneNo.setText(textOf(taxiData.getDriver_phone_number()));
                        binding.homePhone.setText(textOf(taxiData.getSecondPhoneNumber()));
                        binding.address.setText(textOf(taxiData.getHome_address()));
                        showPhoto(binding.fCardMeli, taxiData.getNational_document_front_photo());
                        showPhoto(binding.bCardMeli, taxiData.getNational_document_back_photo());
                        showPhoto(binding.shen, taxiData.getIdentity_document_front_photo());
                        showPhoto(binding.bShen, taxiData.getIdentity_document_back_photo());
                    } catch (Exception e) {
                        Log.e("driverlog", "Personal info Exception ===>" + e.getMessage());
                        if (binding != null) {
                            binding.saveChanges.setEnabled(false);
                            App.getInstance().showCustomToast(getString(R.string.fatal_error_msg), getParentActivity());
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // The server's message is shown as is; the code is not used.
                    App.getInstance().showCustomToast(message, getParentActivity());
                }

                @Override
                public void notConnection() {
                    App.getInstance().showCustomToast(getParentActivity().getString(R.string.no_internet_connection_msg), getParentActivity());
                }
            });
        } else {
            // Checked before the request, so no call is made while offline.
            App.getInstance().showCustomToast(getParentActivity().getString(R.string.no_internet_connection_msg), getParentActivity());
        }
    }

    private String textOf(String value) {
        return value == null ? "" : value;
    }

    /**
     * Server paths are relative to App.address. Without a path the layout's own image stays and
     * a tap does nothing.
     */
    private void showPhoto(AppCompatImageView view, String path) {
        if (path == null || path.isEmpty())
            return;
        // Plain concatenation with no separator added, so the path must continue exactly where
        // App.address ends.
        String url = App.address + path;
        // errorpic shows while loading and stays if the load fails.
        picasso.load(url).error(R.drawable.errorpic).placeholder(R.drawable.errorpic).into(view);
        // The listener captures this url, so each photo opens its own image.
        view.setOnClickListener(v -> showImageDialog(url));
    }

    private void showImageDialog(String url) {
        // A new dialog per tap: an AlertDialog keeps the first view it was shown with.
        ShowPersonalImgDialogBinding dialogBinding = ShowPersonalImgDialogBinding.inflate(LayoutInflater.from(requireContext()));
        dialog = new AlertDialog.Builder(requireContext()).create();
        // The title feature must be requested before the dialog is shown, which happens at the
        // end.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window, so only the inflated layout's own shape is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setView(dialogBinding.getRoot());
        dialogBinding.backDShow.setOnClickListener(v -> dialog.dismiss());
        picasso.load(url)
                .error(R.drawable.errorpic)
                .placeholder(R.drawable.errorpic)
                .transform(new RoundedCornersTransformation(15, 0))
                .into(dialogBinding.imgShow);
        // A back press also closes it, besides backDShow.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Sends the editable fields; the session keeps the new phone number once the server accepts it.
     */
    private void saveInfo() {
        if (!App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            App.getInstance().showCustomToast(getParentActivity().getString(R.string.no_internet_connection_msg), getParentActivity());
            return;
        }
        // Kept in a local, so the session later stores exactly the trimmed number that was sent.
        String phone = binding.phoneNo.getText().toString().trim();
        JsonObject request = new JsonObject();
        // taxi_id comes from the session, not from the loaded record.
        request.addProperty("taxi_id", appInfo.getDriver_id());
        request.addProperty("driver_phone_number", phone);
        request.addProperty("second_phone_number", binding.homePhone.getText().toString().trim());
        request.addProperty("home_address", binding.address.getText().toString().trim());
        // Disabled while the request runs so repeated taps do not send twice; each of the three
        // callbacks turns it back on.
        binding.saveChanges.setEnabled(false);
        myPersonalFragmenPersentor.changeAccountInfo(request, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... args) {
                // Done before the binding check, so the session is updated even if the view has
                // been destroyed.
                appInfo.setDriver_phone_number(phone);
                if (binding != null)
                    binding.saveChanges.setEnabled(true);
                App.getInstance().showCustomToast(getParentActivity().getString(R.string.success_change), getParentActivity());
            }

            @Override
            public void onError(int code, String message) {
                if (binding != null)
                    binding.saveChanges.setEnabled(true);
                App.getInstance().showCustomToast(message, getParentActivity());
            }

            @Override
            public void notConnection() {
                if (binding != null)
                    binding.saveChanges.setEnabled(true);
                App.getInstance().showCustomToast(getParentActivity().getString(R.string.no_internet_connection_msg), getParentActivity());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so late network callbacks see null instead of a dead view.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a still-open dialog avoids a leaked window when the fragment goes.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // Pops this fragment off the host's back stack; any exception is only logged.
            getParentActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            Log.e("driverlog", "Exception popBackStack ==> " + e.getMessage());
        }
    }

    public DrawerActivity getParentActivity() {
        // Set in onAttach; before that, getActivity() is cast instead, and it is null while the
        // fragment is detached.
        return parentActivity == null ? (DrawerActivity) getActivity() : parentActivity;
    }
}
