/*
 * Mediates between MainActivity and the backend. Each public method builds a JSON or map request
 * keyed by the driver's taxi_id, sends it through ConnectionManager (or directly through RxJava
 * for finishing a travel) and turns the response into calls on the view or on a caller's
 * NetworkResponseCallback. All requests share one disposables container, keyed by a request name
 * that dimissNetworkRequest can later remove. The app-wide socket is wrapped by a SocketHandler
 * built in the constructor, and logOut trims the listeners registered on that socket.
 */
package ir.calleza.driver.MainPage;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.socket.emitter.Emitter;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.models.CreditModel;
import ir.calleza.driver.models.DriverObject;
import ir.calleza.driver.models.PaymentRequestObj;
import ir.calleza.driver.models.ServerObj;
import ir.calleza.driver.models.TravelFactorResponse;
import ir.calleza.driver.models.UpdateModel;
import ir.calleza.driver.models.WalletRequestObj;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.Components.CustomWaitLoading;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.CustomDisposable;
import ir.calleza.driver.utils.CustomDisposableObserver;
import ir.calleza.driver.utils.CustomSocket.CustomSocket;
import ir.calleza.driver.utils.DialogNullController;
import ir.calleza.driver.utils.JSONParser;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityPresentor {
    CustomSocket socket;
    MainActivity mainActivityView;
    ApiService apiService;
    private final CustomWaitLoading waitLoading;
    UserSession appInfo;
    /**
     * One container for every request made here; each entry is stored under the string key given
     * as the first argument to sendRequest or add, such as "logout" or "sendfactor".
     */
    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();
    SocketHandler socketHandler;
    DialogNullController dialogController = new DialogNullController();
    /**
     * Socket event names whose extra listeners logOut removes, keeping only the first listener of
     * each.
     */
    String[] emites = {"new-travel", "support_canceled_travel", "travel_started", "customer_canceled_travel", "travel_finished", "travel_is_paid"};


    /**
     * The socket is taken from the App singleton rather than injected, so the presenter and its
     * SocketHandler both work on the same shared connection.
     */
    public MainActivityPresentor(MainActivity mainActivityView, ApiService apiService, UserSession appInfo) {
        this.mainActivityView = mainActivityView;
        this.apiService = apiService;
        this.appInfo = appInfo;
        socket = ((App) App.getGcontext()).getSingleSocket();
        socketHandler = new SocketHandler(mainActivityView, socket, appInfo);
        // The loading dialog is built once here and reused by setTaxiState and dismissWaitDialog.
        waitLoading = new CustomWaitLoading(mainActivityView).cancelable(false);
    }

    public void createSocketListeners() {
        socketHandler.createSocketListeners();
    }

    public SocketHandler getSocketHandler() {
        return socketHandler;
    }

    /**
     * The key must match the name used when the request was sent, for example "getfactor" or
     * "send_charge_code".
     */
    public void dimissNetworkRequest(String key) {
        disposables.remove(key);
    }

    /**
     * Only the first response value is forwarded on success, and any error code is replaced with 0
     * before it reaches the caller.
     */
    public void taxiAppOpen(NetworkResponseCallback callback) {
        JsonObject reqeust = new JsonObject();
        reqeust.addProperty("taxi_id", appInfo.getDriver_id());


        ConnectionManager.getInstance().sendRequest("get_user_info", apiService.taxiAppOpen(reqeust), disposables, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... data) {
                callback.onSuccess(data[0]);
            }

            @Override
            public void onError(int errorCode, String errorToShow) {
                callback.onError(0, errorToShow);
            }

            @Override
            public void notConnection() {
                callback.notConnection();
            }
        });
    }

    /**
     * Parses the response into a DriverModel and hands its avatar and name to the view; the driver
     * id comes from the app-wide session rather than the injected appInfo.
     */
    public void getDrawerImage() {
        JsonObject request = new JsonObject();
        request.addProperty("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
        ConnectionManager.getInstance().sendRequest("getDriverInfo",
                apiService.getDrawerInfo(request), disposables, new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        DriverObject.DriverModel clientInfo = JSONParser.getModel((JsonElement) data[0], new DriverObject.DriverModel());
                        mainActivityView.onGetDriverImageUrlSuccess(clientInfo.getDriver_avatar(), clientInfo.getDriver_name());
                    }

                    @Override
                    public void onError(int errorCode, String errorToShow) {
                    }

                    @Override
                    public void notConnection() {

                    }
                });
    }

    /** Where firstPaymentRequest reports: CreditActivity or IncreaseCreditDialog. */
    public interface PaymentView {
        /**
         * Receives the payment URL and transaction id read from the PaymentRequestObj in the
         * response.
         */
        void off_code_Valid(String url, String transaction_id);

        void off_code_Invalid(String message);
    }

    /**
     * Results go to the CreditActivity or IncreaseCreditDialog passed in, not to mainActivityView.
     * The amount is sent as a string in both amount and description.
     */
    public void firstPaymentRequest(PaymentView mainActivity, int amount) {
        JsonObject request = new JsonObject();
        request.addProperty("taxi_id", appInfo.getDriver_id());
        request.addProperty("amount", amount + "");
        request.addProperty("description", amount + "");
        ConnectionManager.getInstance().sendRequest("first_payment_request",
                apiService.sendPaymentRequest(request), disposables, new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        PaymentRequestObj paymentResult = JSONParser.getModel((JsonElement) data[0], new PaymentRequestObj());
                        mainActivity.off_code_Valid(paymentResult.getPayment_result(), paymentResult.getTransaction_id());
                    }

                    @Override
                    public void onError(int errorCode, String errorToShow) {
                        mainActivity.off_code_Invalid(errorToShow);
                    }

                    @Override
                    public void notConnection() {

                    }
                });
    }

    /**
     * Verifies the payment started by firstPaymentRequest, using the transaction id it returned;
     * results go to mainActivityView.
     */
    public void secondPaymentRequest(String transactionId) {
        JsonObject request = new JsonObject();
        request.addProperty("taxi_id", appInfo.getDriver_id());
        request.addProperty("transaction_id", transactionId);
        ConnectionManager.getInstance().sendRequest("customer_paymentverification",
                apiService.paymentVerification(request), disposables, new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        WalletRequestObj paymentResult = JSONParser.getModel((JsonElement) data[0], new WalletRequestObj());
                        // The new balance is read from the "money" entry of wallet_data and must
                        // be an integer value.
                        mainActivityView.paymentverification_Valid(paymentResult.getWallet_data().get("money").getAsInt());
                    }

                    @Override
                    public void onError(int errorCode, String errorToShow) {
                        Log.e("errrror", errorCode + "  " + errorToShow);
                        // Only error code -14 shows the failed-payment message; any other code
                        // calls paymentverification_fail instead.
                        if (errorCode == -14)
                            mainActivityView.paymentverification_Invalid(mainActivityView.getString(R.string.war_payment_failed));
                        else mainActivityView.paymentverification_fail();
                    }

                    @Override
                    public void notConnection() {

                    }
                });
    }


    /**
     * Picks the active or inactive endpoint by isActive; both branches dismiss the loading dialog
     * before forwarding, call onSuccess with no arguments and replace the error code with 0.
     */
    public void setTaxiState(boolean isShowLoading, boolean isActive, NetworkResponseCallback networkResponseCallback) {
        JsonObject request = new JsonObject();
        request.addProperty("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
        // Shown only when asked; dismissWaitDialog is still called on every outcome and does
        // nothing when the dialog is not showing.
        if (isShowLoading)
            waitLoading.show();
        if (isActive)
            ConnectionManager.getInstance().sendRequest("settaxiactive", apiService.setTaxiActive(request), disposables,
                    new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(Object... data) {
                            dismissWaitDialog();
                            networkResponseCallback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorToShow) {
                            dismissWaitDialog();
                            networkResponseCallback.onError(0, errorToShow);

                        }

                        @Override
                        public void notConnection() {
                            dismissWaitDialog();
                            networkResponseCallback.notConnection();
                        }
                    });
        else
            ConnectionManager.getInstance().sendRequest("settaxiunactive", apiService.setTaxiInActive(request), disposables,
                    new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(Object... data) {
                            dismissWaitDialog();
                            networkResponseCallback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorToShow) {
                            dismissWaitDialog();
                            networkResponseCallback.onError(0, errorToShow);

                        }

                        @Override
                        public void notConnection() {
                            dismissWaitDialog();
                            networkResponseCallback.notConnection();
                        }
                    });
    }

    public void sendChargeCode(String chargeCode, NetworkResponseCallback networkResponseCallback) {
        JsonObject request = new JsonObject();
        request.addProperty("taxi_id", appInfo.getDriver_id());
        request.addProperty("charge_code", chargeCode);
        ConnectionManager.getInstance().sendRequest("send_charge_code",
                apiService.sendChargeCode(request), disposables, new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        // The first response value must be a JsonObject; on success the caller
                        // receives only the credit value from the parsed CreditModel.
                        JsonObject clientInfo = (JsonObject) data[0];
                        try {
                            CreditModel creditModel =
                                    JSONParser.getModel(clientInfo, new CreditModel());
                            networkResponseCallback.onSuccess(creditModel.getCredit());
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorToShow) {
                        networkResponseCallback.onError(errorCode, errorToShow);
                    }

                    @Override
                    public void notConnection() {
                        networkResponseCallback.notConnection();
                    }
                });
    }

    /**
     * Runs only when the device reports an internet connection; otherwise no request is sent and
     * nothing is reported back.
     */
    public void sendUpdateCheckInfo() {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            JsonObject request = new JsonObject();
            request.addProperty("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            request.addProperty("current_version", String.valueOf(70));
            ConnectionManager.getInstance().sendRequest("update_checker", apiService.getUpdateInfo(request), disposables,
                    new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(Object... data) {
                            // Marks the check as done on the view for any successful response,
                            // before the result is examined.
                            mainActivityView.update_checked = true;

                            UpdateModel update = JSONParser.getModel((JsonElement) data[0], new UpdateModel());
                            // An is_force_location of 0 makes location prompts cancelable; any
                            // other value makes them non-cancelable.
                            App.getInstance().GetAppInfo().setLocationCancalableState(update.getIs_force_location() == 0 ? true : false);
                            // A null result or "no_update" shows nothing; "not_active" shows
                            // dialog type 2 with the server message, "force_update" type 1 with
                            // the URL, and "normal_update" type 0 subject to the counter below.
                            if (update.getResult() != null)
                                if (!update.getResult().equals("no_update")) {
                                    if (update.getResult().equals("not_active")) {
                                        String message = update.getMessage();
                                        mainActivityView.dialogsBuilder.ShowAppUpdateDialog(2, "", message);
                                    } else if (update.getResult().equals("force_update")) {
                                        String singIn_url = update.getUrl();
                                        mainActivityView.dialogsBuilder.ShowAppUpdateDialog(1, singIn_url, null);
                                    } else if (update.getResult().equals("normal_update")) {
                                        String singIn_url = update.getUrl();
                                        int updateCount = App.getInstance().GetAppInfo().getUpdateCount();
                                        // The stored counter cycles from 0 to 7: at 0 the dialog
                                        // shows and 1 is stored, 1 through 6 only advance it, and
                                        // at 7 the dialog shows and the increment to 8 resets it
                                        // to 0, so the next check shows it again.
                                        if (updateCount == 0 || updateCount == 7)
                                            mainActivityView.dialogsBuilder.ShowAppUpdateDialog(0, singIn_url, null);
                                        updateCount++;
                                        if (updateCount == 8)
                                            App.getInstance().GetAppInfo().setUpdateCount(0);
                                        else
                                            App.getInstance().GetAppInfo().setUpdateCount(updateCount);

                                    }
                                }
                        }

                        @Override
                        public void onError(int errorCode, String errorToShow) {
                        }

                        @Override
                        public void notConnection() {

                        }
                    });
        }

    }

    /**
     * Sends the stored taxi and travel ids and passes the raw first response value to the
     * callback; without a connection it reports error 0 with the no-internet message and sends
     * nothing.
     */
    public void getTravelUpdateInfo(NetworkResponseCallback callback) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            JsonObject request = new JsonObject();
            request.addProperty("taxi_id", appInfo.getDriver_id());
            request.addProperty("travel_id", appInfo.getTravel_id());
            ConnectionManager.getInstance().sendRequest("gettravelupdateinfo",
                    apiService.getTravelUpdatedInfo(request), disposables, new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(Object... data) {
                            JSONParser.getModel((JsonElement) data[0], new TravelFactorResponse());
                            callback.onSuccess(data[0]);
                        }

                        @Override
                        public void onError(int errorCode, String errorToShow) {
                            callback.onError(errorCode, errorToShow);

                        }

                        @Override
                        public void notConnection() {
                            callback.notConnection();
                        }
                    });
        } else {
            callback.onError(0, mainActivityView.getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Fetches the invoice for the stored travel and hands its travel_data object to
     * getTravelFactorData, which produces the values the caller receives.
     */
    public void getTravelFactor(NetworkResponseCallback callback) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            JsonObject request = new JsonObject();
            request.addProperty("taxi_id", appInfo.getDriver_id());
            request.addProperty("travel_id", appInfo.getTravel_id());
            ConnectionManager.getInstance().sendRequest("getfactor",
                    apiService.getTravelFactor(request), disposables, new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(Object... data) {
                            JSONParser.getModel((JsonElement) data[0], new TravelFactorResponse());
                            try {
                                // The Gson response is converted to text and reparsed with
                                // org.json because getTravelFactorData reads a JSONObject; a
                                // missing travel_data raises JSONException.
                                JSONObject object = new JSONObject(data[0].toString());
                                getTravelFactorData(object.getJSONObject("travel_data"), new NetworkResponseCallback() {
                                    @Override
                                    public void onSuccess(Object... data) {
                                        // Passing the received Object[] straight into the varargs
                                        // parameter hands the caller the same ten values, not a
                                        // one-element array.
                                        callback.onSuccess(data);
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorToShow) {
                                        callback.onError(errorCode, errorToShow);
                                    }

                                    @Override
                                    public void notConnection() {

                                    }
                                });
                            } catch (JSONException e) {
                                // Any JSON failure here is reported as error 0 with the generic
                                // fatal error message.
                                e.printStackTrace();
                                callback.onError(0, mainActivityView.getString(R.string.fatal_error_msg));
                            }

                        }

                        @Override
                        public void onError(int errorCode, String errorToShow) {
                            callback.onError(errorCode, errorToShow);

                        }

                        @Override
                        public void notConnection() {
                            callback.notConnection();
                        }
                    });
        } else {
            callback.onError(0, mainActivityView.getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Unlike the other requests this one is subscribed directly, with the token and the travelPay
     * value sent as "rate" in a string map.
     */
    public void taxiFinishTravelRequest(String travelId, int travelPay, NetworkResponseCallback callback) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            HashMap<String, String> request = new HashMap<>();
            request.put("travel_id", travelId);
            request.put("taxi_id", appInfo.getDriver_id());
            request.put("token", appInfo.getToken());
            request.put("rate", String.valueOf(travelPay));
            // The network call runs on the io scheduler and results are delivered on the Android
            // main thread, so the callback may touch views; the subscription is stored under
            // "sendfactor".
            disposables.add("sendfactor", (CustomDisposable) apiService.taxiFinishTravel(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new CustomDisposableObserver<ServerObj.BooleanResponse>() {
                        @Override
                        public void onNext(ServerObj.BooleanResponse booleanResponse) {
                            // Only a response whose data flag is true calls onSuccess, with no
                            // arguments.
                            if (booleanResponse.getData()) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every failure, whatever its cause, is reported as error 0 with the
                            // generic fatal error message.
                            callback.onError(0, mainActivityView.getString(R.string.fatal_error_msg));
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        } else {
            callback.onError(0, mainActivityView.getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Safe to call when the dialog was never shown; any exception from the dialog is logged rather
     * than thrown.
     */
    public void dismissWaitDialog() {
        try {
            if (waitLoading != null) {
                if (waitLoading.isShowing()) {
                    waitLoading.dismiss();
                }
            }
        } catch (Exception e) {
            Log.e("salah", "Exception 68==> " + e.getMessage());
        }
    }


    /**
     * Turns travel_data into ten display values for the invoice and reports them through
     * onSuccess, or reports error 0 with the fatal error message if any required field is missing
     * or has the wrong type.
     */
    public void getTravelFactorData(JSONObject data, NetworkResponseCallback networkResponseCallback) {
        try {
            JSONObject reciever = data.getJSONObject("receiver");
            // these fields are required in the response even though their values are not used
            reciever.getString("full_name");
            reciever.getString("phone_number");
            reciever.getString("address");
            reciever.getString("info");
            // A missing or non-boolean afterpay field ends parsing with a JSONException.
            boolean after_pay=reciever.getBoolean("afterpay");
            // Each message is copied into the view's messages only when present and not blank, so
            // otherwise the view keeps its earlier text and that older text is what gets reported
            // below.
            if (!data.isNull("massage_to_show")) {
                JSONObject massage_to_show = data.getJSONObject("massage_to_show");
                if (!massage_to_show.isNull("befor_travel_start") && !massage_to_show.getString("befor_travel_start").trim().equalsIgnoreCase("")) {
                    mainActivityView.messages.before_travel_start_message = massage_to_show.getString("befor_travel_start");
                }
                if (!massage_to_show.isNull("during_the_travel") && !massage_to_show.getString("during_the_travel").trim().equalsIgnoreCase("")) {
                    mainActivityView.messages.during_travel_message_one = massage_to_show.getString("during_the_travel");
                }
                if (!massage_to_show.isNull("during_the_travel_second") && !massage_to_show.getString("during_the_travel_second").trim().equalsIgnoreCase("")) {
                    mainActivityView.messages.during_travel_message_two = massage_to_show.getString("during_the_travel_second");
                }
                if (!massage_to_show.isNull("receiving_factor") && !massage_to_show.getString("receiving_factor").trim().equalsIgnoreCase("")) {
                    mainActivityView.messages.factor_message_one = massage_to_show.getString("receiving_factor");
                }
                if (!massage_to_show.isNull("receiving_factor_second") && !massage_to_show.getString("receiving_factor_second").trim().equalsIgnoreCase("")) {
                    mainActivityView.messages.factor_message_two = massage_to_show.getString("receiving_factor_second");
                }
            }

            // payment_type, cost, discount_amount, readable_date, time and customer_name are
            // required; income, commission_amount and taxi_today_income are optional and become
            // empty strings when absent.
            String paymentMethod = data.getString("payment_type");
            int travelRaw = data.getInt("cost");
            String message_one = mainActivityView.messages.factor_message_one;
            String message_two = mainActivityView.messages.factor_message_two;
            data.getInt("discount_amount");
            // Arguments in order: date plus hour label plus time, customer name, payment label,
            // income, cost, commission, the two factor messages, today's income and the afterpay
            // flag. The payment label is online only when payment_type equals "wallet" ignoring
            // case and is_paid is true, and cash otherwise. Money values get a space and the
            // currency string, so a cost of 25000 becomes "25000 " followed by that string.
            networkResponseCallback.onSuccess(data.getString("readable_date") + " " + mainActivityView.getString(R.string.hour) + " " +
                            data.getString("time"),
                    data.getString("customer_name")
                    , (paymentMethod.equalsIgnoreCase("wallet")) ? ((data.getBoolean("is_paid")) ? mainActivityView.getString(R.string.online) : mainActivityView.getString(R.string.cash)) : mainActivityView.getString(R.string.cash)
                    , ((data.has("income")) ? data.getInt("income") + " " + mainActivityView.getString(R.string.currency) : "")
                    , travelRaw + " " + mainActivityView.getString(R.string.currency), ((data.has("commission_amount")) ? data.getInt("commission_amount") + " " + mainActivityView.getString(R.string.currency) : ""), message_one,
                    message_two, (data.has("taxi_today_income")) ? data.getInt("taxi_today_income") + " " + mainActivityView.getString(R.string.currency) : "",after_pay);
        } catch (JSONException e) {
            e.printStackTrace();
            networkResponseCallback.onError(0, mainActivityView.getString(R.string.fatal_error_msg));
        }
    }

    /**
     * Without a connection the view gets the no-internet failure at once; otherwise the server
     * result decides between onLogOutSuccess and onLogOutFailure.
     */
    public void logOut() {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            JsonObject request = new JsonObject();
            request.addProperty("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            ConnectionManager.getInstance().sendRequest("logout"
                    , apiService.logOut(request), disposables, new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(Object... data) {
                            // On success the dialog is closed and the socket listeners are trimmed
                            // before the view is told, so the view sees the socket already reduced
                            // to one listener per event.
                            dialogController.dismiss();
                            // keep the first listener of each event and remove the rest
                            for (int i = 0; i < emites.length; i++) {
                                boolean firstRemoved = false;
                                // The first listener returned for each event is skipped and every
                                // later one is removed from the shared socket; an event with no
                                // listeners is left unchanged.
                                for (Emitter.Listener listener : App.getInstance().getSingleSocket().listeners(emites[i])) {
                                    if (!firstRemoved) firstRemoved = true;
                                    else
                                        App.getInstance().getSingleSocket().off(emites[i], listener);
                                }
                            }
                            mainActivityView.onLogOutSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorToShow) {
                            dialogController.dismiss();
                            mainActivityView.onLogOutFailure(errorToShow);
                        }

                        // A lost connection is reported with the no-internet message, without
                        // dismissing the dialog as the other two outcomes do.
                        @Override
                        public void notConnection() {
                            mainActivityView.onLogOutFailure(mainActivityView.getString(R.string.no_internet_connection_msg));

                        }
                    });
        } else {
            mainActivityView.onLogOutFailure(mainActivityView.getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Registers the OneSignal subscription user id for this taxi so the server can address push
     * notifications to it; the first response value is forwarded and the error code is replaced
     * with 0.
     */
    public void sendPushId(NetworkResponseCallback responseCallback) {
        JsonObject request = new JsonObject();
        request.addProperty("taxi_id", appInfo.getDriver_id());
        request.addProperty("player_id", OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId());
        ConnectionManager.getInstance().sendRequest("send_push_id",
                apiService.sendPushId(request), disposables, new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... data) {
                        responseCallback.onSuccess(data[0]);
                    }

                    @Override
                    public void onError(int errorCode, String errorToShow) {
                        responseCallback.onError(0, errorToShow);

                    }

                    @Override
                    public void notConnection() {
                        responseCallback.notConnection();
                    }
                });
    }
}
