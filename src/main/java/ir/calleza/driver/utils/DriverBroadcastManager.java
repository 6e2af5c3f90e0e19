/*
 * Sends app-local broadcasts through LocalBroadcastManager, using action strings declared here and
 * the App instance as context. Turning the driver on or off also calls App to start or stop its
 * service.
 */
package ir.calleza.driver.utils;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ir.calleza.driver.application.App;

public class DriverBroadcastManager {

    /**
     * Receivers must register with these exact strings for the broadcasts to reach them.
     */
    public static final String DRIVER_ON = "driveron";
    public static final String DRIVER_OFF = "driveroff";
    public static final String NEW_TRAVEL = "newtravel";
    public static final String STOP_ALARM = "stopalarm";

    public static final String START_OR_STOP_SERVICE = "salam";
    public static final String START_NEW_TRAVEL_NOTIFICATION = "startnewtravelnotification";
    public static final String STOP_NEW_TRAVEL_NOTIFICATION = "stopnewtravelnotification";

    public static void setDriverOn() {
        // The broadcast is sent before the service call. The on and off methods make the same
        // call, so no argument tells App which one happened.
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent(DRIVER_ON));
        App.getInstance().startOrStopOurService();
    }

    public static void setDriverOff() {
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent(DRIVER_OFF));
        App.getInstance().startOrStopOurService();
    }

    public static void haveNewTravel() {
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent(NEW_TRAVEL));
    }

    public static void stopAlarm() {
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(new Intent(STOP_ALARM));
    }

}
