/*
 * Drawer layout that keeps a MainActivity reference handed in through setOnViewAddedListener. The
 * add and remove hooks only pass through to the parent, so nothing here uses the stored activity.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import ir.calleza.driver.MainPage.MainActivity;

public class CustomDrawerLayout extends DrawerLayout {

    MainActivity mainActivity;

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }


    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
    }

    /**
     * Stores the activity only; it registers no listener.
     */
    public void setOnViewAddedListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
