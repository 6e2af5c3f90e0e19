package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the update check. result is one of no_update, not_active, force_update and
 * normal_update; message goes with not_active and url with the two update results.
 */
public class UpdateModel {
    @Expose
    @SerializedName("result")
    String result;
    @Expose
    @SerializedName("message")
    String message;
    @Expose
    @SerializedName("url")
    String url;
    @Expose
    @SerializedName("is_force_location")
    int is_force_location;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public int getIs_force_location() {
        return is_force_location;
    }
}
