/*
 * Gson maps a reply's result flag and travel_data object; travelData starts as an empty
 * JsonObject, so getJsonObjectData returns non-null when the key is absent.
 */
package ir.calleza.driver.models;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravelFactorResponse {

    @Expose
    @SerializedName("result")
    boolean result;
    @Expose
    @SerializedName("travel_data")
    JsonObject travelData= new JsonObject();



    public boolean isResult() {
        return result;
    }



    public JsonObject getJsonObjectData(){
        return travelData;
    }
}
