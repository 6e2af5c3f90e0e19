// Stand-in for OneSignal's OSNotificationReceivedResult: a received push handed to NotificationExtenderService.
package com.onesignal;

public class OSNotificationReceivedResult {
    public OSNotificationPayload payload;
}
