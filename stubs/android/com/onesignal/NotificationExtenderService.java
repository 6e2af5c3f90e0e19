// Stand-in for OneSignal's NotificationExtenderService: a Service that hands each push it is started with to its subclass and shows it through NotificationManager.
package com.onesignal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Random;

public abstract class NotificationExtenderService extends Service {
    private static final String CHANNEL_ID = "fcm_fallback_notification_channel";

    public static class OverrideSettings {
        public Integer androidNotificationId;
    }

    private OSNotificationReceivedResult current;
    private boolean displayed;

    /** Returns true when the subclass handled the display itself (or wants none). */
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    /** The push is the start intent's extras: notification_id, title, alert (the body), collapse_id. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.notificationID = extras.getString("notification_id");
        payload.title = extras.getString("title");
        payload.body = extras.getString("alert");
        payload.collapseId = extras.getString("collapse_id");
        current = new OSNotificationReceivedResult();
        current.payload = payload;
        displayed = false;
        if (!onNotificationProcessing(current) && !displayed) displayNotification(null);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Shows the push being processed; a tap opens the app. Without an id in the settings a random one is used. */
    protected void displayNotification(OverrideSettings overrideSettings) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(current.payload.title)
                .setContentText(current.payload.body)
                .setAutoCancel(true);
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (open != null)
            builder.setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE));
        int id = overrideSettings != null && overrideSettings.androidNotificationId != null
                ? overrideSettings.androidNotificationId : new Random().nextInt();
        manager.notify(id, builder.build());
        displayed = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
