/*
 * Requests a trip's fare details for the current driver and travel from ApiService through
 * ConnectionManager. Requests are tracked in the app-wide disposable queue under the tag
 * "factor_info", which onDetach removes again. Results, errors and loss of connection are passed
 * to the caller's NetworkResponseCallback, with a successful body parsed into TravelFactorResponse
 * first.
 */
package ir.calleza.driver.Factor;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.models.TravelFactorResponse;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.JSONParser;

import javax.inject.Inject;

public class FactorPresentor {

    public ApiService apiService;
    UserSession appInfo;
    /**
     * Shared application queue, so entries stay tracked by tag until removed.
     */
    CustomCompositDisposableImpl disposables = App.getInstance().getQueue();

    @Inject
    FactorPresentor(ApiService apiService, UserSession appInfo) {
        this.apiService = apiService;
        this.appInfo = appInfo;
    }

    public void dimissNetworkRequest(String tag) {
        disposables.remove(tag);
    }

    /**
     * Without a connection, the callback gets onError with code 0 and the no-internet message
     * instead of a request. On that path the callback must not be null, as it is called without a
     * check.
     */
    public void getTravelFactor(NetworkResponseCallback callback) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            JsonObject params = new JsonObject();
            // Both ids come from the injected UserSession at call time.
            params.addProperty("taxi_id", appInfo.getDriver_id());
            params.addProperty("travel_id", appInfo.getTravel_id());
            // Sent under the same "factor_info" tag that onDetach passes to disposables.remove.
            ConnectionManager.getInstance()
                    .sendRequest("factor_info", apiService.getTravelFactor(params), disposables,
                            new NetworkResponseCallback() {
                                @Override
                                public void onSuccess(Object... model) {
                                    TravelFactorResponse response = null;
                                    // Parse failures and exceptions thrown by callback.onSuccess
                                    // are reported to the caller through callback.onError.
                                    try {
                                        // model[0] is expected to be a JsonElement; a different
                                        // type throws ClassCastException, which the catch reports
                                        // as onError with code 0.
                                        response = JSONParser.getModel(((JsonElement) model[0]), new TravelFactorResponse());
                                        if (callback != null)
                                            callback.onSuccess(response);
                                    } catch (Exception e) {
                                        Log.e("salah", "Exception factor_info ==> " + e.getMessage());
                                        if (callback != null)
                                            callback.onError(0, e.getMessage());
                                    }
                                }

                                @Override
                                public void onError(int code, String message) {
                                    Log.e("salah","Exception 29==> "+message);
                                    // Passes the code and message on unchanged.
                                    callback.onError(code, message);
                                }

                                @Override
                                public void notConnection() {
                                    callback.notConnection();
                                }
                            });
        } else {
            callback.onError(0, AndroidUtilities.getString(R.string.no_internet_connection_msg));
        }
    }

    /**
     * Call when the view goes away, so the pending factor request is removed from the shared
     * queue.
     */
    public void onDetach() {
        dimissNetworkRequest("factor_info");
    }

}
