// Stand-in for Google Play services' CameraUpdateFactory: camera moves to a point, a zoom, a scroll or a fitted box.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> map.setCamera(latLng, map.zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> map.setCamera(latLng, zoom));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> map.setCamera(map.target, zoom));
    }

    /** Moves the camera by the given pixels. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate(map -> map.scroll(xPixel, yPixel));
    }

    /** Fits the bounds into the map view, which must already be laid out. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            if (map.view.getWidth() == 0 || map.view.getHeight() == 0)
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occurred for the map view.");
            map.fit(bounds, map.view.getWidth(), map.view.getHeight(), padding);
        });
    }

    /** Fits the bounds into the given box less the padding, not into the view; padding that leaves no room is dropped. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(map -> map.fitBox(bounds, width > 2 * padding ? width - 2 * padding : width,
                height > 2 * padding ? height - 2 * padding : height));
    }
}
