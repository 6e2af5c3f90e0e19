/*
 * Fetches one page of the driver's travel list from the server and hands it to a callback.
 * performListRequest builds a JSON body holding the page number, the page size and the driver id
 * from UserSession, and sends it through ConnectionManager with the ApiService call and this
 * presenter's disposables container. On success it parses the entries, writes each one's time,
 * date and source coordinates to the local database, swaps known raw state codes for localized
 * text, and then passes the list to onGetListSuccess. Server errors and lack of connectivity both
 * go to onGetListError, always tagged with the requested page number.
 */
package ir.calleza.driver.travrellist;

import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.DbHelper;
import ir.calleza.driver.interfaces.TravelListCallback;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.JSONParser;

import java.util.ArrayList;

public class TravelListPresentor {

    /**
     * Shared by every request this presenter sends through ConnectionManager.
     */
    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();

    /**
     * May be null; each response path below checks it before calling it.
     */
    TravelListCallback travelListCallback;

    public TravelListPresentor(TravelListCallback travelListCallback, ApiService apiService, UserSession appInfo) {
        this.travelListCallback = travelListCallback;
        this.apiService = apiService;
        this.appInfo = appInfo;
    }

    ApiService apiService;
    UserSession appInfo;

    /**
     * @param per_page number of travels requested per page
     * @param page_num number of the page to request
     */
    public void performListRequest(int per_page   , final int page_num) {

        // For per_page 20 and page_num 2 the body is {"page":2,"per_page":20,"taxi_id":...}, with
        // the session's driver id read when the call is made.
        JsonObject jsonObject =new JsonObject() ;

        jsonObject.addProperty("page", page_num);

        jsonObject.addProperty("per_page",per_page );

        jsonObject.addProperty("taxi_id", this.appInfo.getDriver_id());

        // normal_list_req is the tag passed to ConnectionManager for this request. page_num is
        // final so the anonymous callback can report which page each result or error belongs to.
        ConnectionManager.getInstance().sendRequest("normal_list_req", apiService.getTravelsList(jsonObject), disposables, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... args) {

                // A new DbHelper is created on the application context for each successful
                // response.
                DbHelper dbHelper = new DbHelper(App.getGcontext());

                // Only the first callback argument is used; its string form is parsed into travel
                // entries.
                ArrayList<TravelListModel.JsonObjectModel> list = JSONParser.convertTravelList(args[0].toString());

              for (TravelListModel.JsonObjectModel model:list){
                  // The row is stored before the state rewrite below, with coordinates turned into
                  // text, so a latitude of 35.7 is saved as "35.7".
                  dbHelper.insertData(model.getTime(),model.getFullDate(),String.valueOf
                          (model.getSourceLat()),String.valueOf(model.getSourceLan()));

                  // A null state makes the string switch throw NullPointerException.
                  String travel_state =model.getTravel_state();
                  // Known raw codes become localized string resources; any other code is left as
                  // the server sent it. After this step is_success on these entries no longer sees
                  // the raw codes.
                  switch (travel_state) {
                      case "travel_started":
                          model.setTravel_state(AndroidUtilities.getString(R.string.travel_lst_travel_started));
                          break;
                      case "finish_commented":
                          model.setTravel_state(AndroidUtilities.getString(R.string.travel_lst_finish_commented));
                          break;
                      case "taxi_confirmed":
                          model.setTravel_state(AndroidUtilities.getString(R.string.travel_lst_taxi_confirmed));
                          break;
                      case "customer_canceled":
                          model.setTravel_state(AndroidUtilities.getString(R.string.travel_lst_customer_canceled));
                          break;
                      case "taxi_canceled":
                          model.setTravel_state(AndroidUtilities.getString(R.string.travel_lst_taxi_canceled));
                          break;
                      case "support_canceled":
                          model.setTravel_state(AndroidUtilities.getString(R.string.travel_lst_support_canceled));
                          break;
                      case "taxi_not_found":
                          model.setTravel_state(AndroidUtilities.getString(R.string.travel_lst_taxi_not_found));
                          break;
                      case "finished":
                          model.setTravel_state(AndroidUtilities.getString(R.string.travel_lst_finished));
                          break;
                  }
              }

                // The list is delivered only after every entry has been stored and relabelled.
                if (travelListCallback != null) {
                    travelListCallback.onGetListSuccess(page_num, list);
                }
            }

            @Override
            public void onError(int errorCode, String Message) {
                if (travelListCallback != null) {
                    // Passes the server's own code and message through, with the same false flag
                    // the no-connection path uses.
                    travelListCallback.onGetListError(page_num, false, Message, errorCode);
                }
            }

            @Override
            public void notConnection() {
                if (travelListCallback != null) {
                    // Lack of connectivity is reported through the same error callback with error
                    // code 0 and a localized no-internet message.
                    travelListCallback.onGetListError(page_num, false, AndroidUtilities.getString(R.string.no_internet_connection_msg), 0);
                }
            }
        });
    }

}
