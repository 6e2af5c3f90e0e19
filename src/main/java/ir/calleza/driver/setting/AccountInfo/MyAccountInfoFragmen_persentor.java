/*
 * Sends the driver's account requests to the server. getDriverInfo asks for the user info of the
 * session's driver id, and changeAccountInfo submits an edited JSON object. Both hand the call
 * built by ApiService to ConnectionManager under a string tag and the shared disposable queue.
 * They then pass success, error and no-connection results on to the caller's callback.
 */
package ir.calleza.driver.setting.AccountInfo;

import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;

import javax.inject.Inject;

public class MyAccountInfoFragmen_persentor {
     AccountInfoFragment accountInfoFragment;
     /**
      * Static so getDriverInfo can use it without an instance. It stays null until a presenter has
      * been constructed, and each new instance overwrites it.
      */
     public static  ApiService apiService;
    /**
     * Taken from the App once, at class load, and shared by every request sent here.
     */
    static CustomCompositDisposableImpl disposables = App.getInstance().getQueue();
    static UserSession appInfo;

     @Inject
    MyAccountInfoFragmen_persentor(AccountInfoFragment accountInfoFragment,
                                   ApiService apiService,
                                   UserSession appInfo){
         this.accountInfoFragment=accountInfoFragment;
        this.apiService= apiService;
        this.appInfo=appInfo;


    }
    /**
     * functionName must equal the tag given to sendRequest, either "get_user_info" or
     * "change_account_info", for the removal to match that request.
     */
    public void dimissNetworkRequest(String functionName) {
         disposables.remove(functionName);
    }

    public static void getDriverInfo(  NetworkResponseCallback callback){
        JsonObject in = new JsonObject();
        in.addProperty("taxi_id", appInfo.getDriver_id());

        ConnectionManager.getInstance().sendRequest("get_user_info", apiService.taxiAppOpen(in),disposables,new NetworkResponseCallback() {
            public void onSuccess(Object... result) {
                // Only the first result element is passed on, so callers see it as result[0].
                callback.onSuccess(result[0]);
            }

            public void onError(int code, String errorMessage) {
                // The server code is passed on to callers of getDriverInfo.
                callback.onError(code, errorMessage);
            }

            @Override
            public void notConnection() {
                callback.notConnection();
            }
        });

    }

    public void changeAccountInfo(JsonObject out, NetworkResponseCallback callback) {
        ConnectionManager.getInstance().sendRequest("change_account_info", apiService.updateAccountInfo(out),disposables,new NetworkResponseCallback() {
            public void onSuccess(Object... result) {
                // Success is passed on with no arguments, so the server's result goes no further.
                callback.onSuccess();
            }

            public void onError(int code, String errorMessage) {
                callback.onError(code, errorMessage);
            }

            @Override
            public void notConnection() {
                callback.notConnection();
            }
        });

    }





}
