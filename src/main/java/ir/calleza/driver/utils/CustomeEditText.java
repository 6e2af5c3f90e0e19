/*
 * An AppCompatEditText that picks its font from the current language and layout direction. The
 * context-only constructor applies the light font through init. The two attribute constructors
 * read a medium flag that defaults to true, so medium is used unless the flag is set to false. The
 * selection rules for each language match those of the text input field in this package. Any
 * failure while loading leaves the typeface unchanged.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.utils.Components.AndroidUtilities;

public class CustomeEditText extends AppCompatEditText {

    public CustomeEditText(Context context) {
        super(context);
        init();
    }

    public CustomeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes come from R.styleable.BoldTextView, not from a styleable of this class. Index
        // 1 is the medium flag.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView, 0, 0);
        boolean medium = array.getBoolean(1, true);
        changeTypeFace(medium);
        array.recycle();
    }

    public CustomeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView, 0, 0);
        boolean medium = array.getBoolean(1, true);
        changeTypeFace(medium);
        array.recycle();
    }

    public void changeTypeFace(boolean medium) {
        // Here true means medium, which is the opposite of changeTypeFace in CustomTextInputField,
        // where true means light.
        if (medium)
            changeLanguageMediumFont();
        else
            changeLanguageLightFont();
    }

    /**
     * This is called only from the context-only constructor.
     */
    public void init(){
        changeLanguageLightFont();
    }

    public void changeLanguageMediumFont() {
        try {
            // In right-to-left layouts, "fa" selects IRANSans and "ar" or "ku" selects the Arabic
            // font. Other right-to-left languages keep the current typeface, and left-to-right
            // layouts use clan_book.
            if (AndroidUtilities.isRTL()) {
                if (UserSession.getLanguage().contains("fa")) {
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "IRANSansMobile_Medium.ttf");
                    setTypeface(typeface);
                } else if (UserSession.getLanguage().contains("ar") || UserSession.getLanguage().contains("ku")) {
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "arial_arabic_bold.ttf");
                    setTypeface(typeface);
                }
            } else {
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
