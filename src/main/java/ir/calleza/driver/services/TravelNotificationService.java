/*
 * OneSignal extender that shows each received notification, forcing Android notification id 0 when
 * the payload's collapse id is the text true.
 */
package ir.calleza.driver.services;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

public class TravelNotificationService extends NotificationExtenderService {

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        OverrideSettings overrideSettings = new OverrideSettings();
        // A fixed id makes each such notification replace the previous one posted with id 0.
        if (receivedResult.payload.collapseId != null) {
            if (receivedResult.payload.collapseId.equalsIgnoreCase("true"))
                overrideSettings.androidNotificationId = 0;
        }
        displayNotification(overrideSettings);
        return true;
    }
}
