/*
 * Captures the app's logcat dump and posts it to a remote logging endpoint through Volley,
 * together with device and app details. sendLogcatData reads logcat synchronously and then queues
 * a form POST, whose parameters getParams builds when Volley sends it; the response callback
 * stores the server's success flag in resp. All instances share one request queue that is created
 * lazily from the application context. vpnActive reports whether a VPN transport is present, and
 * sendLogcatData uses it to tag the dump.
 */
package ir.calleza.driver.application;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LogcatUploader {
    private static final String TAG = "LogcatUploader";
    private final String apiUrl = "https://logs.example/db/eld.php";
    private final Context context;
    private final String userId;
    /**
     * Rebuilt on each getParams call and kept between calls, so it holds the last parameters sent.
     */
    Map<String, String> postData;
    /**
     * Set by the Volley callbacks when a response or error is delivered, and false until a
     * response with success true arrives.
     */
    boolean resp = false;
    private static RequestQueue sharedRequestQueue;

    /**
     * synchronized so that concurrent first calls create only one queue; the application context
     * keeps the queue from holding an Activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedRequestQueue;
    }

    public LogcatUploader(Context context, String userId) {
        this.context = context;
        this.userId = userId;

    }


    /**
     * The request is only queued here, so the return value is resp as left by an earlier response,
     * not the outcome of this upload; the first call on a new instance returns false.
     */
    public Boolean sendLogcatData() {

        if (vpnActive(context)) {
            // Logged before logcat is read, so this marker line ends up in the captured dump.
            Log.e("devlog", LogcatHasher.encrypt("============>>> VPN IS ACTIVE IN WHEN SEND THIS LOG <<<================"));
        }
        StringBuilder logcatText = new StringBuilder();
        // first read logcat
        try {
            // -d dumps the buffer and exits, so readLine reaches end of stream. If reading fails,
            // whatever was read so far is still sent, which may be an empty string.
            Process process = Runtime.getRuntime().exec("logcat -d");
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                logcatText.append(line);
                logcatText.append("\n");
            }
            bufferedReader.close();
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // then send all data to server
        StringRequest stringRequest = new StringRequest(Request.Method.POST, apiUrl, response -> {
            try {
                Log.d(TAG, LogcatHasher.encrypt("Server Response: " + response));
                // A response that is not JSON or has no boolean success field leaves resp
                // unchanged.
                resp = new JSONObject(response).getBoolean("success");
            } catch (JSONException e) {
                Log.e(TAG, LogcatHasher.encrypt("JSONException eld.php ===: " + e));
                e.printStackTrace();
            }
        }, error -> {
            Log.e(TAG, LogcatHasher.encrypt("Error===: " + error.toString()));
            resp = false;
        }) {
            @Override
            protected Map<String, String> getParams() {
                try {
                    // Get the package info of your app
                    PackageInfo packageInfo = App.getGcontext().getPackageManager().getPackageInfo(App.getGcontext().getPackageName(), 0);

                    // Get the versionName and versionCode from the package info
                    String versionName = packageInfo.versionName;
                    String versionCode = String.valueOf(packageInfo.versionCode);
                    postData = new HashMap<String, String>();
                    postData.put("logcat_text", logcatText.toString());
                    postData.put("android_version", Build.VERSION.RELEASE);
                    postData.put("company_name", Build.MANUFACTURER);
                    postData.put("app_user", userId);
                    postData.put("app_version", versionName);
                    postData.put("ver_code", versionCode);
                } catch (Exception e) {
                    Log.e("devlog", LogcatHasher.encrypt("Exception sendLogcatData ==> " + e.getMessage()));
                }
                return postData;
            }
        };

        RequestQueue requestQueue = getRequestQueue(context);
        // Sets a 10000 ms initial timeout, one retry and a backoff multiplier of 1.0, so Volley
        // grows the retry's timeout to 10000 + 10000 = 20000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        requestQueue.add(stringRequest);

        return resp;
    }

    /**
     * Below Lollipop the answer is always false. From Marshmallow on only the active network's
     * capabilities are checked, while on Lollipop and Lollipop MR1 every network is scanned and
     * any one with a VPN transport counts. Null capabilities count as no VPN.
     */
    public static boolean vpnActive(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = cm.getActiveNetwork();
            NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } else {
            Network[] networks = cm.getAllNetworks();
            for (Network n : networks) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(n);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return true;
            }
            return false;
        }
    }

}
