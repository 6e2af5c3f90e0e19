/*
 * Builds a notification channel with lights, vibration, a green light colour, a launcher badge and
 * public lock-screen visibility, and leaves registering it to the caller.
 */
package ir.calleza.driver.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.graphics.Color;

public final class NotifyUtils {
    /**
     * NotificationChannel exists only from API 26, so callers must check the SDK level first, as
     * ShowNotification does.
     */
    public static NotificationChannel createNotifyChannel(String channelId, String channelName, int importance) {
        NotificationChannel mChannel = new NotificationChannel(channelId,channelName,importance);
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        mChannel.setLightColor(Color.GREEN);
        mChannel.setShowBadge(true);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        return mChannel;
    }

}
