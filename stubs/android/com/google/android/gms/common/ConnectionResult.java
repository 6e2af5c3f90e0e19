// Stand-in for Google Play services' ConnectionResult: the status of a Play services connection.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    /** Play services here never fail, so there is nothing to resolve. */
    public boolean hasResolution() {
        return false;
    }
}
