package ir.calleza.driver.utils.RefreshLayoutCustom.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import ir.calleza.driver.utils.RefreshLayoutCustom.api.RefreshLayout;
import ir.calleza.driver.utils.RefreshLayoutCustom.constant.RefreshState;
import ir.calleza.driver.utils.RefreshLayoutCustom.listener.OnStateChangedListener;

/**
 * Refresh header. SmartRefreshLayout sizes it to the pulled gap; it fills the gap in the primary
 * colour with a bezier lower edge and draws, in the accent colour, a dot that grows with the pull
 * or, while refreshing, a radar whose sector turns once a second.
 */
public class BezierRadarHeader extends View implements OnStateChangedListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int primaryColor = Color.WHITE, accentColor = Color.DKGRAY;
    private RefreshState state = RefreshState.None;
    private long refreshStart;

    public BezierRadarHeader(Context context) {
        this(context, null);
    }

    public BezierRadarHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        invalidate();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        invalidate();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        state = newState;
        if (newState == RefreshState.Refreshing)
            refreshStart = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (h == 0)
            return;
        float density = getResources().getDisplayMetrics().density;
        // The curve leaves the sides at 70% of the height and touches the bottom at the centre.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h * 0.7f);
        path.quadTo(w / 2f, h * 1.3f, 0, h * 0.7f);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(primaryColor);
        canvas.drawPath(path, paint);

        paint.setColor(accentColor);
        float cx = w / 2f, cy = h / 2f;
        if (state == RefreshState.Refreshing) {
            float r = Math.max(0, Math.min(h / 2f - 6 * density, 18 * density));
            float angle = (SystemClock.uptimeMillis() - refreshStart) % 1000 * 0.36f;
            rect.set(cx - r, cy - r, cx + r, cy + r);
            paint.setAlpha(110);
            canvas.drawArc(rect, angle, 90, true, paint);
            paint.setAlpha(255);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            canvas.drawCircle(cx, cy, r, paint);
            postInvalidateOnAnimation();
        } else {
            canvas.drawCircle(cx, cy, Math.min(h / 10f, 7 * density), paint);
        }
    }
}
