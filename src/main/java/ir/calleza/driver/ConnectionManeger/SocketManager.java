/*
 * Sends encrypted emits over the app's single socket, decodes each encrypted reply into a
 * BaseModel and passes the outcome to a CustomAck. sendEmit adds the language to the payload,
 * checks both the device and the socket connection, encrypts and emits, then decrypts the reply
 * and routes it by result and response status. Status -1 triggers sendExpiredEmit, which emits
 * taxi-get-token through sendEmit and stores the new access token in the UserSession. sendEmit
 * then writes that token into the original payload and emits it again.
 */
package ir.calleza.driver.ConnectionManeger;

import android.util.Log;

import com.google.gson.JsonElement;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.models.BaseModel;
import ir.calleza.driver.models.DecryptModel;
import ir.calleza.driver.models.TokenModel;
import ir.calleza.driver.utils.AESCrypt;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomSocket.CustomAck;
import ir.calleza.driver.utils.JSONParser;

import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields besides the instance; each emit's state lives in its arguments and in the
 * captured acks.
 */
public class SocketManager {

    private volatile static SocketManager Instance = null;

    /**
     * Returns the cached instance, creating one when the field is still null.
     */
    public static SocketManager getInstance() {
        SocketManager localInstance = Instance;
        if (localInstance == null) {
            localInstance = Instance;
            if (localInstance == null)
                Instance = localInstance = new SocketManager();
        }
        return localInstance;
    }

