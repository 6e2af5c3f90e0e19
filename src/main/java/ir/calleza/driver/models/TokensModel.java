/*
 * Gson maps a token reply's access_token and refresh_token keys into two strings, each null if its
 * key is absent.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokensModel {
    @Expose
    @SerializedName("access_token")
    String access_token;
    @Expose
    @SerializedName("refresh_token")
    String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

}
