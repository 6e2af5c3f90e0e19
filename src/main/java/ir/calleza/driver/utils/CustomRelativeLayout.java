package ir.calleza.driver.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base relative layout whose subclasses build and attach their children in createView, as
 * DynamicFrameView does for frames.
 */
public abstract class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract View createView(Object... args);
}
