/*
 * When this receiver gets any broadcast and the location service is not yet running, it starts or
 * stops the background location service according to the stored online flag.
 */
package ir.calleza.driver.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import ir.calleza.driver.Map.BackgroundLocationService;
import ir.calleza.driver.application.App;

public class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!App.isLocationServiceStarted()) {
            startOurService(context);
        }
    }

    public void startOurService(Context context) {
        try {
            // An online value of 1 starts it as a foreground service; any other value stops it.
            // Exceptions are only logged.
            if (App.getInstance().GetAppInfo().getIs_online() == 1) {
                ContextCompat.startForegroundService(context, new Intent(context, BackgroundLocationService.class));
            } else {
                context.stopService(new Intent(context, BackgroundLocationService.class));
            }
        } catch (Exception e) {
            Log.e("DriverApp", "Exception 190==> " + e.getMessage());
        }
    }
}
