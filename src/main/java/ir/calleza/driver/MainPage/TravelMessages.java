/*
 * Holds the message texts for the phases of a trip (before the start, during the trip, and when
 * the factor is received), read from JSON by Gson under the keys named in each SerializedName.
 * Expose marks every field for Gson setups that include only exposed fields. Each field starts as
 * "", so a key missing from the JSON leaves an empty string rather than null. The getters and
 * setters read and write the public fields directly.
 */
package ir.calleza.driver.MainPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravelMessages {
    @SerializedName("during_the_travel")
    @Expose
    public String during_travel_message_one = "";

    @SerializedName("during_the_travel_second")
    @Expose
    public String during_travel_message_two = "";

    @SerializedName("receiving_factor")
    @Expose
    public String factor_message_one = "";

    @SerializedName("receiving_factor_second")
    @Expose
    public String factor_message_two = "";

    @SerializedName("befor_travel_start")
    @Expose
    public String before_travel_start_message = "";

    public String getDuring_travel_message_one() {
        return during_travel_message_one;
    }

    public void setDuring_travel_message_one(String during_travel_message_one) {
        this.during_travel_message_one = during_travel_message_one;
    }

    public String getDuring_travel_message_two() {
        return during_travel_message_two;
    }

    public void setDuring_travel_message_two(String during_travel_message_two) {
        this.during_travel_message_two = during_travel_message_two;
    }

    public String getFactor_message_one() {
        return factor_message_one;
    }

    public void setFactor_message_one(String factor_message_one) {
        this.factor_message_one = factor_message_one;
    }

    public String getFactor_message_two() {
        return factor_message_two;
    }

    public void setFactor_message_two(String factor_message_two) {
        this.factor_message_two = factor_message_two;
    }

    public String getBefore_travel_start_message() {
        return before_travel_start_message;
    }

    public void setBefore_travel_start_message(String before_travel_start_message) {
        this.before_travel_start_message = before_travel_start_message;
    }

    /**
     * Returns all five fields to the same empty defaults that a new instance has.
     */
    public void clearAllMessages() {
        during_travel_message_one = "";
        during_travel_message_two = "";
        factor_message_one = "";
        factor_message_two = "";
        before_travel_start_message = "";
    }
}
