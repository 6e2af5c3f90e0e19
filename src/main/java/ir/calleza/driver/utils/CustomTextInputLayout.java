/*
 * A TextInputLayout that aligns its error label to the reading direction each time errors are
 * enabled. It does this by reaching the private error view through reflection.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import ir.calleza.driver.utils.Components.AndroidUtilities;

import java.lang.reflect.Field;

public class CustomTextInputLayout extends TextInputLayout {
    public CustomTextInputLayout(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
        // Disabling errors only delegates to the parent class, and any earlier alignment is left
        // as it is.
        if (!enabled) return;
        try {
            // The private field "mErrorView" is read by reflection. If the field is absent or
            // inaccessible, the exception is printed and the error view keeps its default layout.
            Field field = TextInputLayout.class.getDeclaredField("mErrorView");
            field.setAccessible(true);
            TextView mErrorView = (TextView) field.get(this);
            if (mErrorView != null) {
                // In right-to-left layouts the error text is aligned right, otherwise left. The
                // new LinearLayout params make the view full width with END or START gravity.
                mErrorView.setGravity(AndroidUtilities.isRTL() ? Gravity.RIGHT : Gravity.LEFT);
                LinearLayout.LayoutParams mErrorViewLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mErrorViewLayoutParams.gravity = AndroidUtilities.isRTL() ? Gravity.END : Gravity.START;
                mErrorView.setLayoutParams(mErrorViewLayoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
