/*
 * Shows the driver's account screen. After attaching to a DrawerActivity, the fragment injects
 * itself and inflates the edit_info layout. In onViewCreated it binds views, loads the saved
 * avatar, and asks the presenter for driver info when the device is online. A successful reply
 * fills in the rating and name, stores credit and profile fields in UserSession, and reveals the
 * content. A failure or a missing connection shows the relative_network bar, which retries when
 * tapped. Clicks on the section views ask the parent activity to switch fragments.
 */
package ir.calleza.driver.setting.MyBank;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.models.TaxiDataModel;
import ir.calleza.driver.models.taxiAppOpenModel;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.JSONParser;
import ir.calleza.driver.utils.SimpleFragment;

import javax.inject.Inject;

public class MyBankFragment extends SimpleFragment {

    @Inject
    Picasso picasso;
    @Inject
    UserSession appInfo;
    @Inject
    MyBankFragmentPresentor myBankFragmentPresentor;

    Intent activityIntent;
    /**
     * Opened on the "userData" preferences in onCreateView; onViewCreated reads the saved avatar
     * path from it.
     */
    SharedPreferences spref;
    SharedPreferences.Editor editor;
    /**
     * Copied from the parent activity in onViewCreated and read by changeGravity to align the
     * driver name.
     */
    boolean isRtl;
    GravityHelper gravityHelper;
    @BindView(R.id.ab_drawer_icon)
    AppCompatImageView ab_drawer_icon;
    @BindView(R.id.accounting_info)
    AppCompatImageView accounting_info;
    @BindView(R.id.car_info)
    AppCompatImageView car_info;
    @BindView(R.id.personal_info)
    ConstraintLayout personal_info;
    @BindView(R.id.action_logout_edit_inffo)
    AppCompatTextView action_logout_edit_inffo;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.relative_network)
    ConstraintLayout relative_network;
    @BindView(R.id.driver_rate)
    AppCompatTextView driver_rate;
    @BindView(R.id.miniavatar)
    AppCompatImageView miniavatar;
    @BindView(R.id.ei_avatar_uploader_layout_img)
    AppCompatImageView ei_avatar_uploader_layout_img;
    @BindView(R.id.my_bank_driver_name)
    AppCompatTextView my_bank_driver_name;
    View rootView;
    /**
     * Set in onAttach and cleared in onDestroy; getParentActivity falls back to getActivity()
     * while this is null.
     */
    private DrawerActivity parentActivity;
    /**
     * Stays null until onViewCreated binds the views, which is why onDestroyView checks it before
     * unbinding.
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a DrawerActivity. isRtl and
        // gravityHelper are read from this reference later.
        parentActivity = (DrawerActivity) activity;
        // Injection runs in onAttach so that appInfo, picasso and the presenter are set before
        // onCreateView and onViewCreated use them. Each attach builds a new component and
        // therefore a new presenter.
        DaggerMyBankFragmentComponent.builder()
                .myBankFragmentModule(new MyBankFragmentModule(this))
                .qitaxiApplicationComponent(App.get(activity).component)
                .build().injectMyBankFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.edit_info, container, false);
        // Mode 0 is Context.MODE_PRIVATE.
        spref = requireContext().getSharedPreferences("userData", 0);
        editor = spref.edit();
        return rootView;
    }

    /**
     * Sets the retry bar's first visibility from the connection state and fetches info at once
     * when online. The click handler hides the bar and fetches again only if the device is online
     * by then, so a tap while offline does nothing.
     */
    private void relative_network() {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            relative_network.setVisibility(View.GONE);
            getInfo();
        } else {
            relative_network.setVisibility(View.VISIBLE);
        }
        relative_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                    try {
                        relative_network.setVisibility(View.GONE);
                    } catch (Exception e) {
                        Log.e("devlog", "Exception b1=> " + e.getMessage());

                    }
                    getInfo();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        try {
            // Clears the presenter's fragment reference. This runs before the views are unbound.
            if (myBankFragmentPresentor != null && myBankFragmentPresentor.disposables != null) {
                myBankFragmentPresentor.myBankFragment = null;
            }
        } catch (Exception e) {
            Log.e("devlog", LogcatHasher.encrypt("Exception122 ==> " + e.getMessage()));
        }
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * When offline, no request is sent; the retry bar and a no-connection toast are shown instead.
     * notConnection is empty, so that callback changes no views.
     */
    public void getInfo() {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            myBankFragmentPresentor.getDriverInfo(new NetworkResponseCallback() {
                @Override
                public void onSuccess(Object... o) {
                    // Any exception while parsing or updating views is logged and shows the retry
                    // bar, and content_layout keeps its current visibility.
                    try {
                        JsonObject jsonObject = (JsonObject) o[0];
                        // Both the support data and the taxi data are parsed from o[0], the single
                        // payload that the presenter forwards.
                        taxiAppOpenModel taxiAppOpenModel = JSONParser.getModel((JsonElement) o[0], new taxiAppOpenModel());
                        taxiAppOpenModel.SupportData supportData = taxiAppOpenModel.getSupport_data();
                        taxiAppOpenModel TaxiModel = JSONParser.getModel((JsonElement) o[0], new taxiAppOpenModel());
                        TaxiDataModel taxiDataModel = TaxiModel.getTaxi_data();
                        String username = taxiDataModel.getUsername();
                        String email = taxiDataModel.getEmail();
                        String rate = taxiDataModel.getRate();
                        String driver_avatar = taxiDataModel.getDriver_avatar();
                        // The null checks on bound views cover a reply that arrives after
                        // onDestroyView has unbound them.
                        if (driver_rate != null) {
                            driver_rate.setText(rate);
                        }
                        String driver_name = taxiDataModel.getDriver_name();
                        String driver_phone_number = taxiDataModel.getDriver_phone_number();
                        String driver_invite_code = taxiDataModel.getDriver_invite_code();
                        String passenger_invite_code = taxiDataModel.getPassenger_invite_code();
                        // Fields the reply does not carry are handed to saveAppOpenData as empty
                        // strings.
                        String store_url = "";
                        String driver_support = supportData.getDriver_support();
                        String card_number = "";
                        String vahed_created_code = "";
                        String shaba_code = "";
                        String vahed_message = "";
                        String road_distance = "";
                        String int_phone = "";
                        // shop_name holds the driver name, so the heading in my_bank_driver_name
                        // shows the driver's name.
                        String shop_name = taxiDataModel.getDriver_name();
                        String account_number = taxiDataModel.getAccount_number();
                        String referrer = "";
                        int credit = taxiDataModel.getCredit();
                        // Credit and profile fields are saved only when a session was injected.
                        // The views below are updated either way.
                        if (appInfo != null) {
                            appInfo.setCredit(credit);
                            appInfo.saveAppOpenData(username, email, driver_avatar, driver_name, driver_phone_number, driver_invite_code, passenger_invite_code, driver_support, store_url, card_number, vahed_created_code, shaba_code, vahed_message, shop_name, account_number, referrer);
                        }
                        if (my_bank_driver_name != null) {
                            my_bank_driver_name.setText(shop_name);
                        }
                        if (content_layout != null) {
                            content_layout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Log.e("devlog", LogcatHasher.encrypt("Exception127 ==> " + e.getMessage()));
                        showErrorLayout();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    // Shows the retry bar, then a toast with the error text the request returned.
                    showErrorLayout();
                    App.getInstance().showCustomToast(error, getParentActivity());

                }

                @Override
                public void notConnection() {

                }
            });
        } else {
            showErrorLayout();
            App.getInstance().showCustomToast(getResources().getString(R.string.no_internet_connection_msg), getParentActivity());
        }
    }


    /**
     * Only reveals the retry bar; content_layout keeps whatever visibility it had.
     */
    void showErrorLayout() {
        try {
            if (relative_network != null) {
                relative_network.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("devlog", LogcatHasher.encrypt("Exception125 ==> " + e.getMessage()));
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against rootView, the view inflated in onCreateView. Every @BindView field is null
        // until this line runs.
        unbinder = ButterKnife.bind(this, rootView);
        ab_drawer_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentActivity().onBackPressed();
            }
        });
        // These values come from parentActivity, so onAttach must have run first. changeGravity
        // has to follow this line because it reads isRtl.
        isRtl = parentActivity.isRtl;
        gravityHelper = parentActivity.gravityHelper;
        // Called after binding, because the request it may start writes to bound views in its
        // callback.
        relative_network();
        changeGravity();
        // Falls back to "no_img" when no avatar path was saved. The avatar drawable is shown as a
        // placeholder while Picasso loads.
        String img_avatar = spref.getString("img_avatar", "no_img");
        picasso.load(img_avatar).placeholder(R.drawable.avatar).into(ei_avatar_uploader_layout_img);
    }

    private void changeGravity() {
        // For example, an RTL parent gives Gravity.RIGHT, so the name lines up on the right.
        int gravity = isRtl ? Gravity.RIGHT : Gravity.LEFT;
        my_bank_driver_name.setGravity(gravity);
    }

    /**
     * Routes each clicked id to the matching DrawerActivity method. Ids outside the four cases
     * fall through the switch and do nothing.
     */
    @OnClick({R.id.ei_change_pass, R.id.personal_info, R.id.car_info, R.id.accounting_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_info:
                getParentActivity().changePersonalInfoFragment();
                break;
            case R.id.car_info:
                getParentActivity().changeCarInfoFragment();
                break;
            case R.id.accounting_info:
                getParentActivity().changeAccountInfoFragment();
                break;
            case R.id.ei_change_pass:
                getParentActivity().changePassFragment();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            getParentActivity().getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            Log.e("devlog", LogcatHasher.encrypt("Exception126 ==> " + e.getMessage()));
        }
    }

    @Override
    public void onDestroy() {
        // Clearing these fields makes getParentActivity fall back to getActivity() from then on.
        super.onDestroy();
        parentActivity = null;
        myBankFragmentPresentor = null;
    }

    /**
     * Returns the cached parent, or else getActivity(), which can be null once the fragment is
     * detached.
     */
    public DrawerActivity getParentActivity() {
        if (parentActivity != null) return parentActivity;
        else return (DrawerActivity) getActivity();
    }
}
