/*
 * Carries one named event with optional travel state, travel and taxi JSON, and a queueing flag;
 * taxi_data has no constructor argument and is set directly on the public field.
 */
package ir.calleza.driver.utils;

import org.json.JSONObject;

public class AsyncEvents {

    public String eventName;
    public String travelState = null;
    public JSONObject travel_data = null;
    public JSONObject taxi_data = null;
    public boolean addToQueue;

    public AsyncEvents(String eventName) {
        this.eventName = eventName;
    }

    public AsyncEvents(String eventName, String travelState, JSONObject travel_data, boolean addToQueue) {
        this.eventName = eventName;
        this.travelState = travelState;
        this.travel_data = travel_data;
        this.addToQueue = addToQueue;
    }
}
