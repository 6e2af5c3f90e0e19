/*
 * Shows an app icon in a system overlay window above other apps while the service runs. The icon
 * can be dragged, and its position is kept in the FloatingIconPrefs preferences so it reappears at
 * the same place. Releasing or clicking it opens MainActivity in a new task. The window is added
 * in onCreate and removed in onDestroy.
 */
package ir.calleza.driver.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import ir.calleza.driver.MainPage.MainActivity;
import ir.calleza.driver.R;

public class FloatingViewService extends Service {

    private WindowManager windowManager;
    private View floatingView;
    private ImageView iconView;
    private SharedPreferences sharedPreferences;
    private int lastX;
    private int lastY;

    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        sharedPreferences = getSharedPreferences("FloatingIconPrefs", MODE_PRIVATE);

        floatingView = LayoutInflater.from(this).inflate(R.layout.draw_over_other_app_layout, null);
        iconView = floatingView.findViewById(R.id.floating_icon);

        iconView.setOnTouchListener(new FloatingIconTouchListener());
        iconView.setOnClickListener((view) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        // The defaults put a first-time icon at the left edge, 100 pixels from the top.
        lastX = sharedPreferences.getInt("lastX", 0);
        lastY = sharedPreferences.getInt("lastY", 100);

        int layoutParamsType;
        // TYPE_APPLICATION_OVERLAY is the overlay type from Android O on; older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParamsType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParamsType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // FLAG_NOT_FOCUSABLE keeps key input and focus with whatever app is underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutParamsType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        // With TOP|LEFT gravity, x and y are offsets from the top-left corner, matching the stored
        // values.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = lastX;
        params.y = lastY;

        windowManager.addView(floatingView, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the overlay so the window manager does not keep it after the service ends.
        if (floatingView != null) {
            windowManager.removeView(floatingView);
        }
    }

    /**
     * Moves the overlay by raw screen coordinates and tracks its position in the service's lastX
     * and lastY fields, which ACTION_UP persists.
     */
    private class FloatingIconTouchListener implements View.OnTouchListener {
        private int initialX;
        private int initialY;
        private float initialTouchX;
        private float initialTouchY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    initialX = iconView.getLayoutParams().width;
                    initialY = iconView.getLayoutParams().height;
                    initialTouchX = event.getRawX();
                    initialTouchY = event.getRawY();
                    return true;
                // Release saves the current position with apply, which writes asynchronously, then
                // opens MainActivity.
                case MotionEvent.ACTION_UP:
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("lastX", lastX);
                    editor.putInt("lastY", lastY);
                    editor.apply();

                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Each move adds only the distance since the previous event, because the touch
                    // origin is reset below. For example, a touch down at rawX 200 followed by a
                    // move to 230 adds 30, and a next move to 235 adds 5.
                    int deltaX = (int) (event.getRawX() - initialTouchX);
                    int deltaY = (int) (event.getRawY() - initialTouchY);

                    lastX += deltaX;
                    lastY += deltaY;

                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) floatingView.getLayoutParams();
                    params.x = lastX;
                    params.y = lastY;

                    windowManager.updateViewLayout(floatingView, params);

                    initialTouchX = event.getRawX();
                    initialTouchY = event.getRawY();
                    return true;
            }
            return false;
        }
    }
}
