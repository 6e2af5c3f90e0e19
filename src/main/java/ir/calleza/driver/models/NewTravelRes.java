/*
 * Serializable Gson model of a reply carrying a record id from "_id", a taxi id, a timer value and
 * a state string, each read-only through a getter.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewTravelRes implements Serializable {
    @Expose @SerializedName("_id") String id;
    @Expose @SerializedName("taxi_id") String taxiId;
    /**
     * Read as an int, so a missing "taxi_timer_time" key leaves 0.
     */
    @Expose @SerializedName("taxi_timer_time") int taxiTimerTime;
    @Expose @SerializedName("state") String state;

    public String getId() {
        return id;
    }

    public String getTaxiId() {
        return taxiId;
    }

    public int getTaxiTimerTime() {
        return taxiTimerTime;
    }

    public String getState() {
        return state;
    }
}
