/*
 * Gson target for the taxiAppOpen data: the keys taxi_data, support_data and
 * scheduled_travels_count map to the three fields, and each is read back through a getter. A key
 * missing from the JSON leaves its field null, or 0 for the count.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of taxiAppOpen: the driver record, the support contact and the number of scheduled
 * travels.
 */
public class taxiAppOpenModel {
    @Expose
    @SerializedName("taxi_data")
    TaxiDataModel taxi_data;
    @Expose
    @SerializedName("support_data")
    SupportData support_data;
    @Expose
    @SerializedName("scheduled_travels_count")
    int scheduled_travels_count;

    public TaxiDataModel getTaxi_data() {
        return taxi_data;
    }

    public SupportData getSupport_data() {
        return support_data;
    }

    public int getScheduled_travels_count() {
        return scheduled_travels_count;
    }

    /**
     * Maps only driver_support from the support_data object; Gson skips any other keys there.
     */
    public static class SupportData {
        @Expose
        @SerializedName("driver_support")
        String driver_support;

        public String getDriver_support() {
            return driver_support;
        }
    }
}
