// Stand-in for OneSignal's push SDK: tags, external user id and player id are kept on the device in the app's SharedPreferences.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

public class OneSignal {
    public interface ChangeTagsUpdateHandler {
        void onSuccess(JSONObject tags);

        void onFailure(SendTagsError error);
    }

    public static class SendTagsError {
        private final int code;
        private final String message;

        SendTagsError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return code + ": " + message;
        }
    }

    /** Adds the tags to the stored ones; the handler gets all stored tags on the main thread. */
    public static void sendTags(JSONObject tags, ChangeTagsUpdateHandler handler) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            SharedPreferences preferences = preferences();
            JSONObject stored = new JSONObject(preferences.getString("tags", "{}"));
            for (Iterator<String> keys = tags.keys(); keys.hasNext(); ) {
                String key = keys.next();
                stored.put(key, tags.getString(key));
            }
            preferences.edit().putString("tags", stored.toString()).apply();
            if (handler != null) main.post(() -> handler.onSuccess(stored));
        } catch (Exception e) {
            if (handler != null) main.post(() -> handler.onFailure(new SendTagsError(-1, String.valueOf(e))));
        }
    }

    public static void setExternalUserId(String externalId) {
        preferences().edit().putString("external_user_id", externalId).apply();
    }

    public static void removeExternalUserId() {
        preferences().edit().remove("external_user_id").apply();
    }

    /** The player id is made once per installation. */
    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        SharedPreferences preferences = preferences();
        String playerId = preferences.getString("player_id", null);
        if (playerId == null) {
            playerId = UUID.randomUUID().toString();
            preferences.edit().putString("player_id", playerId).apply();
        }
        return new OSPermissionSubscriptionState(new OSSubscriptionState(playerId));
    }

    public static void cancelNotification(int id) {
        ((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    private static SharedPreferences preferences() {
        return context().getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
    }

    // The app never calls an init with a context, so the running application is used.
    private static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