    /**
     * The caller's data object is changed in place: language is added here, and after a token
     * refresh access_token is written into it before it is sent again.
     */
    public void sendEmit(final String tag, final JSONObject data, final CustomAck ack) {

        try {
            // Puts the first two characters of the session language, e.g. a language of en_US
            // gives en. The language must have at least two characters, since substring(0, 2)
            // throws otherwise and only JSONException is caught.
            data.put("language", UserSession.getLanguage().substring(0, 2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final UserSession appInfo = App.getInstance().GetAppInfo();

        // Both the device connection and the socket's own connected state must hold; otherwise
        // ack.noConnection is called and nothing is emitted.
        if (!App.getInstance().checkInternetConnection().isInternetCeonnected() || !App.getInstance().getSingleSocket().connected()) {
            ack.noConnection();
        } else {

            // The payload goes out encrypted by AndroidUtilities.encryptSocketData, and the
            // server's reply comes back to the anonymous CustomAck below.
            App.getInstance().getSingleSocket().emit(tag, AndroidUtilities.encryptSocketData(data),
                    new CustomAck() {
                        @Override
                        public void call(Object... args) {

                            // The reply's first argument is a JSONObject whose data field is
                            // decrypted with AESCrypt and parsed into a BaseModel.
                            DecryptModel model = JSONParser.getModel((JSONObject) args[0], new DecryptModel());
                            BaseModel baseModel = null;
                            try {
                                baseModel = JSONParser.getModel(AESCrypt.decrypt(model.getData()), new BaseModel());
                            } catch (GeneralSecurityException e) {
                                Log.e("salah", LogcatHasher.encrypt("Exception GeneralSecurityException ==> " + e.getMessage()));
                                e.printStackTrace();
                            }

                            // baseModel stays null when decryption throws
                            // GeneralSecurityException, and that case becomes onError with code 0
                            // and fatal_error_msg.
                            if (baseModel == null) {
                                ack.onError(0, AndroidUtilities.getString(R.string.fatal_error_msg));
                            } else {

                                if (baseModel.isResult()) {

                                    // Only the data payload is passed on; sendExpiredEmit reads it
                                    // as args[0] and casts it to JsonElement.
                                    ack.call(baseModel.getData());

                                } else if (baseModel.getResponse_status() == -1 && !tag.equals("taxi-get-token")) {

                                    // The refresh itself is emitted as taxi-get-token, so a -1 on
                                    // that reply skips this branch. It falls to the final else and
                                    // reaches ack.onError(-1, message) instead of refreshing
                                    // again.
                                    sendExpiredEmit(new CustomAck() {
                                        @Override
                                        public void call(Object... args) {
                                            try {
                                                // appInfo is the UserSession read before the emit,
                                                // and sendExpiredEmit has already stored the new
                                                // token on it, so this writes the refreshed
                                                // access_token into the original payload.
                                                data.put("access_token", appInfo.getAccessToken());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            // Resends with the same tag and ack, so the caller's
                                            // ack gets the outcome of the retried emit.
                                            sendEmit(tag, data, ack);

                                        }

                                        @Override
                                        public void onError(int code, String message) {
                                            Log.e("salah", LogcatHasher.encrypt("Exception26 ==> " + message));
                                            ack.onError(code, message);
                                        }

                                        @Override
                                        public void noConnection() {
                                            ack.noConnection();
                                        }
                                    });

                                } else if (baseModel.getResponse_status() == -2) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -3) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -4) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -5) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -6) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -7) {
                                    // Status -7 closes the activity through ModelInterface and
                                    // does not call ack.
                                    ModelInterface.getInstance().closeActivity(baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -8) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -9) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -10) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -11) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -12) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -13) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == -14) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == 500) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else if (baseModel.getResponse_status() == 0) {
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());

                                } else {
                                    // Every other status, including -1 on taxi-get-token, goes to
                                    // onError with the status as the code.
                                    ack.onError(baseModel.getResponse_status(), baseModel.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // Errors reported by the socket layer are logged with the tag and
                            // passed on unchanged.
                            Log.e("salah", LogcatHasher.encrypt("on sendEmit Error 27 ==> " + message + " Tag :==>> " + tag));
                            ack.onError(code, message);
                        }

                        @Override
                        public void noConnection() {
                            ack.noConnection();
                        }
                    });
        }

    }

    /**
     * Requests a new access token with the stored refresh token and calls ack.call() with no
     * arguments once the token is saved in the UserSession.
     */
    public void sendExpiredEmit(final CustomAck ack) {
        final UserSession appInfo = App.getInstance().GetAppInfo();
        JSONObject object = new JSONObject();
        try {
            // getJsonWithLanguage adds language here, and sendEmit adds it again to the same
            // object.
            object = getJsonWithLanguage(object);
            object.put("refresh_token", App.getInstance().GetAppInfo().getRefreshToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a refresh token nothing is emitted and ack.onError is called.
        if (App.getInstance().GetAppInfo().getRefreshToken() == null)
            ack.onError(0, AndroidUtilities.getString(R.string.fatal_error_msg));
        else
            sendEmit("taxi-get-token", object, new CustomAck() {
                @Override
                public void call(Object... args) {
                    // args[0] is the data payload that sendEmit passes on a true result, parsed
                    // into a TokenModel.
                    TokenModel model = JSONParser.getModel((JsonElement) args[0], new TokenModel());
                    // The token is stored before ack.call so the waiting sendEmit can copy it into
                    // its payload.
                    appInfo.setAccessToken(model.getToken());
                    ack.call();
                }

                @Override
                public void onError(int code, String message) {
                    Log.e("salah", LogcatHasher.encrypt("Exception28 ==> " + message));
                    // Failures are reported through onError while the device reports a
                    // connection, and through noConnection when offline.
                    if (App.getInstance().checkInternetConnection().isInternetCeonnected()) {
                        ack.onError(code, message);
                    } else
                        ack.noConnection();
                }

                @Override
                public void noConnection() {
                    // Losing the connection is passed on unchanged.
                    ack.noConnection();
                }
            });
    }

    /**
     * Adds the two-letter language prefix to the given object and returns that same object. Any
     * Throwable, such as from a null or too-short language, is swallowed and leaves the object
     * without the key.
     */
    public JSONObject getJsonWithLanguage(JSONObject object) {
        try {
            object.put("language", UserSession.getLanguage().substring(0, 2));
        } catch (Throwable e) {
        }
        return object;
    }

}
