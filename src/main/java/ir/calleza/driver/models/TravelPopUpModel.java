/*
 * A plain holder for one accepted travel: costs, payment state, source and destination coordinates
 * with place names, an optional second destination, stop time, and customer and receiver details.
 * Every field is public and mutable, so screens read and change it directly. The constructor fills
 * all of them except taxi_location_lat and taxi_location_lan, which stay 0.0 until assigned. Being
 * Serializable, it can be written whole by Java serialization; that works because
 * receiverDataModel, its one field typed as a model class, is Serializable too.
 */
package ir.calleza.driver.models;

import java.io.Serializable;

/**
 * The accepted travel shown in the bottom travel popup. Built from travel_data or from the offer
 * that was accepted; taxi_location_* are set afterwards when known.
 */
public class TravelPopUpModel implements Serializable {
    public int discount_amount;
    public int cost;
    public String time_travel;
    public String travel_id;
    public String pay_type;
    public boolean is_paid;
    public String source_place;
    public String destination_place;
    public String customer_phone;
    public double source_lat;
    public double source_lan;
    public double destination_lat;
    public double destination_lan;
    public boolean is_two_way;
    public double second_destination_lat;
    public double second_destination_lan;
    public String second_destination_place_name;
    public String stop_time;
    public int stop_time_value;
    public boolean is_arrived;
    public String customer_name;
    public String customer_family;
    public int taxi_gift_amount;
    public int taxi_gift_ratio;
    public ReceiverDataModel receiverDataModel;
    public String exact_source_address;
    /**
     * Neither is a constructor argument, so both start at 0.0. Code reading them must tell 0.0
     * apart from a real position set later.
     */
    public double taxi_location_lat;
    public double taxi_location_lan;

    public TravelPopUpModel(int discount_amount, int cost, String time_travel, String travel_id, String pay_type,
                            boolean is_paid, String source_place, String destination_place, String customer_phone,
                            double source_lat, double source_lan, double destination_lat, double destination_lan,
                            boolean is_two_way, double second_destination_lat, double second_destination_lan,
                            String second_destination_place_name, String stop_time, int stop_time_value, boolean is_arrived,
                            String customer_name, String customer_family, int taxi_gift_amount, int taxi_gift_ratio,
                            ReceiverDataModel receiverDataModel, String exact_source_address) {
        this.discount_amount = discount_amount;
        this.cost = cost;
        this.time_travel = time_travel;
        this.travel_id = travel_id;
        this.pay_type = pay_type;
        this.is_paid = is_paid;
        this.source_place = source_place;
        this.destination_place = destination_place;
        this.customer_phone = customer_phone;
        this.source_lat = source_lat;
        this.source_lan = source_lan;
        this.destination_lat = destination_lat;
        this.destination_lan = destination_lan;
        this.is_two_way = is_two_way;
        this.second_destination_lat = second_destination_lat;
        this.second_destination_lan = second_destination_lan;
        this.second_destination_place_name = second_destination_place_name;
        this.stop_time = stop_time;
        this.stop_time_value = stop_time_value;
        this.is_arrived = is_arrived;
        this.customer_name = customer_name;
        this.customer_family = customer_family;
        this.taxi_gift_amount = taxi_gift_amount;
        this.taxi_gift_ratio = taxi_gift_ratio;
        this.receiverDataModel = receiverDataModel;
        this.exact_source_address = exact_source_address;
    }

    /**
     * First name and family name joined by a space; a null part is left out.
     */
    public String getCustomerFullName() {
        // Null parts become empty strings before joining, and trim then drops the leftover space.
        // For example, customer_name "N" with customer_family null gives "N " and then "N"; both
        // null give "".
        String name = customer_name == null ? "" : customer_name;
        String family = customer_family == null ? "" : customer_family;
        // trim also strips blanks at the outer ends of the parts themselves, but a doubled space
        // between them stays: "N " and "F" give "N  F".
        return (name + " " + family).trim();
    }
}
