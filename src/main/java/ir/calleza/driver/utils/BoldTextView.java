/*
 * Text view that picks its typeface from the layout direction and the session language, and can
 * show vector icons beside the text. The XML constructor reads a weight flag and four optional
 * icon ids; the other constructors go straight to a weight, the plain ones using the light face
 * and the boolean one choosing. changeTypeFace routes to the medium or light loader, which differ
 * only in the asset used for Persian and Latin text.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.utils.Components.AndroidUtilities;

public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.BoldTextView, 0, 0);
        // Styleable index 1 selects medium when true and light when false; when it is absent the
        // result is medium.
        boolean isRegularFamily = styledAttributes.getBoolean(1, true);

        VectorDrawableCompat from;
        VectorDrawableCompat to;
        VectorDrawableCompat leftDrawable;
        VectorDrawableCompat rightDrawable;

        // Indices 2 and 4 are the start and end icons, 3 and 0 the left and right ones; a resource
        // id of 0 means no icon on that side.
        final int startIconId = styledAttributes.getResourceId(2, 0);
        from = startIconId != 0 ? VectorDrawableCompat.create(getResources(), startIconId, null) : null;


        final int endIconId = styledAttributes.getResourceId(4, 0);
        to = endIconId != 0 ? VectorDrawableCompat.create(getResources(), endIconId, null) : null;

        final int leftIconId = styledAttributes.getResourceId(3, 0);
        leftDrawable = leftIconId != 0 ? VectorDrawableCompat.create(getResources(), leftIconId, null) : null;

        final int rightIconId = styledAttributes.getResourceId(0, 0);
        rightDrawable = rightIconId != 0 ? VectorDrawableCompat.create(getResources(), rightIconId, null) : null;

        setIcon(from, to, leftDrawable, rightDrawable);
        changeTypeFace(isRegularFamily);
        styledAttributes.recycle();
    }

    public BoldTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Skips init, so only the chosen weight is applied.
     */
    public BoldTextView(Context context, boolean isRegularFamily) {
        super(context);
        changeTypeFace(isRegularFamily);
    }

    public void changeTypeFace(boolean isRegularFamily) {
        if (isRegularFamily) {
            changeLanguageMediumFont();
        } else {
            changeLanguageLightFont();
        }
    }

    public void init() {
        changeLanguageLightFont();
    }

    public void setIcon(VectorDrawableCompat iconStart, VectorDrawableCompat iconEnd, VectorDrawableCompat iconLeft, VectorDrawableCompat iconRight) {
        try {
            // The platform method takes left, top, right and bottom in that order. Left and right
            // icons win; otherwise start and end fill the sides that match the layout direction.
            boolean rtl = AndroidUtilities.isRTL();
            // The top and bottom slots are always empty; any failure is printed and swallowed.
            setCompoundDrawablesWithIntrinsicBounds(
                    iconLeft != null ? iconLeft : (rtl ? iconEnd : iconStart), null,
                    iconRight != null ? iconRight : (rtl ? iconStart : iconEnd), null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * A 0 id leaves that slot empty; an unknown id fails inside the platform call and is only
     * printed.
     */
    public void setIcon(int iconStart, int iconEnd, int iconLeft, int iconRight) {
        try {
            setCompoundDrawablesWithIntrinsicBounds(iconStart, iconEnd, iconLeft, iconRight);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * In an RTL layout, a language containing "fa" gets the Persian medium face, one containing
     * "ar" or "ku" the Arabic bold face, and any other language keeps its current typeface; an LTR
     * layout gets the Latin medium face. Matching is by substring, and any error, such as a
     * missing asset, is ignored.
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
     * Same choice as the medium loader but with light faces; Arabic and Kurdish still get the bold
     * face.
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
