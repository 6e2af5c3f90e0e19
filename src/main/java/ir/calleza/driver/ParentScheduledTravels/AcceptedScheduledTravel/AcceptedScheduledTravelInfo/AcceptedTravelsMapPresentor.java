/*
 * Wraps one GoogleMap for the accepted-travel info screen and applies its starting state as soon
 * as it is built. The constructor sets the map-loaded callback to the fragment, places the camera
 * at a default point at zoom 15, turns on traffic and reserves 80 dp of top padding. Callers then
 * add icon markers, centre on one point or fit two or three points into view, change the padding
 * in dp, and clear the map. Every method works on the same injected map, and dp sizes are
 * converted with the injected resources.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import android.content.res.Resources;
import android.util.TypedValue;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

public class AcceptedTravelsMapPresentor {
    AcceptedTravelInfoFragment acceptedTravelInfoFragment;
    GoogleMap googleMap;
    Resources resources;

    public GoogleMap getMap() {
        return googleMap;
    }

    @Inject
    public AcceptedTravelsMapPresentor(AcceptedTravelInfoFragment acceptedTravelInfoFragment, GoogleMap googleMap, Resources resources) {
        this.googleMap = googleMap;
        this.resources = resources;
        this.acceptedTravelInfoFragment = acceptedTravelInfoFragment;
        // This must run last, because it uses the map, the fragment (as the load callback) and the
        // resources (through dpToPx), and all three have to be assigned first.
        setInitialMapSettings();
    }

    /**
     * The camera jumps to the point without animation, and only the zoom change is animated, so
     * the view centres first and then zooms in place.
     */
    public void zoomToMarker(LatLng latLng, int zoomLevel) {
        CameraUpdate rectTo = CameraUpdateFactory.newLatLng(latLng);
        googleMap.moveCamera(rectTo);
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(zoomLevel);
        googleMap.animateCamera(zoom);
    }


    /**
     * The first two points are required, and a null third point is left out of the bounds. The
     * screen size is passed in pixels, so this overload does not depend on the map view's measured
     * size. The 200 margin is in pixels and is not converted from dp.
     */
    public void zoomToMarkers(LatLng latLng, LatLng latLng1, LatLng latLng2) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLng);
        builder.include(latLng1);
        if (latLng2 != null) {
            builder.include(latLng2);
        }
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), resources.getDisplayMetrics().widthPixels, resources.getDisplayMetrics().heightPixels, 200);
        googleMap.animateCamera(cu);

    }

    public Marker addMarker(LatLng latLng, int resourceId) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(resourceId));
        return googleMap.addMarker(markerOptions);
    }

    /**
     * The result is truncated, not rounded: 80 dp at density 2.0 gives 160, and 3 dp at density
     * 1.5 gives 4.5, which becomes 4.
     */
    public int dpToPx(final int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
    public void setInitialMapSettings(){
        getMap().setOnMapLoadedCallback(acceptedTravelInfoFragment);
        // default camera position before any travel is shown
        getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(34.5553, 69.2075)));
        getMap().animateCamera(CameraUpdateFactory.zoomTo(15));
        getMap().setTrafficEnabled(true);
        setPadding(0,80,0,0);
    }
    /**
     * All four arguments are in dp and each one is converted separately, so setPadding(0,80,0,0)
     * sets only a top inset of 80 dp.
     */
    public void setPadding(int l,int t,int r,int b)
    {
        googleMap.setPadding( dpToPx(l),
                dpToPx(t), dpToPx(r), dpToPx(b));

    }
    public void clear(){
        googleMap.clear();
    }
}
