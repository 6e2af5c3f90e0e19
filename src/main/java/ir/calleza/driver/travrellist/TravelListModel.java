/*
 * Holds the server's travel list response as objects that Gson fills: an outer wrapper whose
 * result array becomes a list of JsonObjectModel entries, one per travel. Each entry carries
 * pickup and drop-off coordinates and place names, an optional second destination, customer
 * details, fare, discount and gift amounts, payment and arrival flags, the raw state code, and
 * nested schedule, receiver and message objects. Each field takes its value from the JSON key in
 * its SerializedName annotation, so field and getter names often differ from the wire keys. Apart
 * from is_success and getCustomer_fullName, every method just reads or writes one field.
 */
package ir.calleza.driver.travrellist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.calleza.driver.MainPage.TravelMessages;
import ir.calleza.driver.models.ReceiverDataModel;

import java.util.ArrayList;

public class TravelListModel {

    /**
     * Returns the held list itself, not a copy, so callers that add or remove entries change this
     * model.
     */
    public ArrayList<JsonObjectModel> getData() {
        return data;
    }

    /**
     * Bound to the JSON key result and starts as an empty list, so a response without that key
     * still gives callers an empty, non-null list.
     */
    @Expose
    @SerializedName("result")
    ArrayList<JsonObjectModel> data = new ArrayList<JsonObjectModel>();

    /**
     * One travel record. It is a non-static inner class, so code outside TravelListModel needs an
     * enclosing TravelListModel instance to construct it with new.
     */
    public class JsonObjectModel {


        /**
         * Coordinates arrive as JSON numbers and a missing key leaves 0.0. The source pair is
         * split: sourceLan is declared here and sourceLat further down under source_lat.
         */
        @Expose
        @SerializedName("destination_lat")
        private double destinationLat;

        @Expose
        @SerializedName("source_lan")
        private double sourceLan;

        @Expose
        @SerializedName("destination_lan")
        private double destinationLan;

        /**
         * Name and family are joined by getCustomer_fullName; the family part has a getter but no
         * setter.
         */
        @Expose
        @SerializedName("customer_name")
        private String customer_name;

        @Expose
        @SerializedName("customer_family")
        private String customer_family;

        @Expose
        @SerializedName("customer_phone_number")
        private String customer_phone_number;

        /**
         * Package-private rather than private, so classes in this package can read or write it
         * directly as well as through the accessor pair below.
         */
        @Expose
        @SerializedName("exact_pickup_address")
        String exact_pickup_address;

        public String getExact_pickup_address() {
            return exact_pickup_address;
        }

        public void setExact_pickup_address(String exact_pickup_address) {
            this.exact_pickup_address = exact_pickup_address;
        }

        /**
         * Kept apart from the readable_date value that getDate returns; the presenter writes this
         * one to the local database together with time and source coordinates.
         */
        @Expose
        @SerializedName("full_date")
        private String fullDate;

        public String getFullDate() {
            return fullDate;
        }

        public int getCost() {
            return cost;
        }

        /**
         * Fare as a whole number with a getter and no setter; a missing cost key leaves 0.
         */
        @Expose
        @SerializedName("cost")
        private int cost;

        public double getSourceLat() {
            return sourceLat;
        }

        public void setSourceLat(double sourceLat) {
            this.sourceLat = sourceLat;
        }

        public double getDestinationLat() {
            return destinationLat;
        }

        public void setDestinationLat(double destinationLat) {
            this.destinationLat = destinationLat;
        }

        public double getSourceLan() {
            return sourceLan;
        }

        public void setSourceLan(double sourceLan) {
            this.sourceLan = sourceLan;
        }

        public double getDestinationLan() {
            return destinationLan;
        }

        public void setDestinationLan(double destinationLan) {
            this.destinationLan = destinationLan;
        }

        /**
         * Pairs with sourceLan above; the presenter passes both to DbHelper as decimal text.
         */
        @Expose
        @SerializedName("source_lat")
        private double sourceLat;

        /**
         * Server identifier, read through getTravel_id and written through set_id; separate from
         * travel_code, which getCode returns.
         */
        @Expose
        @SerializedName("_id")
        private String _id;

        @Expose
        @SerializedName("readable_date")
        private String date;

        @Expose
        @SerializedName("travel_code")
        private String travel_code;

        @Expose
        @SerializedName("payment_type")
        private String pay_type;

        @Expose
        @SerializedName("source_place")
        private String source_place;

        @Expose
        @SerializedName("destination_place")
        private String destination_place;

