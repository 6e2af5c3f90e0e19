/*
 * Draws the load-more footer that SmartRefreshLayout sizes to the pulled gap. It reacts to layout
 * state changes by switching a BallPulseIndicator between a still look in the normal colour and a
 * running look in the animating colour. The indicator's callback is this view, and verifyDrawable
 * accepts it, so its redraw requests repaint the view. onSizeChanged centres it, onDraw paints it,
 * and detaching stops it.
 */
package ir.calleza.driver.utils.RefreshLayoutCustom.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import ir.calleza.driver.utils.AviLoading.BallPulseIndicator;
import ir.calleza.driver.utils.RefreshLayoutCustom.api.RefreshLayout;
import ir.calleza.driver.utils.RefreshLayoutCustom.constant.RefreshState;
import ir.calleza.driver.utils.RefreshLayoutCustom.listener.OnStateChangedListener;

/**
 * Load-more footer: three dots centred in the pulled gap, still in the normal colour while
 * pulling and pulsing in the animating colour while loading.
 */
public class BallPulseFooter extends View implements OnStateChangedListener {

    private final BallPulseIndicator indicator = new BallPulseIndicator();
    private int normalColor = Color.LTGRAY, animatingColor = Color.DKGRAY;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator.setColor(normalColor);
        indicator.setCallback(this);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        // Colours are only swapped on an idle indicator; while loading, the animating colour
        // stays, and the new normal colour is applied when loading ends.
        if (!indicator.isRunning())
            indicator.setColor(color);
    }

    public void setAnimatingColor(int color) {
        animatingColor = color;
        if (indicator.isRunning())
            indicator.setColor(color);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only entering or leaving Loading matters. ReleaseToLoad to Loading starts the pulse,
        // Loading to None stops it and restores normalColor, and the pull states in between leave
        // it untouched.
        if (newState == RefreshState.Loading) {
            indicator.setColor(animatingColor);
            indicator.start();
        } else if (oldState == RefreshState.Loading) {
            indicator.stop();
            indicator.setColor(normalColor);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A square box, capped at 48dp, that shrinks with a shallow gap. With h = 30px at density
        // 2, the cap is 96px, so box = 30 and the dots span the full height, centred at (w - 30) /
        // 2.
        int box = Math.min(h, (int) (48 * getResources().getDisplayMetrics().density));
        indicator.setBounds((w - box) / 2, (h - box) / 2, (w + box) / 2, (h + box) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        indicator.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // The framework ignores invalidate and schedule requests from drawables a view does not
        // recognise, so the indicator's animation frames would not be drawn.
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation so it does not keep running once the view has left the window.
        indicator.stop();
        super.onDetachedFromWindow();
    }
}
