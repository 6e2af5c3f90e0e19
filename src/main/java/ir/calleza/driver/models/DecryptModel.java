/*
 * Gson model exposing the string under a reply's "data" key.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.SerializedName;

public class DecryptModel
{

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
