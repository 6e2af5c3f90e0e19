// Stand-in for Google Play services' CameraUpdate: a camera change applied to a map by moveCamera/animateCamera.
package com.google.android.gms.maps;

import java.util.function.Consumer;

public final class CameraUpdate {
    final Consumer<GoogleMap> change;

    CameraUpdate(Consumer<GoogleMap> change) {
        this.change = change;
    }
}
