package ir.calleza.driver.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ir.calleza.driver.R;

public class CustomToast {


    /**
     * Custom toast view that shows up at bottom of screen
     * @param type    : true for long time length and false for short time length
     */
    static public void show(Context context, String message, boolean type) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the root layout params from the XML are not applied.
        View toastView = inflater.inflate(R.layout.toast_layout, null);
        TextView toastText = toastView.findViewById(R.id.toast_text);
        toastText.setText(message);
        Toast toast = new Toast(context);
        // The toast sits at the bottom, 20 pixels above the edge.
        toast.setGravity(Gravity.BOTTOM, 0, 20);
        int toastType = type ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        toast.setDuration(toastType);
        toast.setView(toastView);
        toast.show();
    }
}
