/*
 * On any broadcast, checks current connectivity and, if a network is up or coming up, marks the
 * app online, notifies in-process listeners and lets the app start or stop its service; losing
 * connectivity changes nothing here.
 */
package ir.calleza.driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ir.calleza.driver.application.App;
import ir.calleza.driver.application.LogcatHasher;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        if (isNetworkConnected(context)) {
            performWork();
        }
    }

    private boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A null active network means offline; a network still connecting counts as connected.
        return (ni != null && ni.isConnectedOrConnecting());
    }


    private void performWork() {
        Log.e("netlog", LogcatHasher.encrypt("Network Connected "));
        App.getInstance().GetAppInfo().setIs_online(1);
        Intent intent = new Intent();
        // Sent through LocalBroadcastManager, so only receivers inside this app's process get it.
        intent.setAction("driveron");
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);

        App.getInstance().startOrStopOurService();

    }
}
