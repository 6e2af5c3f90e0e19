/*
 * Starts a race between live updates from the enabled providers and a delayed fallback posted on a
 * main-thread handler. deliver ends the race by cancelling the fallback and unregistering both
 * listeners before passing the location on. State lives in fields, so one instance serves one
 * request at a time, and a second getLocation replaces the stored result.
 */
package ir.calleza.driver.application;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * One-shot location: the first fix from the GPS or network provider is handed to the result.
 * When none comes within 20 seconds, the newer last known location is handed over instead
 * (null when there is none). Results arrive on the main thread.
 */
public class MyLocation {
    private static final long TIMEOUT_MS = 20000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager lm;
    private LocationResult locationResult;
    /**
     * When isProviderEnabled throws, the flag keeps its previous value, which is false on the
     * first call.
     */
    private boolean gps_enabled, network_enabled;

    /**
     * Returns false, and never calls back, when neither provider is enabled.
     */
    @SuppressLint("MissingPermission")
    public boolean getLocation(Context context, LocationResult result) {
        locationResult = result;
        // The manager from the first context is kept for later calls.
        if (lm == null)
            lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }
        if (!gps_enabled && !network_enabled)
            return false;
        // Zero minimum time and distance ask for the first fix as soon as the provider has one.
        if (gps_enabled)
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGps, Looper.getMainLooper());
        if (network_enabled)
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork, Looper.getMainLooper());
        // The fallback runs after 20,000 ms unless deliver removes it first.
        handler.postDelayed(getLastLocation, TIMEOUT_MS);
        return true;
    }

    private void deliver(Location location) {
        // Cancelled before the callback so that a live fix arriving just before the timeout does
        // not also trigger the fallback.
        handler.removeCallbacks(getLastLocation);
        lm.removeUpdates(locationListenerGps);
        lm.removeUpdates(locationListenerNetwork);
        locationResult.gotLocation(location);
    }

    private final LocationListener locationListenerGps = new SimpleListener();
    private final LocationListener locationListenerNetwork = new SimpleListener();

    /**
     * Only a new fix matters; provider and status changes are ignored.
     */
    private class SimpleListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    private final Runnable getLastLocation = new Runnable() {
        // Example: a GPS fix timed 1,000 ms and a network fix timed 2,000 ms deliver the network
        // fix, and equal times also pick network. With both null, null is delivered.
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            // Disabled providers are not queried and count as having no location.
            Location gps_loc = gps_enabled ? lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
            Location net_loc = network_enabled ? lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;
            // The more recent of the two wins.
            if (gps_loc != null && net_loc != null)
                deliver(gps_loc.getTime() > net_loc.getTime() ? gps_loc : net_loc);
            else
                deliver(gps_loc != null ? gps_loc : net_loc);
        }
    };

    /**
     * Callers subclass this; gotLocation receives the fix, or null from the fallback when no last
     * known location exists.
     */
    public static abstract class LocationResult {
        public abstract void gotLocation(Location location);
    }
}
