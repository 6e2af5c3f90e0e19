/*
 * Loads one page of message-box items as soon as it is constructed and appends them to the given
 * adapter's list. The constructor stores the adapter and paging values, takes the ApiService from
 * the App singleton, then calls performListRequest. That method builds a JSON body with page,
 * per_page, taxi_id and is_android, and sends it through ConnectionManager under the tag
 * "message_list". On success the parsed messages are added to the adapter's list and the adapter
 * is refreshed.
 */
package ir.calleza.driver.messagebox;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.JSONParser;

public class MessageBoxRequest {

    private final MessageBoxFragment notificationsListFragment;
    private final MessageBoxAdapter listViewAdapter;
    private final String limit, pagenumber;
    /**
     * Passed to sendRequest along with the call, so the request's subscription is held here.
     */
    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();
    ApiService apiService;


    public MessageBoxRequest(MessageBoxFragment notificationsListFragment, MessageBoxAdapter listViewAdapter, String limit, String pagenumber) {
        this.notificationsListFragment = notificationsListFragment;
        this.listViewAdapter = listViewAdapter;
        this.limit = limit;
        this.pagenumber = pagenumber;
        apiService = App.getInstance().getApiService();
        // The request starts inside the constructor, so creating an instance is enough to load a
        // page; apiService must be assigned first because performListRequest reads it.
        performListRequest();
    }

    private void performListRequest() {
        JsonObject param = new JsonObject();
        // page and per_page are sent as the strings given to the constructor, with no conversion
        // to numbers.
        param.addProperty("page", pagenumber);
        param.addProperty("per_page", limit);
        param.addProperty("taxi_id", App.getInstance().GetAppInfo().getDriver_id());
        param.addProperty("is_android", true);


        ConnectionManager.getInstance().sendRequest("message_list", apiService.getNotificationsList(param), disposables, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... result) {
                MessageBoxModel jsonObjectResponse = new MessageBoxModel();
                // Messages are appended rather than replacing the list, so each page request adds
                // to the rows loaded by earlier pages.
                listViewAdapter.list.addAll(JSONParser.getMessages((JsonElement) result[0], jsonObjectResponse));

                listViewAdapter.notifyDataSetChanged();
            }

            // On an error code or no connection nothing happens, and the list keeps what it
            // already had.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void notConnection() {

            }
        });
    }
}
