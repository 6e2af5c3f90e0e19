/*
 * Posts notifications on one high-importance channel; tapping a notification brings MainActivity
 * forward. It can also wake the screen. The constructor registers the channel on Android 8 and
 * later, so an instance must exist before show is called. The first show uses id 1 for ongoing and
 * 0 for cancelable notifications, and removeNotification cancels by the same mapping. The second
 * show takes its id from the caller. turnOnScreen is static and independent of the rest.
 */
package ir.calleza.driver.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.R;

public class ShowNotification {
    /**
     * Shared by the channel and both builders. Registering an id that already exists does not
     * change its importance.
     */
    private static final String CHANNEL_ID = "ir.calleza.driver";
    private final Context context;

    public ShowNotification(Context context) {
        this.context = context;
        // From Android 8 a notification without a channel is dropped; the channel is the service's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(NotifyUtils.createNotifyChannel(CHANNEL_ID, "Taxi Driver", NotificationManager.IMPORTANCE_HIGH));
    }

    public void show(String title, String content, boolean cancelable, boolean play_sound) {
        // Ongoing notifications use id 1 and cancelable ones use 0. A later call of the same kind
        // therefore replaces the earlier notification instead of adding one.
        int notify_id = !cancelable ? 1 : 0;

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher);

        // On Android 8 and later the channel's sound and light settings govern, so the yellow
        // lights and per-notification sound set here apply only to older versions.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(bitmap)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(content)
                )
                .setLights(Color.YELLOW, 500, 500)
                .setColor(context.getResources().getColor(R.color.colorPrimary_2))
                .setSound(play_sound ? Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify) : null)
                .setAutoCancel(cancelable)
                .setOngoing(!cancelable);

        // Creates an Intent for the Activity
        Intent notifyIntent = new Intent(context, MainActivity.class);
        notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity at the top of the task,
        // delivering the intent to it rather than starting a new instance.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        // The notification id doubles as the request code. Without FLAG_UPDATE_CURRENT a matching
        // existing PendingIntent is reused unchanged, which loses nothing because this intent has
        // no extras. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent notifyPendingIntent =
                PendingIntent.getActivity(
                        context,
                        notify_id,
                        notifyIntent,
                        PendingIntent.FLAG_IMMUTABLE
                );

        // Put the PendingIntent into the notification builder
        builder.setContentIntent(notifyPendingIntent);

        Notification notification = builder.build();
        // Gets an instance of the NotificationManager service
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Issues the notification.
        notificationManager.notify(notify_id, notification);
    }

    /**
     * Same notification as the first overload, but the caller chooses the id. Passing 0 or 1
     * replaces notifications posted by the first overload, and removeNotification cancels only
     * those two ids.
     */
    public void show(String title, String content, boolean cancelable, boolean play_sound,int notify_id) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(bitmap)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(content)
                )
                .setLights(Color.YELLOW, 500, 500)
                .setColor(context.getResources().getColor(R.color.colorPrimary_2))
                .setSound(play_sound ? Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify) : null)
                .setAutoCancel(cancelable)
                .setOngoing(!cancelable);

        // Creates an Intent for the Activity
        Intent notifyIntent = new Intent(context, MainActivity.class);
        notifyIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_UPDATE_CURRENT would refresh extras on a reused PendingIntent. This intent carries
        // none, so the result matches the first overload.
        PendingIntent notifyPendingIntent =
                PendingIntent.getActivity(
                        context,
                        notify_id,
                        notifyIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );

        builder.setContentIntent(notifyPendingIntent);

        // Gets an instance of the NotificationManager service
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Builds the notification and issues it.
        notificationManager.notify(notify_id, builder.build());

    }

    /**
     * Acquires a wake lock that turns the screen on. The lock is not kept in a field, so only its
     * timeout of 600 × 1000 = 600000 ms (ten minutes) releases it. ON_AFTER_RELEASE keeps the
     * screen lit briefly after that. The app needs the WAKE_LOCK permission.
     */
    public static void turnOnScreen(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "app:notification_wake_lock");
        wakeLock.acquire(600 * 1000L);
    }

    /**
     * To remove Notification.
     *
     * @param sticky is sticky or not
     */
    public void removeNotification(boolean sticky) {
        // Sticky maps to 1, matching the ongoing id used by the first show, and non-sticky maps to
        // 0.
        int notify_id = !sticky ? 0 : 1;

        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notify_id);
    }
}
