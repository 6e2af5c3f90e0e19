package ir.calleza.driver.models;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the travel polling requests: the raw travel_data, plus the arrival time in seconds
 * and the arrival distance in metres.
 */
public class UpdateTravelDataResponse {
    @Expose
    @SerializedName("travel_data")
    JsonObject travelData;
    @Expose
    @SerializedName("arrival_time")
    public int arrival_time;
    /**
     * The JSON key is spelled this way.
     */
    @Expose
    @SerializedName("arrival_distnace")
    public int arrival_distnace;

    public JsonObject getTravelData() {
        return travelData;
    }
}
