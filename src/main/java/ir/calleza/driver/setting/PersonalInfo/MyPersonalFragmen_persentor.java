/*
 * Sends the personal-info network requests for the driver settings screen through
 * ConnectionManager and relays each outcome to the caller's NetworkResponseCallback. The
 * constructor stores the fragment, and it stores the API service and user session in static fields
 * that the static getDriverInfo reads, so a presenter must be built before getDriverInfo runs.
 * Requests go through the application's shared disposable queue with a tag string, and
 * dimissNetworkRequest passes a tag to that queue's remove.
 */
package ir.calleza.driver.setting.PersonalInfo;

import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;

import javax.inject.Inject;

public class MyPersonalFragmen_persentor {
    static UserSession appInfo;
    public static ApiService apiService;
    PersonalInfoFragment personalInfoFragment;
   /**
    * Read from App once, when the class loads, and shared by every instance and by the static
    * method.
    */
   static CustomCompositDisposableImpl disposables = App.getInstance().getQueue();

    @Inject
    MyPersonalFragmen_persentor(PersonalInfoFragment  personalInfoFragment, ApiService apiService_local, UserSession appInfo_local) {
        this.personalInfoFragment = personalInfoFragment;
        this.apiService = apiService_local;
        this.appInfo = appInfo_local;
    }

    /**
     * Callers pass the tag the request was sent with, here get_user_info or change_account_info.
     */
    public void dimissNetworkRequest(String tag) {
        disposables.remove(tag);

    }

    public static void getDriverInfo(final NetworkResponseCallback callback) {
        JsonObject jsonObject = new JsonObject();
        // The request body holds one property, taxi_id, set from the session's driver id; appInfo
        // must already have been set by a constructor.
        jsonObject.addProperty("taxi_id", appInfo.getDriver_id());

        ConnectionManager.getInstance().sendRequest("get_user_info", apiService.taxiAppOpen(jsonObject), disposables, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... args) {
                // Forwards only the first result argument to the caller.
                callback.onSuccess(args[0]);
            }

            @Override
            public void onError(int type, String message) {
                // The error type is passed on with the message.
                callback.onError(type, message);
            }

            @Override
            public void notConnection() {
                callback.notConnection();
            }
        });

    }

    public void changeAccountInfo(JsonObject request, final NetworkResponseCallback callback) {
        ConnectionManager.getInstance().sendRequest("change_account_info", apiService.updateAccountInfo(request), disposables, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... args) {
                // Success is reported with no arguments, so the caller receives no response data
                // from this request.
                callback.onSuccess();
            }

            @Override
            public void onError(int type, String message) {
                callback.onError(type, message);
            }

            @Override
            public void notConnection() {
                callback.notConnection();
            }
        });
    }

}
