/*
 * Shows a timed intro screen with the app version, then opens the next screen after 3 seconds: the
 * main screen when the stored "skip_login" flag is "yes", or the splash screen otherwise. During
 * onCreate it also starts or stops the floating-view service from the "is_draw_enabled" flag,
 * opens the draw-over-apps settings screen when that permission is missing, and fetches a
 * "time_in_hour" value from a server into the same "userData" preferences. The Handler holds the
 * pending navigation, which onDestroy cancels. A static Volley queue is reused across instances
 * for the server request.
 */
package ir.calleza.driver.intro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ir.calleza.driver.Login.LoginActivity;
import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.R;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.services.FloatingViewService;
import ir.calleza.driver.splash.SplashActivity;

import org.json.JSONObject;

public class IntroActivity extends AppCompatActivity {
    SharedPreferences spref;
    SharedPreferences.Editor editor;
    private final int REQUEST_CODE_DRAW_OVER_OTHER_APPS = 133;
    AppCompatTextView version;
    /**
     * Holds the single delayed navigation Runnable posted in onCreate; onDestroy clears it so a
     * destroyed activity never starts the next screen.
     */
    private final Handler handler = new Handler();
    private static RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        spref = getSharedPreferences("userData", Context.MODE_PRIVATE);
        editor = spref.edit();
        version = findViewById(R.id.version);

        Intent goToSplash = new Intent(IntroActivity.this, SplashActivity.class);
        goToSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent goToMain = new Intent(IntroActivity.this, MainActivity.class);
        goToMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent goToLogin = new Intent(IntroActivity.this, LoginActivity.class);
        goToLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        SharedPreferences prefs = getSharedPreferences("userData",
                Context.MODE_PRIVATE);

        try {
            String versionName = IntroActivity.this.getApplication().getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
            // If the package lookup throws, the stack trace is printed, the label keeps the text
            // set by the layout, and startup continues.
            version.setText("نسخه : " + versionName );
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // A missing key defaults to "no", so a fresh install takes the splash path; either branch
        // waits 3000 ms and then finishes this activity so it is not left on the back stack.
        if (prefs.getString("skip_login", "no").equals("yes")) {
            handler.postDelayed(() -> {
                startActivity(goToMain);
                finish();
            }, 3000);
        } else {
            handler.postDelayed(() -> {
                startActivity(goToSplash);
                finish();
            }, 3000);
        }

        // The service state follows the stored flag on every launch: "yes" starts
        // FloatingViewService, and any other value, including a missing key, stops it.
        if (prefs.getString("is_draw_enabled", "no").equals("yes")) {
            Intent serviceIntent = new Intent(this, FloatingViewService.class);
            startService(serviceIntent);
        } else {

            Intent serviceIntent = new Intent(this, FloatingViewService.class);
            stopService(serviceIntent);
        }




        try {
            // Overlay permission is a runtime setting only from API 23 (M), so older devices skip
            // the check. Any exception from opening the settings screen is logged so the rest of
            // onCreate still runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    //If the draw over permission is not available open the settings screen
                    //to grant the permission.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, REQUEST_CODE_DRAW_OVER_OTHER_APPS);
                }
            }
        } catch (Exception e) {
            Log.e("devtrace", "draw over other apps Exception ==>"+e.getMessage());
        }




        getLogUploadTime();


    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending Runnable and message, which cancels the 3-second
        // navigation if the activity is destroyed first, for example by a back press.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_DRAW_OVER_OTHER_APPS) {
            // The result code is ignored; the permission is read again from Settings, and the
            // toast is shown when it is still not granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !Settings.canDrawOverlays(this)) {
                //Permission is not available. Display error text.
                Toast.makeText(IntroActivity.this,
                                "دسترسی داده نشد \n از بخش تنظیمات دسترسی نمایش بر روی برنامه های دیگر را بدهید" ,
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }


    /**
     * Posts to the server and stores the reply's "time_in_hour" string in preferences. A reply
     * that is not JSON or lacks the key stores "2" instead, while a network error is only logged
     * and leaves any earlier stored value unchanged.
     */
    private void getLogUploadTime() {


        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bugs.app-vendor.example/db/logtime.php",

                s -> {

                    String time_in_hour ;
                    try {
                        JSONObject jsonObject = new JSONObject(s) ;
                        time_in_hour = jsonObject.getString("time_in_hour");

                        editor.putString("time_in_hour", time_in_hour).apply();
                        Log.e("devtrace", LogcatHasher.encrypt("Send Logcat time get from Api is ===>>> " + time_in_hour + "   <<<==="));
                    }
                    catch (Exception e){
                        editor.putString("time_in_hour", "2").apply();
                    }

                },
                error -> Log.e("devtrace", LogcatHasher.encrypt("onErrorResponse **==> " + error.getMessage()))
        );

        // Builds one shared queue on the application context and reuses it, so the queue does not
        // hold this activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this.getApplicationContext());
        }
        requestQueue.add(stringRequest);

    }

}
