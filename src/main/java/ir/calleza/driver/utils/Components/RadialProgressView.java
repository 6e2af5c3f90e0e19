package ir.calleza.driver.utils.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import ir.calleza.driver.R;

/**
 * Indeterminate spinner: an arc centred in the view that turns once every 2 seconds while its
 * length grows and shrinks once every 1.5 seconds. It redraws itself only while visible.
 */
public class RadialProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int size = AndroidUtilities.dp(40);
    private boolean useCenter;
    private long lastFrame;
    private float rotation, phase;

    public RadialProgressView(Context context) {
        this(context, null);
    }

    public RadialProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(AndroidUtilities.dp(3));
        paint.setColor(ContextCompat.getColor(context, R.color.secondaryColor));
    }

    /**
     * Diameter in dp.
     */
    public void setSize(int size) {
        this.size = AndroidUtilities.dp(size);
        invalidate();
    }

    /**
     * Stroke width in dp.
     */
    public void setStrokeSize(int strokeSize) {
        paint.setStrokeWidth(AndroidUtilities.dp(strokeSize));
        invalidate();
    }

    public void setProgressColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * true paints the arc as a filled wedge instead of a line.
     */
    public void setFill(boolean fill) {
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        invalidate();
    }

    /**
     * Passed to Canvas.drawArc: closes the arc through the centre.
     */
    public void setUseCenter(boolean useCenter) {
        this.useCenter = useCenter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // Long pauses (e.g. while hidden) count as one frame, so the arc does not jump.
        long dt = lastFrame == 0 ? 0 : Math.min(now - lastFrame, 17);
        lastFrame = now;
        rotation = (rotation + 360f * dt / 2000f) % 360f;
        phase = (phase + dt / 1500f) % 1f;
        float sweep = 20f + 250f * (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * phase));

        float half = size / 2f - paint.getStrokeWidth() / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        rect.set(cx - half, cy - half, cx + half, cy + half);
        canvas.drawArc(rect, rotation + (360f - sweep) * phase, sweep, useCenter, paint);
        if (isShown())
            postInvalidateOnAnimation();
    }
}
