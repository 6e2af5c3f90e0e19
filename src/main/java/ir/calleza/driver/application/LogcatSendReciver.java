package ir.calleza.driver.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Woken by MainActivity's repeating alarm; each time it uploads the current logcat for the driver
 * id that MainActivity stores under "user_id_r".
 */
public class LogcatSendReciver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String userId = context.getSharedPreferences("userData", Context.MODE_PRIVATE).getString("user_id_r", "undefine");
        new LogcatUploader(context.getApplicationContext(), userId).sendLogcatData();
    }
}
