/*
 * Replaces the default typefaces throughout the process with a font from assets by writing
 * Typeface's static fields through reflection.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import ir.calleza.driver.application.LogcatHasher;

import java.lang.reflect.Field;

public class TypeFaceUtil {
    public void setFont(Context context,String name)
    {
        // Each call loads the asset again. A missing asset or field is only logged, so a failure
        // for one name does not stop the others.
        overrideFont(context,"SERIF",name);
        overrideFont(context,"MONOSPACE",name);
        overrideFont(context,"DEFAULT",name);
    }

    public void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        try {
            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            // The target is null because the fields are static. Only text that resolves these
            // defaults afterwards picks up the new font.
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Exception e) {
            Log.e("salah", LogcatHasher.encrypt("Exception135 ==> " + e.getMessage()));
        }
    }
}
