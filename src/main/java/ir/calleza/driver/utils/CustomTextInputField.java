/*
 * An EditText from the Material library that picks a font asset from the current language and
 * layout direction. Only the attribute constructor applies a font; the other two keep the default
 * typeface until changeTypeFace is called. Light and medium differ only for Persian and for
 * left-to-right layouts. Arabic and Kurdish use the same bold Arabic font in both weights. Any
 * failure while loading a font leaves the current typeface in place.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.utils.Components.AndroidUtilities;

public class CustomTextInputField extends TextInputEditText {

    public CustomTextInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTextInputField(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputField, 0, 0);
        // Index 0 of R.styleable.CustomTextInputField is read as the light flag and defaults to
        // true, so an unset attribute gives the light font.
        boolean isLight = a.getBoolean(0, true);
        /**
         * change font at runtime
         */
        changeTypeFace(isLight);
        a.recycle();
    }

    public CustomTextInputField(Context context) {
        super(context);
    }

    /**
     * Here true means light and false means medium.
     */
    public void changeTypeFace(boolean isLight) {
        if (isLight)
            changeLanguageLightFont();
        else
            changeLanguageMediumFont();
    }

    public void changeLanguageMediumFont() {
        try {
            // In right-to-left layouts, a language containing "fa" selects IRANSans. One
            // containing "ar" or "ku" selects the Arabic font, and any other right-to-left
            // language leaves the typeface unchanged. The checks use contains, so the code may
            // appear anywhere in the string.
            if (AndroidUtilities.isRTL()) {
                if (UserSession.getLanguage().contains("fa")) {
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "IRANSansMobile_Medium.ttf");
                    setTypeface(typeface);
                } else if (UserSession.getLanguage().contains("ar") || UserSession.getLanguage().contains("ku")) {
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "arial_arabic_bold.ttf");
                    setTypeface(typeface);
                }
            } else {
                // Every left-to-right language gets the same clan_book family.
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "clan_book_medium.ttf");
                setTypeface(typeface);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * This mirrors the medium method, swapping only the Persian and left-to-right assets for their
     * light versions.
     */
    public void changeLanguageLightFont() {
        try {
            if (AndroidUtilities.isRTL()) {
                if (UserSession.getLanguage().contains("fa")) {
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "IRANSansMobile_Light.ttf");
                    setTypeface(typeface);
                } else if (UserSession.getLanguage().contains("ar") || UserSession.getLanguage().contains("ku")) {
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "arial_arabic_bold.ttf");
                    setTypeface(typeface);
                }
            } else {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "clan_book_light.ttf");
                setTypeface(typeface);
            }
        } catch (Exception ignored) {

        }
    }

}
