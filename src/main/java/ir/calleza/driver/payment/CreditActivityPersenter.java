/*
 * Runs the driver-side account, payment and trip requests for the main screen. Each public method
 * builds a request body keyed by the driver id and sends it through ConnectionManager, or
 * subscribes to an ApiService observable directly. Each method then routes the outcome to a
 * caller-supplied NetworkResponseCallback or to methods on the MainActivity view. Every request
 * goes into one shared disposables container, so a pending one can be dropped by name with
 * dimissNetworkRequest. setTaxiState opens a blocking wait dialog that dismissWaitDialog closes.
 * getTravelFactor feeds the server's travel_data into getTravelFactorData for display strings, and
 * logOut trims the app-wide socket's listeners for the events in emites.
 */
package ir.calleza.driver.payment;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.socket.emitter.Emitter;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.MainPage.SocketHandler;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditActivityPersenter {
    ApiService apiService;
    MainActivity mainActivityView;
    SocketHandler socketHandler;
    CustomSocket socket;
    /**
     * Shared by every request in this class; entries are stored under a request name so they can
     * be removed one at a time.
     */
    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();
    DialogNullController dialogController = new DialogNullController();
    UserSession appInfo;
    /**
     * Built with cancelable(false) in the constructor; setTaxiState is the only place that shows
     * it and dismissWaitDialog the only place that closes it.
     */
    private final CustomWaitLoading waitLoading;

    /**
     * Event names whose listener lists logOut cuts down after a successful logout.
     */
    String[] emites = new String[]{"new-travel", "support_canceled_travel", "travel_started", "customer_canceled_travel"
            , "travel_finished", "travel_is_paid"};

    public CreditActivityPersenter(MainActivity mainActivityView, ApiService apiService, UserSession appInfo) {
        this.mainActivityView = mainActivityView;
        this.apiService = apiService;
        this.appInfo = appInfo;
        // The socket is the single instance held by App, so any listener changes made through it
        // are seen by every other user of that instance.
        this.socket = ((App) App.getGcontext()).getSingleSocket();
        // The handler gets the same view, socket and session; createSocketListeners delegates to
        // it and getSocketHandler exposes it.
        this.socketHandler = new SocketHandler(this.mainActivityView, socket, appInfo);

        this.waitLoading = new CustomWaitLoading(mainActivityView).cancelable(false);
    }

    public void createSocketListeners() {
        socketHandler.createSocketListeners();
    }

    public SocketHandler getSocketHandler() {
        return socketHandler;
    }

    /**
     * Drops the entry stored under requestName in the shared container, for example "sendfactor",
     * which taxiFinishTravelRequest adds.
     */
    public void dimissNetworkRequest(String requestName) {
        disposables.remove(requestName);
    }

    /**
     * Passes only the first element of the server result to the caller; every error is forwarded
     * with code 0, whatever code the server sent.
     */
    public void taxiAppOpen(final NetworkResponseCallback callback) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taxi_id", appInfo.getDriver_id());


        ConnectionManager.getInstance().sendRequest("get_user_info",
                apiService.taxiAppOpen(jsonObject), disposables, new NetworkResponseCallback() {

                    @Override
                    public void onSuccess(final Object... result) {
                        callback.onSuccess(result[0]);
                    }

                    @Override
                    public void notConnection() {
                        callback.notConnection();
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onError(0, error);
                    }
                });
    }

    /**
     * Reads the driver id from App's session rather than the appInfo field. It parses the result
     * into a DriverModel and gives its avatar and name to the view; connection failures and errors
     * leave the view unchanged.
     */
    public void getDrawerImage() {

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taxi_id", App.getInstance().GetAppInfo().getDriver_id());


        ConnectionManager.getInstance().sendRequest("getDriverInfo",
                apiService.getDrawerInfo(jsonObject), disposables, new NetworkResponseCallback() {

                    @Override
                    public void onSuccess(Object... result) {
                        DriverObject.DriverModel driver = JSONParser.getModel((JsonElement) result[0], new DriverObject.DriverModel());
                        mainActivityView.onGetDriverImageUrlSuccess(driver.getDriver_avatar(), driver.getDriver_name());
                    }

                    @Override
                    public void notConnection() {

                    }

                    @Override
                    public void onError(int errorCode, String error) {

                    }
                });

    }

    /**
     * The amount goes out as a decimal string in both amount and description, so 5000 is sent as
     * "5000" twice. The payment result and transaction id from a success go to off_code_Valid, and
     * a server error message goes to off_code_Invalid.
     */
    public void firstPaymentRequest(final CreditActivity dialogLoading
            , int amount) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taxi_id", appInfo.getDriver_id());
        jsonObject.addProperty("amount", amount + "");
        jsonObject.addProperty("description", amount + "");


        ConnectionManager.getInstance().sendRequest("first_payment_request",
                apiService.sendPaymentRequest(jsonObject), disposables, new NetworkResponseCallback() {

                    @Override
                    public void onSuccess(Object... result) {


                        // The first result element is parsed into a PaymentRequestObj; both values
                        // passed on come from that model.
                        PaymentRequestObj paymentRequestObj = JSONParser.getModel((JsonElement) result[0], new PaymentRequestObj());

                        dialogLoading.off_code_Valid(paymentRequestObj.getPayment_result(),
                                paymentRequestObj.getTransaction_id());
                    }

                    @Override
                    public void notConnection() {

                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        dialogLoading.off_code_Invalid(error);
                    }
                });

    }

    /**
     * Confirms a payment by transaction id and reports the wallet's "money" value, read as an int,
     * to the view.
     */
    public void secondPaymentRequest(String transaction_id) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taxi_id", appInfo.getDriver_id());
        jsonObject.addProperty("transaction_id", transaction_id);
        ConnectionManager.getInstance().sendRequest("customer_paymentverification",
                apiService.paymentVerification(jsonObject), disposables, new NetworkResponseCallback() {

                    @Override
                    public void onSuccess(Object... result) {

                        WalletRequestObj walletRequestObj = JSONParser.getModel((JsonElement) result[0], new WalletRequestObj());

                        // Gson's get returns null for a missing "money" key, so getAsInt would
                        // then throw inside this callback.
                        mainActivityView.paymentverification_Valid(walletRequestObj.getWallet_data().get("money").getAsInt());

                    }

                    @Override
                    public void notConnection() {

                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        Log.e("errrror", errorCode + "  " + error);
                        // Error code -14 is reported as a failed payment with the
                        // war_payment_failed text; any other code goes to paymentverification_fail
                        // with no message.
                        if (errorCode == -14)
                            mainActivityView.paymentverification_Invalid(mainActivityView.getString(R.string.war_payment_failed));
                        else
                            mainActivityView.paymentverification_fail();
                    }
                });

    }

    /**
     * active chooses between the settaxiactive and settaxiunactive requests, and isNotTemp decides
     * whether the wait dialog is shown first. Every outcome closes the dialog before notifying the
     * callback. Success carries no payload, and errors are passed on with code 0.
     */
    public void setTaxiState(boolean isNotTemp, boolean active, NetworkResponseCallback callback) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taxi_id", App.getInstance().GetAppInfo().getDriver_id());

        // When isNotTemp is false nothing is shown, and the later dismissWaitDialog calls find no
        // open dialog and do nothing.
        if (isNotTemp)
            waitLoading.show();

        if (active) {

            ConnectionManager.getInstance().sendRequest("settaxiactive",
                    apiService.setTaxiActive(jsonObject), disposables, new NetworkResponseCallback() {

                        @Override
                        public void onSuccess(final Object... result) {

                            dismissWaitDialog();
                            callback.onSuccess();
                        }

                        @Override
                        public void notConnection() {
                            dismissWaitDialog();
                            callback.notConnection();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            dismissWaitDialog();
                            callback.onError(0, error);
                        }
                    });
        } else {

            ConnectionManager.getInstance().sendRequest("settaxiunactive",
                    apiService.setTaxiInActive(jsonObject), disposables, new NetworkResponseCallback() {

                        @Override
                        public void onSuccess(final Object... result) {

                            dismissWaitDialog();
                            callback.onSuccess();

                        }

                        @Override
                        public void notConnection() {
                            dismissWaitDialog();
                            callback.notConnection();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            dismissWaitDialog();
                            callback.onError(0, error);

                        }
                    });
        }

    }

    /**
     * Sends the charge code with the driver id and forwards the resulting credit value on success.
     * Unlike most methods here, it passes the server's error code through unchanged.
     */
    public void sendChargeCode(String charge_code, NetworkResponseCallback callback) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taxi_id", appInfo.getDriver_id());
        jsonObject.addProperty("charge_code", charge_code);

        ConnectionManager.getInstance().sendRequest("send_charge_code",
                apiService.sendChargeCode(jsonObject), disposables, new NetworkResponseCallback() {

                    @Override
                    public void onSuccess(final Object... result) {

                        // The cast expects a JSON object. Any exception from parsing or from the
                        // callback itself is swallowed, and the caller then hears nothing.
                        JsonObject jsonObject = (JsonObject) result[0];

                        try {
                            CreditModel creditModel = JSONParser.getModel(jsonObject, new CreditModel());
                            callback.onSuccess(creditModel.getCredit());

                        } catch (Exception ignored) {

                        }

                    }

                    @Override
                    public void notConnection() {

                        callback.notConnection();
                    }

                    @Override
                    public void onError(int errorCode, String error) {

                        callback.onError(errorCode, error);
                    }
                });

    }

    /**
     * Runs only while a connection is reported and sends the driver id with current_version set to
     * the string "70".
     */
    public void sendUpdateCheckInfo( ) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
            jsonObject.addProperty("current_version", String.valueOf(70));


            ConnectionManager.getInstance().sendRequest("update_checker",
                    apiService.getUpdateInfo(jsonObject), disposables, new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(Object... result) {

                            // Set before the response is examined, so the flag becomes true even
                            // when there is no update.
                            mainActivityView.update_checked = true;
                            UpdateModel updateModel = JSONParser.getModel((JsonElement) result[0], new UpdateModel());
                            // is_force_location equal to 0 sets the cancelable state to true; any
                            // other value sets it false.
                            App.getInstance().GetAppInfo().setLocationCancalableState(updateModel.getIs_force_location() == 0);

                            // A null result or "no_update" shows nothing. "not_active" shows
                            // dialog mode 2 with the server message, "force_update" shows mode 1
                            // with the URL, and "normal_update" shows mode 0 subject to the
                            // counter below. Any other result shows nothing.
                            if (updateModel.getResult() != null && !updateModel.getResult().equals("no_update")) {
                                if (updateModel.getResult().equals("not_active")) {
                                    String message = updateModel.getMessage();
                                    mainActivityView.dialogsBuilder.ShowAppUpdateDialog(2, "", message);
                                } else if (updateModel.getResult().equals("force_update")) {
                                    String url = updateModel.getUrl();
                                    mainActivityView.dialogsBuilder.ShowAppUpdateDialog(1, url, null);
                                } else if (updateModel.getResult().equals("normal_update")) {
                                    String url = updateModel.getUrl();
                                    // The stored counter cycles through 0 to 7. The dialog shows
                                    // when the stored value is 0 or 7, then the value is
                                    // incremented, and 8 wraps to 0. Traced: stored 6 becomes 7
                                    // silently, stored 7 shows and becomes 0, stored 0 shows and
                                    // becomes 1. Two checks in a row show the dialog, then six
                                    // stay quiet.
                                    int currentCount = App.getInstance().GetAppInfo().getUpdateCount();
                                    if (currentCount == 0 || currentCount == 7) {
                                        mainActivityView.dialogsBuilder.ShowAppUpdateDialog(0, url, null);
                                    }
                                    currentCount++;
                                    if (currentCount == 8)
                                        App.getInstance().GetAppInfo().setUpdateCount(0);
                                    else
                                        App.getInstance().GetAppInfo().setUpdateCount(currentCount);

                                }
                            }
                        }

                            @Override
                            public void notConnection() {

                            }

                            @Override
                            public void onError(int errorCode, String error) {

                            }
                        }

                );
            }
        }

    /**
     * With no connection it fails at once with code 0 and the no-internet text, and nothing is
     * sent. Otherwise the raw first result element is passed on unchanged, and errors keep their
     * codes.
     */
    public void getTravelUpdateInfo(NetworkResponseCallback callback) {

        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {


            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("taxi_id",appInfo.getDriver_id());
            jsonObject.addProperty("travel_id",appInfo.getTravel_id());

            ConnectionManager.getInstance().sendRequest("gettravelupdateinfo",
                    apiService.getTravelUpdatedInfo(jsonObject),disposables, new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(final Object... result) {

                            TravelFactorResponse travelStatusResponse =
                                    JSONParser.getModel(((JsonElement) result[0]), new TravelFactorResponse());

                            callback.onSuccess(result[0]);
                        }

                        @Override
                        public void notConnection() {
                            callback.notConnection();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onError(errorCode, error);
                        }
                    });
        } else {
            callback.onError(0, mainActivityView.getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Has the same connection guard as getTravelUpdateInfo. On success the response is parsed
     * again with org.json, and its travel_data object goes to getTravelFactorData, whose values
     * reach the caller.
     */
    public void getTravelFactor(NetworkResponseCallback callback) {

        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {


            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("taxi_id",appInfo.getDriver_id());
            jsonObject.addProperty("travel_id",appInfo.getTravel_id());

            ConnectionManager.getInstance().sendRequest("getfactor",
                    apiService.getTravelFactor(jsonObject),disposables, new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(final Object... result) {

                            TravelFactorResponse travelFactorResponse =
                                    JSONParser.getModel(((JsonElement) result[0]), new TravelFactorResponse());

                            try {
                                // If there is no travel_data object, this throws JSONException;
                                // the catch below only prints the trace, so the caller gets no
                                // callback.
                                JSONObject jsonObject = new JSONObject(result[0].toString());
                                JSONObject factorObject = jsonObject.getJSONObject("travel_data");
                                getTravelFactorData(factorObject, new NetworkResponseCallback() {
                                    @Override
                                    public void onSuccess(final Object... result) {
                                        // result is the Object[] built by getTravelFactorData.
                                        // Passing an array to a varargs parameter hands over that
                                        // same array, so the caller receives the ten values
                                        // directly rather than one nested array.
                                        callback.onSuccess(result);
                                    }

                                    @Override
                                    public void notConnection() {

                                    }

                                    @Override
                                    public void onError(int errorCode, String error) {

                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        }

                        @Override
                        public void notConnection() {
                            callback.notConnection();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            callback.onError(errorCode, error);
                        }
                    });
        } else {
            callback.onError(0, mainActivityView.getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Sends the travel id, driver id, session token and rate as strings, so a rate of 4 goes out
     * as "4". It subscribes directly instead of using ConnectionManager: the call runs on the io
     * scheduler, and results arrive on the Android main thread.
     */
    public void taxiFinishTravelRequest(String travel_id,int rate ,NetworkResponseCallback callback){
        if (App.getInstance().checkInternetConnection().isInternetCeonnected() ){
            Map<String,String> data = new HashMap<>();
            data.put("travel_id",travel_id);
            data.put("taxi_id",appInfo.getDriver_id());
            data.put("token",appInfo.getToken());
            data.put("rate",String.valueOf(rate));

            // Stored under "sendfactor", so dimissNetworkRequest("sendfactor") removes it; the
            // cast relies on subscribeWith returning the CustomDisposableObserver itself.
            disposables.add("sendfactor", (CustomDisposable) apiService.taxiFinishTravel(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new CustomDisposableObserver<ServerObj.BooleanResponse>() {
                        @Override
                        public void onNext(ServerObj.BooleanResponse response) {
                            // Only a true data flag triggers onSuccess; a false response produces
                            // no callback at all.
                            if (response.getData()) {
                               callback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure, whatever its cause, reaches the caller as code 0 with
                            // the fatal_error_msg text.
                            callback.onError(0, mainActivityView.getString(R.string.fatal_error_msg));
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
        else
            callback.onError(0, mainActivityView.getString(R.string.no_internet_connection_msg));
    }

    /**
     * Does nothing when the dialog was never shown or is already closed. An exception from dismiss
     * is logged rather than thrown, so the callback that follows in each caller still runs.
     */
    public void dismissWaitDialog() {
        try {
            if (waitLoading != null && waitLoading.isShowing())
                waitLoading.dismiss();
        } catch (Exception e) {
            Log.e("salah", "Exception 68" + "==> " + e.getMessage());
        }
    }

    /**
     * Turns a travel_data object into display values. receiver with full_name, phone_number,
     * address, info and afterpay must be present, and so must payment_type, readable_date, time,
     * customer_name, cost and discount_amount. If any is missing, the JSONException path ends the
     * method with no callback. income, commission_amount, taxi_today_income and massage_to_show
     * are optional.
     */
    public void getTravelFactorData(JSONObject travelFactor, NetworkResponseCallback callback) {
        try {

            JSONObject receiverObj = travelFactor.getJSONObject("receiver");
            String receiver_fullName = receiverObj.getString("full_name");
            String receiver_mobileNumber = receiverObj.getString("phone_number");
            String receiver_address = receiverObj.getString("address");
            String arrival_info = receiverObj.getString("info");
            boolean afterpay = receiverObj.getBoolean("afterpay");

            // Each message replaces the stored one on mainActivityView.messages only when it is
            // present and not blank. An absent or whitespace-only entry keeps the message from an
            // earlier trip.
            if (!travelFactor.isNull("massage_to_show")) {

                JSONObject massageToShowObj = travelFactor.getJSONObject("massage_to_show");

                if (!massageToShowObj.isNull("befor_travel_start")
                        && !massageToShowObj.getString("befor_travel_start").trim().equalsIgnoreCase(""))
                    mainActivityView.messages.before_travel_start_message = massageToShowObj.getString("befor_travel_start");

                if (!massageToShowObj.isNull("during_the_travel")
                        && !massageToShowObj.getString("during_the_travel").trim().equalsIgnoreCase(""))
                    mainActivityView.messages.during_travel_message_one = massageToShowObj.getString("during_the_travel");

                if (!massageToShowObj.isNull("during_the_travel_second")
                        && !massageToShowObj.getString("during_the_travel_second").trim().equalsIgnoreCase(""))
                    mainActivityView.messages.during_travel_message_two = massageToShowObj.getString("during_the_travel_second");

                if (!massageToShowObj.isNull("receiving_factor")
                        && !massageToShowObj.getString("receiving_factor").trim().equalsIgnoreCase(""))
                    mainActivityView.messages.factor_message_one = massageToShowObj.getString("receiving_factor");

                if (!massageToShowObj.isNull("receiving_factor_second")
                        && !massageToShowObj.getString("receiving_factor_second").trim().equalsIgnoreCase(""))
                    mainActivityView.messages.factor_message_two = massageToShowObj.getString("receiving_factor_second");

            }

            String payment_type = travelFactor.getString("payment_type");
            String readable_date = travelFactor.getString("readable_date");
            String time = travelFactor.getString("time");
            String custom_name = travelFactor.getString("customer_name");
            String taxi_factor = "";
            if (travelFactor.has("income")) {
                // Money values get a space and the currency string appended, so income 1200
                // becomes "1200 " followed by the currency text. A missing optional key leaves an
                // empty string.
                taxi_factor = taxi_factor + travelFactor.getInt("income") + " " + mainActivityView.getString(R.string.currency);
            }
            String total_amount = travelFactor.getInt("cost") + " " + mainActivityView.getString(R.string.currency);
            String commission_amount = "";
            if (travelFactor.has("commission_amount")) {
                commission_amount = travelFactor.getInt("commission_amount") + " " + mainActivityView.getString(R.string.currency);
            }

            // Read after the message block, so they hold any factor messages just received or the
            // earlier ones that were kept.
            String factorMessageOne = mainActivityView.messages.factor_message_one;
            String factorMessageTwo = mainActivityView.messages.factor_message_two;
            // getInt throws when the key is absent, so this read makes discount_amount a required
            // field.
            int discount_amount = travelFactor.getInt("discount_amount");

            String today_income = "";
            if (travelFactor.has("taxi_today_income"))
                today_income = travelFactor.getInt("taxi_today_income") + " " + mainActivityView.getString(R.string.currency);

            // Joins readable_date, the localized hour word and time, with single spaces between
            // them.
            String date = readable_date + " " + mainActivityView.getString(R.string.hour) + " " + time;
            String payment_type_description = "";

            // "is_paid" is only read for wallet payments
            if (payment_type.equalsIgnoreCase("wallet")) {
                if (travelFactor.getBoolean("is_paid")) {
                    payment_type_description = mainActivityView.getString(R.string.online);
                } else {
                    payment_type_description = mainActivityView.getString(R.string.cash);
                }
            } else {
                payment_type_description = mainActivityView.getString(R.string.cash);
            }
            // The caller depends on this order: date, customer name, payment description, income,
            // total cost, commission, factor message one, factor message two, today's income,
            // afterpay flag.
            callback.onSuccess(date, custom_name, payment_type_description, taxi_factor, total_amount, commission_amount, factorMessageOne, factorMessageTwo,
                    today_income, afterpay
            );


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a connection; without one, the view gets onLogOutFailure with the no-internet text and
     * no request is sent.
     */
    public void logOut() {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {


            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("taxi_id", App.getInstance().GetAppInfo().getDriver_id());

            ConnectionManager.getInstance().sendRequest("logout",
                    apiService.logOut(jsonObject), disposables, new NetworkResponseCallback() {

                        @Override
                        public void onSuccess(Object... result) {
                            dialogController.dismiss();
                            // keep the first listener of each event, remove the rest
                            for (int i = 0; i < emites.length; i++) {
                                boolean isfirstTime = false;
                                for (Emitter.Listener listener : App.getInstance().getSingleSocket().listeners(emites[i])) {
                                    if (!isfirstTime) {
                                        isfirstTime = true;
                                        continue;
                                    }
                                    App.getInstance().getSingleSocket().off(emites[i], listener);
                                }
                            }
                            // Called only after trimming, so the view continues with at most one
                            // listener per event in emites.
                            mainActivityView.onLogOutSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String error) {
                            // Closes the logout dialog before reporting the server's message to
                            // the view.
                            dialogController.dismiss();
                            mainActivityView.onLogOutFailure(error);
                        }

                        @Override
                        public void notConnection() {
                            mainActivityView.onLogOutFailure(mainActivityView.getString(R.string.no_internet_connection_msg));

                        }
                    });
        } else
            mainActivityView.onLogOutFailure(mainActivityView.getString(R.string.no_internet_connection_msg));
    }

    /**
     * The player id comes from OneSignal's current subscription status. The first result element
     * goes to the caller, and errors are forwarded with code 0.
     */
    public void sendPushId(NetworkResponseCallback responseCallback) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taxi_id", appInfo.getDriver_id());
        jsonObject.addProperty("player_id", OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId());

        ConnectionManager.getInstance().sendRequest("send_push_id",
                apiService.sendPushId(jsonObject), disposables, new NetworkResponseCallback() {

                    @Override
                    public void onSuccess(Object... result) {

                        responseCallback.onSuccess(result[0]);

                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        responseCallback.onError(0, error);
                    }

                    @Override
                    public void notConnection() {

                        responseCallback.notConnection();
                    }
                });
    }

}
