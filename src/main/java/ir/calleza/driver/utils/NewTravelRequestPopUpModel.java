/*
 * Holds one travel request for the driver, filled either by Gson from JSON through the
 * @SerializedName keys or by the long constructor. Gson honours @Expose only when built to exclude
 * unannotated fields. Serializable means Java serialization also needs DispatcherModel,
 * TravelMessagesModel and ReceiverDataModel to be serializable whenever those fields are non-null.
 * Because there is no no-argument constructor, Gson normally creates instances without running
 * field initializers. In that case a key missing from the JSON leaves its field null, 0 or false
 * rather than the defaults written here.
 */
package ir.calleza.driver.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.calleza.driver.models.DispatcherModel;
import ir.calleza.driver.models.ReceiverDataModel;
import ir.calleza.driver.models.TravelMessagesModel;

import java.io.Serializable;

public class NewTravelRequestPopUpModel implements Serializable {
    @SerializedName("is_arrived")
    @Expose
    public boolean is_arrived = false;
    @SerializedName("cost")
    @Expose
    public int cost;
    /**
     * Filled from the JSON key "dispatcher". The constructor discards this default instance and
     * builds a fresh one with only is_from set.
     */
    @SerializedName("dispatcher")
    @Expose
    public DispatcherModel dispatcherModel = new DispatcherModel();
    /**
     * The JSON key is "_id", so renaming the Java field is safe but changing the key string breaks
     * the mapping. The same holds for every field whose key differs from its name.
     */
    @SerializedName("_id")
    @Expose
    public String travel_id;
    @SerializedName("customer_name")
    @Expose
    public String customer_name;
    @SerializedName("customer_family")
    @Expose
    public String customer_family;
    @SerializedName("customer_phone_number")
    @Expose
    public String customer_phone;
    @SerializedName("time_travel")
    @Expose
    public String time_travel;
    @SerializedName("source_place")
    @Expose
    public String source_place;
    @SerializedName("destination_place")
    @Expose
    public String destination_place;
    @SerializedName("payment_type")
    @Expose
    public String pay_type;
    @SerializedName("is_paid")
    @Expose
    public boolean is_paid;
    @SerializedName("source_lat")
    @Expose
    public double source_lat;
    /**
     * The key string must match the server's spelling exactly. The same applies to the other
     * "_lan" keys.
     */
    @SerializedName("source_lan")
    @Expose
    public double source_lan;
    @SerializedName("destination_lat")
    @Expose
    public double destination_lat;
    @SerializedName("destination_lan")
    @Expose
    public double destination_lan;
    /**
     * Read from the key "massage_to_show". The constructor never sets this field, so constructed
     * objects keep the five-empty-string default.
     */
    @SerializedName("massage_to_show")
    @Expose
    public TravelMessagesModel travelMessages = new
            TravelMessagesModel("","","","","");
    @SerializedName("taxi_timer_time")
    @Expose
    public int taxi_timer_time;
    @SerializedName("taxi_id")
    @Expose
    public String taxiId;
    @SerializedName("is_two_way")
    @Expose
    public boolean is_two_way;
    /**
     * The second-destination fields are stored whether or not is_two_way is true, and nothing here
     * links them.
     */
    @SerializedName("second_destination_lat")
    @Expose
    public double second_destination_lat;
    @SerializedName("second_destination_lan")
    @Expose
    public double second_destination_lan;
    @SerializedName("second_destination_place")
    @Expose
    public String second_destination_place_name;
    /**
     * The constructor sets neither taxiId nor these two coordinates. Constructed objects therefore
     * leave them at null and 0.0.
     */
    @SerializedName("taxi_location_lan")
    @Expose
    public double taxi_location_lan;
    @SerializedName("taxi_location_lat")
    @Expose
    public double taxi_location_lat;
    @SerializedName("discount_amount")
    @Expose
    public int discount_amount;
    @SerializedName("stop_time")
    @Expose
    public String stop_time;
    @SerializedName("stop_time_value")
    @Expose
    public int stop_time_value;
    @SerializedName("taxi_gift_amount")
    @Expose
    public int taxi_gift_amount;
    @SerializedName("taxi_gift_ratio")
    @Expose
    public int taxi_gift_ratio;
    @SerializedName("service_type")
    @Expose
    public String service_type;
    @SerializedName("receiver")
    @Expose
    public ReceiverDataModel receiverDataModel;
    @SerializedName("exact_pickup_address")
    @Expose
    public String exact_source_address;

    /**
     * Copies each argument into its field. is_from is the one argument not stored directly: it
     * goes into a new DispatcherModel. Arguments are stored as given, with no null or range
     * checks.
     */
    public NewTravelRequestPopUpModel(boolean is_from,int discount_amount, int cost, String time_travel, String source_place,
                                      String destination_place, String travel_id, String pay_type,
                                      boolean is_paid, String customer_phone, double source_lat, double source_lan,
                                      double destination_lat, double destination_lan, int taxi_timer_time
            , boolean is_two_way, double second_destination_lat, double second_destination_lan, String second_destination_place_name, String stop_time, int stop_time_value, boolean is_arrived, String customer_name, String customer_family,int taxi_gift_amount,int taxi_gift_ratio,String service_type,ReceiverDataModel receiverDataModel, String exact_source_address) {
        this.is_arrived = is_arrived;
        this.cost = cost;
        // Replaces the initializer's DispatcherModel so that is_from is set on a fresh instance.
        this.dispatcherModel = new DispatcherModel();
        this.dispatcherModel.setIs_from(is_from);
        this.customer_name = customer_name;
        this.customer_family = customer_family;
        this.time_travel = time_travel;
        this.source_place = source_place;
        this.destination_place = destination_place;
        this.travel_id = travel_id;
        this.pay_type = pay_type;
        this.is_paid = is_paid;
        this.customer_phone = customer_phone;
        this.source_lat = source_lat;
        this.source_lan = source_lan;
        this.discount_amount = discount_amount;
        this.destination_lat = destination_lat;
        this.destination_lan = destination_lan;
        this.taxi_timer_time = taxi_timer_time;
        this.is_two_way = is_two_way;
        this.second_destination_lat = second_destination_lat;
        this.second_destination_lan = second_destination_lan;
        this.second_destination_place_name = second_destination_place_name;
        this.stop_time = stop_time;
        this.stop_time_value = stop_time_value;
        this.taxi_gift_amount = taxi_gift_amount;
        this.taxi_gift_ratio = taxi_gift_ratio;
        this.service_type = service_type;
        this.receiverDataModel = receiverDataModel;
        this.exact_source_address = exact_source_address;
    }
}
