// Stand-in for Google Play services' Projection: Web Mercator from map coordinates to the map view's pixels.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final double centerX, centerY, targetX, targetY, world;

    /** centerX/centerY: the pixel the camera target shows at; world: the world's width in pixels. */
    Projection(double centerX, double centerY, LatLng target, double world) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.world = world;
        targetX = x(target.longitude) * world;
        targetY = y(target.latitude) * world;
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(centerX + x(location.longitude) * world - targetX),
                (int) Math.round(centerY + y(location.latitude) * world - targetY));
    }

    // Mercator coordinates in world widths, 0..1 from the west and from the north.
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
