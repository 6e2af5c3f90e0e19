/*
 * Sends the car-info screen's two network requests through the app's ConnectionManager,
 * registering each under a tag in the app-wide disposable queue and passing the outcome to the
 * caller's callback. The API service and session live in static fields that every constructor call
 * overwrites, so all instances share the latest values. Because getDriverInfo is static and reads
 * those fields, at least one presenter must be constructed before it is called.
 */
package ir.calleza.driver.setting.CarInfo;

import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;

import javax.inject.Inject;

public class MyCarinfoFragmen_persentor {
    /**
     * Taken from the App instance when the class loads, so the app must exist before this class is
     * first used.
     */
    static CustomCompositDisposableImpl disposables = App.getInstance().getQueue();
    CarInfoFragment carInfoFragment;
    public static ApiService apiService;
    static UserSession appInfo;
    @Inject
    MyCarinfoFragmen_persentor(CarInfoFragment carInfoFragment, ApiService apiService, UserSession appInfo) {
        this.carInfoFragment = carInfoFragment;
        this.apiService = apiService;
        this.appInfo = appInfo;
    }

    /**
     * Removes the request registered under the tag, such as "get_user_info" or
     * "change_account_info".
     */
    public void dimissNetworkRequest(String tag) {
        disposables.remove(tag);
    }

    public static void getDriverInfo(NetworkResponseCallback callback) {
        JsonObject json=new JsonObject();
        // The request body is a single property, for example {"taxi_id": <driver id from the
        // session>}.
        json.addProperty("taxi_id",appInfo.getDriver_id());
        ConnectionManager.getInstance().sendRequest("get_user_info", apiService.taxiAppOpen(json), disposables, new NetworkResponseCallback() {

            @Override
            public void onSuccess(Object... objects) {
                // Only the first response object is forwarded; any further ones are dropped.
                callback.onSuccess(objects[0]);
            }

            @Override
            public void onError(int code, String errorMessage) {
                    // The caller gets the code that came in.
                    callback.onError(code, errorMessage);

            }

            @Override
            public void notConnection() {
                callback.notConnection();
            }
        });
    }

    public void changeAccountInfo(JsonObject body, NetworkResponseCallback callback) {
        ConnectionManager.getInstance().sendRequest("change_account_info", apiService.updateAccountInfo(body), disposables, new NetworkResponseCallback() {

            @Override
            public void notConnection() {
                callback.notConnection();
            }

            @Override
            public void onSuccess(Object... objects) {
                // Success is reported with no arguments, so the caller learns only that the update
                // went through.
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String errorMessage) {
                callback.onError(code, errorMessage);
            }
        });
    }
}
