/*
 * Settings screen inside the drawer activity: each switch is loaded from storage before its
 * listener is attached, then writes every change straight back, and the other rows open other
 * screens. Weather and overlay flags live in the "userData" shared preferences, while the keyguard
 * flag goes through the app's UserSession. The overlay switch also asks the main activity, when
 * one is registered, to check its overlay permission. The protected-apps row tries the phone
 * maker's autostart screen first and falls back to the battery optimisation request.
 */
package ir.calleza.driver.setting.SystemSettings;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.application.App;
import ir.calleza.driver.databinding.SettingsBinding;
import ir.calleza.driver.payment.AppReferences;
import ir.calleza.driver.utils.SimpleFragment;

/**
 * The driver's own settings, kept in "userData" with the keys and values their readers expect:
 * show_weather "true"/"false" (NewTravelSuggestPopupView), is_draw_enabled "yes"/"no"
 * (IntroActivity, BackgroundLocationService) and keyguard_dismiss (MainActivity). The other rows
 * open the language screen and the system screens for the app.
 */
public class SettingsFragment extends SimpleFragment {

    /** Vendor autostart screens, as MainActivity offers them: brand, package, activity. */
    private static final String[][] PROTECTED_APP_SCREENS = {
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"},
            {"Letv", "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
            {"asus", "com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity"}};

    private DrawerActivity parentActivity;
    private SettingsBinding binding;
    private SharedPreferences spref;
    private UserSession appInfo;

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a DrawerActivity; any other activity throws ClassCastException here.
        parentActivity = (DrawerActivity) activity;
        spref = activity.getSharedPreferences("userData", Context.MODE_PRIVATE);
        // Preferences and session are fetched here, before onViewCreated reads them.
        appInfo = App.getInstance().GetAppInfo();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.abDrawerIcon.setOnClickListener(v -> getParentActivity().onBackPressed());

        // A missing key reads as "false", so the switch starts off; the state is set before the
        // listener is attached so loading it does not write back.
        binding.desWeatherShow.setChecked(spref.getString("show_weather", "false").equals("true"));
        binding.desWeatherShow.setOnCheckedChangeListener((b, checked) ->
                spref.edit().putString("show_weather", checked ? "true" : "false").apply());

        // Same pattern with "yes"/"no", default "no".
        binding.drawSwich.setChecked(spref.getString("is_draw_enabled", "no").equals("yes"));
        binding.drawSwich.setOnCheckedChangeListener((b, checked) -> {
            // Saved before the permission check, so the flag is stored even when no main activity
            // is registered.
            spref.edit().putString("is_draw_enabled", checked ? "yes" : "no").apply();
            // The icon needs the overlay permission; MainActivity asks for it when missing.
            MainActivity mainActivity = AppReferences.getMainActivity();
            if (checked && mainActivity != null)
                mainActivity.checkOverlayPermission();
        });

        // Read from and written to UserSession rather than spref; every toggle calls
        // setKeyguardKillerEnabled at once.
        binding.settingKeyguardSwitch.setChecked(appInfo.isKeyguardKillerEnable());
        binding.settingKeyguardSwitch.setOnCheckedChangeListener((b, checked) ->
                appInfo.setKeyguardKillerEnabled(checked));

        binding.boldTextView6.setOnClickListener(v -> getParentActivity().showChangeLanguageFragment());
        binding.notificationLay.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, App.getGcontext().getPackageName())
                .putExtra(Settings.EXTRA_CHANNEL_ID, 2)));
        // The package: URI selects this app's own details page in the system settings.
        binding.getPermissions.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getParentActivity().getPackageName()))));
        binding.settingProtectedBtn.setOnClickListener(v -> openProtectedAppsScreen());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the system screen, the row shows whether notifications now reach the driver.
        binding.notiswitch.setSelected(App.isNotificationChannelEnabled());
    }

    /**
     * The vendor's autostart screen when this phone has one, otherwise the request to leave the app
     * out of battery optimisation.
     */
    private void openProtectedAppsScreen() {
        // Scans the table in order; the first entry whose brand matches Build.MANUFACTURER or
        // Build.BRAND, ignoring case, and whose activity resolves on this phone is opened. A brand
        // that matches but lacks the listed package gives an empty query result, so the scan goes
        // on instead of startActivity throwing.
        PackageManager packageManager = getParentActivity().getPackageManager();
        for (String[] screen : PROTECTED_APP_SCREENS) {
            if (screen[0].equalsIgnoreCase(Build.MANUFACTURER) || screen[0].equalsIgnoreCase(Build.BRAND)) {
                Intent intent = new Intent().setComponent(new ComponentName(screen[1], screen[2]));
                if (!packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                    startActivity(intent);
                    return;
                }
            }
        }
        // The battery optimisation request exists from API 23; on older phones with no matching
        // vendor screen the tap does nothing.
        if (Build.VERSION.SDK_INT >= 23)
            startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + getParentActivity().getPackageName())));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy, since the fragment itself
        // may outlive its view.
        binding = null;
    }

    public DrawerActivity getParentActivity() {
        // Falls back to getActivity() when onAttach has not stored the host yet.
        return parentActivity == null ? (DrawerActivity) getActivity() : parentActivity;
    }
}
