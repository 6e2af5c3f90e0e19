/*
 * Holds one map point of interest: a name, address, icon URL, id, an optional explanation and its
 * coordinates, with getters and setters for each.
 */
package ir.calleza.driver.Map;

import com.google.android.gms.maps.model.LatLng;

public class MapMarker {
    private String mname;
    private String mIcon =null,_iconurl;
    private Double mLatitude, mLongitude;
    private String explanation,id,address;

    /**
     * Built once in the constructor. setmLatitude and setmLongitude change only the Double fields,
     * so getxy keeps returning the position given at construction.
     */
    LatLng latLng=null ;
    /**
     * Latitude and longitude are unboxed to build latLng, so a null for either throws
     * NullPointerException. mIcon and explanation start as null.
     */
    public MapMarker(String name,String address,String iconurl,String id, Double latitude, Double longitude) {
        this.mname = name;
        mLatitude = latitude;
        mLongitude = longitude;
        _iconurl=iconurl;
        explanation = null;
        this.id = id;
        this.address = address;
        latLng=new LatLng(mLatitude,mLongitude);
    }



    public String getmName() {
        return mname;
    }

    public void setmNamw(String mname) {
        this.mname = mname;
    }

    /**
     * mIcon is separate from _iconurl, and only setmIcon fills it.
     */
    public String getmIcon() {
        return mIcon;
    }

    public void setmIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public String get_iconurl() {
        return _iconurl;
    }

    public void set_iconurl(String _iconurl) {
        this._iconurl = _iconurl;
    }
    public String get_address() {
        return address;
    }

    public void set_address(String address) {
        this.address = address;
    }

    public Double getmLatitude() {
        return mLatitude;
    }
    public LatLng getxy() {
        return latLng;
    }
    public void setmLatitude(Double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public Double getmLongitude() {
        return mLongitude;
    }

    public void setmLongitude(Double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
