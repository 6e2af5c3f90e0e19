package ir.calleza.driver.weather;

import java.util.ArrayList;

/**
 * Callback that passes a list of weather result strings to its receiver.
 */
public interface WeatherCallbackInterface {
    void onWeatherDataReceived(ArrayList<String> result);
}
