/*
 * Gson-mapped model for a transactions response: an outer object holding a list under the
 * "transactions" key, and an inner row type whose fields map to JSON keys through @SerializedName.
 * Each row also keeps two display texts that are not tied to any JSON key. setDescriptions fills
 * those texts from localized strings chosen by the row's source and turnover_type. For some
 * sources it also appends the travel code or formats the charge code into the text. Rows must be
 * populated before setDescriptions is called, because it reads source and turnover_type without
 * null checks.
 */
package ir.calleza.driver.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.calleza.driver.R;
import ir.calleza.driver.utils.Components.AndroidUtilities;

import java.util.ArrayList;

public class TransactionModel {

    /**
     * Starts as an empty list, so a model created through its no-argument constructor with no
     * "transactions" key returns an empty list rather than null.
     */
    @SerializedName("transactions")
    @Expose()
    ArrayList<JsonObjectModel> data = new ArrayList<>();

    public ArrayList<JsonObjectModel> getData() {
        return data;
    }

    /**
     * Non-static inner class, so each row holds a reference to an enclosing TransactionModel
     * instance.
     */
    public class JsonObjectModel {
        @SerializedName("customer_name")
        @Expose()
        private String customer_name;
        @SerializedName("turnover_type")
        @Expose()
        private String turnover_type;
        @SerializedName("charge_code")
        @Expose()
        private String charge_code;
        @SerializedName("travel_code")
        @Expose()
        private String travel_code;
        /**
         * The JSON key "time" fills transaction_time, and "readable_date" below fills
         * transaction_date; the Java names differ from the keys.
         */
        @SerializedName("time")
        @Expose()
        private String transaction_time;
        @SerializedName("readable_date")
        @Expose()
        private String transaction_date;
        /**
         * Primitive int, so a row whose JSON has no "amount" keeps 0 rather than null.
         */
        @SerializedName("amount")
        @Expose()
        private int transaction_payment_cost;
        @SerializedName("_id")
        @Expose()
        private String transaction_id;
        private String short_transaction_description;
        private String long_transaction_description;
        @SerializedName("source")
        @Expose()
        private String source;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getTravel_code() {
            return travel_code;
        }

        public void setTravel_code(String travel_code) {
            this.travel_code = travel_code;
        }

        public String getCharge_code() {
            return charge_code;
        }

        public void setCharge_code(String charge_code) {
            this.charge_code = charge_code;
        }

        public String getTransaction_time() {
            return transaction_time;
        }

        public void setTransaction_time(String transaction_time) {
            this.transaction_time = transaction_time;
        }

        public String getTransaction_date() {
            return transaction_date;
        }

        public void setTransaction_date(String transaction_date) {
            this.transaction_date = transaction_date;
        }

        public int getTransaction_payment_cost() {
            return transaction_payment_cost;
        }

        public void setTransaction_payment_cost(int transaction_payment_cost) {
            this.transaction_payment_cost = transaction_payment_cost;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public String getShort_transaction_description() {
            return short_transaction_description;
        }

        public void setShort_transaction_description(String short_transaction_description) {
            this.short_transaction_description = short_transaction_description;
        }

        public String getTurnover_type() {
            return turnover_type;
        }

        public void setTurnover_type(String turnover_type) {
            this.turnover_type = turnover_type;
        }

        public String getLong_transaction_description() {
            return long_transaction_description;
        }

        public void setLong_transaction_description(String long_transaction_description) {
            this.long_transaction_description = long_transaction_description;
        }

        /**
         * Picks the two description texts from source and turnover_type, comparing both while
         * ignoring case. The blocks are separate ifs rather than else-ifs, but their source names
         * all differ, so at most one block assigns. A combination that none of them matches leaves
         * both descriptions unchanged; examples are source "travel" with turnover_type "other", or
         * an unknown source. A null source throws NullPointerException at the first comparison. A
         * null turnover_type throws only when a matching source block tests it.
         */
        public void setDescriptions() {

            // transaction_income_creditor
            if (this.source.equalsIgnoreCase("income")){
                // Income rows get text only when turnover_type is creditor. The long form appends
                // a space and travel_code to the short string, and a null travel_code is
                // concatenated as the text "null".
                if (this.turnover_type.equalsIgnoreCase("creditor")) {
                    this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_income_creditor);
                    this.long_transaction_description = AndroidUtilities.getString(R.string.transaction_income_creditor) + " " + this.travel_code;
                }
            }
            // transaction_travel
            if (this.source.equalsIgnoreCase("travel")){
                // Example: source "Travel", turnover_type "DEBTOR" and travel_code "T7" give a
                // short text of transaction_travel_debtor_short and a long text of
                // transaction_travel_debtor_long followed by " T7". The creditor branch instead
                // reuses its short string as the base of the long one.
                if (this.turnover_type.equalsIgnoreCase("creditor")) {
                    this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_travel_creditor_short);
                    this.long_transaction_description = AndroidUtilities.getString(R.string.transaction_travel_creditor_short) + " " + this.travel_code;
                } else if (this.turnover_type.equalsIgnoreCase("debtor")) {
                    this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_travel_debtor_short);
                    this.long_transaction_description = AndroidUtilities.getString(R.string.transaction_travel_debtor_long) + " " + this.travel_code;
                }
            }

