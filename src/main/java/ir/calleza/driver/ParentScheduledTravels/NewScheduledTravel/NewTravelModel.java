/*
 * Holds one page of travel results parsed from JSON. The "result" array maps onto a list of
 * JsonObjectModel entries. @SerializedName maps each JSON key onto a field whose Java name can
 * differ. Some getters turn raw values into display text.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewTravelModel {
    @Expose
    @SerializedName("result")
    ArrayList<JsonObjectModel> data = new ArrayList<>();

    public ArrayList<JsonObjectModel> getData() {
        return data;
    }

    /**
     * One travel entry. When a key is missing from the JSON, its String fields stay null, numeric
     * fields stay 0 or 0.0, and boolean fields stay false.
     */
    public class JsonObjectModel {
        @Expose
        @SerializedName("travel_code")
        private String travel_code;
        /**
         * The JSON key readable_date lands in date, and getDate/setDate use the short name.
         */
        @Expose
        @SerializedName("readable_date")
        private String date;
        @Expose
        @SerializedName("cost")
        private int cost;
        /**
         * Coordinates come in as four doubles. The source_lan and destination_lan keys map to
         * sourceLan and destinationLan.
         */
        @Expose
        @SerializedName("source_lat")
        private double sourceLat;
        @Expose
        @SerializedName("destination_lat")
        private double destinationLat;
        @Expose
        @SerializedName("source_lan")
        private double sourceLan;
        @Expose
        @SerializedName("destination_lan")
        private double destinationLan;
        @Expose
        @SerializedName("source_place")
        private String source_place;
        @Expose
        @SerializedName("destination_place")
        private String destination_place;
        /**
         * payment_type lands in pay_type, and state lands in travel_state.
         */
        @Expose
        @SerializedName("payment_type")
        private String pay_type;
        @Expose
        @SerializedName("state")
        private String travel_state;
        @Expose
        @SerializedName("is_paid")
        private boolean is_paid;
        /**
         * time and stop_time stay as the server sends them, as text. stop_time_value is a separate
         * integer.
         */
        @Expose
        @SerializedName("time")
        private String time;
        @Expose
        @SerializedName("is_two_way")
        private boolean is_two_way;
        @Expose
        @SerializedName("stop_time")
        private String stop_time;
        @Expose
        @SerializedName("stop_time_value")
        private int stop_time_value;

        /**
         * The three second-destination fields are read like the first destination and stay null or
         * 0.0 if the server omits them.
         */
        @Expose
        @SerializedName("second_destination_place")
        private String second_destination_place;

        @Expose
        @SerializedName("second_destination_lat")
        private double second_destination_lat;

        @Expose
        @SerializedName("second_destination_lan")
        private double second_destination_lan;

        /**
         * Returns the integer as text. For example, a cost of 25000 becomes "25000", and a missing
         * cost becomes "0".
         */
        public String getCost() {
            return String.valueOf(cost);
        }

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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCode() {
            return travel_code;
        }

        public void setCode(String travel_code) {
            this.travel_code = travel_code;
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

        /**
         * Returns one of two fixed display labels chosen by is_paid, not the boolean. There is no
         * setter for it.
         */
        public String getIs_paid() {
            return is_paid ? "پرداخت شده" : "پرداخت نشده";
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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
         * The getter is named after the field itself rather than using a get or is prefix.
         */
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
    }
}
