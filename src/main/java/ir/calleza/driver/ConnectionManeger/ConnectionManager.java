/*
 * Sends REST calls given as RxJava Observables of BaseModel and turns each reply into calls on a
 * NetworkResponseCallback. Both send methods first check the device connection, subscribe on the
 * io scheduler and deliver on the Android main thread. A true result goes to onSuccess and a false
 * result is routed by its response status, mostly to onError. Status -1 starts a token refresh
 * through onTokenExpired, and if the refresh succeeds the request is sent again through
 * sendRequest. sendRequest registers its subscription in the given CustomCompositDisposableImpl
 * under the tag, while sendNormalRequest does not, and the refreshed access token is stored in the
 * app's UserSession.
 */
package ir.calleza.driver.ConnectionManeger;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.models.BaseModel;
import ir.calleza.driver.models.TokenModel;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.CustomDisposableObserver;
import ir.calleza.driver.utils.JSONParser;
import ir.calleza.driver.utils.NullException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * Holds no per-request state, so the tag, disposable and callback of each call travel only in the
 * method arguments and in the anonymous observers that capture them.
 */
public class ConnectionManager {

    /**
     * Volatile so that a thread reading a non-null value in getInstance also sees the fully built
     * object, which the double-checked locking below depends on.
     */
    private static volatile ConnectionManager Instance = null;

    public static ConnectionManager getInstance() {
        // Reads the volatile field once into a local, so once the instance exists the common path
        // costs one volatile read and takes no lock.
        ConnectionManager localInstance = Instance;
        if (localInstance == null) {
            synchronized (ConnectionManager.class) {
                // Double check, it is possible that the instance was created
                // before we entered the synchronized code.
                localInstance = Instance;
                if (localInstance == null)
                    Instance = localInstance = new ConnectionManager();
            }
        }
        return localInstance;
    }

