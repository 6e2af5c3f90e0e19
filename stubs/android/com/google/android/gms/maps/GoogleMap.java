// Stand-in for Google Play services' GoogleMap: a plain view that keeps markers, lines, tile overlays, map type and camera, and draws them simply.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Draws no map imagery: the map type only picks a plain background colour under the tile overlays,
 * polylines, markers and my-location dot, unlike Play services, which renders map tiles for each
 * type.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    // Tiles are made off the main thread, as a map's tile overlays are.
    private static final ExecutorService TILE_WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "map-tiles");
        thread.setDaemon(true);
        return thread;
    });

    final View view;
    private final float density;
    LatLng target = new LatLng(0, 0);
    float zoom = 2;
    private int mapType = MAP_TYPE_NORMAL;
    private final int[] padding = new int[4];
    private boolean trafficEnabled, myLocationEnabled, laidOut;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final List<TileProvider> tileProviders = new ArrayList<>();
    private final Map<String, Bitmap> tiles = new HashMap<>();
    private OnMapLoadedCallback loadedCallback;
    private OnMyLocationButtonClickListener myLocationButtonListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastTouchX, lastTouchY;

    GoogleMap(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        view = new View(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                laidOut = true;
                reportLoaded();
            }

            @Override
            protected void onDraw(Canvas canvas) {
                drawMap(canvas);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return touch(event);
            }
        };
    }

    public void moveCamera(CameraUpdate update) {
        update.change.accept(this);
        view.postInvalidate();
    }

    /** The camera takes its new place at once. */
    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /**
     * onCancel is never called here, even when another camera move follows, unlike Play services,
     * which calls onCancel when an animation is interrupted.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) view.postDelayed(callback::onFinish, durationMs);
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target);
    }

    public Projection getProjection() {
        return new Projection(padding[0] + (view.getWidth() - padding[0] - padding[2]) / 2.0,
                padding[1] + (view.getHeight() - padding[1] - padding[3]) / 2.0, target, world());
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.postInvalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, view, options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, view, options);
        polylines.add(polyline);
        view.postInvalidate();
        return polyline;
    }

    /**
     * Returns nothing here, unlike Play services, which returns the added TileOverlay.
     */
    public void addTileOverlay(TileOverlayOptions options) {
        tileProviders.add(options.getTileProvider());
        view.postInvalidate();
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        tileProviders.clear();
        tiles.clear();
        view.postInvalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.postInvalidate();
    }

    /**
     * The flag is only stored and no traffic is drawn, unlike Play services, which shows a traffic
     * layer.
     */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Called once the map view has been laid out (at once, on the main thread, if it already is). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        reportLoaded();
    }

    /**
     * The listener is stored but never called, as no my-location button is drawn, unlike Play
     * services, which calls it when the button is tapped.
     */
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonListener = listener;
    }

    private void reportLoaded() {
        OnMapLoadedCallback callback = loadedCallback;
        if (callback == null || !laidOut) return;
        loadedCallback = null;
        view.post(callback::onMapLoaded);
    }

    void setCamera(LatLng target, float zoom) {
        this.target = target;
        this.zoom = Math.max(2f, Math.min(21f, zoom));
    }

    void scroll(float dx, float dy) {
        double world = world();
        setCamera(new LatLng(Projection.latitude(Projection.y(target.latitude) + dy / world),
                Projection.longitude(Projection.x(target.longitude) + dx / world)), zoom);
    }

    /** Centres the bounds and takes the largest zoom that fits them in width x height less both paddings. */
    void fit(LatLngBounds bounds, int width, int height, int boundsPadding) {
        double w = width - padding[0] - padding[2] - 2 * boundsPadding, h = height - padding[1] - padding[3] - 2 * boundsPadding;
        if (w <= 0 || h <= 0) throw new IllegalStateException("View size is too small after padding is applied.");
        fitBox(bounds, w, h);
    }

    /** Centres the bounds at the largest zoom that fits them in a box of w x h pixels. */
    void fitBox(LatLngBounds bounds, double w, double h) {
        double x0 = Projection.x(bounds.southwest.longitude), x1 = Projection.x(bounds.northeast.longitude);
        double y0 = Projection.y(bounds.northeast.latitude), y1 = Projection.y(bounds.southwest.latitude);
        double scale = Math.min(w / ((x1 - x0) * 256 * density), h / ((y1 - y0) * 256 * density));
        setCamera(new LatLng(Projection.latitude((y0 + y1) / 2), Projection.longitude((x0 + x1) / 2)),
                (float) (Math.log(scale) / Math.log(2)));
    }

    private double world() {
        return 256 * density * Math.pow(2, zoom);
    }

    /**
     * Dragging only scrolls the camera here, and no gesture zooms it, unlike Play services, where
     * pinching zooms by default.
     */
    private boolean touch(MotionEvent event) {
        if (!uiSettings.scrollGesturesEnabled) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scroll(lastTouchX - event.getX(), lastTouchY - event.getY());
            view.invalidate();
        }
        lastTouchX = event.getX();
        lastTouchY = event.getY();
        return true;
    }

    private void drawMap(Canvas canvas) {
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? 0xFF33402F : 0xFFEDE9E0);
        Projection projection = getProjection();
        drawTiles(canvas, projection);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : polylines) {
            Path path = new Path();
            for (LatLng point : line.getPoints()) {
                Point p = projection.toScreenLocation(point);
                if (path.isEmpty()) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            Point p = projection.toScreenLocation(marker.getPosition());
            if (marker.getIcon() == null) {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(p.x, p.y, 6 * density, paint);
                continue;
            }
            // Drawn with its bottom centre on the point, as a pin.
            Drawable icon = view.getContext().getDrawable(marker.getIcon().resourceId);
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (32 * density);
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (32 * density);
            icon.setBounds(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
            icon.draw(canvas);
        }
        // The my-location layer: a blue dot on the device's last GPS position.
        Location me = myLocationEnabled ? ((LocationManager) view.getContext().getApplicationContext().getSystemService(Context.LOCATION_SERVICE))
                .getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        if (me != null) {
            Point p = projection.toScreenLocation(new LatLng(me.getLatitude(), me.getLongitude()));
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(p.x, p.y, 7 * density, paint);
        }
    }

    /** Draws the overlay tiles of the nearest whole zoom; tiles not made yet are requested and drawn when ready. */
    private void drawTiles(Canvas canvas, Projection projection) {
        if (tileProviders.isEmpty()) return;
        int z = Math.round(zoom), count = 1 << z;
        double size = world() / count;
        Point origin = projection.toScreenLocation(new LatLng(Projection.latitude(0), -180));
        int firstX = (int) Math.floor(-origin.x / size), lastX = (int) Math.floor((view.getWidth() - origin.x) / size);
        int firstY = Math.max(0, (int) Math.floor(-origin.y / size)), lastY = Math.min(count - 1, (int) Math.floor((view.getHeight() - origin.y) / size));
        for (TileProvider provider : tileProviders)
            for (int x = firstX; x <= lastX; x++)
                for (int y = firstY; y <= lastY; y++) {
                    int tileX = ((x % count) + count) % count, tileY = y;
                    String key = System.identityHashCode(provider) + "/" + z + "/" + tileX + "/" + tileY;
                    if (!tiles.containsKey(key)) {
                        tiles.put(key, null);
                        TILE_WORKER.execute(() -> {
                            Tile tile = provider.getTile(tileX, tileY, z);
                            Bitmap bitmap = tile == null || tile.data == null ? null : BitmapFactory.decodeByteArray(tile.data, 0, tile.data.length);
                            view.post(() -> {
                                if (tiles.containsKey(key)) tiles.put(key, bitmap);
                                view.invalidate();
                            });
                        });
                    }
                    Bitmap bitmap = tiles.get(key);
                    if (bitmap != null) {
                        float left = (float) (origin.x + x * size), top = (float) (origin.y + y * size);
                        canvas.drawBitmap(bitmap, null, new RectF(left, top, (float) (left + size), (float) (top + size)), null);
                    }
                }
    }
}
