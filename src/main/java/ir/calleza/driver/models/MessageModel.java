package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "message" text of a scheduled-travel accept or cancel answer.
 */
public class MessageModel {
    @Expose
    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }
}
