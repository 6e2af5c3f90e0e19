/*
 * Bottom pull-to-refresh container. Touch handling decides when an upward drag starts, and the
 * drag sets offset. moveTo translates the first child up by offset, and dispatchDraw paints a
 * CircularProgressDrawable in the gap this leaves at the bottom. offset is shared by the drag,
 * setRefreshing and drawing. While refreshing, no new drag can start until the caller ends it with
 * setRefreshing(false). During a pull the spinner's arc only grows; it turns once a refresh
 * starts.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * Swipe-to-refresh from the bottom: once its first child (the list) cannot scroll further down,
 * pulling up lifts the list by half the finger's travel and shows a spinner in the gap. Released
 * past 64dp it keeps spinning and calls the listener until setRefreshing(false). Does nothing
 * while disabled.
 */
public class SwipeRefreshLayoutBottom extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Its callback is this view, and verifyDrawable accepts it, so the running animation redraws
     * the layout.
     */
    private final CircularProgressDrawable spinner;
    private final int trigger, spinnerSize, touchSlop;
    private OnRefreshListener listener;
    private boolean refreshing, dragging;
    private float downY;
    // How far the list is lifted, in px.
    private int offset;

    public SwipeRefreshLayoutBottom(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayoutBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // In px from dp; at density 3 the trigger is 192px and the spinner 120px.
        trigger = (int) (64 * density);
        spinnerSize = (int) (40 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinner = new CircularProgressDrawable(context);
        spinner.setStyle(CircularProgressDrawable.DEFAULT);
        spinner.setCallback(this);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(@ColorRes int... colorResIds) {
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++)
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        spinner.setColorSchemeColors(colors);
    }

    /**
     * true holds the list lifted with the spinner turning; false drops it back. The listener is
     * not called from here.
     */
    public void setRefreshing(boolean refreshing) {
        // A repeated value is ignored, so setRefreshing(true) during a refresh neither restarts
        // the spinner nor moves the list.
        if (this.refreshing == refreshing)
            return;
        this.refreshing = refreshing;
        if (refreshing) {
            // Holds the list at exactly the trigger distance, whatever the pull was; released at
            // 100dp, it snaps to 64dp.
            moveTo(trigger);
            spinner.start();
        } else {
            spinner.stop();
            moveTo(0);
        }
    }

    private boolean canPullUp() {
        View target = getChildAt(0);
        // Needs the view enabled, no refresh running and a first child that cannot scroll further
        // down. An empty layout never starts a drag.
        return isEnabled() && !refreshing && target != null && !target.canScrollVertically(1);
    }

    private void moveTo(int offset) {
        this.offset = offset;
        if (getChildCount() > 0)
            getChildAt(0).setTranslationY(-offset);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            // downY - y is positive when the finger moves up. The first move past the slop with
            // canPullUp true takes the gesture from the child, and later events come to
            // onTouchEvent.
            dragging = downY - ev.getY() > touchSlop && canPullUp();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                // Claiming the down event keeps the following moves coming here when no child
                // handled it; otherwise the gesture is left alone.
                return canPullUp();
            case MotionEvent.ACTION_MOVE:
                if (!dragging)
                    dragging = downY - ev.getY() > touchSlop && canPullUp();
                if (dragging) {
                    // Half the finger's travel, clamped to 0..2*trigger. At density 2 (trigger
                    // 128px), a 300px pull gives 150px, and a 600px pull gives 300, capped to 256.
                    int distance = (int) Math.min(2 * trigger, Math.max(0, (downY - ev.getY()) / 2));
                    // The arc grows with the pull, full at the trigger distance.
                    spinner.setStartEndTrim(0, Math.min(0.8f, 0.8f * distance / trigger));
                    moveTo(distance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Decided by the final offset, not the furthest reach: pulling past the
                    // trigger and sliding back below it drops the list without refreshing.
                    if (offset >= trigger) {
                        setRefreshing(true);
                        // setRefreshing(true) runs first, so the listener sees a running refresh
                        // and may end it at once with setRefreshing(false).
                        if (listener != null)
                            listener.onRefresh();
                    } else {
                        moveTo(0);
                    }
                }
                return true;
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the spinner lies over them, only while a gap is open. Its
        // centre is the middle of the gap, getHeight() - offset / 2.
        if (offset > 0) {
            int cx = getWidth() / 2, cy = getHeight() - offset / 2;
            spinner.setBounds(cx - spinnerSize / 2, cy - spinnerSize / 2, cx + spinnerSize / 2, cy + spinnerSize / 2);
            spinner.draw(canvas);
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        return who == spinner || super.verifyDrawable(who);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the spinner's animation when the layout leaves the window.
        spinner.stop();
        super.onDetachedFromWindow();
    }
}
