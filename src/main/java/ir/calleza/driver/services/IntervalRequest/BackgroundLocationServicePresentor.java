/*
 * Asks the server for the current travel's state on behalf of the background location service. It
 * sends the driver and travel ids from the user session and hands the parsed
 * UpdateTravelDataResponse back through the caller's callback. Both queries build the same JSON
 * body and differ only in endpoint and request tag. Each request is registered in the shared
 * app-wide disposable queue, from which dimissNetworkRequest can later drop it by tag.
 */
package ir.calleza.driver.services.IntervalRequest;

import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.BackgroundLocationService;
import ir.calleza.driver.application.App;
import ir.calleza.driver.models.UpdateTravelDataResponse;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.JSONParser;

import javax.inject.Inject;

public class BackgroundLocationServicePresentor {
    private final BackgroundLocationService service;
    /**
     * Taken from the App singleton when the presenter is built, so requests made here share one
     * queue with other app code and can be removed by tag.
     */
    CustomCompositDisposableImpl disposables = App.getInstance().getQueue();
    public ApiService apiService;
    UserSession appInfo;

    @Inject
    BackgroundLocationServicePresentor(BackgroundLocationService service, ApiService apiService, UserSession appInfo) {
        this.service = service;
        this.apiService = apiService;
        this.appInfo = appInfo;
    }


    /**
     * Removes the request registered under id, for example "gettravelupdateinfo" or
     * "getnewtravelinfo", from the shared queue.
     */
    public void dimissNetworkRequest(String id) {
        disposables.remove(id);
    }
    public void checkFinalTravelStateWithId(NetworkResponseCallback callback) {
        // When the device reports no connection, no request is sent and the callback receives no
        // call at all, not even notConnection.
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("taxi_id", appInfo.getDriver_id());
            jsonObject.addProperty("travel_id", appInfo.getTravel_id());
            // The tag "gettravelupdateinfo" is the id to pass to dimissNetworkRequest to drop this
            // request.
            ConnectionManager.getInstance().sendRequest("gettravelupdateinfo", apiService.getTravelUpdatedInfo(jsonObject), disposables, new NetworkResponseCallback() {
                @Override
                public void onSuccess(Object... result) {
                    // Only result[0] is read: it is converted with toString and parsed into
                    // UpdateTravelDataResponse before being passed on, so callers receive the
                    // model rather than raw JSON.
                    UpdateTravelDataResponse updateTravelDataResponse = (UpdateTravelDataResponse) JSONParser.getObj(result[0].toString(),UpdateTravelDataResponse.class);
                    callback.onSuccess(updateTravelDataResponse);
                }

                @Override
                public void onError(int statusCode, String message) {
                    callback.onError(statusCode,message);
                }

                @Override
                public void notConnection() {
                    callback.notConnection();
                }
            });
        }
    }

    /**
     * Uses the same request body and callback wiring as checkFinalTravelStateWithId, but calls
     * getNewTravelInfo under the tag "getnewtravelinfo".
     */
    public void checkFinalTravelStateWithOutId(NetworkResponseCallback callback) {
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("taxi_id", appInfo.getDriver_id());
            jsonObject.addProperty("travel_id", appInfo.getTravel_id());
            ConnectionManager.getInstance().sendRequest("getnewtravelinfo", apiService.getNewTravelInfo(jsonObject), disposables, new NetworkResponseCallback() {
                @Override
                public void onSuccess(Object... result) {
                    UpdateTravelDataResponse updateTravelDataResponse = (UpdateTravelDataResponse) JSONParser.getObj(result[0].toString(), UpdateTravelDataResponse.class);
                    callback.onSuccess(updateTravelDataResponse);
                }

                @Override
                public void onError(int statusCode, String message) {
                    callback.onError(statusCode,message);
                }

                @Override
                public void notConnection() {
                    callback.notConnection();
                }
            });
        }
    }
}
