/*
 * Draws a straight stroked line between two map coordinates on a FrameLayout placed over a Google
 * map. setMap stores the map and the two endpoints and enables drawing. After that, each onDraw
 * projects both coordinates to screen pixels through the map's current projection and strokes the
 * segment between them. computeArc separately derives the bounding oval and the end angles of a
 * circular arc through two screen points.
 */
package ir.calleza.driver.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

public class MapRouteOverlay extends FrameLayout {


    LatLng startPoint;
    LatLng endPoint;

    GoogleMap map;

    Path path = new Path();
    Paint mPaint;
    /**
     * Only the three-argument constructor reads colr. The single-argument constructor sets black
     * directly, so both start black.
     */
    int colr = Color.BLACK;
    int width = 0;

    public MapRouteOverlay(Context context) {
        super(context);

        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setColor(Color.BLACK);
        // 4 dp becomes pixels through the system density; at density 2.0 the stroke is 8 px wide.
        mPaint.setStrokeWidth(getStrockWidth(4));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    public MapRouteOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapRouteOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setColor(colr);
        mPaint.setStrokeWidth(getStrockWidth(4));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    public void setMap(GoogleMap map, LatLng start, LatLng end) {
        this.map = map;
        startPoint = start;
        endPoint = end;
        // A FrameLayout skips onDraw by default. Without clearing this flag the line is never
        // painted. Nothing here invalidates the view, so the line appears at the next redraw.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Until setMap is called, map is null and nothing is drawn. After it, startPoint and
        // endPoint must be non-null for projection.
        if (map != null) {
            draw(canvas, map);
        }

    }

    public void draw(Canvas canvas, GoogleMap map) {

        // The same Path object is reused, so reset clears the previous frame's segment. Without
        // it, old lines would pile up.
        path.reset();
        Projection projection = map.getProjection();

        Point screenPoint = projection.toScreenLocation(startPoint);
        Point screenPoint2 = projection.toScreenLocation(endPoint);

        path.moveTo(screenPoint2.x, screenPoint2.y);
        path.lineTo(screenPoint.x, screenPoint.y);

        canvas.drawPath(path, mPaint);

    }

    private static void arcBetween(Point startPointInfo, Point endPointInfo, Paint pathPaint, Canvas canvas) {
    }

    /**
     * h is half the chord and m is the distance from the chord midpoint to the centre. The radius
     * is h/sin(sweep/2). For example, with p1=(0,0), p2=(100,0) and angle 90: h=50, m=50,
     * radius≈70.7, centre (50,50), start angle -135, end angle -45, and the oval runs from -20.7
     * to 120.7 on both axes. Equal points give a zero radius, and an angle of 0 makes m infinite.
     */
    public StartingAngles computeArc(Point p1, Point p2, float angle) {

        float startAngle;
        float endAngle;
        double arcSweep = Math.toRadians(angle);
        double dx = p2.x - p1.x;
        double dy = p2.y - p1.y;
        double h = Math.sqrt(dx * dx + dy * dy) / 2.0;
        double m = (h / Math.tan(arcSweep / 2.0));
        double arcRadius = (h / Math.sin(arcSweep / 2.0));
        double alpha = (Math.PI / 2 - Math.atan2(dy, dx));
        // arcCenterX holds the vertical coordinate of the centre and arcCenterY the horizontal
        // one, which the RectF arguments follow.
        double arcCenterX = (p1.y + p2.y) / 2.0 + Math.sin(alpha) * m;
        double arcCenterY = (p1.x + p2.x) / 2.0 - Math.cos(alpha) * m;
        // The angles are in degrees measured from the positive x axis in screen coordinates, where
        // y grows downward. This is the convention Canvas.drawArc expects.
        startAngle = (float) Math.toDegrees(Math.atan2((p1.y - arcCenterX), (p1.x - arcCenterY)));
        endAngle = (float) Math.toDegrees(Math.atan2((p2.y - arcCenterX), (p2.x - arcCenterY)));
        RectF arcTopLeftBottomRight = new RectF((float) (arcCenterY - arcRadius), (float) (arcCenterX - arcRadius), (float) (arcCenterY + arcRadius), (float) (arcCenterX + arcRadius));


        StartingAngles ang = new StartingAngles(startAngle, endAngle, arcTopLeftBottomRight);

        return ang;
    }


    private final void drawArcSegment(Paint paint, Canvas canvas, Point point1, Point point2, float angle) {
        float borderAngle = 36.0f, sweepAngle;
        if (point2.x > point1.x) {
            StartingAngles ang = computeArc(point1, point2, borderAngle);
            sweepAngle = ang.getFirstAngle();

            // draw a clockwise arc
            canvas.drawArc(ang.getOval(), sweepAngle, angle, false, paint);

        } else {
            StartingAngles ang = computeArc(point2, point1, borderAngle);
            sweepAngle = ang.getSecondAngle();

            // draw a counter-clockwise arc
            canvas.drawArc(ang.getOval(), sweepAngle, -angle, false, paint);

        }


    }


    /**
     * Converts dp to pixels and truncates; for example, 4 at density 2.625 gives 10.5, which
     * becomes 10.
     */
    public final int getStrockWidth(int rawsize) {

        return (int) (rawsize * Resources.getSystem().getDisplayMetrics().density);
    }
}
