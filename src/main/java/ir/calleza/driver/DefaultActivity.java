/*
 * Asks at startup for the location permissions and sorts the system's answer into granted and
 * denied lists, calling a hook when any are denied. onCreate runs checkPermissions, whose request,
 * if made, comes back through onRequestPermissionsResult, which first asks
 * isTargetSdkUnderAndroidM which path to take.
 */
package ir.calleza.driver;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

public class DefaultActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Coarse and fine location, passed together under request code 0 in each request this class
     * makes, so one result reports on both.
     */
    String permissions [] = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermissions();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        Collection<String> granted = new LinkedList<>();
        Collection<String> denied = new LinkedList<>();


        // For apps targeting below API 23, every requested permission is put in denied and the
        // method returns without calling onPermissionsDenied.
        if (isTargetSdkUnderAndroidM()) {
            denied.addAll(Arrays.asList(permissions));
        } else {
            // permissions and grantResults are parallel arrays read by the same index; a result
            // matching none of the three checked values lands in neither list.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];

                if (grantResult == PermissionChecker.PERMISSION_DENIED_APP_OP
                        || grantResult == PackageManager.PERMISSION_DENIED) {
                    denied.add(permission);
                } else if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permission);
                }
            }
            if (!(denied.size() > 0 )) {
            } else {
                // Reached when at least one permission in this answer was denied, for example fine
                // denied while coarse was granted.
                onPermissionsDenied();
            }
        }
    }


    /**
     * Reads this app's own targetSdkVersion; for example 22 gives true, while 23 or above gives
     * false. If the package lookup fails it returns false, so results are then judged one by one.
     */
    private boolean isTargetSdkUnderAndroidM() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.applicationInfo.targetSdkVersion < Build.VERSION_CODES.M;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return false;
    }


    public void checkPermissions() {


        // Holding either location permission counts as having location access; only when neither
        // is held is the request made without further checks.
        if(ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            // Ask again only if a rationale should be shown for some permission
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    ActivityCompat.requestPermissions(this,permissions,0);
                    return;
                }
            }
        }
        else
        {
            ActivityCompat.requestPermissions(this,permissions,0);
        }
    }



    /**
     * Empty here, so a denial has no effect from this class itself.
     */
    public void onPermissionsDenied() {


    }
}
