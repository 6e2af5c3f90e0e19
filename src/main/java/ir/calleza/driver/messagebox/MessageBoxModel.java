package ir.calleza.driver.messagebox;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of the message box list.
 */
public class MessageBoxModel {
    @Expose
    @SerializedName("text")
    String text;

    public String getText() {
        return text;
    }
}
