package ir.calleza.driver.MainPage;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.squareup.picasso.Picasso;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.Map.DirectionJSONParser;
import ir.calleza.driver.Map.MapPresentor;
import ir.calleza.driver.Map.TravelOperationsController;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.BaseInterface;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.application.RoundedCornersTransformation;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.utils.JsonFromUrlGetter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends DefaultActivity
        implements View.OnClickListener, LocationListener, BaseInterface, ModelInterface.ShowBlockDialog, ModelInterface.Close_Activity_callback,
        GoogleApiClient.OnConnectionFailedListener, ModelInterface.Redirect_listener_callback, GoogleMap.OnMapLoadedCallback, ModelInterface.Redirect_listener_callback_changeLocation, OnMapReadyCallback,
        ModelInterface.Socket_connect_callback, ModelInterface.Log_out_listener_callback, OSSubscriptionObserver, GoogleApiClient.ConnectionCallbacks, MainActivityCallback {
    SharedPreferences spref;
    SharedPreferences.Editor editor;

    MapPresentor mapPresentor;
    GenerateQueue<String> queue;
    TravelOperationsController travelOperationsController;

    /**
     * There is a single worker thread, so notification jobs, including their image downloads, run
     * one at a time in submission order and off the main thread.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    RequestQueue volleyQueue;
    static AlertDialog.Builder builder;
    static AlertDialog dialog;
    int i = 0;
    List<Polyline> polylines;
    Polyline polyline = null;

    public enum RoutesName {
        SOURCE_ROUTE,
        DESTINATION_ROUTE,
        SECOND_DESTINATION_ROUTE
    }

    /**
     * The type parameter is named String, so inside this class String means that parameter and not
     * java.lang.String. This is a FIFO queue.
     */
    class GenerateQueue<String> {
        private final LinkedList<String> list = new LinkedList<String>();

        public void enqueue(String item) {
            list.addLast(item);
        }

        /**
         * Returns null when the queue is empty.
         */
        public String dequeue() {
            return list.poll();
        }

        public boolean hasItems() {
            return !list.isEmpty();
        }

        public int size() {
            return list.size();
        }

        /**
         * This drains the source queue, leaving it empty, and appends its items in their original
         * order.
         */
        public void addItems(GenerateQueue<? extends String> q) {
            while (q.hasItems()) list.addLast(q.dequeue());
        }

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void setDriverAddress(java.lang.String add) {

    }

    /**
     * This fetches the latest app version and, when it is new enough, shows the update dialog with
     * its message, link and image.
     */
    private class BackgroundAppVersionCheck implements Runnable {

        private String appVersion;
        private String versionMessage;
        private String versionLink;
        private String silorLoad;
        private String versionImage;

        @Override
        public void run() {
            // "skipversion" holds the last version the user closed the prompt for. It defaults to
            // 20 when nothing is stored.
            int oldVersion = spref.getInt("skipversion", 20);
            int lastSkipDialogChecked = spref.getInt("skip_update_dialog", 0);
            String url = "https://bug.app-server.example/get_app_version.php";
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    response -> {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            appVersion = jsonObject.optString("appversion");
                            versionMessage = jsonObject.optString("vermess");
                            versionLink = jsonObject.optString("verlink");
                            silorLoad = jsonObject.optString("silorload");
                            versionImage = jsonObject.optString("ver_img");
                            // The prompt appears only when the server version is above both the
                            // version last recorded here and 70. With the stored default of 20, a
                            // server value of 75 shows it, 70 does not, and after 75 is recorded
                            // only 76 or higher shows it again.
                            boolean showMessage = oldVersion < Integer.parseInt(appVersion) &&
                                    appVersion != null && Integer.parseInt(appVersion) > 70;
                            runOnUiThread(() -> {
                                if (showMessage) {

                                    // A value of "1" adds the bell sound to the version prompt.
                                    // Any other value shows it silently.
                                    if (silorLoad.equals("1")) {
                                        playBellDingSound();
                                    }
                                    View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.new_version_dialog, null, false);
                                    // The same static dialog is reused by showServerDialogOrNotif,
                                    // so whichever call last runs setView and setOnDismissListener
                                    // decides what it holds and does on dismiss.
                                    dialog.setView(view);
                                    AppCompatButton remindLater = view.findViewById(R.id.getitBTN);
                                    AppCompatImageView showVersionImage = view.findViewById(R.id.img_show_version);
                                    AppCompatTextView verMessage = view.findViewById(R.id.vermess);
                                    AppCompatTextView verLink = view.findViewById(R.id.app_link);
                                    verMessage.setText(versionMessage);
                                    remindLater.setOnClickListener(v -> {
                                        editor.putInt("skip_update_dialog", 0).commit();
                                        editor.putInt("skipversion", Integer.parseInt(appVersion)).commit();
                                        dialog.dismiss();
                                    });
                                    verLink.setOnClickListener(view1 -> {
                                        dialog.dismiss();
                                        editor.putInt("skip_update_dialog", 0).commit();
                                        editor.putInt("skipversion", Integer.parseInt(appVersion)).commit();
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(versionLink));
                                        // The link is opened only if some app can handle it, which
                                        // avoids an exception when no browser is installed.
                                        if (browserIntent.resolveActivity(getPackageManager()) != null) {
                                            startActivity(browserIntent);
                                        }
                                    });
                                    // This runs on every dismissal, including those from the two
                                    // buttons above, so every way of closing records the version
                                    // and suppresses the prompt until a newer one arrives.
                                    dialog.setOnDismissListener(dialog -> {
                                        editor.putInt("skip_update_dialog", 0).commit();
                                        editor.putInt("skipversion", Integer.parseInt(appVersion)).commit();
                                        dialog.dismiss();
                                    });
                                    // The image path from the response is appended to the fixed
                                    // server root, and the placeholder stays until it loads.
                                    Picasso.get().load("https://bug.app-server.example/" + versionImage).
                                            placeholder(R.drawable.updateplaceholder_image).
                                            transform(new RoundedCornersTransformation(15)).into(showVersionImage);
                                    // The dialog is not shown once the activity is finishing,
                                    // because a window attached to a finishing activity cannot be
                                    // shown.
                                    if (!isFinishing()) {
                                        MainActivity.dialog.show();
                                    }
                                }


                            });

                        } catch (JSONException e) {
                            Log.e("appdebug", "JSONException: " + e.getMessage());
                        }
                    },
                    error -> {
                        if (error instanceof TimeoutError) {
                            Log.e("appdebug", "TimeoutError: " + error);
                        } else {
                            Log.e("appdebug", "Error occurred: " + error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("hash_txt", "HASH_TXT_PLACEHOLDER");
                    return params;
                }
            };
            // There is a 10 s initial timeout and one retry. With a backoff multiplier of 1, the
            // retry waits 10000 + 10000 × 1 = 20000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1F));
            volleyQueue.add(stringRequest);
        }
    }

    /**
     * This fetches the current server message and shows it as a notification, a dialog or both,
     * depending on the response.
     */
    private class BackgroundServerMessagecheck implements Runnable {

        @Override
        public void run() {

            String getServerURL = "https://bug.app-server.example/sendmsgdi.php";
            StringRequest stringRequest = new StringRequest(Request.Method.GET, getServerURL,
                    response -> {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing or JSON-null id means there is no message, and nothing is
                            // shown or stored.
                            if (!jsonObject.isNull("id")) {
                                String id = jsonObject.getString("id");
                                String notiOrDiaOrBoth = jsonObject.getString("notiordiaorboth");
                                String notiMessage = jsonObject.getString("notimsg");
                                String notiSubject = jsonObject.getString("notisub");
                                String notiImageLink = jsonObject.getString("notiimglink");
                                String notiLink = jsonObject.getString("notilink");
                                String diaMessage = jsonObject.getString("diamsg");
                                String diaSubject = jsonObject.getString("diasub");
                                String diaImageLink = jsonObject.getString("diaimglink");
                                String diaLink = jsonObject.getString("dialink");
                                String importance = jsonObject.getString("importance");
                                String time_date = jsonObject.getString("time_date");
                                runOnUiThread(() -> {
                                    // Skip markers are stored as strings and parsed to ints. Only
                                    // a server id greater than the last recorded one is shown, so
                                    // with "12" stored, id 13 is shown and 12 or lower is ignored.
                                    int skipDialog = Integer.parseInt(spref.getString("skip_dialog", "0"));
                                    int skipNotification = Integer.parseInt(spref.getString("skipnotification", "0"));
                                    int serverId = Integer.parseInt(id);

                                    // "0" means a notification only and "1" a dialog only. Any
                                    // other value means both, each gated by its own skip marker,
                                    // with the bell played at most once.
                                    if (notiOrDiaOrBoth.equals("0")) {
                                        if (skipNotification < serverId) {
                                            playBellDingSound();
                                            showNotifFromServer(id, notiLink, notiImageLink, notiMessage, notiSubject);
                                        }
                                    } else if (notiOrDiaOrBoth.equals("1")) {
                                        if (skipDialog < serverId) {
                                            playBellDingSound();
                                            showServerDialogOrNotif(id, diaLink, diaImageLink, diaMessage, diaSubject);
                                        }
                                    } else {
                                        if (skipNotification < serverId || skipDialog < serverId) {
                                            playBellDingSound();
                                        }
                                        if (skipDialog < serverId) {
                                            showServerDialogOrNotif(id, diaLink, diaImageLink, diaMessage, diaSubject);
                                        }
                                        if (skipNotification < serverId) {
                                            showNotifFromServer(id, notiLink, notiImageLink, notiMessage, notiSubject);
                                        }
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            Log.e("appdebug", "JSONException BackgroundServerMessagecheck : " + e.getMessage());
                        }
                    },
                    error -> {
                        if (error instanceof TimeoutError) {
                            Log.e("appdebug", "TimeoutError: " + error);
                        } else {
                            Log.e("appdebug", "Error occurred: " + error);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("hash_txt", "HASH_TXT_PLACEHOLDER");
                    return params;
                }
            };
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1F));
            volleyQueue.add(stringRequest);
        }
    }

    /**
     * This fills the shared dialog with a server message. The message id is recorded as seen when
     * the dialog closes.
     */
    private void showServerDialogOrNotif(String id, String link, String imageLink, String message, String subject) {

        View view = LayoutInflater.from(this).inflate(R.layout.server_dialog, null, false);
        MainActivity.dialog.setView(view);
        AppCompatButton getItBtn = view.findViewById(R.id.getitBTN);
        AppCompatTextView MsgLink = view.findViewById(R.id.msg_link);
        AppCompatImageView MsgImg = view.findViewById(R.id.msg_img);
        AppCompatTextView MsgMess = view.findViewById(R.id.msg_mess);
        AppCompatTextView MsgSub = view.findViewById(R.id.msg_sub);
        getItBtn.setOnClickListener(v -> {
            // Tapping the button and dismissing the dialog both record this id, so the message is
            // not shown again until a higher id arrives.
            editor.putString("skip_dialog", id).apply();
            MainActivity.dialog.dismiss();
        });
        MainActivity.dialog.setOnDismissListener(dialog -> editor.putString("skip_dialog", id).apply());
        // The image is requested only for a non-empty link. A failed load shows the avatar
        // drawable.
        if (imageLink != null && !imageLink.isEmpty()) {
            Picasso.get().load(imageLink)
                    .error(R.drawable.avatar)
                    .into(MsgImg);
        }
        MsgLink.setOnClickListener(v -> {
            if (link != null) {
                Intent t = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // A new task is requested so the browser opens in its own task.
                t.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(t);
            }
        });
        MsgMess.setText(message);
        MsgSub.setText(subject);
        MainActivity.dialog.show();
    }


    /**
     * This builds a notification with a downloaded picture and a "read more" link action.
     */
    private void showNotifFromServer(String id, String link, String imageLink, String message, String subject) {
        // Download the image and post the notification off the main thread

        executor.execute(() -> {
            try {
                editor.putString("skipnotification", id).apply();
                if (!isNotificationShown(id)) {

                    // Download the image using an HttpURLConnection
                    URL url = new URL(imageLink);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(input);

                    // Set up the notification click action
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

                    // Notification channels exist only on API 26 and up. Recreating a channel with
                    // the same id leaves the existing one in place, so this runs on every call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String CHANNEL_ID = "ir.calleza.driver_servermessage";
                        String CHANNEL_NAME = "Taxi Partner";
                        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                        NotificationManager manager = getSystemService(NotificationManager.class);
                        manager.createNotificationChannel(channel);
                    }
                    // Create the notification
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ir.calleza.driver_servermessage")
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(subject)
                            .setContentText(message)
                            .setAutoCancel(true)
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .bigPicture(bitmap)
                                    .bigLargeIcon(null))
                            .addAction(R.mipmap.ic_launcher, "بیشتر بخوانید", pendingIntent);
                    // Show the notification

                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        // The id comes from the current time truncated to int, so each message
                        // posts a separate notification instead of replacing an earlier one.
                        int notificationId = (int) System.currentTimeMillis();
                        notificationManager.notify(notificationId, builder.build());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("appdebug", LogcatHasher.encrypt("skipnotification Exception: " + e.getMessage()));
            }
        });
    }

    /**
     * Returns true only when the stored notification marker equals id. When no marker is stored,
     * it returns false.
     */
    private boolean isNotificationShown(String id) {
        String lastNotificationId = spref.getString("skipnotification", null);
        return id.equals(lastNotificationId);
    }

    private void changeGravity() {
    }

    @Override
    public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {
    }

    public void setNewTravelLockingMode(boolean cameFromDestination) {
    }
    /**
     * This starts an asynchronous download and parse of the route between two points for the given
     * route kind.
     */
    public void drawRoute(RoutesName routesName, double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        // There is one flag per route kind, indexed by enum ordinal. It is set before the download
        // starts, so repeated calls for the same kind are ignored while a request is pending or
        // after a line is drawn. Only ParserTaskRoute clears it.
        if (!travelOperationsController.routeDrawFlages[routesName.ordinal()]) {
            travelOperationsController.routeDrawFlages[routesName.ordinal()] = true;
            String url = mapPresentor.getDirectionsUrl(startLatitude, startLongitude, endLatitude, endLongitude);
            DownloadTask downloadTask = new DownloadTask();
            // The enum name is passed as the second argument so it reaches ParserTaskRoute, which
            // turns it back with RoutesName.valueOf. It must stay the exact constant name.
            downloadTask.execute(url, routesName.name());
        }
    }
    /**
     * The first argument is the directions JSON and the second is the route kind name. The parse
     * runs in the background, and drawing happens on the main thread.
     */
    private class ParserTaskRoute extends AsyncTask<String, Integer, JSONObject> {
        String type;

        @Override
        protected JSONObject doInBackground(String... jsonData) {
            JSONObject jObject;
            type = jsonData[1];
            try {
                jObject = new JSONObject(jsonData[0]);
                DirectionJSONParser parser = new DirectionJSONParser();
                return parser.parse(jObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject result) {

            List<List<HashMap<String, String>>> routes = null;
            try {
                routes = (List<List<HashMap<String, String>>>) result.get("routes");

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (routes == null || routes.size() == 0) {
                return;
            }
            if (polylines != null) {
                type.equalsIgnoreCase(RoutesName.SECOND_DESTINATION_ROUTE.name());
            }
            MarkerOptions markerOptions = new MarkerOptions();
            if (result != null) {
                PolylineOptions lineOptions = null;
                // Traversing through all the routes
                for (int i = 0; i < routes.size(); i++) {
                    // Fetching i-th route
                    List<HashMap<String, String>> path = routes.get(i);
                    ArrayList<LatLng> points = new ArrayList<>();
                    lineOptions = new PolylineOptions();

                    // Fetching all the points in i-th route
                    for (int j = 0; j < path.size(); j++) {
                        HashMap<String, String> point = path.get(j);
                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        LatLng position = new LatLng(lat, lng);
                        points.add(position);
                    }
                    // Adding all the points in the route to LineOptions
                    lineOptions.addAll(points);
                    lineOptions.width(9);
                    // The second destination gets its own colour and every other route kind shares
                    // one. The width is the same for all.
                    if (type.equalsIgnoreCase(RoutesName.SECOND_DESTINATION_ROUTE.name())) {
                        lineOptions.color(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary_2));
                    } else {
                        lineOptions.color(ContextCompat.getColor(MainActivity.this, R.color.full_page_btn_pressed));
                    }
                }
                if (lineOptions != null) {
                    // The flag stays set once a line is drawn, which blocks redrawing this kind.
                    // It is cleared below only when no options were built.
                    travelOperationsController.routeDrawFlages[RoutesName.valueOf(type).ordinal()] = true;
                    polyline = mapPresentor.getMap().addPolyline(lineOptions);
                    if (polylines == null) {
                        polylines = new ArrayList<>();
                    }
                    // The list is created lazily and keeps every drawn route line in the order
                    // drawn.
                    polylines.add(polyline);
                } else {
                    travelOperationsController.routeDrawFlages[RoutesName.valueOf(type).ordinal()] = false;
                }


            }
        }
    }

    /**
     * The first argument is the directions URL and the second is the route kind name, which is
     * passed on unchanged to the parser task.
     */
    private class DownloadTask extends AsyncTask<String, Void, String> {
        String type;

        @Override
        protected String doInBackground(String... url) {
            // A failed download returns "" instead of throwing. The parser then returns null and
            // nothing is drawn.
            String data = "";
            type = String.valueOf(url[1]);
            try {
                JsonFromUrlGetter http = new JsonFromUrlGetter(url[0]);
                data = http.downloadUrl();
            } catch (Exception e) {
            }
            return data;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            ParserTaskRoute parserTask = new ParserTaskRoute();
            parserTask.execute(result, type);
        }
    }
}
