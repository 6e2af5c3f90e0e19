/*
 * Shared static helpers for screen density, layout direction, cached localized strings, locale
 * switching, encrypted socket payloads, posting work to the application handler and number
 * formatting. Density values stay at 1.0 until checkDisplaySize runs, so dp gives unscaled results
 * before then. The string cache holds text for the current locale, so after a locale change
 * changeLanguege must run to clear it and refresh the direction flag.
 */
package ir.calleza.driver.utils.Components;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.utils.AESCrypt;

import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"ALL", "SameParameterValue"})
public class AndroidUtilities {

    private static final HashMap<Integer, String> stringPool = new HashMap<>();
    public static float density = 1.0f;
    public static float scaleDensity = 1.0f;
    public static int HEIGHT_SIZE = 52;

    public static void checkDisplaySize(Context context) {
        // Overwrites the 1.0 defaults that dp depends on; call this early with a context whose
        // display metrics are current.
        density = context.getResources().getDisplayMetrics().density;
        scaleDensity = context.getResources().getDisplayMetrics().scaledDensity;
    }

    // Evaluated once when the class is initialised, so the app object and its info must be
    // available before this class is first used.
    private static boolean RTL = isRTL();

    public static void setRTL(boolean rtl) {
        RTL = rtl;
    }

    public static boolean isRTL() {
        return App.getInstance().GetAppInfo().getRTL();
    }

    public static int dp(float value) {
        if (value == 0) {
            return 0;
        }
        // Rounds up, so a fractional result never shrinks a size: density 2.75 and value 10 give
        // 27.5, which becomes 28.
        return (int) Math.ceil(density * value);
    }

    public static String getString(int res_id) {
        // Strings are cached by resource id only, so cached text stays in the old language until
        // the pool is cleared.
        String text = stringPool.get(res_id);
        if (text == null) {
            text = App.getInstance().getString(res_id);
            if (text != null) {
                stringPool.put(res_id, App.getInstance().getString(res_id));
            } else {
                // A missing string is returned as empty and not cached, so the next call looks it
                // up again.
                text = "";
            }
        }

        return text;
    }

    public static void changeLanguege() {
        // Re-reads direction from app info and drops cached strings so that later lookups load the
        // new locale's text.
        setRTL(isRTL());
        stringPool.clear();
    }

    public static int getDefaultLanguageIndex() {
        String default_language = UserSession.getLanguage();
        int index = 0;
        String[] languages = new String[]{
                "ar",
                "fa",
                "en",
                "ku"
        };
        for (int i = 0; i < languages.length; i++) {
            // Matches anywhere in the stored code, in the order listed, so "fa_IR" gives 1; with
            // no match the index stays 0.
            if (default_language.contains(languages[i])) {
                index = i;
                break;
            }
        }
        return index;
    }

    public static String getDefaultLanguageText() {
        // Needs a stored language of at least two characters; any unlisted prefix falls through to
        // English below.
        String default_language = UserSession.getLanguage().substring(0, 2);
        switch (default_language) {
            case "ar":
                return getString(R.string.arabic);
            case "fa":
                return getString(R.string.persian);
            case "en":
                return getString(R.string.english);
            case "ku":
                return getString(R.string.kurdish);
        }
        return getString(R.string.english);
    }

    public static JSONObject encryptSocketData(JSONObject jsonObject) {
        try {
            // Wraps the encrypted JSON text under a single "data" key; when encryption or JSON
            // fails it returns null, which callers must handle.
            return new JSONObject().put("data", AESCrypt.encrypt(jsonObject.toString()));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void changeLocal(Locale myLocale, Context context) {
        try {
            Context applicationContext = context.getApplicationContext();
            Resources res = applicationContext.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            // From API 24 the locale list and its default are updated; older versions set the
            // single locale on both the app resources and the system resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                conf.setLocale(myLocale);
                LocaleList localeList = new LocaleList(myLocale);
                LocaleList.setDefault(localeList);
                conf.setLocales(localeList);
                res.updateConfiguration(conf, res.getDisplayMetrics());
            } else {
                Locale.setDefault(myLocale);
                conf.locale = myLocale;
                res.updateConfiguration(conf, dm);
                Configuration systemConfig = Resources.getSystem().getConfiguration();
                systemConfig.locale = myLocale;
                Resources.getSystem().updateConfiguration(systemConfig, Resources.getSystem().getDisplayMetrics());
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so a failed switch leaves the previous locale in
            // place without telling the caller.
            Log.e("alex","Exception130 ==> "+e.getMessage());
        }
    }

    public static int getMaterialPressedBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return R.drawable.ripple_selectable_rect;
        else
            return R.drawable.state_list_selectable_rect_black;
    }

    public static void showSnackBar(final String message, final Context context) {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Context is checked when the runnable runs, not when it is posted; the message is
                // shown through the app's custom toast.
                if (context != null) {
                    App.getInstance().showCustomToast(message, context);
                }
            }
        });
    }

    public static void runOnUIThread(Runnable runnable) {
        runOnUIThread(runnable, 0);
    }

    public static void runOnUIThread(Runnable runnable, long delay) {
        // A zero delay posts to the end of the handler's queue; any other value is a delay in
        // milliseconds.
        if (delay == 0)
            App.applicationHandler.post(runnable);
        else
            App.applicationHandler.postDelayed(runnable, delay);
    }

    public static CharSequence getFormatedText(Object myObject) {
        String price;

        price = String.valueOf(myObject);
        try {
            DecimalFormat formatter = new DecimalFormat("###,###,###,###");

            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(',');
            formatter.setDecimalFormatSymbols(symbols);

            // Groups whole numbers by thousands, so 1234567 becomes "1,234,567"; decimals, values
            // outside int range or "null" fail to parse and come back unchanged.
            price = formatter.format(Integer.parseInt(price));
        } catch (Exception ignored) {
        }
        return price;
    }
}
