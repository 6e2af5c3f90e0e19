// Stand-in for Google Play services' UiSettings: the map's gesture and control switches.
package com.google.android.gms.maps;

/**
 * Each switch is a package-visible field that starts true, and each setter only stores the value.
 */
public final class UiSettings {
    boolean myLocationButtonEnabled = true, rotateGesturesEnabled = true, tiltGesturesEnabled = true;
    boolean scrollGesturesEnabled = true, zoomControlsEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
