package ir.calleza.driver.utils.RefreshLayoutCustom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import ir.calleza.driver.utils.RefreshLayoutCustom.api.RefreshLayout;
import ir.calleza.driver.utils.RefreshLayoutCustom.constant.RefreshState;
import ir.calleza.driver.utils.RefreshLayoutCustom.listener.OnLoadMoreListener;
import ir.calleza.driver.utils.RefreshLayoutCustom.listener.OnRefreshListener;
import ir.calleza.driver.utils.RefreshLayoutCustom.listener.OnStateChangedListener;
import ir.calleza.driver.utils.RefreshLayoutCustom.util.DesignUtil;

/**
 * Wraps one content view (the first child that is not the header or footer) with a header above
 * and a footer below. Pulling down while the content is at its top moves it down by half the
 * finger's travel; released past 80dp it calls onRefresh and keeps the header open until
 * finishRefresh. Pulling up while the content is at its end does the same with a 60dp footer,
 * onLoadMore and finishLoadMore. The header and footer follow the state through
 * OnStateChangedListener.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final int headerTrigger, footerTrigger, touchSlop;
    private View content, header, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData, dragging, pullingDown;
    // Kept up to date by DesignUtil when the content is a CoordinatorLayout with an AppBarLayout.
    private boolean contentAtTop = true, contentAtEnd = true;
    private float downY;
    // > 0: content pulled down and the header shows; < 0: pulled up and the footer shows.
    private int offset;
    private ValueAnimator offsetAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        headerTrigger = (int) (80 * density);
        footerTrigger = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public <T extends View & OnStateChangedListener> void setRefreshHeader(T header) {
        if (this.header != null)
            removeView(this.header);
        this.header = header;
        addView(header);
    }

    public <T extends View & OnStateChangedListener> void setRefreshFooter(T footer) {
        if (this.footer != null)
            removeView(this.footer);
        this.footer = footer;
        addView(footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    @Override
    public void setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
    }

    /**
     * While set, pulling up at the end does nothing.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    @Override
    public void finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
            animateTo(0);
        }
    }

    @Override
    public void finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
            animateTo(0);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && child != header && child != footer) {
            content = child;
            DesignUtil.checkCoordinatorLayout(child, () -> this, (atTop, atEnd) -> {
                contentAtTop = atTop;
                contentAtEnd = atEnd;
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (content != null)
            content.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        moveTo(offset);
    }

    /**
     * Shifts the content and sizes the header (top strip) or footer (bottom strip) to the gap.
     */
    private void moveTo(int offset) {
        this.offset = offset;
        if (content != null)
            content.setTranslationY(offset);
        place(header, 0, Math.max(offset, 0));
        place(footer, getHeight() + Math.min(offset, 0), getHeight());
    }

    private void place(View edge, int top, int bottom) {
        if (edge == null)
            return;
        edge.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
        edge.layout(0, top, getWidth(), bottom);
    }

    private void animateTo(int target) {
        if (offsetAnimator != null)
            offsetAnimator.cancel();
        offsetAnimator = ValueAnimator.ofInt(offset, target);
        offsetAnimator.setDuration(250);
        offsetAnimator.addUpdateListener(animation -> moveTo((int) animation.getAnimatedValue()));
        offsetAnimator.start();
    }

    private void setState(RefreshState newState) {
        if (state == newState)
            return;
        RefreshState oldState = state;
        state = newState;
        if (header != null)
            ((OnStateChangedListener) header).onStateChanged(this, oldState, newState);
        if (footer != null)
            ((OnStateChangedListener) footer).onStateChanged(this, oldState, newState);
    }

    /**
     * A drag starts, only while idle, once the finger has moved past the touch slop towards an
     * edge the content has reached: down at the top (refresh), up at the end (load-more).
     */
    private boolean startDrag(float dy) {
        if (state != RefreshState.None || content == null)
            return false;
        if (dy > touchSlop)
            pullingDown = true;
        else if (dy < -touchSlop)
            pullingDown = false;
        else
            return false;
        boolean start = pullingDown
                ? enableRefresh && contentAtTop && !content.canScrollVertically(-1)
                : enableLoadMore && !noMoreData && contentAtEnd && !content.canScrollVertically(1);
        if (start && offsetAnimator != null)
            offsetAnimator.cancel();
        return start;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = startDrag(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging)
                    dragging = startDrag(dy);
                if (dragging)
                    pull(dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging)
                    release();
                dragging = false;
                break;
        }
        return true;
    }

    private void pull(float dy) {
        int trigger = pullingDown ? headerTrigger : footerTrigger;
        int distance = (int) Math.min(2 * trigger, Math.max(0, (pullingDown ? dy : -dy) / 2));
        moveTo(pullingDown ? distance : -distance);
        if (pullingDown)
            setState(distance >= trigger ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        else
            setState(distance >= trigger ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
    }

    /**
     * Past the trigger the edge settles open and the listener is called (it may finish at once);
     * short of it everything slides back.
     */
    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            animateTo(headerTrigger);
            if (refreshListener != null)
                refreshListener.onRefresh(this);
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            animateTo(-footerTrigger);
            if (loadMoreListener != null)
                loadMoreListener.onLoadMore(this);
        } else {
            setState(RefreshState.None);
            animateTo(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (offsetAnimator != null)
            offsetAnimator.cancel();
        super.onDetachedFromWindow();
    }
}
