package ir.calleza.driver.setting.ChangeLanguage;

import android.content.Context;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.utils.Components.AndroidUtilities;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Saves the chosen language. No request is needed: every later request and emit carries it.
 */
public class ChangeLanguagePresenter {

    public ApiService apiService;
    UserSession appInfo;

    @Inject
    public ChangeLanguagePresenter(ApiService apiService, UserSession appInfo) {
        this.apiService = apiService;
        this.appInfo = appInfo;
    }

    /**
     * language looks like "en_US". It is stored with its RTL flag, the string cache is cleared and
     * the application resources switch now; activities take it in attachBaseContext when they are
     * created again.
     */
    public void changeLanguage(String language, Context context) {
        appInfo.setLanguage(language);
        AndroidUtilities.changeLanguege();
        AndroidUtilities.changeLocal(new Locale(language.substring(0, 2), language.substring(3)), context);
    }
}
