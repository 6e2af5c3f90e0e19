/*
 * Builds a button as a frame that holds a bold text label and a radial progress spinner at the
 * same size, and swaps between them to show a busy state. Both constructors store the height, set
 * the background, and create the spinner first and the label second. Only the attribute
 * constructor then calls createView, which adds both children to the frame. With the height-only
 * constructor the children stay detached until createView is called. The text setters create the
 * label on demand, and onMeasure forces the height on every measure pass.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ir.calleza.driver.R;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.Components.LayoutHelper;
import ir.calleza.driver.utils.Components.RadialProgressView;

public class CustomDynamicButton extends DynamicFrameView {

    String btnText = "";
    /**
     * The height in dp units. onMeasure converts it with AndroidUtilities.dp, it is passed
     * unscaled to LayoutHelper.createFrame, and the spinner size is this value minus 15.
     */
    int btnHeight;
    private RadialProgressView loading;
    private BoldTextView textView;

    public CustomDynamicButton(Context context, int height, boolean cornerOrRectangle) {
        super(context);
        // btnHeight must be assigned before createProgressBar runs, because the spinner size is
        // taken from it. For example, a height of 50 gives a spinner size of 35, while an unset
        // height of 0 would give -15.
        btnHeight = height;
        /** set some style for our root view*/
        setBackgroundResource(cornerOrRectangle ? R.drawable.round_corner_btn_bg : AndroidUtilities.getMaterialPressedBackground());
        setClickable(true);
        setFocusable(true);
        createProgressBar();
        createBtnTextView();
    }

    public CustomDynamicButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomDynamicButton, 0, 0);

        // Attributes are read by index into R.styleable.CustomDynamicButton: 2 is the label text,
        // 3 the corner flag, 1 the height and 0 the background resource. Missing text becomes an
        // empty string, and createView then leaves the label text unset.
        String text = a.getString(2);
        btnText = text != null ? text : "";

        boolean cornerOrRectangle = a.getBoolean(3, false);

        // If no height attribute is given, the height falls back to AndroidUtilities.HEIGHT_SIZE.
        btnHeight = a.getInt(1, AndroidUtilities.HEIGHT_SIZE);

        /** set some style for our root view*/
        setBackgroundResource(a.getResourceId(0, cornerOrRectangle ? R.drawable.round_corner_btn_bg : AndroidUtilities.getMaterialPressedBackground()));
        setClickable(true);
        setFocusable(true);
        createProgressBar();
        createBtnTextView();
        // This call must come after both children are created, because createView adds them to the
        // frame.
        createView();

        // The TypedArray is recycled only after the last attribute read.
        a.recycle();
    }

    @Override
    public CustomDynamicButton createView(Object... args) {
        configRTL();
        addView(textView, LayoutHelper.createFrame(-1, btnHeight, Gravity.CENTER, 5, 0, 5, 0));
        addView(loading, LayoutHelper.createFrame(-1, btnHeight, Gravity.CENTER));

        if (!btnText.equalsIgnoreCase(""))
            textView.setText(btnText);

        return this;
    }

    @Override
    public void configRTL() {

    }

    private void createBtnTextView() {
        // This guard lets the public setters call the method repeatedly without replacing the
        // label or losing its settings.
        if (textView != null) return;
        textView = new BoldTextView(getContext());
        // The size is applied in raw pixels, taken from a dimension resource.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.qmediumSmall_text_size));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setGravity(Gravity.CENTER);
    }

    private void createProgressBar() {
        if (loading != null) return;
        loading = new RadialProgressView(getContext());
        // A clickable child consumes the touches that land on it, so the spinner area does not
        // pass taps through to the button.
        loading.setClickable(true);
        loading.setFill(false);
        loading.setProgressColor(ContextCompat.getColor(getContext(), R.color.textDark));
        loading.setSize(btnHeight - 15);
        loading.setStrokeSize(3);
        loading.setUseCenter(false);
        // The spinner starts hidden, and only showLoading(true) reveals it.
        loading.setVisibility(View.GONE);
        // translationZ exists only from API 21. Below that the spinner relies on its later add
        // order to sit above the label.
        if (Build.VERSION.SDK_INT >= 21) {
            loading.setTranslationZ(AndroidUtilities.dp(3));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded and replaced with an exact dp(btnHeight). The
        // width spec passes through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(AndroidUtilities.dp(btnHeight), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Use when user click btn and need show spinner and disable click btn
     */
    public void showLoading(boolean showLoading) {
        // Any exception here is logged and not rethrown, so the visible state may stay as it was.
        try {

            createProgressBar();
            createBtnTextView();

            if (loading == null || textView == null)
                return;

            // While loading, the button is disabled and the label is removed from layout so only
            // the spinner shows. Passing false reverses all three steps.
            if (showLoading) {
                setEnabled(false);
                textView.setVisibility(View.GONE);
                loading.setVisibility(VISIBLE);
            } else {
                setEnabled(true);
                textView.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            Log.e("salah", LogcatHasher.encrypt("Exception131 ==> " + e.getMessage()));
        }
    }

    public void setTextSize(int size) {
        createBtnTextView();
        if (textView != null) {
            // Unlike the pixel size set in createBtnTextView, this overload uses the TextView
            // default unit, which is scaled sp.
            textView.setTextSize(size);
        }
    }

    public void setText(String text) {
        createBtnTextView();
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setTextColor(int color) {
        createBtnTextView();
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    public void setTextBold(boolean bold) {
        // This method does not create the label on demand. It relies on the label that both
        // constructors already create.
        textView.changeTypeFace(bold);
    }

    public boolean isLoadingShowing() {
        createProgressBar();
        // The result is true only for VISIBLE, so GONE and INVISIBLE both count as not loading.
        return loading.getVisibility() == View.VISIBLE;
    }

}
