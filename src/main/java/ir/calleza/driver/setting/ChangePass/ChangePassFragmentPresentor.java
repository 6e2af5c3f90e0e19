/*
 * Sends the password-change request through ConnectionManager and relays the outcome to the
 * caller's callback. The request is registered under the name change_pass_info in the disposable
 * queue obtained from App.
 */
package ir.calleza.driver.setting.ChangePass;

import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.App;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;

import javax.inject.Inject;

public class ChangePassFragmentPresentor {
    /**
     * Obtained from the App singleton when the presenter is created, not injected.
     */
    CustomCompositDisposableImpl disposables = App.getInstance().getQueue();

    ChangePassFragment changePassFragment;
    public ApiService apiService;
    UserSession appInfo;


    @Inject
    ChangePassFragmentPresentor(ChangePassFragment changePassFragment, ApiService apiService, UserSession appInfo) {
        this.changePassFragment = changePassFragment;
        this.apiService = apiService;
        this.appInfo = appInfo;
    }


    /**
     * Removes the request registered under requestName, for example change_pass_info, from the
     * queue.
     */
    public void dimissNetworkRequest(String requestName) {
        disposables.remove(requestName);
    }

    public void changeAccountInfo(JsonObject object, NetworkResponseCallback callback) {

        // The name used here is the key that dimissNetworkRequest needs to remove this request.
        ConnectionManager.getInstance().sendRequest("change_pass_info",
                apiService.updatePassword(object),
                disposables,
                new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... result) {
                        // Any result values are dropped, so the caller's onSuccess is called with
                        // no arguments.
                        callback.onSuccess();

                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        callback.onError(errorCode, message);
                    }

                    @Override
                    public void notConnection() {
                        callback.notConnection();
                    }
                });

    }


}
