/*
 * An abstract FrameLayout base. Subclasses must build their children in createView and handle
 * direction in configRTL. Public foreground padding fields, all starting at zero, are added to the
 * view's own padding by the padding getters. removeChildView detaches a view from whatever parent
 * currently holds it.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

public abstract class DynamicFrameView extends FrameLayout {

    /**
     * Top combined with start, so the horizontal side follows the layout direction.
     */
    public int DEFAULT_CHILD_GRAVITY = Gravity.TOP | Gravity.START;

    /**
     * The ViewDebug annotations expose these fields under the named categories in view hierarchy
     * debugging tools.
     */
    @ViewDebug.ExportedProperty(category = "measurement")
    public boolean mMeasureAllChildren = false;

    @ViewDebug.ExportedProperty(category = "padding")
    public int mForegroundPaddingLeft = 0;

    @ViewDebug.ExportedProperty(category = "padding")
    public int mForegroundPaddingTop = 0;

    @ViewDebug.ExportedProperty(category = "padding")
    public int mForegroundPaddingRight = 0;

    @ViewDebug.ExportedProperty(category = "padding")
    public int mForegroundPaddingBottom = 0;

    /**
     * The list is final but mutable, and starts with room for one view.
     */
    public final ArrayList<View> mMatchParentChildren = new ArrayList<View>(1);

    public DynamicFrameView(Context context) {
        super(context);
    }

    /**
     * Subclasses may narrow the return type, as CustomDynamicButton does by returning itself.
     */
    public abstract View createView(Object... args);

    public DynamicFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void configRTL();

    public int getPaddingLeftWithForeground() {
        // For example, a left padding of 8 with the default foreground padding of 0 returns 8.
        return getPaddingLeft() + mForegroundPaddingLeft;
    }

    public int getPaddingRightWithForeground() {
        return getPaddingRight() + mForegroundPaddingRight;
    }

    public int getPaddingTopWithForeground() {
        return getPaddingTop() + mForegroundPaddingTop;
    }

    public int getPaddingBottomWithForeground() {
        return getPaddingBottom() + mForegroundPaddingBottom;
    }

    public void removeChildView(View child) {
        // This removes the view from its actual parent, which need not be this frame. Null or
        // detached views are ignored.
        if (child != null && child.getParent()!= null){
            ((ViewGroup)child.getParent()).removeView(child);
        }
    }

}
