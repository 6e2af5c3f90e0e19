/*
 * Fetches one page of accepted scheduled trips for the logged-in driver and reports the result to
 * a TravelListCallback. Each call builds a JSON body from the page, the page size and the driver
 * id, then hands the ApiService call to ConnectionManager along with the shared disposables. The
 * three possible outcomes map to onGetListSuccess or onGetListError, each tagged with the page
 * that was requested.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel;

import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.interfaces.TravelListCallback;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.travrellist.TravelListModel;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.JSONParser;

import java.util.ArrayList;

public class AcceptedTravelPresentor {
    /**
     * Shared by every request from this presenter and passed to ConnectionManager with each call.
     */
    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();
    TravelListCallback travelListCallback;
    ApiService apiService;
    UserSession appInfo;

    public AcceptedTravelPresentor (TravelListCallback travelListCallback, ApiService apiService, UserSession appInfo) {
        this.travelListCallback = travelListCallback;
        this.apiService = apiService;
        this.appInfo = appInfo;
    }

    public void performAcceptedReserveListRequest(int perPage, int page) {
        JsonObject requestObject = new JsonObject();
        requestObject.addProperty("page",page);
        requestObject.addProperty("per_page",perPage);
        requestObject.addProperty("taxi_id",appInfo.getDriver_id());
        // The callbacks report the page captured here, which lets the fragment tell a stale
        // failure from the newest one.
        ConnectionManager.getInstance().sendRequest("accepted_reserve_list", this.apiService.getAcceptedScheduledTravelsList(requestObject), this.disposables, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... objects) {
                // Expects the first object to be the JSON response, and its final_travels_list
                // array must be present for the parse to reach onGetListSuccess.
                JsonObject jsonResult = (JsonObject) objects[0];
                ArrayList<TravelListModel.JsonObjectModel> modelArrayList = JSONParser.convertTravelList(jsonResult.getAsJsonArray("final_travels_list").toString());
                travelListCallback.onGetListSuccess(page,modelArrayList);
            }

            @Override
            public void onError(int statusCode, String errorBody) {
                // Server errors are flagged as not connection-related and carry the status code
                // and body.
                travelListCallback.onGetListError(page,false,errorBody,statusCode);
            }

            @Override
            public void notConnection() {
                // A lost connection is flagged true, with error code 0 and the localized
                // no-internet message.
                travelListCallback.onGetListError(page,true, AndroidUtilities.getString(R.string.no_internet_connection_msg),0);
            }
        });
    }
}
