/*
 * Button that applies the same direction- and language-based typeface choice as BoldTextView:
 * Persian and Latin assets in medium or light weight, the Arabic bold face for Arabic and Kurdish,
 * and no change for other RTL languages. Errors while loading a font are ignored.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.utils.Components.AndroidUtilities;

public class CustomButton extends AppCompatButton {
    /**
     * The three-argument and plain constructors go through init and use the light face.
     */
    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the BoldTextView styleable, so the same XML flag at index 1 selects the weight
        // here, medium by default.
        final TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.BoldTextView, 0, 0);
        boolean medium = styledAttributes.getBoolean(1, true);
        changeTypeFace(medium);
        styledAttributes.recycle();
    }

    public CustomButton(Context context) {
        super(context);
        init();
    }

    /**
     * True loads the medium face, false the light face.
     */
    public void changeTypeFace(boolean medium) {
        if (medium) {
            changeLanguageMediumFont();
        } else {
            changeLanguageLightFont();
        }
    }

    public void init() {
        changeLanguageLightFont();
    }

    /**
     * Only fa, ar and ku are matched, as substrings of the session language, and only inside an
     * RTL layout; an LTR layout gets the Latin medium face.
     */
    public void changeLanguageMediumFont() {
        try {
            if (AndroidUtilities.isRTL()) {
                if (UserSession.getLanguage().contains("fa")) {
                    setTypeface(Typeface.createFromAsset(getContext().getAssets(), "IRANSansMobile_Medium.ttf"));
                } else if (UserSession.getLanguage().contains("ar") || UserSession.getLanguage().contains("ku")) {
                    setTypeface(Typeface.createFromAsset(getContext().getAssets(), "arial_arabic_bold.ttf"));

                }
            } else {
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "clan_book_medium.ttf"));
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Light counterpart of the medium loader; Arabic and Kurdish still use the bold face.
     */
    public void changeLanguageLightFont() {
        try {
            if (AndroidUtilities.isRTL()) {
                if (UserSession.getLanguage().contains("fa")) {
                    setTypeface(Typeface.createFromAsset(getContext().getAssets(), "IRANSansMobile_Light.ttf"));
                } else if (UserSession.getLanguage().contains("ar") || UserSession.getLanguage().contains("ku")) {
                    setTypeface(Typeface.createFromAsset(getContext().getAssets(), "arial_arabic_bold.ttf"));

                }
            } else {
                setTypeface(Typeface.createFromAsset(getContext().getAssets(), "clan_book_light.ttf"));
            }
        } catch (Exception ignored) {

        }
    }
}
