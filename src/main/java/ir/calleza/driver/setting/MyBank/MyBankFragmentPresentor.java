/*
 * Sends the driver's account requests for MyBankFragment. Each method passes an ApiService call, a
 * tag and the shared disposables queue to ConnectionManager, then forwards the outcome to the
 * caller's callback. The queue is taken from App when the presenter is created, and
 * dimissNetworkRequest removes a queued request by its tag.
 */
package ir.calleza.driver.setting.MyBank;

import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;

import javax.inject.Inject;

public class MyBankFragmentPresentor {


    MyBankFragment myBankFragment;
    UserSession appInfo;
    public ApiService apiService;
    /**
     * Read from App when the presenter is constructed, so requests share the application's queue.
     * The fragment checks this field for null before it clears myBankFragment.
     */
    CustomCompositDisposableImpl disposables = App.getInstance().getQueue();

    @Inject
    MyBankFragmentPresentor(MyBankFragment myBankFragment, ApiService apiService, UserSession appInfo) {
        this.myBankFragment = myBankFragment;
        this.apiService = apiService;
        this.appInfo = appInfo;
    }

    /**
     * The tag has to match the one used when sending, for example "get_user_info" for
     * getDriverInfo.
     */
    public void dimissNetworkRequest(String tag) {
        disposables.remove(tag);
    }

    /**
     * Sends the session's driver id as "taxi_id". On success only the first payload is passed on,
     * and errors reach the caller with their code.
     */
    public void getDriverInfo(NetworkResponseCallback callback) {
        JsonObject object = new JsonObject();
        object.addProperty("taxi_id", appInfo.getDriver_id());
        ConnectionManager.getInstance().sendRequest("get_user_info", apiService.taxiAppOpen(object), disposables,
                new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... o) {
                        callback.onSuccess(o[0]);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onError(errorCode, error);
                    }

                    @Override
                    public void notConnection() {
                        callback.notConnection();
                    }
                });
    }

    /**
     * Sends account_info unchanged under the tag "change_account_info". On success the callback is
     * called with no arguments, so the reply body is not passed on.
     */
    public void changeAccountInfo(JsonObject account_info, NetworkResponseCallback callback) {
        ConnectionManager.getInstance().sendRequest("change_account_info", apiService.updateAccountInfo(account_info), disposables,
                new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... o) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onError(errorCode, error);
                    }

                    @Override
                    public void notConnection() {
                        callback.notConnection();
                    }
                });
    }

}
