/*
 * An event carrying a name plus whichever payload its constructor fills. Every other field keeps
 * its default of null, 0, 0.0 or false. Nothing records which constructor was used, so receivers
 * must decide which fields are meaningful from eventName alone.
 */
package ir.calleza.driver.utils;

import ir.calleza.driver.models.TravelPopUpModel;
import ir.calleza.driver.travrellist.TravelListModel;
import ir.calleza.driver.utils.Components.CustomWaitLoading;
import ir.calleza.driver.utils.CustomSocket.CustomAck;

import org.json.JSONObject;

public class UiEvents {
    /**
     * No constructor sets this field, so it stays 0 unless assigned directly.
     */
    public int number = 0;
    public String eventName;
    public String message;
    public boolean result;
    /**
     * Three constructors take a parameter named travelModel but fill different fields. They write
     * here, newTravelRequestPopUpModel or travelPopUpModel, chosen by the argument's type.
     */
    public TravelListModel.JsonObjectModel travelModel;
    public CustomAck ack;
    public CustomWaitLoading dialog;
    public double source_lat;
    public double source_lan;
    public double destination_lat;
    public double destination_lan;
    public double second_destination_lat;
    public double second_destination_lan;
    public JSONObject jsonObject;
    public NewTravelRequestPopUpModel newTravelRequestPopUpModel;
    public String travel_state;
    public JSONObject travel_data;
    public int wallet;
    public TravelPopUpModel travelPopUpModel;

    public UiEvents(String eventName) {
        this.eventName = eventName;
    }

    public UiEvents(String eventName, double source_lat, double source_lan, double destination_lat, double destination_lan, double second_destination_lat, double second_destination_lan) {
        this.eventName = eventName;
        this.source_lat = source_lat;
        this.source_lan = source_lan;
        this.destination_lat = destination_lat;
        this.destination_lan = destination_lan;
        this.second_destination_lat = second_destination_lat;
        this.second_destination_lan = second_destination_lan;
    }

    public UiEvents(String eventName,int wallet) {
        this.eventName = eventName;
        this.wallet = wallet;
    }



    public UiEvents(String eventName, TravelPopUpModel travelModel) {
        this.eventName = eventName;
        this.travelPopUpModel = travelModel;
    }


    public UiEvents(String eventName, TravelListModel.JsonObjectModel travelModel) {
        this.eventName = eventName;
        this.travelModel = travelModel;
    }

    public UiEvents(String eventName, CustomWaitLoading dialog) {
        this.eventName = eventName;
        this.dialog = dialog;
    }

    public UiEvents(String eventName, NewTravelRequestPopUpModel travelModel) {
        this.eventName = eventName;
        this.newTravelRequestPopUpModel = travelModel;
    }

    /**
     * The string is stored in message, not in any travel model field.
     */
    public UiEvents(String eventName, String travelModel) {
        this.eventName = eventName;
        this.message = travelModel;
    }

    /**
     * The JSONObject argument is stored in travel_data, not jsonObject. The ack travels with it.
     */
    public UiEvents(String eventName, String travel_state, JSONObject travel_id, CustomAck ack) {
        this.eventName = eventName;
        this.travel_state = travel_state;
        this.travel_data = travel_id;
        this.ack = ack;
    }
    /**
     * Unlike the four-argument constructor, this one stores the JSONObject in jsonObject.
     */
    public UiEvents(String eventName, JSONObject travel_id) {
        this.eventName = eventName;
        this.jsonObject = travel_id;
    }

    /**
     * A String argument selects the message constructor instead, so result is set only through
     * this overload.
     */
    public UiEvents(String eventName, boolean result) {
        this.eventName = eventName;
        this.result = result;
    }
}
