// Stand-in for Google Play services' CameraPosition: the point the map's camera looks at.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
