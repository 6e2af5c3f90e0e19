/*
 * Wraps a GoogleMap for MainActivity, handling camera moves, bounds fitting, markers, padding and
 * gesture settings. It also checks the location mode and builds a Directions URL. The constructor
 * applies the initial settings at once, so the map and activity must be ready when it is created.
 * Sizes given in dp become pixels through dpToPx and the passed Resources, while moveMap and the
 * bounds margin work in raw pixels.
 */
package ir.calleza.driver.Map;

import android.Manifest.permission;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.TypedValue;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import ir.calleza.driver.MainPage.MainActivity;

public class MapPresentor {
    Resources resources;
    MainActivity mainActivity;

    public GoogleMap getMap() {
        return googleMap;
    }

    GoogleMap googleMap;

    /**
     * Fields are assigned before setInitialMapSettings because it reads mainActivity, and reads
     * resources through setPadding and dpToPx.
     */
    public MapPresentor(MainActivity mainActivity, GoogleMap googleMap, Resources resources) {
        this.googleMap = googleMap;
        this.resources = resources;
        this.mainActivity = mainActivity;
        setInitialMapSettings();
    }

    public void zoomToMarker(LatLng latLng,int zoom){
        getMap().moveCamera(CameraUpdateFactory.newLatLng(latLng));
        getMap().animateCamera(CameraUpdateFactory.zoomTo(zoom));
    }
    /**
     * Fixes the map padding at 110 dp top and 160 dp bottom, then fits the two or three points
     * with a further 100 px margin. This newLatLngBounds form needs the map to have been laid out,
     * or the Maps API throws IllegalStateException.
     */
    public void zoomToMarkers(LatLng source,LatLng dest , LatLng waypoint){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(source);
        builder.include(dest);
        if(waypoint!=null)
             builder.include(waypoint);
        LatLngBounds bounds = builder.build();
        int top = dpToPx(110);
        int bottom = dpToPx(160);
        googleMap.setPadding(0, top, 0, bottom);
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);
        getMap().animateCamera(cu);
    }
    /**
     * Passes the screen size from resources, so it does not wait for map layout. When top and
     * bottom are both 0, the earlier padding stays in effect. The move animates over 700 ms.
     */
    public void zoomToMarkers(int top, int bottom ,LatLng source,LatLng dest , LatLng waypoint){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(source);
        builder.include(dest);
        if(waypoint!=null)
            builder.include(waypoint);
        LatLngBounds bounds = builder.build();
        if(top!= 0 || bottom!= 0)
            googleMap.setPadding(0, dpToPx(top), 0, dpToPx(bottom));
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, resources.getDisplayMetrics().widthPixels, resources.getDisplayMetrics().heightPixels, 100);
        getMap().animateCamera(cu, 700, null);
    }
    public Marker addMarker(LatLng latLng , int res){
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(res));
        return getMap().addMarker(markerOptions);
    }
    /**
     * The cast truncates toward zero: at a density of 2.0, 110 dp gives 220 px, and at 1.5, 25 dp
     * gives 37 px.
     */
    public int dpToPx(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,resources.getDisplayMetrics());
        return px;
    }
    public void setInitialMapSettings() {
        // Enabling the my-location layer without either location permission would throw
        // SecurityException, so it is turned on only when one is granted.
        if (ActivityCompat.checkSelfPermission(mainActivity, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mainActivity, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            getMap().setMyLocationEnabled(true);
        getMap().getUiSettings().setMyLocationButtonEnabled(false);
        // mainActivity is registered as the map-loaded callback, so MainActivity must implement
        // GoogleMap.OnMapLoadedCallback.
        getMap().setOnMapLoadedCallback(mainActivity);
        getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(36.2875704,59.616395)));
        getMap().animateCamera(CameraUpdateFactory.zoomTo(17));
        getMap().setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                mainActivity.ShowGpsOnDialogIfNeeded();
                // Returning false keeps the default behaviour of centring the camera on the user's
                // location after the GPS dialog check.
                return false;
            }
        });
        getMap().setTrafficEnabled(true);
        setPadding(0,80,0,0);
        setGestureEnabled(false);
    }

    public void setGestureEnabled(boolean enable) {
        if (getMap() != null) {
            getMap().getUiSettings().setRotateGesturesEnabled(enable);
            getMap().getUiSettings().setTiltGesturesEnabled(enable);
        }
    }
    /**
     * Reads the system location mode. A missing setting counts as off, and any mode other than
     * off, including battery saving, returns true.
     */
    public boolean getGPSStatus() {
        int DeviceLocationSensor;
        try {
            DeviceLocationSensor = Settings.Secure.getInt(
                    mainActivity.getContentResolver(),Settings.Secure.LOCATION_MODE);
        }catch (Settings.SettingNotFoundException e){
            e.printStackTrace();
            DeviceLocationSensor = Settings.Secure.LOCATION_MODE_OFF;
        }
        return DeviceLocationSensor != Settings.Secure.LOCATION_MODE_OFF;
    }
    /**
     * Only scrolling follows enabled; zoom controls are hidden in both cases.
     */
    public void setMapEnabled(boolean enabled) {
        if (googleMap != null) {
            googleMap.getUiSettings().setScrollGesturesEnabled(enabled);
            googleMap.getUiSettings().setZoomControlsEnabled(false);
        }
    }
    public void setPadding(int start,int top , int end , int bottom){
        getMap().setPadding(dpToPx(start),dpToPx(top),dpToPx(end),dpToPx(bottom));
    }
    public void moveMap(int x,int y){
        getMap().animateCamera(CameraUpdateFactory.scrollBy(x,y));
    }
    public LatLng getMapCenter(){
        return getMap().getCameraPosition().target;
    }
    public void clear(){
        getMap().clear();
    }
    /**
     * Joins the coordinates using Double's own formatting, so the decimal point is a dot whatever
     * the device locale.
     */
    public String getDirectionsUrl(double latitude1 , double logtiude1,double latitude2 , double logtiude2) {

        // Origin of route
        String str_origin = "origin="+latitude1+","+logtiude1;

        // Destination of route
        String str_dest = "destination="+latitude2+","+logtiude2;

        // Building the parameters to the web service
        String parameters = str_origin+"&"+str_dest+"&"+"sensor=false";

        // Output format
        String output = "json";

        // Building the url to the web service
        String url = "https://maps.googleapis.com/maps/api/directions/"+output+"?"+parameters;


        return url;
    }
    /**
     * Moves and re-icons an existing marker in place. A null marker is returned as null and
     * nothing is added to the map.
     */
    public Marker changeMarker(Marker driverMarker  , double lat, double lan,int res){
        if(driverMarker != null){
            driverMarker.setPosition(new LatLng(lat, lan));
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(res);
            driverMarker.setIcon(icon);
        }
        return driverMarker;
    }
}
