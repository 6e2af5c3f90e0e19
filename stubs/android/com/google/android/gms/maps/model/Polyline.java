// Stand-in for Google Play services' Polyline: a line kept in its map's line list until removed.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    private final View mapView;
    private final PolylineOptions options;

    /** Made by the map, which passes its line list and its view. */
    public Polyline(List<Polyline> owner, View mapView, PolylineOptions options) {
        this.owner = owner;
        this.mapView = mapView;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public int getColor() {
        return options.getColor();
    }

    public void remove() {
        owner.remove(this);
        mapView.postInvalidate();
    }
}
