/*
 * Checks with Robolectric that the app's manifest declares exactly one receiver in its own package
 * for the device-admin-enabled broadcast, that it is guarded by BIND_DEVICE_ADMIN, and that its
 * device-admin meta-data names OkReciever as the admin receiver.
 */
package ir.calleza.driver.receivers;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DeviceAdminReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OkRecieverTest {

    @Test
    public void isRegisteredAsDeviceAdmin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Limiting the intent to the app's package keeps receivers of other packages out of the
        // count, and GET_META_DATA is needed so DeviceAdminInfo can read the meta-data.
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(
                new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        assertEquals(Manifest.permission.BIND_DEVICE_ADMIN, found.get(0).activityInfo.permission);
        // Reads the android.app.device_admin meta-data as the system does when the admin is offered.
        assertEquals(OkReciever.class.getName(), new DeviceAdminInfo(app, found.get(0)).getReceiverName());
    }
}
