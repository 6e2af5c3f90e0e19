package ir.calleza.driver.models;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the payment verification: wallet_data holds the new "money" (the credit).
 */
public class WalletRequestObj {
    @Expose
    @SerializedName("wallet_data")
    JsonObject wallet_data;

    public JsonObject getWallet_data() {
        return wallet_data;
    }
}
