/*
 * Fetches one page of newly scheduled travels for the logged-in driver and reports it to a
 * TravelListCallback. performNewReserveListRequest puts page, per_page and the driver's taxi id
 * into a JSON body. It sends the request through the ConnectionManager singleton under the key
 * new_reserve_list_req, using this presenter's disposables. Each outcome (success, error or no
 * connection) is reported with the same page number. onDeattach removes the entry under that key
 * when the view goes away.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import com.google.gson.JsonArray;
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

public class NewTravelPresentor {

    TravelListCallback travelListCallback;
    ApiService apiService;
    UserSession appInfo;
    /**
     * Holds the in-flight request under its key, and onDeattach removes it from here.
     */
    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();


    public NewTravelPresentor(TravelListCallback travelListCallback,
                              ApiService apiService,
                              UserSession appInfo) {
        this.travelListCallback = travelListCallback;
        this.apiService = apiService;
        this.appInfo = appInfo;
    }


    public void performNewReserveListRequest(int per_page, int page) {
        JsonObject pj = new JsonObject();
        pj.addProperty("page", page);
        pj.addProperty("per_page", per_page);
        pj.addProperty("taxi_id", appInfo.getDriver_id());
        // This key string must match the one removed in onDeattach.
        ConnectionManager.getInstance().sendRequest("new_reserve_list_req", apiService.getNewScheduledTravelsList(pj), disposables, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... response) {
                // The response is expected to be a JsonObject whose final_travels_list array is
                // turned back into text for JSONParser.
                JsonObject jsonobj = (JsonObject) response[0];
                JsonArray jsonarr = jsonobj.getAsJsonArray("final_travels_list");
                ArrayList<TravelListModel.JsonObjectModel> travelHistories;
                String json = jsonarr.toString();
                travelHistories = JSONParser.convertTravelList(json);
                // With no callback set, the parsed list is simply discarded.
                if (travelListCallback != null)
                    travelListCallback.onGetListSuccess(page, travelHistories);
            }

            @Override
            public void onError(int error, String msg) {
                if (travelListCallback != null) {
                    travelListCallback.onGetListError(page, false, msg, error);
                }
            }

            @Override
            public void notConnection() {
                if (travelListCallback != null)
                    travelListCallback.onGetListError(page, false, AndroidUtilities.getString(R.string.no_internet_connection_msg), 0);

            }
        });

    }

    public void onDeattach() {
        // Any exception from the removal is ignored, so detaching never throws.
        try {

            if(disposables!=null) {
                disposables.remove("new_reserve_list_req");
           }
        } catch (Exception e) {
        }
    }

}