        /**
         * Read-only from outside: getIs_paid exists but there is no setter, and a missing key
         * leaves false.
         */
        @Expose
        @SerializedName("is_paid")
        private boolean is_paid;

        /**
         * Raw state code from the server, such as finished or taxi_canceled; the presenter
         * overwrites it with localized display text after parsing.
         */
        @Expose
        @SerializedName("state")
        private String travel_state;

        @Expose
        @SerializedName("time")
        private String time;

        public boolean is_two_way() {
            return is_two_way;
        }

        public void setIs_two_way(boolean is_two_way) {
            this.is_two_way = is_two_way;
        }

        public String getSecond_destination_place() {
            return second_destination_place;
        }

        public void setSecond_destination_place(String second_destination_place) {
            this.second_destination_place = second_destination_place;
        }

        public double getSecond_destination_lan() {
            return second_destination_lan;
        }

        public void setSecond_destination_lan(double second_destination_lan) {
            this.second_destination_lan = second_destination_lan;
        }

        public double getSecond_destination_lat() {
            return second_destination_lat;
        }

        public void setSecond_destination_lat(double second_destination_lat) {
            this.second_destination_lat = second_destination_lat;
        }

        public String getStop_time() {
            return stop_time;
        }

        public void setStop_time(String stop_time) {
            this.stop_time = stop_time;
        }

        public int getStop_time_value() {
            return stop_time_value;
        }

        public void setStop_time_value(int stop_time_value) {
            this.stop_time_value = stop_time_value;
        }

        /**
         * The stop time arrives twice, as text under stop_time and as an integer under
         * stop_time_value; each has its own setter and nothing here keeps the two in step.
         */
        @Expose
        @SerializedName("stop_time")
        private String stop_time;


        @Expose
        @SerializedName("stop_time_value")
        private int stop_time_value;

        @Expose
        @SerializedName("is_two_way")
        private boolean is_two_way;


        /**
         * When the second destination keys are absent the place stays null and both coordinates
         * stay 0.0.
         */
        @Expose
        @SerializedName("second_destination_place")
        private String second_destination_place;
        @Expose
        @SerializedName("second_destination_lan")
        private double second_destination_lan;
        @Expose
        @SerializedName("second_destination_lat")
        private double second_destination_lat;


        @Expose
        @SerializedName("taxi_reservation_warning_message")
        private String taxi_reservation_warning_message;

        @Expose
        @SerializedName("is_arrived")
        private boolean is_arrived;

        /**
         * Nested object read from the key receiver; it stays null when the response omits that
         * key.
         */
        @Expose
        @SerializedName("receiver")
        private ReceiverDataModel reciver;


        @Expose
        @SerializedName("reservation_timer")
        private int reservation_timer ;


        @Expose
        @SerializedName("taxi_gift_amount")
        private int taxi_gift_amount;


        /**
         * Gift amount and gift ratio are separate integers; nothing here derives one from the
         * other.
         */
        @Expose
        @SerializedName("taxi_gift_ratio")
        private int taxi_gift_ratio;


        public int getTaxi_gift_ratio() {
            return taxi_gift_ratio;
        }

        public void setTaxi_gift_ratio(int taxi_gift_ratio) {
            this.taxi_gift_ratio = taxi_gift_ratio;
        }

        public int getTaxi_gift_amount() {
            return taxi_gift_amount;
        }

        public void setTaxi_gift_amount(int taxi_gift_amount) {
            this.taxi_gift_amount = taxi_gift_amount;
        }


        public int getReservation_timer() {
            return reservation_timer;
        }

        public void setReservation_timer(int reservation_timer) {
            this.reservation_timer = reservation_timer;
        }

        public ReceiverDataModel getReciver() {
            return reciver;
        }

        public void setReciver(ReceiverDataModel reciver) {
            this.reciver = reciver;
        }

        public boolean getIs_arrived() {
            return is_arrived;
        }

        public void setIs_arrived(boolean is_arrived) {
            this.is_arrived = is_arrived;
        }

        public String getTaxi_reservation_warning_message() {
            return taxi_reservation_warning_message;
        }

