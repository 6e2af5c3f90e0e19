package ir.calleza.driver.weather;

/**
 * One TimeWeatherAdapter row: the condition icon (a drawable id), the two-digit hour and the
 * temperature text.
 */
public class TimeWeatherObject {
    int weatherCondition;
    String time, temp;

    public TimeWeatherObject(int weatherCondition, String time, String temp) {
        this.weatherCondition = weatherCondition;
        this.time = time;
        this.temp = temp;
    }

    public int getWeatherCondition() {
        return weatherCondition;
    }

    public String getTime() {
        return time;
    }

    public String getTemp() {
        return temp;
    }
}
