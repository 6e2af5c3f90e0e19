/*
 * Holds five travel message strings that Gson fills from JSON and that Java serialization can
 * carry whole; each starts empty, the full constructor sets all five, and clearAllMessages empties
 * them again.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TravelMessagesModel implements Serializable {
    @Expose
    @SerializedName("during_the_travel")
    public String during_travel_message_one = "";
    @Expose
    @SerializedName("during_the_travel_second")
    public String during_travel_message_two = "";
    @Expose
    @SerializedName("receiving_factor")
    public String factor_message_one = "";
    @Expose
    @SerializedName("receiving_factor_second")
    public String factor_message_two = "";
    /**
     * The JSON key befor_travel_start is matched exactly as spelled; any other spelling leaves
     * this field at its empty default.
     */
    @Expose
    @SerializedName("befor_travel_start")
    public String before_travel_start_message = "";

    /**
     * Gson uses this no-arg constructor, so the empty-string initializers apply and a missing key
     * reads back as ""; a key present with JSON null still sets the field to null.
     */
    public TravelMessagesModel() {
    }

    public TravelMessagesModel(String during_travel_message_one, String during_travel_message_two, String factor_message_one, String factor_message_two, String before_travel_start_message) {
        this.during_travel_message_one = during_travel_message_one;
        this.during_travel_message_two = during_travel_message_two;
        this.factor_message_one = factor_message_one;
        this.factor_message_two = factor_message_two;
        this.before_travel_start_message = before_travel_start_message;
    }

    /**
     * Resets to "" rather than null, matching the initial state, so getters return non-null
     * strings until a field is set again.
     */
    public void clearAllMessages() {
        during_travel_message_one = "";
        during_travel_message_two = "";
        factor_message_one = "";
        factor_message_two = "";
        before_travel_start_message = "";
    }

    public String getDuring_travel_message_one() {
        return during_travel_message_one;
    }

    public String getDuring_travel_message_two() {
        return during_travel_message_two;
    }

    public String getFactor_message_one() {
        return factor_message_one;
    }

    public String getFactor_message_two() {
        return factor_message_two;
    }

    public String getBefore_travel_start_message() {
        return before_travel_start_message;
    }
}
