/*
 * Robolectric tests of the app's two pull gestures, SmartRefreshLayout and
 * SwipeRefreshLayoutBottom. Each layout wraps a fake list whose scroll ability comes from the
 * scrollable array, is laid out at 480 by 800 and gets synthetic drags. Between drags the tests
 * flip scrollable to put the list at its top, middle or end, and count listener calls. They also
 * check that a running refresh or load blocks another until it is finished.
 */
package ir.calleza.driver.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ir.calleza.driver.utils.RefreshLayoutCustom.SmartRefreshLayout;
import ir.calleza.driver.utils.RefreshLayoutCustom.footer.BallPulseFooter;
import ir.calleza.driver.utils.RefreshLayoutCustom.header.BezierRadarHeader;

/**
 * The list screens page through the server with these gestures: pull-down at the top refreshes,
 * pull-up at the end asks for the next page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();
    // [0]: the list can still scroll up (not at its top); [1]: it can still scroll down.
    private final boolean[] scrollable = {false, false};

    private View list() {
        View list = new View(context) {
            @Override
            public boolean canScrollVertically(int direction) {
                // Any positive direction reads index 1; zero and negative directions read index 0.
                return scrollable[direction > 0 ? 1 : 0];
            }
        };
        // Takes the DOWN like a RecyclerView does, so the layout has to intercept the drag.
        list.setClickable(true);
        return list;
    }

    /**
     * Gives the layout and its list a 480 by 800 size so the drags at x 240 and y up to 700 land
     * inside; each test calls it after all setup.
     */
    private static void layout(ViewGroup layout) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
    }

    /**
     * Sends a DOWN, ten evenly spaced MOVEs and an UP 120 ms after the DOWN, all at x 240. For 100
     * to 500 the moves go 140, 180 and so on up to 500, so the pull grows step by step.
     */
    private static void drag(ViewGroup layout, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, fromY, 0));
        for (int i = 1; i <= 10; i++)
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 240, fromY + (toY - fromY) * i / 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 240, toY, 0));
    }

    @Test
    public void smartRefreshLayoutRefreshesOnPullDownAndLoadsMoreOnPullUpAtTheEnd() {
        SmartRefreshLayout layout = new SmartRefreshLayout(context);
        layout.addView(list(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setRefreshHeader(new BezierRadarHeader(context));
        layout.setRefreshFooter(new BallPulseFooter(context));
        // One-element arrays let the lambdas count, since captured locals must be effectively
        // final.
        int[] refreshes = {0}, loads = {0};
        layout.setOnRefreshListener(refreshLayout -> refreshes[0]++);
        layout.setOnLoadMoreListener(refreshLayout -> loads[0]++);
        layout(layout);

        // Both flags are false, so the list is at its top and its end; a 400-pixel pull down
        // refreshes once and loads nothing.
        drag(layout, 100, 500);
        assertEquals(1, refreshes[0]);
        assertEquals(0, loads[0]);
        drag(layout, 100, 500);
        assertEquals("no second refresh before finishRefresh", 1, refreshes[0]);
        layout.finishRefresh();

        // A 50-pixel pull is too short to trigger a refresh.
        drag(layout, 100, 150);
        assertEquals("a short pull does not refresh", 1, refreshes[0]);
        // Once the list can scroll up, the pull down belongs to the list and not to the header.
        scrollable[0] = true;
        drag(layout, 100, 500);
        assertEquals("pull-down refreshes only at the top", 1, refreshes[0]);

        scrollable[1] = true;
        // A 400-pixel pull up from 700 to 300; the list can still scroll down, so nothing loads.
        drag(layout, 700, 300);
        assertEquals("pull-up loads only at the end", 0, loads[0]);
        scrollable[1] = false;
        drag(layout, 700, 300);
        assertEquals(1, loads[0]);
        assertEquals(1, refreshes[0]);

        // This ends the running load and blocks later ones until setNoMoreData(false), as the two
        // following drags show.
        layout.finishLoadMoreWithNoMoreData();
        drag(layout, 700, 300);
        assertEquals("no load-more after the last page", 1, loads[0]);
        layout.setNoMoreData(false);
        drag(layout, 700, 300);
        assertEquals(2, loads[0]);
        layout.finishLoadMore();

        // With load-more turned off, the pull at the end starts nothing, so the count stays 2.
        layout.setEnableLoadMore(false);
        drag(layout, 700, 300);
        assertEquals(2, loads[0]);
    }

    @Test
    public void swipeRefreshLayoutBottomCallsItsListenerOnPullUpAtTheEnd() {
        // Has one listener, called only for a pull up at the end of the list.
        SwipeRefreshLayoutBottom layout = new SwipeRefreshLayoutBottom(context);
        layout.addView(list(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int[] refreshes = {0};
        layout.setOnRefreshListener(() -> refreshes[0]++);
        layout(layout);

        scrollable[1] = true;
        drag(layout, 700, 300);
        assertEquals("not at the end of the list", 0, refreshes[0]);
        scrollable[1] = false;
        // A pull down, even with the list at its end, does not call the listener.
        drag(layout, 300, 700);
        assertEquals("pull-down does nothing", 0, refreshes[0]);
        layout.setEnabled(false);
        drag(layout, 700, 300);
        assertEquals("disabled", 0, refreshes[0]);

        layout.setEnabled(true);
        drag(layout, 700, 300);
        assertEquals(1, refreshes[0]);
        drag(layout, 700, 300);
        // While refreshing, a second pull is ignored; setRefreshing(false) ends the refresh, so
        // the next pull makes it 2.
        assertEquals("no second call while refreshing", 1, refreshes[0]);
        layout.setRefreshing(false);
        drag(layout, 700, 300);
        assertEquals(2, refreshes[0]);
    }
}
