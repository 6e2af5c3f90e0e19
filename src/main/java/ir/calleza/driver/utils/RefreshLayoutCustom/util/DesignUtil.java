/*
 * Links a RefreshLayout to a CoordinatorLayout content view. When the content is a
 * CoordinatorLayout, the layout's nested scrolling is turned off. Each AppBarLayout child then
 * reports its collapse offset through the CoordinatorLayoutListener, as top and bottom flags.
 */
package ir.calleza.driver.utils.RefreshLayoutCustom.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import ir.calleza.driver.utils.RefreshLayoutCustom.api.RefreshKernel;
import ir.calleza.driver.utils.RefreshLayoutCustom.api.RefreshLayout;
import ir.calleza.driver.utils.RefreshLayoutCustom.listener.CoordinatorLayoutListener;

/**
 * 兼容性工具类
 */
public class DesignUtil {

    /**
     * If content is not a CoordinatorLayout, nothing happens. Any Throwable is swallowed, so a
     * failure while wiring leaves whatever ran before it, such as the nested-scroll change.
     */
    public static void checkCoordinatorLayout(@NonNull View content, @NonNull RefreshKernel kernel, @NonNull CoordinatorLayoutListener listener) {
        try {
            if (content instanceof CoordinatorLayout) {
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                wrapperCoordinatorLayout((ViewGroup) content, kernel.getRefreshLayout(), listener);
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Walks the children from last to first, and every AppBarLayout found gets its own offset
     * listener.
     */
    private static void wrapperCoordinatorLayout(@NonNull ViewGroup coordinatorLayout, @NonNull final RefreshLayout refreshLayout, @NonNull final CoordinatorLayoutListener listener) {
        for (int i = coordinatorLayout.getChildCount() - 1; i >= 0; i--) {
            View child = coordinatorLayout.getChildAt(i);
            if (child instanceof AppBarLayout) {
                AppBarLayout abl = (AppBarLayout) child;
                abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // An offset of zero means the bar is fully expanded, which counts as at
                        // top. The end flag needs load-more enabled and the bar fully collapsed.
                        // For example, with a scroll range of 200, offset -200 gives 0, which is
                        // at the end, while offset -50 gives 150, which is not.
                        listener.onCoordinatorUpdate(verticalOffset >= 0, refreshLayout.isEnableLoadMore() && (verticalOffset + appBarLayout.getTotalScrollRange()) <= 0);
                    }
                });
            }
        }
    }
}
