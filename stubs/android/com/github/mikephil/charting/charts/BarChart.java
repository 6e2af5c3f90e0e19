// Stand-in for MPAndroidChart's BarChart: a plain view that draws the bars of its data, scaled to the view.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Extends a plain View, so it has no touch zoom, drag or tap highlighting, unlike MPAndroidChart's
 * BarChart, which supports them.
 */
public class BarChart extends View {
    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private String noDataText = "No chart data available.";
    private float phaseY = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    /** Grows the bars from zero to their height over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density, text = 10 * dp;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        if (data != null)
            for (BarDataSet set : data.getDataSets())
                for (BarEntry e : set.getValues()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        if (minX > maxX) {
            paint.setColor(0xFFFFA000);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (maxY == minY) maxY = minY + 1;
        // Plot area: room for the y labels at the sides, values above, x labels and legend below.
        float left = axisLeft.isEnabled() ? 40 * dp : 8 * dp, right = getWidth() - (axisRight.isEnabled() ? 40 * dp : 8 * dp);
        float top = 20 * dp, bottom = getHeight() - 36 * dp, slot = (right - left) / (maxX - minX + 1);
        float zeroY = bottom - (0 - minY) / (maxY - minY) * (bottom - top);
        for (BarDataSet set : data.getDataSets())
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry e = set.getValues().get(i);
                float cx = left + (e.getX() - minX + 0.5f) * slot;
                float y = bottom - (e.getY() * phaseY - minY) / (maxY - minY) * (bottom - top);
                paint.setColor(set.getColor(i));
                canvas.drawRect(cx - 0.4f * slot, Math.min(y, zeroY), cx + 0.4f * slot, Math.max(y, zeroY), paint);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * dp);
                canvas.drawText(label(e.getY()), cx, Math.min(y, zeroY) - 4 * dp, paint);
                paint.setTextSize(text);
                if (xAxis.isEnabled()) {
                    paint.setColor(xAxis.getTextColor());
                    canvas.drawText(label(e.getX()), cx, bottom + text + 2 * dp, paint);
                }
            }
        if (axisLeft.isEnabled()) drawRange(canvas, axisLeft, left - 4 * dp, Paint.Align.RIGHT, minY, maxY, top, bottom);
        if (axisRight.isEnabled()) drawRange(canvas, axisRight, right + 4 * dp, Paint.Align.LEFT, minY, maxY, top, bottom);
        float x = 8 * dp, y = getHeight() - 6 * dp;
        paint.setTextAlign(Paint.Align.LEFT);
        if (legend.isEnabled())
            for (BarDataSet set : data.getDataSets()) {
                if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, y - text * 0.8f, x + text * 0.8f, y, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x + text, y, paint);
                x += text * 2 + paint.measureText(set.getLabel());
            }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(description.getTextColor());
            canvas.drawText(description.getText(), getWidth() - 8 * dp, y, paint);
        }
    }

    private void drawRange(Canvas canvas, YAxis axis, float x, Paint.Align align, float min, float max, float top, float bottom) {
        paint.setTextAlign(align);
        paint.setColor(axis.getTextColor());
        canvas.drawText(label(max), x, top + paint.getTextSize() / 2, paint);
        canvas.drawText(label(min), x, bottom, paint);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private static String label(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
