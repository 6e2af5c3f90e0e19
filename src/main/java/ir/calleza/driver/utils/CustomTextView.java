/*
 * A bold text view that records gravity codes and child indices through CustomViewListener, so
 * other code can read them back. The setters only store values; nothing in this class changes its
 * layout in response. It also sets compound drawables and swallows any error that setting them
 * throws.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class CustomTextView extends BoldTextView implements CustomViewListener {

    /**
     * Every field starts at 0, and each index stays 0 until a setter with the matching gravity
     * code assigns it.
     */
    public int horizontalGravity = 0;
    public int verticalGravity = 0;
    public int rightChildIndex = 0;
    public int leftChildIndex = 0;
    public int topChildIndex = 0;
    public int bottomChildIndex = 0;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, boolean isLight) {
        super(context, isLight);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setIcon(VectorDrawableCompat drawableStart, VectorDrawableCompat top,
                        VectorDrawableCompat drawableEnd, VectorDrawableCompat bottom) {
        try {
            // The four drawables fill the left, top, right and bottom slots in that order; these
            // are absolute sides, not start and end. A null leaves that slot empty.
            setCompoundDrawablesWithIntrinsicBounds(drawableStart, top, drawableEnd, bottom);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void setHorizontalGravity(int horizontalGravity) {
        // This overload replaces the gravity code and leaves every stored index unchanged.
        this.horizontalGravity = horizontalGravity;
    }

    // horizontal gravity 6 stores the right child index, 7 the left one
    @Override
    public void setHorizontalGravity(int horizontalGravity, int view) {
        // Other codes store the gravity but leave both indices untouched. For example,
        // setHorizontalGravity(6, 2) sets the right index to 2 and keeps the earlier left index.
        this.horizontalGravity = horizontalGravity;
        if (horizontalGravity == 6) {
            rightChildIndex = view;
        } else if (horizontalGravity == 7) {
            leftChildIndex = view;
        }
    }

    @Override
    public void setVerticalGravity(int verticalGravity) {
        this.verticalGravity = verticalGravity;
    }

    // vertical gravity 8 stores the top child index, 9 the bottom one
    @Override
    public void setVerticalGravity(int verticalGravity, int view) {
        // As with the horizontal version, any code other than 8 or 9 updates only the stored
        // gravity.
        this.verticalGravity = verticalGravity;
        if (verticalGravity == 8) {
            topChildIndex = view;
        } else if (verticalGravity == 9) {
            bottomChildIndex = view;
        }
    }

    @Override
    public int getVerticalGravity() {
        return verticalGravity;
    }

    @Override
    public int getHorizontalGravity() {
        return horizontalGravity;
    }

    @Override
    public int getTopChildIndex() {
        return topChildIndex;
    }

    @Override
    public int getBottomChildIndex() {
        return bottomChildIndex;
    }

    @Override
    public int getRightChildIndex() {
        return rightChildIndex;
    }

    @Override
    public int getLeftChildIndex() {
        return leftChildIndex;
    }
}