            // transaction_taxi_pony
            if (this.source.equalsIgnoreCase("taxi_pony")){
                // Taxi pony rows use one string for both descriptions and add no travel code.
                if (this.turnover_type.equalsIgnoreCase("creditor")) {
                    this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_taxi_pony_creditor);
                    this.long_transaction_description = AndroidUtilities.getString(R.string.transaction_taxi_pony_creditor);
                } else if (this.turnover_type.equalsIgnoreCase("debtor")) {
                    this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_taxi_pony_debtor);
                    this.long_transaction_description = AndroidUtilities.getString(R.string.transaction_taxi_pony_debtor);
                }
            }

            // Support rows reuse the travel short strings for the short text and take their long
            // text from dedicated support strings.
            if (this.source.equalsIgnoreCase("support")){
                if (this.turnover_type.equalsIgnoreCase("creditor")) {
                    this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_travel_creditor_short);
                    this.long_transaction_description = AndroidUtilities.getString(R.string.transaction_support_creditor_long);
                } else if (this.turnover_type.equalsIgnoreCase("debtor")) {
                    this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_travel_debtor_short);
                    this.long_transaction_description = AndroidUtilities.getString(R.string.transaction_support_debtor_long);
                }
            }

            // Payment rows are handled only for creditor. Because of the &&, turnover_type is not
            // read at all here unless source is "payment".
            if (this.source.equalsIgnoreCase("payment") && this.turnover_type.equalsIgnoreCase("creditor")) {
                this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_travel_creditor_short);
                this.long_transaction_description = AndroidUtilities.getString(R.string.transaction_payment_creditor_long);

            }

            // transaction_station_pony
            if (this.source.equalsIgnoreCase("station_pony")){
                // As with taxi pony, the same string serves as both short and long text, with no
                // code appended.
                if (this.turnover_type.equalsIgnoreCase("creditor")) {
                    this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_station_pony_creditor);
                    this.long_transaction_description = AndroidUtilities.getString(R.string.transaction_station_pony_creditor);
                } else if (this.turnover_type.equalsIgnoreCase("debtor")) {
                    this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_station_pony_debtor);
                    this.long_transaction_description = AndroidUtilities.getString(R.string.transaction_station_pony_debtor);
                }
            }

            // transaction_charge_code
            if (this.source.equalsIgnoreCase("charge_code") && this.turnover_type.equalsIgnoreCase("creditor")) {
                // The long text is a format string with charge_code as its only argument.
                // String.format fills whatever placeholder the resource contains and ignores the
                // argument if it has none.
                this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_travel_creditor_short);
                this.long_transaction_description = String.format(AndroidUtilities.getString(R.string.transaction_charge_code_increase), this.charge_code);
            }

            // transaction_reservation

            if (this.source.equalsIgnoreCase("reservation")) {
                if (this.turnover_type.equalsIgnoreCase("creditor")) {
                    this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_reservation_creditor_short);
                    this.long_transaction_description = String.format(AndroidUtilities.getString(R.string.transaction_reservation_creditor_short), this.charge_code);
                } else if (this.turnover_type.equalsIgnoreCase("debtor")) {
                    this.short_transaction_description = AndroidUtilities.getString(R.string.transaction_reservation_debtor_short);
                    this.long_transaction_description = String.format(AndroidUtilities.getString(R.string.transaction_reservation_debtor_short), this.charge_code);
                }

            }

        }
    }


}
