package ir.calleza.driver.weather;

/**
 * One row of the city chooser: the name, its coordinates as text and its index in the built-in
 * list.
 */
public class CitySelectObject {
    String cityName, wLat, wLng;
    int id;

    public CitySelectObject(String cityName, String wLat, String wLng, int id) {
        this.cityName = cityName;
        this.wLat = wLat;
        this.wLng = wLng;
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public String getwLat() {
        return wLat;
    }

    public String getwLng() {
        return wLng;
    }
}
