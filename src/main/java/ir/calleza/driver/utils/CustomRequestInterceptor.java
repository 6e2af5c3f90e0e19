/*
 * OkHttp interceptor that rewrites only POST requests; every other method passes through
 * unchanged. It reads the original body as UTF-8, encrypts it with AESCrypt, and sends the JSON
 * object {"data": ciphertext} in its place. It adds a "data" header holding an encrypted JSON
 * object with the bearer access token and the language, plus a language header and a fixed
 * User-Agent. The token and language are read fresh from App and UserSession on each request.
 */
package ir.calleza.driver.utils;

import com.google.gson.JsonObject;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.App;

import java.io.IOException;
import java.security.GeneralSecurityException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * The idea behind this class is to intercept a server request and change it's data and auth header to authenticate our request
 */

public class CustomRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        if (original.method().equals("POST")) {
            RequestBody originalBody = original.body();
            // The original body is copied into an okio Buffer to get its text. This path expects
            // POST requests to carry a body.
            Buffer buffer = new Buffer();
            originalBody.writeTo(buffer);
            String body = buffer.readUtf8();
            /**
             *  add header for our request
             */
            MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
            // If encryption throws, encryptBody stays null. Gson then stores a JSON null, so the
            // sent body becomes {"data":null}.
            String encryptBody = null;
            try {
                encryptBody = AESCrypt.encrypt(body);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("data", encryptBody);
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE, jsonObject.toString());
            // Content-Type and Content-Length are recomputed from the new JSON body so they match
            // the replacement and not the original. The language header takes the first two
            // characters of the stored language, so "en_US" becomes "en", and a value shorter than
            // two characters would throw.
            original = builder
                    .url(original.url().toString())
                    .header("Content-Type", requestBody.contentType().toString())
                    .header("Content-Length", String.valueOf(requestBody.contentLength()))
                    .method(original.method(), requestBody)
                    .addHeader("data", configHeader())
                    .addHeader("accept-language", UserSession.getLanguage().substring(0, 2))
                    .header("User-Agent", "QiTaxiDriver")
                    .build();
        }

        Response response = chain.proceed(original);

        return response;
    }

    /**
     * The header value wraps authorization and language in JSON and encrypts it as one string. If
     * encryption fails, the value sent is an empty string.
     */
    private String configHeader() {
        JsonObject obj = new JsonObject();
        obj.addProperty("authorization", "Bearer " + App.getInstance().appInfo.getAccessToken());
        obj.addProperty("accept-language", UserSession.getLanguage().substring(0, 2));

        String encryptHeader = "";
        try {
            encryptHeader = AESCrypt.encrypt(obj.toString());
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        return encryptHeader;
    }
}
