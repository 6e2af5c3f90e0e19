/*
 * Background service that connects the app-wide socket and turns five server events into local
 * notifications while the main activity is not showing. Each listener builds a key from the
 * current travel id and the event name and compares it, ignoring case, with the last saved
 * notification key in UserSession. It only notifies and saves when the key differs, so one event
 * for one travel notifies once until another event replaces the key. The new-travel event also
 * stores the incoming travel id before that check.
 */
package ir.calleza.driver.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.socket.emitter.Emitter;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.utils.CustomSocket.CustomSocket;
import ir.calleza.driver.utils.ShowNotification;

import org.json.JSONException;
import org.json.JSONObject;

public class KcmService extends Service {
    /**
     * Copied once from App.address when the class is initialized.
     */
    public static String address = App.address;
    private CustomSocket socket;
    App global;
    ShowNotification showNotification;
    UserSession appInfo;

    /**
     * Binding throws UnsupportedOperationException, so the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInfo = new UserSession(getApplicationContext());
        showNotification = new ShowNotification(getApplicationContext());
        // The application object is cast to App to reach the socket it holds, so this service uses
        // that socket rather than opening its own.
        global = (App) App.getGcontext();
        socket = global.getSingleSocket();
        socket.connect();


        // Example: travel id 42 gives the key 42_support_canceled_travel. A repeat of this event
        // for travel 42 matches the saved key and is skipped, while a different event or travel id
        // shows a notification.
        socket.on("support_canceled_travel", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                // Nothing is shown or saved while the main activity is reported as showing.
                if (!appInfo.getMainActivityShowing()) {
                    if (appInfo.getNotifyToken() != null) {
                        if (!appInfo.getNotifyToken().equalsIgnoreCase(appInfo.getTravel_id() + "_support_canceled_travel")) {
                            appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_support_canceled_travel");
                            showNotification.show(getString(R.string.travel_canceled), getString(R.string.notify_support_canceled_message), true, true);
                        }
                    } else {
                        // With no saved key yet there is nothing to compare, so the notification
                        // is shown and the key saved.
                        appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_support_canceled_travel");
                        showNotification.show(getString(R.string.travel_canceled), getString(R.string.notify_support_canceled_message), true, true);
                    }

                }
            }
        });
        // Same dedupe as above with the suffix _support_confirmed, reusing the new-travel title
        // and message.
        socket.on("support_confirmed", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                if (!appInfo.getMainActivityShowing()) {
                    if (appInfo.getNotifyToken() != null) {
                        if (!appInfo.getNotifyToken().equalsIgnoreCase(appInfo.getTravel_id() + "_support_confirmed")) {
                            appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_support_confirmed");
                            showNotification.show(getString(R.string.new_travel_view_title), getString(R.string.notify_new_travel_message), true, true);
                        }
                    } else {
                        appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_support_confirmed");
                        showNotification.show(getString(R.string.new_travel_view_title), getString(R.string.notify_new_travel_message), true, true);
                    }
                }
            }
        });
        // Same pattern with the suffix _travel_finished.
        socket.on("travel_finished", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                if (!appInfo.getMainActivityShowing()) {
                    if (appInfo.getNotifyToken() != null) {
                        if (!appInfo.getNotifyToken().equalsIgnoreCase(appInfo.getTravel_id() + "_travel_finished")) {
                            appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_travel_finished");
                            showNotification.show(getString(R.string.notify_travel_finished_title), getString(R.string.notify_travel_finished_message), true, true);
                        }
                    } else {
                        appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_travel_finished");
                        showNotification.show(getString(R.string.notify_travel_finished_title), getString(R.string.notify_travel_finished_message), true, true);
                    }

                }
            }
        });
        // Same pattern with the suffix _customer_canceled_travel, using the cancellation title and
        // message.
        socket.on("customer_canceled_travel", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                if (!appInfo.getMainActivityShowing()) {
                    if (appInfo.getNotifyToken() != null) {
                        if (!appInfo.getNotifyToken().equalsIgnoreCase(appInfo.getTravel_id() + "_customer_canceled_travel")) {
                            appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_customer_canceled_travel");
                            showNotification.show(getString(R.string.travel_canceled), getString(R.string.notify_support_canceled_message), true, true);
                        }
                    } else {
                        appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_customer_canceled_travel");
                        showNotification.show(getString(R.string.travel_canceled), getString(R.string.notify_support_canceled_message), true, true);
                    }
                }
            }
        });
        socket.on("new-travel", new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                // A fresh UserSession stores the payload's _id as the travel id before the dedupe
                // check; the first argument is expected to be a JSONObject.
                UserSession session = new UserSession(getApplicationContext());
                try {
                    JSONObject object = (JSONObject) objects[0];
                    session.setTravel_id(object.getString("_id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!appInfo.getMainActivityShowing()) {
                    if (appInfo.getNotifyToken() != null) {
                        if (!appInfo.getNotifyToken().equalsIgnoreCase(appInfo.getTravel_id() + "_new-travel")) {
                            appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_new-travel");
                            showNotification.show(getString(R.string.new_travel_view_title), getString(R.string.notify_new_travel_message), true, true);
                        }
                    } else {
                        appInfo.saveNotificationsToken(appInfo.getTravel_id() + "_new-travel");
                        showNotification.show(getString(R.string.new_travel_view_title), getString(R.string.notify_new_travel_message), true, true);
                    }
                }
            }
        });
    }


}
