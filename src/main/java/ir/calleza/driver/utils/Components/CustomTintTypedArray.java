package ir.calleza.driver.utils.Components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Wraps a TypedArray so that drawables and color state lists resolve through AppCompatResources.
 * Every other getter delegates directly to the wrapped array. The caller still has to call
 * recycle() when done.
 */
public class CustomTintTypedArray {

    private final Context mContext;
    private final TypedArray mWrapped;

    /**
     * Create a CustomTint variant of {@link Context#obtainStyledAttributes(AttributeSet, int[])}
     */
    public static CustomTintTypedArray obtainStyledAttributes(Context context,
                                                              AttributeSet set, int[] attrs) {
        return new CustomTintTypedArray(context,
                context.obtainStyledAttributes(set, attrs));
    }

    /**
     * Create a CustomTint variant of {@link Context#obtainStyledAttributes(AttributeSet, int[], int, int)}
     */
    public static CustomTintTypedArray obtainStyledAttributes(Context context,
                                                              AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new CustomTintTypedArray(context,
                context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Create a CustomTint variant of
     * {@link Context#obtainStyledAttributes(int, int[])}
     */
    public static CustomTintTypedArray obtainStyledAttributes(Context context,
                                                              int resid, int[] attrs) {
        return new CustomTintTypedArray(context,
                context.obtainStyledAttributes(resid, attrs));
    }

    /**
     * Private constructor, so instances come only from the obtainStyledAttributes factories.
     */
    private CustomTintTypedArray(Context context, TypedArray array) {
        mContext = context;
        mWrapped = array;
    }

    /**
     * @return a Drawable for the given index if it is defined. For vector drawable
     * compatibility, we will try to load it via {@link AppCompatResources}.
     */
    public Drawable getDrawable(int index) {
        // Only attributes that reference a resource id go through AppCompatResources. Inline
        // values have id 0 and fall through to the wrapped array.
        if (mWrapped.hasValue(index)) {
            int id = mWrapped.getResourceId(index, 0);
            if (id != 0) {
                return AppCompatResources.getDrawable(mContext, id);
            }
        }
        return mWrapped.getDrawable(index);
    }

    /**
     * See {@link android.content.res.TypedArray#length()}
     */
    public int length() {
        return mWrapped.length();
    }

    /**
     * See {@link android.content.res.TypedArray#getResources()}}
     */
    public Resources getResources() {
        return mWrapped.getResources();
    }

    /**
     * See {@link android.content.res.TypedArray#getText(int)}
     */
    public CharSequence getText(int index) {
        return mWrapped.getText(index);
    }

    /**
     * See {@link android.content.res.TypedArray#getString(int)}
     */
    public String getString(int index) {
        return mWrapped.getString(index);
    }

    /**
     * See {@link android.content.res.TypedArray#getBoolean(int, boolean)}}
     */
    public boolean getBoolean(int index, boolean defValue) {
        return mWrapped.getBoolean(index, defValue);
    }

    /**
     * See {@link android.content.res.TypedArray#getInt(int, int)}}
     */
    public int getInt(int index, int defValue) {
        return mWrapped.getInt(index, defValue);
    }

    /**
     * See {@link android.content.res.TypedArray#getColor(int, int)}}
     */
    public int getColor(int index, int defValue) {
        return mWrapped.getColor(index, defValue);
    }

    /**
     * @return a ColorStateList for the given index if it is defined. For tint list
     * compatibility, we will try to load it via {@link AppCompatResources}.
     */
    public ColorStateList getColorStateList(int index) {
        if (mWrapped.hasValue(index)) {
            int id = mWrapped.getResourceId(index, 0);
            if (id != 0) {
                // If AppCompat yields null, the framework lookup below is used instead.
                ColorStateList csl = AppCompatResources.getColorStateList(mContext, id);
                if (csl != null) {
                    return csl;
                }
            }
        }
        return mWrapped.getColorStateList(index);
    }

    /**
     * See {@link android.content.res.TypedArray#getDimensionPixelSize(int, int)}
     */
    public int getDimensionPixelSize(int index, int defValue) {
        return mWrapped.getDimensionPixelSize(index, defValue);
    }

    /**
     * See {@link android.content.res.TypedArray#recycle()}}
     */
    public void recycle() {
        // After this call, the wrapper must not be read again, because the underlying TypedArray
        // is released.
        mWrapped.recycle();
    }

    /**
     * See {@link android.content.res.TypedArray#getResourceId(int, int)}}
     */
    public int getResourceId(int index, int defValue) {
        return mWrapped.getResourceId(index, defValue);
    }
}
