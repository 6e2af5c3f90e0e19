// Stand-in for Google Play services' Marker: a point kept in its map's marker list and redrawn on change.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private final View mapView;
    private LatLng position;
    private BitmapDescriptor icon;

    /** Made by the map, which passes its marker list and its view. */
    public Marker(List<Marker> owner, View mapView, MarkerOptions options) {
        this.owner = owner;
        this.mapView = mapView;
        position = options.getPosition();
        icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.postInvalidate();
    }

    /** The icon the map draws; null draws the default dot. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        mapView.postInvalidate();
    }

    public void remove() {
        owner.remove(this);
        mapView.postInvalidate();
    }
}
