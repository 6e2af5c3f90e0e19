/*
 * Device admin receiver that adds nothing to the platform's default behavior.
 */
package ir.calleza.driver.receivers;

import android.app.admin.DeviceAdminReceiver;

public class OkReciever extends DeviceAdminReceiver {
}
