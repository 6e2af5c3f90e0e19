/*
 * Checks the login form, sends the login request and passes the result back to LoginActivity.
 * checkInputsForLoginReq rejects empty or short input with a message on the view. Otherwise it
 * stores the trimmed username in UserSession and calls loginReq. loginReq shows a loading dialog,
 * builds a JSON body of credentials and device details, and hands it to ConnectionManager under
 * the "login_req" tag. The callback closes the dialog, then either saves the tokens and driver
 * profile to UserSession or reports the error to the view.
 */
package ir.calleza.driver.Login;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.Components.CustomWaitLoading;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.DialogNullController;
import ir.calleza.driver.utils.JSONParser;

public class LoginPresentor {

    /**
     * Receives every outcome, either through its callback methods or through its string resources
     * for messages.
     */
    LoginActivity                   loginActivityView;
    ApiService                      apiService;
    UserSession                     appInfo;
    /**
     * Holds the request subscriptions by tag, so the dismiss listener can drop the same
     * "login_req" entry that sendRequest registers.
     */
    CustomCompositDisposableImpl    disposables = new CustomCompositDisposableImpl();

    DialogNullController            dialogController = new DialogNullController();

    /**
     * Replaced on each loginReq call, so it always refers to the dialog of the latest attempt.
     */
    CustomWaitLoading               progressDialog;

    SharedPreferences spref;

    /**
     * Only stores the three collaborators; no request or UI work happens until a method is called.
     */
    public LoginPresentor(LoginActivity loginActivityView, ApiService apiService, UserSession appInfo) {

        this.loginActivityView = loginActivityView;
        this.apiService = apiService;
        this.appInfo = appInfo;

    }



    public void loginReq(String username,String password,String deviceName,String deviceModel,String sdk ,String osVersion){

        // When the app reports no connection, no dialog is shown and no request is built; the view
        // gets the no-internet message from the else branch.
        if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {

            progressDialog = dialogController.getLoadingDialogInstance(loginActivityView,true);

            // Any dismissal of the loading dialog re-enables the login button and removes the
            // "login_req" subscription, so that tag must match the one given to sendRequest.
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                    loginActivityView.login_btn.setEnabled(true);
                    disposables.remove("login_req");

                }
            });

            dialogController.show();

            JsonObject jsonParams = new JsonObject();

            // Keys are snake_case JSON names in the request body, separate from the Java parameter
            // names.
            jsonParams.addProperty("username",username);
            jsonParams.addProperty("password",password);

            jsonParams.addProperty("device_name",deviceName);
            jsonParams.addProperty("device_model",deviceModel);
            jsonParams.addProperty("sdk",sdk);
            jsonParams.addProperty("os_version",osVersion);

            // The first argument is the tag that the dismiss listener above removes from
            // disposables, so both strings must stay equal.
            ConnectionManager.getInstance().sendRequest("login_req",
                    apiService.login(jsonParams),
                    disposables,
                    new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(Object... result) {

                            dialogController.dismiss();

                            // The same first result element is parsed twice, once for the token
                            // pair and once for the driver object.
                            ir.calleza.driver.models.TokensModel tokensModel = JSONParser.getModel((JsonElement) result[0], new ir.calleza.driver.models.TokensModel());

                            ir.calleza.driver.models.DriverObject.DriverModel driverModel = JSONParser.getModel((JsonElement) result[0], new ir.calleza.driver.models.DriverObject()).getDriverModel();

                            // getLoginState returns 0 until a value is stored, so 1 here is what
                            // later reads see after a successful login.
                            appInfo.setLoginState(1);

                            // Ties the OneSignal push subscription to the driver id from the
                            // response.
                            OneSignal.setExternalUserId(driverModel.getDriverId());

                            // The view is told of success before the tokens and profile are
                            // written below.
                            loginActivityView.onLoginReqSuccessed();


                            // All 21 arguments are positional and mostly Strings, so their order
                            // must match UserSession.setUserData exactly, or values land under the
                            // wrong keys.
                            appInfo.setUserData(
                                    tokensModel.getAccess_token(),
                                    tokensModel.getRefresh_token(),
                                    driverModel.getAccount_number(),
                                    driverModel.getDriverId(),
                                    driverModel.getDriver_phone_number(),
                                    driverModel.getIs_online(),
                                    driverModel.getModel(),
                                    driverModel.getDriver_name(),
                                    driverModel.getUsername(),
                                    driverModel.getCar_code(),
                                    driverModel.getLocation_lat(),
                                    driverModel.getLocation_lan(),
                                    driverModel.getYear(),
                                    driverModel.getState(),
                                    driverModel.getDriver_avatar(),
                                    driverModel.getCredit(),
                                    driverModel.getEmail(),
                                    driverModel.getAccount_name(),
                                    driverModel.getAccount_bank(),
                                    driverModel.getPassenger_invite_code(),
                                    driverModel.getDriver_invite_code()

                            );

                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {

                            // The message goes through LogcatHasher.encrypt before it reaches
                            // Logcat.
                            Log.e("salah" , LogcatHasher.encrypt("Exception31 ==> " + errorMessage));


                            dialogController.dismiss();

                            // Code -2 and every unlisted code show the message as a plain failure,
                            // while -3 and -4 open the block dialog with different titles.
                            if (errorCode == -2) {

                                loginActivityView.onLoginReqFailed(errorMessage);
                            }else if (errorCode == -3){
                                loginActivityView.ShowBlockDialog( loginActivityView.getString(R.string.block_dialog_title),errorMessage);

                            }else if (errorCode == -4){

                                loginActivityView.ShowBlockDialog( loginActivityView.getString(R.string.global_app_name),errorMessage);
                            }else {
                                loginActivityView.onLoginReqFailed(errorMessage);
                            }

                        }

                        @Override
                        public void notConnection() {

                            // The dialog is closed here too, so each of the three callback paths
                            // dismisses it.
                            dialogController.dismiss();

                            loginActivityView.onLoginReqFailed(loginActivityView.getString(R.string.no_internet_connection_msg));
                        }
                    }

            );

        }else {

            loginActivityView.onLoginReqFailed(loginActivityView.getString(R.string.no_internet_connection_msg));
        }

    }

    /**
     * The checks run in order: username, then password, then password length. Only the first
     * failing one is reported.
     */
    public void checkInputsForLoginReq(String userName,String pass,String deviceName,String deviceModel,String sdk ,String osVersion){

        if (!userName.trim().equals("")) {

            if (!pass.trim().equals("")) {


                // The trimmed length must be at least 5, so "abcd" is rejected and " abcde "
                // passes as "abcde".
                if (pass.trim().length() > 4) {

                    // The username is saved before the request is sent, so it stays stored even if
                    // the login fails.
                    appInfo.setUsername(userName.trim());

                    loginReq(userName.trim(),pass.trim(),deviceName,deviceModel,sdk,osVersion);

                } else {

                    loginActivityView.onLoginReqFailed(loginActivityView.getString(R.string.war_login_at_least_five_char));

                }
            }else{

                loginActivityView.onLoginReqFailed(loginActivityView.getString(R.string.war_login_fill_pass));

            }
        }else{

            loginActivityView.onLoginReqFailed(loginActivityView.getString(R.string.war_login_fill_username));

        }
    }

}
