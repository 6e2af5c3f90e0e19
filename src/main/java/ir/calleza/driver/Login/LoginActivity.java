/*
 * Drives the login screen: validates the username and password fields, hands valid input plus
 * device details to the injected LoginPresentor, and reacts through onLoginReqSuccessed and
 * onLoginReqFailed. In onCreate, views are bound with ButterKnife before Dagger injects the
 * session, API service and presenter. Those injected fields are read right after injection to
 * decide whether to skip straight to MainActivity. The screen registers OneSignal tags and retries
 * every three seconds until the send succeeds. It also offers support contact through WhatsApp or
 * the dialer, a web page for registration and rules, and a dialog shown when permissions are
 * denied.
 */
package ir.calleza.driver.Login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.onesignal.OneSignal;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.MainPage.GravityHelper;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.utils.AnnoncementDialog;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomTextInputField;
import ir.calleza.driver.utils.CustomTextInputLayout;
import ir.calleza.driver.utils.MyContextWrapper;

import java.net.URLEncoder;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.json.JSONObject;

public class LoginActivity extends DefaultActivity {
    @BindView(R.id.rg_username)
    CustomTextInputField username_txt;
    @BindView(R.id.ab_center_txt)
    @Nullable
    BoldTextView ab_center_txt;
    @BindView(R.id.forget)
    CardView forget;
    @BindView(R.id.reg)
    CardView reg;
    @BindView(R.id.rg_username_lay)
    CustomTextInputLayout username_lay;
    @BindView(R.id.rg_password_lay)
    CustomTextInputLayout password_lay;
    @BindView(R.id.rg_password)
    CustomTextInputField password_txt;
    @BindView(R.id.rl_btn_register)
    FrameLayout login_btn;
    @Inject
    UserSession appInfo;
    @Inject
    ApiService apiService;
    @Inject
    LoginPresentor loginPresentor;
    /**
     * Private "userData" preferences; editor is kept so onLoginReqSuccessed can write the
     * skip_login flag.
     */
    SharedPreferences spref;
    SharedPreferences.Editor editor;
    boolean isRtl;
    AppCompatImageView rules;
    ChangeLangugeDialog changeLangugeDialog;
    /**
     * Main-looper handler for tag retries; set to null after a successful send and in onDestroy,
     * and recreated by the next retry if needed.
     */
    Handler pushHandler;
    /**
     * Built on the first denial and reused on later ones, so repeated denials never stack new
     * dialogs.
     */
    AnnoncementDialog denidDialog = null;
    GravityHelper gravityHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pushHandler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onPermissionsDenied() {
        super.onPermissionsDenied();


        if (denidDialog != null) {
            denidDialog.show();
        } else {
            denidDialog = new AnnoncementDialog.AnnoncementDialogBuilder(this, getString(R.string.permission_dialog_title), getString(R.string.permission_dialog_message))
                    .setCancelable(false)
                    .setTxtBtn(getString(R.string.ok))
                    .onAcceptBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            denidDialog.dismiss();
                            // Asks the base activity to check permissions again, so a further
                            // denial comes back to this method and shows the same dialog.
                            LoginActivity.super.checkPermissions();
                        }
                    })
                    .build();
            denidDialog.show();
        }
    }

    /**
     * Sends os, type and language tags to OneSignal; a failure callback schedules another attempt,
     * so this keeps retrying every three seconds until OneSignal reports success.
     */
    public void sendTags() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("os", "android");
            jsonObject.put("type", "passenger");
            jsonObject.put("language", AndroidUtilities.getDefaultLanguageText());
            OneSignal.sendTags(jsonObject, new OneSignal.ChangeTagsUpdateHandler() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    pushHandler = null;
                }

                @Override
                public void onFailure(OneSignal.SendTagsError error) {
                    sendPushTokenByInterval();
                }
            });
        } catch (Exception e) {
            Log.e("salah", LogcatHasher.encrypt("Exception11 ==> " + e.getMessage()));
        }
    }

    /**
     * Posts a delayed sendTags call on the main looper, creating the handler first if an earlier
     * success or onDestroy cleared it.
     */
    public void sendPushTokenByInterval() {
        try {
            if (pushHandler == null)
                pushHandler = new Handler(Looper.getMainLooper());
            if (pushHandler != null) {
                pushHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            sendTags();
                        } catch (Exception e) {

                        }
                    }
                }, 3000);
            }
        } catch (Exception e) {
            Log.e("salah", LogcatHasher.encrypt("Exception12 ==> " + e.getMessage()));
        }
    }

    /**
     * One handler for all four bound clicks, dispatched by view id.
     */
    @OnClick({R.id.forget,  R.id.reg,  R.id.rl_btn_register ,R.id.rules})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.forget:{
                // Opens a support chat with a fixed number and prefilled text, falling back to the
                // dialer when the app can't handle it.
                openWhatsAppChat("989120000000","سلام نیاز به پشتیبانی دارم");
                break;
            }
            case R.id.reg:
                App.StartWebview(true,"https://driver-portal.example/%D9%81%D8%B1%D9%85-%D8%AB%D8%A8%D8%AA-%D9%86%D8%A7%D9%85-%D8%B1%D8%A7%D9%86%D9%86%D8%AF%D9%87/?preview=true#gf_1");
                break;
            case R.id.rl_btn_register: {
                // Errors are cleared and the button disabled before any check so repeat taps can't
                // send a second request; every early return below re-enables it.
                username_lay.setErrorEnabled(false);
                password_lay.setErrorEnabled(false);
                login_btn.setEnabled(false);
                // The offline path re-enables the button through onLoginReqFailed, which also
                // shows the message as a toast.
                if (!App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                    onLoginReqFailed(getResources().getString(R.string.no_internet_connection_msg));
                    return;
                } else if (TextUtils.isEmpty(username_txt.getText().toString().trim())) {
                    login_btn.setEnabled(true);
                    username_lay.setError(getString(R.string.war_login_fill_username));
                    return;
                } else if (TextUtils.isEmpty(password_txt.getText().toString().trim())) {
                    login_btn.setEnabled(true);
                    password_lay.setError(getString(R.string.war_login_fill_pass));
                    return;
                } else if (!(password_txt.getText().toString().trim().length() > 4)) {
                    login_btn.setEnabled(true);
                    password_lay.setError(getString(R.string.war_login_at_least_five_char));
                    return;
                } else {
                    // The click already runs on the UI thread, so runOnUiThread executes this at
                    // once. The presenter receives the untrimmed text, and the button stays
                    // disabled until onLoginReqSuccessed or onLoginReqFailed re-enables it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loginPresentor.checkInputsForLoginReq(username_txt.getText().toString(), password_txt.getText().toString(), getDeviceName(), getDeviceModel(), getSDKVersion(), getAndroidVersion());
                        }
                    });
                }
            }
            break;
            case R.id.rules:
            {
                App.StartWebview(true,"https://driver-portal.example/%d9%82%d9%88%d8%a7%d9%86%db%8c%d9%86-%d9%88-%d9%85%d9%82%d8%b1%d8%a7%d8%b1%d8%aa-%d9%88%d8%a8%d8%b3%d8%a7%db%8c%d8%aa/");
            }
                break;
        }
    }
    /**
     * Builds a WhatsApp click-to-chat URL and restricts the intent to the WhatsApp package, so no
     * other app can take it; if nothing resolves, it toasts and opens the dialer instead.
     */
    public void openWhatsAppChat(String phoneNumber, String message) {
        try {
            PackageManager packageManager = getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // URLEncoder uses form encoding, so a space in the message becomes "+", e.g. "a b"
            // becomes "a+b".
            String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + URLEncoder.encode(message, "UTF-8");

            intent.setPackage("com.whatsapp");
            intent.setData(Uri.parse(url));

            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent);
            } else {
                Toast.makeText(this, "واتس اپ بر روی گوشی شما نصب نشده است", Toast.LENGTH_LONG).show(); 
                makePhoneCall("+989120000000");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("salah", LogcatHasher.encrypt("sendMessageToWhatsApp: Exception ===> " + e.getMessage()));
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; the toast covers devices without a dialer.
     */
    public void makePhoneCall(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "قابل به تماس نیست", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full-screen must be set before setContentView inflates the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.login);

        spref = getSharedPreferences("userData", MODE_PRIVATE);
        editor = spref.edit();
        // Detaches any OneSignal external user id while the user is on the login screen.
        OneSignal.removeExternalUserId();
        gravityHelper = new GravityHelper();
        isRtl = AndroidUtilities.isRTL();
        AndroidUtilities.checkDisplaySize(this);

        ButterKnife.bind(this);
        // Injection must follow ButterKnife.bind and precede the appInfo reads below;
        // LoginModule(this) lets the presenter call back into this activity.
        DaggerLoginComponent.builder().loginModule(new LoginModule(this)).qitaxiApplicationComponent(App.get(this).component).build().injectLoginActivity(this);

        password_txt.setTransformationMethod(new PasswordTransformationMethod());
        password_txt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        password_txt.changeTypeFace(true);


        // Once the flag is set, a stored login state of 1 skips this screen; any other state stays
        // here for a normal login.
        if (appInfo.getIsPreviousVersionRemoved()) {
            if (appInfo.getLoginState() == 1) {
                Intent i = new Intent(LoginActivity.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }
        } else {
            sendTags();
            // A token left from before the flag was set forces a non-cancelable dialog whose only
            // button clears stored data.
            if (appInfo.getToken() != null) {
                AppCompatDialog builder = new AppCompatDialog(LoginActivity.this);
                builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                builder.setContentView(R.layout.question_travel_dialog);
                builder.setCancelable(false);

                ConstraintLayout qtd_btns_lay = builder.findViewById(R.id.qtd_btns_lay);
                gravityHelper.reverseLinearLayout(qtd_btns_lay);

                TextView qtd_message_txt = builder.findViewById(R.id.qtd_message_txt);
                FrameLayout qtd_ok = builder.findViewById(R.id.qtd_ok);
                FrameLayout qtd_cancel = builder.findViewById(R.id.qtd_cancel);
                BoldTextView qtd_ok_txt = builder.findViewById(R.id.qtd_ok_txt);
                BoldTextView qtd_cancel_txt = builder.findViewById(R.id.qtd_cancel_txt);

                // Hiding cancel leaves OK as the only way out of the dialog.
                qtd_cancel.setVisibility(View.GONE);

                qtd_message_txt.setText(R.string.login_again_dialog_msg);

                qtd_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Data is deleted before the flag is set, so the flag survives
                        // deleteAppData and the dialog won't appear on the next launch.
                        appInfo.deleteAppData();
                        builder.dismiss();
                        appInfo.setIsPreviousVersionRemoved(true);
                    }
                });
                builder.show();
            } else {
                // Without a stored token there is nothing to clear, so the flag is set directly.
                appInfo.setIsPreviousVersionRemoved(true);
            }
        }
        changeGravity();

    }

    public void onLoginReqSuccessed() {

        login_btn.setEnabled(true);
        // commit() writes synchronously, so the flag is saved before MainActivity starts and this
        // activity finishes.
        editor.putString("skip_login", "yes").commit();
        Intent i = new Intent();
        i.setClass(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    public void onLoginReqFailed(String errorStatus) {

        login_btn.setEnabled(true);
        App.getInstance().showCustomToast(errorStatus, this);
    }

    /**
     * TextUtils.isEmpty also covers null, so callers always get a non-null string, "" when the
     * value is missing.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;

        if (!TextUtils.isEmpty(manufacturer)) {
            return manufacturer;
        }

        return "";
    }

    public String getDeviceModel() {
        String model = Build.MODEL;

        if (!TextUtils.isEmpty(model)) {
            return model;
        }

        return "";
    }

    /**
     * Converts the API level to text, e.g. 33 becomes "33".
     */
    public String getSDKVersion() {
        return android.os.Build.VERSION.SDK_INT + "";
    }

    /**
     * Prefixes the release string, e.g. "13" becomes "Android 13"; a missing release yields "".
     */
    public String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;

        if (!TextUtils.isEmpty(release)) {
            return "Android " + release;
        }

        return "";
    }

    /**
     * Shows a cancelable dialog with the given title and message whose OK text opens the dialer
     * with the support number from App's info.
     */
    public void ShowBlockDialog(String Title, String Message) {

        AppCompatDialog builder = new AppCompatDialog(LoginActivity.this);
        builder.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        builder.setContentView(R.layout.question_travel_dialog);
        builder.setCancelable(true);

        ConstraintLayout qtd_btns_lay = builder.findViewById(R.id.qtd_btns_lay);
        gravityHelper.reverseLinearLayout(qtd_btns_lay);

        BoldTextView qtd_ok_txt = builder.findViewById(R.id.qtd_ok_txt);
        FrameLayout qtd_cancel = builder.findViewById(R.id.qtd_cancel);

        TextView qtd_message_txt = builder.findViewById(R.id.qtd_message_txt);

        TextView qtd_title = builder.findViewById(R.id.qtd_title);

        qtd_cancel.setVisibility(View.GONE);

        qtd_message_txt.setText(Message);
        qtd_title.setText(Title);

        qtd_ok_txt.setText(R.string.support_call);
        // The listener is set on the OK text view, not on its surrounding frame, so only taps on
        // the text react.
        qtd_ok_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + App.getInstance().GetAppInfo().getDriverSupportCall()));
                startActivity(intent);
            }
        });

        builder.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate. The language string needs at least three characters: "fa-IR" gives
        // language "fa" and country "IR", while a shorter string makes substring throw.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, new Locale(UserSession.getLanguage().substring(0, 2), UserSession.getLanguage().substring(3))));
    }

    private void changeGravity() {
    }
}