        public void setTaxi_reservation_warning_message(String taxi_reservation_warning_message) {
            this.taxi_reservation_warning_message = taxi_reservation_warning_message;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        @Expose
        @SerializedName("service_type")
        private String service_type;


        /**
         * Returns the value bound to the JSON key _id, not travel_code.
         */
        public String getTravel_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public int getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(int discount_amount) {
            this.discount_amount = discount_amount;
        }

        @Expose
        @SerializedName("discount_amount")
        private int discount_amount;


        @Expose
        @SerializedName("time_travel")
        private String time_travel;

        public String getTime_travel() {
            return time_travel;
        }

        public void setTime_travel(String time_travel) {
            this.time_travel = time_travel;
        }


        public ScheduledTravelModel getScheduledTravelModel() {
            return scheduledTravelModel;
        }

        public void setScheduledTravelModel(ScheduledTravelModel scheduledTravelModel) {
            this.scheduledTravelModel = scheduledTravelModel;
        }

        /**
         * Nested schedule block; it stays null when the response omits schedule, so check the
         * getter's result before calling its methods.
         */
        @Expose
        @SerializedName("schedule")
        private ScheduledTravelModel scheduledTravelModel;

        public double getTaxi_location_lat() {
            return taxi_location_lat;
        }

        public void setTaxi_location_lat(double taxi_location_lat) {
            this.taxi_location_lat = taxi_location_lat;
        }

        public double getTaxi_location_lan() {
            return taxi_location_lan;
        }

        public void setTaxi_location_lan(double taxi_location_lan) {
            this.taxi_location_lan = taxi_location_lan;
        }

        /**
         * Taxi position carried in the record, kept separate from the source and destination
         * pairs; missing keys leave 0.0.
         */
        @Expose
        @SerializedName("taxi_location_lat")
        private double taxi_location_lat;
        @Expose
        @SerializedName("taxi_location_lan")
        private double taxi_location_lan;

        public TravelMessages getMassageModel() {
            return massageModel;
        }

        public void setMassageModel(TravelMessages massageModel) {
            this.massageModel = massageModel;
        }

        /**
         * Message object read from the key massage_to_show; null when that key is absent.
         */
        @Expose
        @SerializedName("massage_to_show")
        private TravelMessages massageModel;

        /**
         * Returns true only for the codes finish_commented and finished; every other listed code
         * and any unlisted text fall through to false. The string switch throws
         * NullPointerException when travel_state is null. It compares raw codes, so once
         * setTravel_state has stored display text, as the presenter does, the result comes from
         * the default branch unless that text equals one of the codes.
         */
        public boolean is_success() {
            switch (travel_state) {
                case "finish_commented":
                    return true;
                case "finished":
                    return true;
                case "customer_canceled":
                    return false;
                case "taxi_confirmed":
                    return false;
                case "taxi_canceled":
                    return false;
                case "support_canceled":
                    return false;
                case "taxi_not_found":
                    return false;
                case "travel_started":
                    return false;
                default:
                    return false;
            }
        }

        public String getCustomer_name() {
            return customer_name;
        }

        /**
         * Joins name and family with one space through String.format; a null part prints as the
         * text null, so name X with no family gives "X null".
         */
        public String getCustomer_fullName() {
            return String.format("%s %s", customer_name, customer_family);
        }

        public String getCustomer_family() {
            return customer_family;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_phone_number() {
            return customer_phone_number;
        }

        public void setCustomer_phone_number(String customer_phone_number) {
            this.customer_phone_number = customer_phone_number;
        }

        /**
         * Returns the readable_date value, not the full_date value from getFullDate.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Reads and writes travel_code under the shorter name code.
         */
        public String getCode() {
            return travel_code;
        }

        public void setCode(String code) {
            this.travel_code = code;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getSource_place() {
            return source_place;
        }

        public void setSource_place(String source_place) {
            this.source_place = source_place;
        }

        public String getDestination_place() {
            return destination_place;
        }

        public void setDestination_place(String destination_place) {
            this.destination_place = destination_place;
        }

        public String getTravel_state() {
            return travel_state;
        }

        public void setTravel_state(String travel_state) {
            this.travel_state = travel_state;
        }

        public boolean getIs_paid() {
            return is_paid;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }


    /**
     * Schedule block with getters only: pick-up and cancellation dates stay as server strings, and
     * scheduled stays false when the key is absent. Like JsonObjectModel it is a non-static inner
     * class.
     */
    public class ScheduledTravelModel {
        @Expose
        @SerializedName("pick_up_date")
        private String pick_up_date;

        public String getPick_up_date() {
            return pick_up_date;
        }

        public String getCancellation_date() {
            return cancellation_date;
        }

        public boolean isScheduled() {
            return scheduled;
        }

        @Expose
        @SerializedName("cancellation_date")
        private String cancellation_date;

        @Expose
        @SerializedName("scheduled")
        private boolean scheduled;

    }
}
