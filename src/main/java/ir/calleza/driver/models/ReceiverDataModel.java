/*
 * Holds one receiver's name, phone number, address, free-text info and afterpay flag. Gson fills
 * the fields from the JSON keys named in @SerializedName, or the constructor sets them. There are
 * no setters, so the values stay as first set. It is Serializable because TravelPopUpModel, also
 * Serializable, carries it in receiverDataModel.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "receiver" object of a delivery travel.
 */
public class ReceiverDataModel implements Serializable {
    @Expose
    @SerializedName("full_name")
    private String full_name;
    @Expose
    @SerializedName("phone_number")
    private String phone_number;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("info")
    private String info;
    @Expose
    @SerializedName("afterpay")
    private boolean afterpay;

    /**
     * Arguments are stored as given; null strings are kept and the getters return them unchanged.
     */
    public ReceiverDataModel(String full_name, String phone_number, String address, String info, boolean afterpay) {
        this.full_name = full_name;
        this.phone_number = phone_number;
        this.address = address;
        this.info = info;
        this.afterpay = afterpay;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getAddress() {
        return address;
    }

    public String getInfo() {
        return info;
    }

    public boolean isAfterpay() {
        return afterpay;
    }
}
