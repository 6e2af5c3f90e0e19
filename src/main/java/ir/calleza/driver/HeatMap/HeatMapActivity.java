/*
 * Shows a map screen that loads location points from a web endpoint and draws them as a heat map.
 * onCreate wires the buttons, requests the map asynchronously and starts GPS updates. Once the map
 * is ready, Volley queues a form POST carrying the stored driver id. The reply is parsed off the
 * main thread, its points join a shared list, and a heat-map tile overlay is rebuilt from that
 * list on the UI thread. onDestroy stops location updates, cancels pending requests and clears the
 * map and builder so late callbacks do nothing.
 */
package ir.calleza.driver.HeatMap;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.google.maps.android.heatmaps.WeightedLatLng;
import com.google.maps.android.projection.SphericalMercatorProjection;

import ir.calleza.driver.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeatMapActivity extends FragmentActivity implements OnMapReadyCallback {

    AppCompatImageView heatmap_back, gotoloc;
    private final String apiUrl = "https://heatmap.example/db/sndloc.php";
    private GoogleMap mMap;
    private StringRequest stringRequest;
    private RequestQueue requestQueue;
    private SharedPreferences spref;
    /**
     * Accumulates the points from every successful response; each rebuild of the heat map uses the
     * whole list.
     */
    private List<WeightedLatLng> data = new ArrayList<>();
    HeatmapTileProvider.Builder heatmapBuilder;
    private LocationManager locationManager;
    private AppCompatButton satelliteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heat_map);

        initialize();
        setupMap();
        setupLocationManager();
        heatmapBuilder = new HeatmapTileProvider.Builder();
    }

    // مقداردهی اولیه متغیرها و تنظیم درخواست‌های لازم
    private void initialize() {
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        spref = getSharedPreferences("userData", MODE_PRIVATE);
        satelliteButton = findViewById(R.id.satelliteButton);
        heatmap_back = findViewById(R.id.heatmap_back);
        gotoloc = findViewById(R.id.gotoloc);

        heatmap_back.setOnClickListener(v -> finish());
        gotoloc.setOnClickListener(v -> goToMyPosition());
    }

    // تنظیمات نقشه و شروع بارگذاری نقشه حرارتی
    private void setupMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // onMapReady arrives later on the main thread; if the layout has no map fragment,
            // nothing further happens, including the heat-map request.
            mapFragment.getMapAsync(this);
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The request goes out before the camera moves; its response arrives later and moves the
        // camera again, to the first point received.
        displayHeatMap();
        // تنظیم مکان نقشه بر روی کشور
        LatLng iranLatLng = new LatLng(35.0, 51.0); // مختصات ایران
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(iranLatLng, 8));
    }

    // بارگذاری نقشه حرارتی از سرور
    private void displayHeatMap() {
        stringRequest = new StringRequest(Request.Method.POST, apiUrl,
                this::handleSuccessResponse,
                this::handleErrorResponse) {
            @Override
            protected Map<String, String> getParams() {
                return createRequestParams();
            }
        };

        // The tag lets onDestroy cancel this request through cancelAll(this).
        stringRequest.setTag(this);
        configureRetryPolicy();
        requestQueue.add(stringRequest);
    }

    // متد برای تغییر نوع نقشه بین حالت عادی و ماهواره‌ای
    public void toggleMapType(View view) {
        if (mMap != null) {
            int currentMapType = mMap.getMapType();

            // Any map type other than normal switches to normal. After a heat map loads the map is
            // satellite, so the first tap afterwards shows the normal map.
            if (currentMapType == GoogleMap.MAP_TYPE_NORMAL) {
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                satelliteButton.setText("نقشه هوایی");
            } else {
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                satelliteButton.setText("نقشه عادی");
            }
        }
    }

    private void handleSuccessResponse(String response) {
        // Volley delivers the response on the main thread, so the JSON is parsed on a
        // single-thread executor created for this reply; calling shutdown right after execute
        // still lets the queued task finish, and then the thread ends.
        ExecutorService parseExecutor = Executors.newSingleThreadExecutor();
        parseExecutor.execute(() -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A missing success key, or a missing message key on failure, throws
                // JSONException, which is only logged.
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    handleSuccessfulResponse(jsonObject);
                } else {
                    handleUnsuccessfulResponse(jsonObject.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("salah", "JSONException: " + e.getMessage());
            }
        });
        parseExecutor.shutdown();
    }


    private void handleSuccessfulResponse(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("data")) {
            JSONArray dataArray = jsonObject.getJSONArray("data");
            // Points are collected in a separate list and merged only after the whole array has
            // parsed, so one entry missing utmx or utmy discards the whole batch instead of adding
            // part of it.
            List<WeightedLatLng> newData = new ArrayList<>();

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject person = dataArray.getJSONObject(i);
                double latitude = person.getDouble("utmx");
                double longitude = person.getDouble("utmy");
                // Each point gets weight 1.0, so heat intensity depends only on how many points
                // lie close together; utmx is read as latitude and utmy as longitude.
                WeightedLatLng weightedLatLng = new WeightedLatLng(new LatLng(latitude, longitude), 1.0);
                newData.add(weightedLatLng);
            }

            data.addAll(newData);

            runOnUiThread(() -> {
                // Map calls must run on the main thread. The null check covers a response that
                // arrives after onDestroy has cleared mMap and heatmapBuilder.
                if (mMap == null || heatmapBuilder == null) {
                    return;
                }
                heatmapBuilder.weightedData(data);
                heatmapBuilder.radius(50); // تنظیم اندازه دایره

                // تنظیم گرادیانت رنگ‌ها
                heatmapBuilder.gradient(HeatmapTileProvider.DEFAULT_GRADIENT);

                HeatmapTileProvider heatmapTileProvider = heatmapBuilder.build();
                // A new overlay is added on each successful response, built from every point
                // accumulated so far.
                mMap.addTileOverlay(new TileOverlayOptions().tileProvider(heatmapTileProvider));

                // تنظیم نقشه به حالت ماهواره‌ای
                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

                // تنظیم دوربین بر روی نقطه جغرافیایی
                LatLng targetLatLng = data.isEmpty() ? new LatLng(35.0, 51.0) : new SphericalMercatorProjection(1).toLatLng(data.get(0).getPoint());
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, 8));
            });

        } else {
            Log.e("salah", "Error: 'data' key not found in the JSON response");
        }
    }

    private void handleErrorResponse(Throwable throwable) {
        Log.e("salah", "Errorrrr: " + throwable.toString());
    }


    private void handleUnsuccessfulResponse(String message) {
        Log.e("salah", "Error: " + message);
    }

    private Map<String, String> createRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        // When no driver id is stored, the string "undefine" is sent.
        params.put("driverid", spref.getString("user_id_r", "undefine"));
        return params;
    }

    private void configureRetryPolicy() {
        // Timeout of 10 s with one retry. Volley grows the timeout by timeout times multiplier, so
        // with 1.0 the retry waits 20 s, about 30 s in total before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
    }

    // متد برای تنظیم دوربین بر روی موقعیت فعلی کاربر
    private void goToMyPosition() {
        // Both fine and coarse location permission must already be granted; nothing is requested
        // here, so without them the button does nothing. Only the GPS provider's last fix is used,
        // and a null fix leaves the camera where it is.
        if (mMap != null && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (lastKnownLocation != null) {
                LatLng myLatLng = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, 15));
            }
        }
    }


    // تنظیم مدیریت مکان
    private void setupLocationManager() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Asks for updates at most every 5 s or every 10 m. The listener's callbacks are
            // empty; the registration keeps GPS running while the activity lives, and
            // goToMyPosition reads it through getLastKnownLocation.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
        }
    }

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    protected void onDestroy() {
        if (locationManager != null && locationListener != null) {
            // Updates are removed before the listener is nulled, since removeUpdates needs the
            // same listener instance that was registered.
            locationManager.removeUpdates(locationListener);
        }
        locationListener = null;
        if (requestQueue != null) {
            // Cancels requests tagged with this activity in displayHeatMap, then stops the queue's
            // dispatch threads.
            requestQueue.cancelAll(this);
            requestQueue.stop();
        }
        requestQueue = null;
        mMap = null;
        heatmapBuilder = null;
        super.onDestroy();
    }
}
