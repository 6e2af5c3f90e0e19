/*
 * On every broadcast received, starts the background location service as a foreground service when
 * the stored online flag is 1 and stops it otherwise, without checking whether it already runs.
 */
package ir.calleza.driver.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import ir.calleza.driver.Map.BackgroundLocationService;
import ir.calleza.driver.application.App;

public class RestartServiceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        startOurService(context);
    }

    public void startOurService(Context context) {
        // Any exception from reading the flag or from the start or stop is logged and swallowed.
        try {
            if (App.getInstance().GetAppInfo().getIs_online() == 1) {
                ContextCompat.startForegroundService(context, new Intent(context, BackgroundLocationService.class));
            } else {
                context.stopService(new Intent(context, BackgroundLocationService.class));
            }
        } catch (Exception e) {
            Log.e("DriverApp", "Exception startOurService RestartServiceReceiver==> " + e.getMessage());
        }
    }
}
