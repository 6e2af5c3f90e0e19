/*
 * Serializable Gson model with a single settable is_from flag. It can therefore be filled and sent
 * as well as read.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DispatcherModel implements Serializable {

    /**
     * Starts as false, and keeps that value when the key is missing.
     */
    @Expose @SerializedName("is_from") private boolean is_from=false;

    public void setIs_from(boolean is_from) {
        this.is_from = is_from;
    }

    public boolean isIs_from() {
        return is_from;
    }
}
