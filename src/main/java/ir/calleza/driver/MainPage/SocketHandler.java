/*
 * Connects the driver's socket to the travel screen in two directions. Incoming travel events are
 * registered on the given socket. Each one is checked against the driver and travel ids in the
 * constructor's UserSession, then passed either to a MainActivity method or to the EventBus as a
 * UiEvents. Outgoing actions build a JSON body with the ids and access token from App's session
 * object. They send it through the SocketManager singleton and mostly pass its ack callbacks on to
 * the caller. Listeners registered through CreateSocketListener are remembered in a map so that
 * clearListeners can remove them when the screen is torn down.
 */
package ir.calleza.driver.MainPage;

import android.util.Log;

import io.socket.emitter.Emitter;

import ir.calleza.driver.ConnectionManeger.SocketManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.utils.CustomSocket.CustomAck;
import ir.calleza.driver.utils.CustomSocket.CustomSocket;
import ir.calleza.driver.utils.UiEvents;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketHandler {
    /**
     * Used only to add and remove listeners; every outgoing emit goes through SocketManager
     * instead of this field.
     */
    CustomSocket socket;
    MainActivity mainActivityView;
    UserSession appInfo;
    /**
     * Holds one entry per event name: the listener most recently registered through
     * CreateSocketListener. If an event is registered twice, only the second listener is kept
     * here, so clearListeners can only remove that one.
     */
    HashMap<String, Emitter.Listener> sock_listeners_hashmap = new HashMap<>();

    public SocketHandler(MainActivity mainActivity, CustomSocket socket, UserSession appInfo) {
        this.socket = socket;
        mainActivityView = mainActivity;
        this.appInfo = appInfo;
    }


    /**
     * For example, if socket.listeners returns 0 or 1 entries, the listener is added. With 2
     * entries the new listener is dropped and the map is left unchanged, so calling
     * createSocketListeners again cannot stack more than two handlers per event.
     */
    public void CreateSocketListener(String eventName, Emitter.Listener listener) {
        // Registers only while fewer than two listeners exist for the event; the last one is remembered for removal
        if (socket.listeners(eventName).size() < 2) {
            socket.on(eventName, listener);
            if (sock_listeners_hashmap != null)
                sock_listeners_hashmap.put(eventName, listener);
        }
    }


    public void createSocketListeners() {
        CreateSocketListener("support_canceled_travel", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    // The event carries the target driver id as its second argument, compared
                    // without case. A missing argument throws an index exception, which lands in
                    // the catch and shows the fatal error message.
                    if (args[1].toString().equalsIgnoreCase(appInfo.getDriver_id())) {
                        mainActivityView.support_canceled_operations();
                    }
                } catch (Exception ex) {
                    mainActivityView.To_ast(mainActivityView.getString(R.string.fatal_error_msg));
                    ex.printStackTrace();
                }
            }
        });

        CreateSocketListener("travel_started", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    // The payload must be a JSONObject in the first argument holding
                    // result.travel_data. A cast failure or missing key is caught below and shown
                    // as the fatal error message.
                    JSONObject jsonObject = ((JSONObject) args[0]).getJSONObject("result");
                    JSONObject travelData = jsonObject.getJSONObject("travel_data");
                    // Both the travel id and the taxi id must match the session for the start
                    // event to go through with its data. Any mismatch, even one matching id, posts
                    // clear_travel instead.
                    if (travelData.getString("_id").equalsIgnoreCase(appInfo.getTravel_id()) && travelData.getString("taxi_id").equalsIgnoreCase(appInfo.getDriver_id())) {
                        EventBus.getDefault().post(new UiEvents("travel_started", travelData));
                    } else {
                        EventBus.getDefault().post(new UiEvents("clear_travel"));
                    }

                } catch (Exception ex) {
                    mainActivityView.To_ast(mainActivityView.getString(R.string.fatal_error_msg));
                    ex.printStackTrace();
                }
            }
        });


        CreateSocketListener("customer_canceled_travel", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {

                    // Same driver id check as support_canceled_travel. Here the catch only shows
                    // the message and prints no stack trace.
                    if (args[1].toString().equalsIgnoreCase(appInfo.getDriver_id())) {
                        mainActivityView.customer_canceled_operations();
                    }
                } catch (Exception ex) {
                    mainActivityView.To_ast(mainActivityView.getString(R.string.fatal_error_msg));

                }
            }
        });


        CreateSocketListener("travel_finished", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    // Finish events for other drivers are ignored silently; only a matching driver
                    // id reaches finished_operations.
                    if (args[1].toString().equalsIgnoreCase(appInfo.getDriver_id())) {
                        mainActivityView.finished_operations();
                    }

                } catch (Exception ex) {
                    mainActivityView.To_ast(mainActivityView.getString(R.string.fatal_error_msg));

                }
            }
        });


        CreateSocketListener("travel_is_paid", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {


                    // Unlike the other events, the paid result is forwarded with no id check. Only
                    // a JSONException is caught in this listener, so a missing result key is just
                    // logged.
                    JSONObject jsonObject = ((JSONObject) args[0]).getJSONObject("result");
                    EventBus.getDefault().post(new UiEvents("travel_is_paid", jsonObject));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        CreateSocketListener("travel_options_changed", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                try {
                    JSONObject jsonObject = ((JSONObject) args[0]).getJSONObject("result");

                    // Here _id and taxi_id are read directly from result, not from a nested
                    // travel_data as in travel_started. A mismatch again posts clear_travel.
                    if (jsonObject.getString("_id").equalsIgnoreCase(appInfo.getTravel_id()) && jsonObject.getString("taxi_id").equalsIgnoreCase(appInfo.getDriver_id()))
                        EventBus.getDefault().post(new UiEvents("travel_options_changed", jsonObject));
                    else {
                        EventBus.getDefault().post(new UiEvents("clear_travel"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The travel action emits share one shape: a body of travel_id, taxi_id and access_token. A
     * JSONException while filling it is only logged, and the emit is still sent with whatever
     * fields were put.
     */
    public void taxiArrivedEmit(String travel_id, CustomAck ack) {
        JSONObject loc = new JSONObject();
        try {
            loc.put("travel_id", travel_id);
            loc.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            loc.put("access_token", App.getInstance().GetAppInfo().getAccessToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The wrapper calls the caller's ack from each of the three callbacks, so ack must not be
        // null.
        SocketManager.getInstance().sendEmit("taxi_arrived", loc, new CustomAck() {
            @Override
            public void call(Object... args) {
                ack.call(args);

            }

            @Override
            public void onError(int code, String error_text) {
                ack.onError(code, error_text);
            }

            // No-connection is passed to the caller's ack here, as in the other travel action
            // emits.
            @Override
            public void noConnection() {
                ack.noConnection();
            }
        });
    }

    /**
     * Same body and callback forwarding as taxiArrivedEmit, sent under taxi_put_off_travel.
     */
    public void taxiPutOffTravelEmit(String travel_id, CustomAck ack) {

        JSONObject loc = new JSONObject();
        try {
            loc.put("travel_id", travel_id);
            loc.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            loc.put("access_token", App.getInstance().GetAppInfo().getAccessToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().sendEmit("taxi_put_off_travel", loc, new CustomAck() {
            @Override
            public void call(Object... args) {
                ack.call(args);
            }

            @Override
            public void onError(int code, String error_text) {
                ack.onError(code, error_text);

            }

            @Override
            public void noConnection() {
                ack.noConnection();
            }
        });
    }

    /**
     * Same pattern, sent under taxi_start_travel; success, error and no-connection all reach the
     * caller.
     */
    public void taxiStartTravelEmit(String travel_id, CustomAck ack) {

        JSONObject loc = new JSONObject();
        try {
            loc.put("travel_id", travel_id);
            loc.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            loc.put("access_token", App.getInstance().GetAppInfo().getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SocketManager.getInstance().sendEmit("taxi_start_travel", loc, new CustomAck() {
            @Override
            public void call(Object... args) {
                ack.call(args);
            }

            @Override
            public void onError(int code, String error_text) {
                ack.onError(code, error_text);
            }

            @Override
            public void noConnection() {
                ack.noConnection();
            }
        });


    }

    /**
     * The rate is the only extra field and is sent as given, with no range check.
     */
    public void taxiFinishTravelEmit(String travel_id, int rate, CustomAck ack) {

        JSONObject loc = new JSONObject();
        try {
            loc.put("travel_id", travel_id);
            loc.put("rate", rate);
            loc.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            loc.put("access_token", App.getInstance().GetAppInfo().getAccessToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Callbacks are forwarded unchanged, so the caller sees the server's reply for the finish
        // request directly.
        SocketManager.getInstance().sendEmit("taxi_finish_travel", loc, new CustomAck() {
            @Override
            public void call(Object... args) {
                ack.call(args);
            }

            @Override
            public void onError(int code, String error_text) {
                ack.onError(code, error_text);
            }

            @Override
            public void noConnection() {
                ack.noConnection();
            }
        });

    }


    /**
     * Same three-field body; callBackEmit receives every outcome.
     */
    public void taxiCancelTravelEmit(String travel_id, CustomAck callBackEmit) {
        JSONObject loc = new JSONObject();
        try {
            loc.put("travel_id", travel_id);
            loc.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            loc.put("access_token", App.getInstance().GetAppInfo().getAccessToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().sendEmit("taxi_cancel_travel", loc, new CustomAck() {
            @Override
            public void call(Object... args) {
                callBackEmit.call(args);
            }


            @Override
            public void onError(int code, String error_text) {
                callBackEmit.onError(code, error_text);
            }

            @Override
            public void noConnection() {
                callBackEmit.noConnection();
            }
        });
    }

    /**
     * Same body and callback forwarding as the cancel emit, under taxi_refuse_travel.
     */
    public void taxiRefuseTravelEmit(String travel_id, CustomAck callBackEmit) {

        JSONObject loc = new JSONObject();
        try {
            loc.put("travel_id", travel_id);
            loc.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            loc.put("access_token", App.getInstance().GetAppInfo().getAccessToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().sendEmit("taxi_refuse_travel", loc, new CustomAck() {
            @Override
            public void call(Object... args) {
                callBackEmit.call(args);
            }


            @Override
            public void onError(int code, String error_text) {
                callBackEmit.onError(code, error_text);
            }

            @Override
            public void noConnection() {
                callBackEmit.noConnection();
            }
        });

    }


    /**
     * All three callbacks are empty, so the caller learns neither success nor failure of the cash
     * report.
     */
    public void taxiGetCashEmit(String travel_id) {

        JSONObject loc = new JSONObject();
        try {
            loc.put("travel_id", travel_id);
            loc.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            loc.put("access_token", App.getInstance().GetAppInfo().getAccessToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().sendEmit("taxi_get_cash", loc, new CustomAck() {
            @Override
            public void call(Object... args) {
            }

            @Override
            public void noConnection() {

            }

            @Override
            public void onError(int code, String error_text) {

            }
        });


    }

    /**
     * Same three-field body; callbackEmit receives every outcome.
     */
    public void taxiConfirmTravelEmit(String travel_id, CustomAck callbackEmit) {
        JSONObject loc = new JSONObject();

        try {
            loc.put("travel_id", travel_id);
            loc.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            loc.put("access_token", App.getInstance().GetAppInfo().getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().sendEmit("taxi_confirm_travel", loc, new CustomAck() {
            @Override
            public void call(Object... args) {
                callbackEmit.call(args);
            }

            @Override
            public void onError(int code, String error_text) {
                callbackEmit.onError(code, error_text);
            }

            @Override
            public void noConnection() {
                callbackEmit.noConnection();
            }
        });

    }


    /**
     * The travel id comes from the session, not a parameter. Only success is forwarded, so on an
     * error or with no connection ack is never called and the caller gets no reply.
     */
    public void taxiAppOpenEmit(CustomAck ack) {
        JSONObject loc = new JSONObject();
        try {
            loc.put("travel_id", App.getInstance().GetAppInfo().getTravel_id());
            loc.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            loc.put("access_token", App.getInstance().GetAppInfo().getAccessToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SocketManager.getInstance().sendEmit("taxi_app_open", loc, new CustomAck() {
            @Override
            public void call(Object... args) {
                ack.call(args);
            }

            @Override
            public void noConnection() {

            }

            @Override
            public void onError(int code, String error_text) {

            }
        });
    }

    /**
     * The body has no travel id, only the driver id and token. Every outcome is ignored.
     */
    public void taxiGetOfflineEmit() {
        JSONObject loc = new JSONObject();
        try {
            loc.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            loc.put("access_token", App.getInstance().GetAppInfo().getAccessToken());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().sendEmit("taxi_get_offline", loc, new CustomAck() {
            @Override
            public void call(Object... args) {

            }


            @Override
            public void noConnection() {

            }

            @Override
            public void onError(int code, String error_text) {

            }
        });

    }

    public void taxiChangeStatusEmit() {
        JSONObject loc = new JSONObject();
        try {
            loc.put("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            // Status is always sent as the constant 0; the caller cannot choose it.
            loc.put("status", 0);
            loc.put("access_token", App.getInstance().GetAppInfo().getAccessToken());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().sendEmit("change-status", loc, new CustomAck() {
            @Override
            public void call(Object... args) {

            }

            @Override
            public void noConnection() {

            }

            @Override
            public void onError(int code, String error_text) {

            }
        });
    }

    /**
     * Removes each remembered listener from the socket by the exact listener object. A failure on
     * one key is swallowed so the rest are still removed. Entries stay in the map afterwards.
     */
    public void clearListeners() {
        try {
            if (sock_listeners_hashmap != null) {
                // Iterates over an array copy of the keys rather than the live key set.
                for (Object key : sock_listeners_hashmap.keySet().toArray()) {
                    // The instanceof test also skips keys whose value is null.
                    if (sock_listeners_hashmap.get(String.valueOf(key)) instanceof Emitter.Listener) {

                        try {
                            if (socket != null)
                                socket.off(String.valueOf(key), sock_listeners_hashmap.get(String.valueOf(key)));
                        } catch (Throwable ignore) {
                        }
                    }
                }
                // These two events are removed by name only, without a specific listener, after
                // the per-listener loop.
                socket.off("taxi_get_offline");
                socket.off("change-status");
            }


        } catch (Exception ignore) {
            // Any exception outside the per-key removal is only logged, so clearListeners never
            // throws an Exception to its caller.
            Log.e("salah", "Exception 69==> " + ignore.getMessage());
        }
    }
}
