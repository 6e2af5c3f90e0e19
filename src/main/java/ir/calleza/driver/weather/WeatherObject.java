/*
 * Gson model of a forecast answer, nested as properties, then timeseries, then data with
 * instant.details and next_1_hours.summary. @SerializedName binds each field to its JSON key.
 * @Expose only takes effect with a Gson set to exclude unannotated fields; the
 * GsonConverterFactory.create() used by RetrofitClient reads every field either way.
 */
package ir.calleza.driver.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The api.met.no locationforecast 2.0 "compact" answer: properties.timeseries holds one entry per
 * forecast time, with the instant values and the symbol of the next hour.
 */
public class WeatherObject {
    @Expose
    @SerializedName("properties")
    public Properties properties;

    public static class Properties {
        @Expose
        @SerializedName("timeseries")
        public List<TimeSeries> timeseries;
    }

    /**
     * time stays a String; readers parse it themselves.
     */
    public static class TimeSeries {
        /** ISO time in UTC, e.g. 2024-05-01T12:00:00Z. */
        @Expose
        @SerializedName("time")
        public String time;
        @Expose
        @SerializedName("data")
        public Data data;
    }

    /**
     * instant and next_1_hours are objects and come back null when their key is missing, so each
     * step needs a check before use.
     */
    public static class Data {
        @Expose
        @SerializedName("instant")
        public Instant instant;
        /** Absent on the far entries of the series. */
        @Expose
        @SerializedName("next_1_hours")
        public NextHours next_1_hours;
    }

    public static class Instant {
        @Expose
        @SerializedName("details")
        public Details details;
    }

    /**
     * Primitive doubles: a key missing from the answer reads as 0.0, not null, so absence cannot
     * be told from a real zero.
     */
    public static class Details {
        @Expose
        @SerializedName("air_pressure_at_sea_level")
        public double air_pressure_at_sea_level;
        @Expose
        @SerializedName("air_temperature")
        public double air_temperature;
        @Expose
        @SerializedName("cloud_area_fraction")
        public double cloud_area_fraction;
        @Expose
        @SerializedName("relative_humidity")
        public double relative_humidity;
        @Expose
        @SerializedName("wind_from_direction")
        public double wind_from_direction;
        @Expose
        @SerializedName("wind_speed")
        public double wind_speed;
    }

    /**
     * The symbol code is reached through next_1_hours, then summary, and either level may be null.
     */
    public static class NextHours {
        @Expose
        @SerializedName("summary")
        public Summary summary;
    }

    public static class Summary {
        @Expose
        @SerializedName("symbol_code")
        public String symbol_code;
    }
}