    /**
     * Handles replies the same way as sendRequest, except that the subscription is not added to
     * the disposable and status -1 starts a refresh only when the tag does not begin with
     * token_expired. onTokenExpired sends its refresh through here with token_expired prefixed to
     * the caller's tag, e.g. login_req becomes token_expiredlogin_req. A -1 on the refresh itself
     * therefore falls to the final else and reaches callback.onError(-1, message) instead of
     * starting another refresh.
     */
    public void sendNormalRequest(final String tag, Observable<BaseModel> methode, final CustomCompositDisposableImpl disposable,
                                  final NetworkResponseCallback callback) {

        // With no connection the callback gets notConnection at once, on the calling thread, and
        // the Observable is never subscribed.
        if (!App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            callback.notConnection();
            return;
        }

        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // onNext and onError on the Android main thread, so the callbacks run there.
        methode.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribeWith(new CustomDisposableObserver<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {

                        // A null model produces no callback at all, so the caller gets neither
                        // success nor error.
                        if (baseModel != null) {
                            if (baseModel.isResult()) {
                                // onSuccess gets two arguments: the data payload first and the
                                // response status second; onTokenExpired reads args[0] as a
                                // JsonElement.
                                callback.onSuccess(baseModel.getData(), baseModel.getResponse_status());
                            } else if (!baseModel.isResult()) {

                                // -1 means the access token was rejected, so it is refreshed and
                                // the same observable is resubscribed. The resend goes through
                                // sendRequest, so the retry is registered in the disposable under
                                // the same tag. Refresh errors reach callback.onError.
                                if (baseModel.getResponse_status() == -1 && !tag.startsWith("token_expired")) {
                                    onTokenExpired(tag, disposable, new NetworkResponseCallback() {
                                        @Override
                                        public void onSuccess(Object... args) {
                                            sendRequest(tag, methode, disposable, callback);
                                        }

                                        @Override
                                        public void notConnection() {
                                            callback.notConnection();
                                        }

                                        @Override
                                        public void onError(int code, String message) {
                                            callback.onError(code, message);
                                        }
                                    });

                                } else if (baseModel.getResponse_status() == -2) {

                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -3) {

                                    // For the login request only, statuses -3 and -4 store
                                    // baseModel.getReason() as the driver support call in appInfo
                                    // before the error is reported.
                                    if (tag.equals("login_req")) {
                                        App.getInstance().appInfo.setDriverSupportCall(baseModel.getReason());
                                    }
                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -4) {
                                    if (tag.equals("login_req")) {
                                        App.getInstance().appInfo.setDriverSupportCall(baseModel.getReason());
                                    }
                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -5) {
                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -6) {

                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -7) {

                                    // Status -7 closes the activity with the server message
                                    // through ModelInterface and never calls the callback, so the
                                    // caller hears nothing for this request.
                                    ModelInterface.getInstance().closeActivity(baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -8) {
                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -9) {
                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -10) {
                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -11) {

                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -12) {

                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -13) {

                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -14) {

                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == 500) {

                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == 1) {

                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else {

                                    // Every status not matched above, including -1 when the tag
                                    // starts with token_expired, is reported through onError with
                                    // the status as the code.
                                    callback.onError(baseModel.getResponse_status(), baseModel.getMessage());
                                }
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A ConnectException is reported as notConnection; any other throwable
                        // becomes onError with code 0 and a message from getErrorMessage.
                        if (e instanceof ConnectException) {
                            callback.notConnection();
                        } else {
                            callback.onError(0, getErrorMessage(e));
                        }
                    }

                    // Nothing is done on completion; all results arrive through onNext or onError.
                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * Subscribes the request and registers the resulting Disposable in the given
     * CustomCompositDisposableImpl under tag. Reply handling matches sendNormalRequest except for
     * the -1 case.
     */
    public void sendRequest(final String tag, Observable<BaseModel> methode, final CustomCompositDisposableImpl disposable, final NetworkResponseCallback callback) {
        if (!App.getInstance().checkInternetConnection().isInternetCeonnected()) {
            callback.notConnection();
            return;
        }

        disposable.add(tag, methode.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new CustomDisposableObserver<BaseModel>() {
            @Override
            public void onNext(BaseModel baseModel) {

                if (baseModel != null) {

                    if (baseModel.isResult()) {
                        callback.onSuccess(baseModel.getData(), baseModel.getResponse_status());
                    } else if (!baseModel.isResult()) {

                        // There is no tag check here, unlike sendNormalRequest, so each -1 reply
                        // starts a refresh through onTokenExpired and, when that succeeds, a fresh
                        // call to sendRequest with the same arguments.
                        if (baseModel.getResponse_status() == -1) {
                            onTokenExpired(tag, disposable, new NetworkResponseCallback() {
                                @Override
                                public void onSuccess(Object... args) {
                                    sendRequest(tag, methode, disposable, callback);
                                }

                                @Override
                                public void notConnection() {
                                    callback.notConnection();
                                }

                                @Override
                                public void onError(int code, String message) {
                                    callback.onError(code, message);
                                }
                            });

                        } else if (baseModel.getResponse_status() == -2) {

                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -3) {

                            // As in sendNormalRequest, only the login_req tag records the reason
                            // for statuses -3 and -4.
                            if (tag.equals("login_req")) {
                                App.getInstance().appInfo.setDriverSupportCall(baseModel.getReason());
                            }
                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -4) {
                            if (tag.equals("login_req")) {
                                App.getInstance().appInfo.setDriverSupportCall(baseModel.getReason());
                            }
                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -5) {
                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -6) {

                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -7) {

                            // Status -7 ends here without calling the callback.
                            ModelInterface.getInstance().closeActivity(baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -8) {
                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -9) {
                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -10) {
                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -11) {

                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -12) {

                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -13) {

                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == -14) {

                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == 500) {

                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else if (baseModel.getResponse_status() == 1) {

                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());

                        } else {

                            callback.onError(baseModel.getResponse_status(), baseModel.getMessage());
                        }
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ConnectException) {
                    callback.notConnection();
                } else {
                    // Failures other than a ConnectException are reported with code 0, e.g. a
                    // SocketTimeoutException gives onError(0, fatal_error_msg).
                    callback.onError(0, getErrorMessage(e));
                }
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * Maps a throwable to a localized message from the app resources. ConnectException gives
     * no_internet_connection_msg, while NullException, SocketTimeoutException and every other type
     * give fatal_error_msg.
     */
    private String getErrorMessage(Throwable e) {

        if (e instanceof NullException || e instanceof SocketTimeoutException) {
            return App.getInstance().getString(R.string.fatal_error_msg);
        } else if (e instanceof ConnectException) {
            return App.getInstance().getString(R.string.no_internet_connection_msg);
        } else {
            return App.getInstance().getString(R.string.fatal_error_msg);
        }
    }

    /**
     * Asks the server for a new access token using the stored refresh token and reports the
     * outcome to callback. The request goes through sendNormalRequest, whose
     * token_expired-prefixed tag stops a -1 reply from starting yet another refresh.
     */
    public void onTokenExpired(final String tag, final CustomCompositDisposableImpl disposable, final NetworkResponseCallback callback) {
        final UserSession appInfo = App.getInstance().GetAppInfo();

        JsonObject object = new JsonObject();
        // The JSON body holds the single property refresh_token.
        object.addProperty("refresh_token", appInfo.getRefreshToken());
        // Without a refresh token nothing is sent and callback.onError is called.
        if (appInfo.getRefreshToken() == null)
            callback.onError(0, App.getInstance().getString(R.string.fatal_error_msg));
        else {
            sendNormalRequest("token_expired" + tag, App.getInstance().getApiService().refreshToken(object),
                    disposable,
                    new NetworkResponseCallback() {
                        @Override
                        public void onSuccess(Object... args) {
                            // args[0] is the data payload that sendNormalRequest passes to
                            // onSuccess, parsed into a TokenModel.
                            TokenModel model = JSONParser.getModel((JsonElement) args[0], new TokenModel());
                            // The new token is stored on the same UserSession read at the start,
                            // before callback.onSuccess runs, so the session already holds it when
                            // the resend begins.
                            appInfo.setAccessToken(model.getToken());
                            // Called with no arguments; the callers in the send methods ignore
                            // args and only resend.
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed refresh is passed on to callback.onError.
                            Log.e("salah", LogcatHasher.encrypt("Exception25 ==> " + message));
                            callback.onError(code, message);
                        }

                        @Override
                        public void notConnection() {
                            // Losing the connection during the refresh is passed on as
                            // notConnection.
                            callback.notConnection();
                        }
                    });
        }
    }
}
