/*
 * Gson reads only the access_token key of a reply into token.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.SerializedName;

public class TokenModel {

    @SerializedName("access_token")
    private String token;

    public String getToken() {
        return token;
    }
}
