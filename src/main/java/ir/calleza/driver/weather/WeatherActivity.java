/*
 * Shows a weather forecast screen for one location. onCreate wires the views and takes coordinates
 * from the launching intent or from those saved in the appData preferences, then calls getWeather,
 * which fetches the met.no compact forecast through Volley and fills the current readings, an
 * hourly row and a daily list. Until self_select is saved as true, ShowDl opens on start and
 * offers GPS or a searchable city list. Locations found through the dialog's GPS path are saved as
 * city_lat and city_lng and sent to getCityName, which reverse-geocodes through OpenStreetMap
 * Nominatim and saves a city_name label. Colours and day or night icons depend on whether the hour
 * is 6 to 19 inclusive.
 */
package ir.calleza.driver.weather;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import ir.calleza.driver.R;
import ir.calleza.driver.application.MyLocation;
import ir.calleza.driver.application.PersianCalendar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view, queue, dialog and preference fields are all set in onCreate before any request or
 * dialog can run, and every flow below shares them.
 */
public class WeatherActivity extends AppCompatActivity implements LocationListener {
    /**
     * hourly_weather scrolls horizontally and day_weather vertically. getWeather gives both a
     * fresh adapter for each entry it parses.
     */
    RecyclerView hourly_weather, day_weather;
    AppCompatTextView temp_weather, date_weather, air_pressure_at_sea_level, wind_speed, relative_humidity, cloud_area_fraction, main_town;
    AppCompatImageView weather_backbtn, main_weather_condition, weather_arc, findMyCity;
    RequestQueue queue;
    DayWeatherAdapter dayWeatherAdapter;
    TimeWeatherAdapter timeWeatherAdapter;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationManager locationManager;
    Calendar calendar;
    DateFormat date;
    String dayName, dayNumber, monthName, monthNumber, year;
    /**
     * builder and dialog hold the GPS-or-manual chooser; builder1 and dialog1 hold the city search
     * list. showGPSDisabledAlertToUser later sets a message and buttons on builder and creates a
     * separate alert from it, which leaves dialog unchanged.
     */
    AlertDialog.Builder builder, builder1;
    double lat, lng;
    AlertDialog dialog, dialog1;
    LottieAnimationView loadingwe;
    private boolean is_day;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Filled once in onCreate with one entry per CityList index, so list.get(i) lines up with
     * CityList.citys[i]; the search filter depends on that.
     */
    ArrayList<CitySelectObject> list = new ArrayList<>();
    CitySelectAdapter citySelectAdapter;
    /**
     * Set by getCityName from the reverse-geocoding response. city starts null. county keeps its
     * last value when a later response has no county key.
     */
    String city = null;
    String road, neighbourhood, village, state, amenity;
    String county = null;
    ArrayAdapter cityAdapter;

    /**
     * Builds the dialogs and city list before the views. It then loads weather from the intent or
     * from saved coordinates, colours the header by hour, and opens the chooser last if no choice
     * has been saved.
     */
    @SuppressLint({"MissingPermission", "SetTextI18n", "NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        // appData holds city_lat, city_lng, city_name and self_select, and this class writes them
        // with commit().
        preferences = getSharedPreferences("appData", Context.MODE_PRIVATE);
        editor = preferences.edit();
        queue = Volley.newRequestQueue(this);
        builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        builder1 = new AlertDialog.Builder(this);
        dialog1 = builder1.create();
        // requestWindowFeature has to run before a dialog gets its content, which is why it comes
        // right after create(). The transparent background lets only the inflated card layouts
        // show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Joins the three parallel CityList arrays by index. UTM_lat and UTM_lng must be at least
        // as long as citys, or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < CityList.citys.length; i++) {
            list.add(new CitySelectObject(CityList.citys[i], CityList.UTM_lat[i], CityList.UTM_lng[i], i));
        }
        // Each new SimpleDateFormat replaces the previous one in date, and each string field takes
        // one part of the same calendar instant in the device locale.
        calendar = Calendar.getInstance();
        date = new SimpleDateFormat("EEEE", Locale.getDefault());
        dayName = date.format(calendar.getTime());
        date = new SimpleDateFormat("EE", Locale.getDefault());
        date = new SimpleDateFormat("dd", Locale.getDefault());
        dayNumber = date.format(calendar.getTime());
        date = new SimpleDateFormat("MMM", Locale.getDefault());
        monthName = date.format(calendar.getTime());
        date = new SimpleDateFormat("MM", Locale.getDefault());
        monthNumber = date.format(calendar.getTime());
        date = new SimpleDateFormat("yyyy", Locale.getDefault());
        year = date.format(calendar.getTime());
        Calendar calendar2 = Calendar.getInstance();
        weather_backbtn = findViewById(R.id.weather_backbtn);
        hourly_weather = findViewById(R.id.hourly_weather);
        day_weather = findViewById(R.id.day_weather_rec);
        air_pressure_at_sea_level = findViewById(R.id.air_pressure_at_sea_level);
        wind_speed = findViewById(R.id.wind_speed);
        relative_humidity = findViewById(R.id.relative_humidity);
        cloud_area_fraction = findViewById(R.id.cloud_area_fraction);
        hourly_weather.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        day_weather.setLayoutManager(new LinearLayoutManager(this));
        int dayOfWeek = calendar2.get(Calendar.DAY_OF_WEEK);
        main_weather_condition = findViewById(R.id.main_weather_condition);
        findMyCity = findViewById(R.id.findMyCity);
        findMyCity.setOnClickListener(v -> {
            ShowDl();
        });
        temp_weather = findViewById(R.id.temp_weather);
        main_town = findViewById(R.id.main_town);
        weather_arc = findViewById(R.id.weather_arc);
        date_weather = findViewById(R.id.date_weather);
        weather_backbtn.bringToFront();
        weather_backbtn.setOnClickListener(v -> {
            finish();
        });

        PersianCalendar persianCalendar = new PersianCalendar();
        // The local date hides the field of the same name. Hours and minutes come from Date
        // getters without zero padding, so 9:05 is shown as 9:5.
        String date = persianCalendar.getPersianWeekDayName() + " " + Calendar.getInstance().getTime().getHours() + ":" + Calendar.getInstance().getTime().getMinutes();
        date_weather.setText(date);

        // Intent extras take priority. The coordinates arrive as strings and are parsed with
        // Double.parseDouble, so a missing or non-numeric extra throws here. With no extra and no
        // saved city_lat, onCreate sends no weather request.
        if (getIntent().hasExtra("city_name")) {
            String city_nam = getIntent().getExtras().getString("city_name");
            String city_lat = getIntent().getExtras().getString("city_lat");
            String city_lng = getIntent().getExtras().getString("city_lng");
            getWeather(Double.parseDouble(city_lat), Double.parseDouble(city_lng));
            main_town.setText(city_nam);
        } else if (!preferences.getString("city_lat", "").equals("")) {
            // This runs only when the intent named no city, so the intent's label and weather are
            // kept.
            // This default label only shows when coordinates were saved but no name was.
            main_town.setText(preferences.getString("city_name", "مریوان"));
            // city_lat is already known to be non-empty, so its default is never reached. The
            // city_lng default is used only when that key alone is missing.
            getWeather(
                    Double.parseDouble(preferences.getString("city_lat", "35.7219")),
                    Double.parseDouble(preferences.getString("city_lng", "51.3347")));
        }
        // Hours 06 through 19 count as day and give black text with an untinted arc. Any other
        // hour, such as 20 or 05, gives white text and a tinted arc.
        String currentTime = new SimpleDateFormat("HH").format(new Date());
        if (Integer.parseInt(currentTime) <= 19 && Integer.parseInt(currentTime) >= 6) {
            weather_backbtn.setColorFilter(getResources().getColor(R.color.weather_color4));
            temp_weather.setTextColor(getResources().getColor(R.color.black));
            date_weather.setTextColor(getResources().getColor(R.color.black));
            main_town.setTextColor(getResources().getColor(R.color.black));
            weather_arc.setColorFilter(null);
        } else {
            weather_arc.setColorFilter(getResources().getColor(R.color.weather_color4));
            temp_weather.setTextColor(getResources().getColor(R.color.white));
            date_weather.setTextColor(getResources().getColor(R.color.white));
            main_town.setTextColor(getResources().getColor(R.color.white));
            weather_backbtn.setColorFilter(getResources().getColor(R.color.white));
        }


        // is_day repeats the same rule. getWeatherCondition works out its own day flag from the
        // hour passed to it and does not read this field.
        String currentTime2 = new SimpleDateFormat("HH").format(new Date());
        if (Integer.parseInt(currentTime2) <= 19 && Integer.parseInt(currentTime2) >= 6) {
            is_day = true;
        } else {
            is_day = false;
        }

        GpsStatus.Listener listener = new GpsStatus.Listener() {
            @Override
            public void onGpsStatusChanged(int event) {

            }
        };


        // Either chooser button saves self_select as true, so the dialog opens on start only until
        // the first choice. The findMyCity icon opens it at any time.
        if (!preferences.getBoolean("self_select", false)) {
            ShowDl();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed so no window outlives the activity. queue.stop() stops the
        // queue's dispatchers, so queued requests are not started after this.
        dialog.dismiss();
        dialog1.dismiss();
        queue.stop();
    }

    /**
     * Inflates a new chooser card into the shared dialog on each call, replacing the earlier view.
     */
    private void ShowDl() {
        LayoutInflater inflater = LayoutInflater.from(WeatherActivity.this);
        View subView = inflater.inflate(R.layout.city_choos_layout, null, false);
        CardView GpsSelect = subView.findViewById(R.id.GpsSelect);
        CardView ManualySelect = subView.findViewById(R.id.ManualySelect);

        GpsSelect.setOnClickListener(v -> {
            // Permission is requested only when neither fine nor coarse location is granted;
            // either one is enough to go on. The answer comes back in onRequestPermissionsResult
            // under request code 143.
            if (ActivityCompat.checkSelfPermission(WeatherActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(WeatherActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(WeatherActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 143);

            } else {
                // When permission is held but the GPS provider is off, the settings alert is shown
                // and no location is queried.
                if (!checkGPSStatus()) {
                    showGPSDisabledAlertToUser();
                } else {
                    fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                    // The fused client can report success with a null location when it has no
                    // cached fix. In that case nothing is fetched or saved.
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(this, location -> {
                                if (location != null) {
                                    // Weather and the name lookup go onto the same queue together.
                                    // Saving the coordinates lets onCreate restore this place on
                                    // the next launch.
                                    getWeather(location.getLatitude(), location.getLongitude());
                                    getCityName(location.getLatitude(), location.getLongitude());
                                    editor.putString("city_lat", String.valueOf(location.getLatitude())).commit();
                                    editor.putString("city_lng", String.valueOf(location.getLongitude())).commit();
                                }
                            });
                }
            }
            // This runs as soon as the permission request or location query has started, not when
            // it finishes. So self_select is saved even if the user then denies permission.
            dialog.dismiss();
            editor.putBoolean("self_select", true).commit();
        });

        // On a manual choice, the chooser closes before the city list dialog opens.
        ManualySelect.setOnClickListener(v -> {
            dialog.dismiss();
            ChooseManualyCity();
            editor.putBoolean("self_select", true).commit();
        });


        dialog.setView(subView);
        dialog.show();
    }

    /**
     * Inflates a fresh search list into dialog1 on each call. The first adapter shows all of list.
     */
    private void ChooseManualyCity() {
        LayoutInflater inflater = LayoutInflater.from(WeatherActivity.this);
        View subView = inflater.inflate(R.layout.cityselect_layout, null, false);
        dialog1.setView(subView);
        // The listener shares tmp across keystrokes and clears it at the start of each query, so
        // it holds only the latest matches.
        ArrayList<CitySelectObject> tmp = new ArrayList<>();
        SearchView search_city = subView.findViewById(R.id.search_city);
        RecyclerView cityListView = subView.findViewById(R.id.cityListView);
        cityListView.setLayoutManager(new LinearLayoutManager(this));
        citySelectAdapter = new CitySelectAdapter(list, this, this);
        cityListView.setAdapter(citySelectAdapter);
        search_city.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // happens only on text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query matches every city, because contains("") is always true. When
                // nothing matches, the list is shown empty.
                tmp.clear();
                for (int i = 0; i < CityList.citys.length; i++) {
                    // Matching is a case-sensitive substring test on each name, checked in list
                    // order, so the matches keep the original order.
                    if (list.get(i).getCityName().contains(newText)) {
                        tmp.add(list.get(i));
                        citySelectAdapter = new CitySelectAdapter(tmp, WeatherActivity.this, WeatherActivity.this);
                        cityListView.setAdapter(citySelectAdapter);
                        citySelectAdapter.notifyDataSetChanged();

                    }
                }
                // Inside the loop the adapter is reset only when a name matches. This assignment
                // is what replaces the old list when the loop found nothing.
                citySelectAdapter = new CitySelectAdapter(tmp, WeatherActivity.this, WeatherActivity.this);
                cityListView.setAdapter(citySelectAdapter);
                // Returning true tells SearchView the change was handled here.
                return true;
            }
        });
        dialog1.show();
    }

    /**
     * Reverse-geocodes the point and builds a label from the address. The city is used if present,
     * else the county, and the county is put in front unless the city's first word contains the
     * checked word. The second space-separated word is what gets shown and saved.
     */
    public void getCityName(double latitude, double longitude) {
        // format=geojson returns a FeatureCollection. The address is read from properties.address
        // of its first feature.
        String url = "https://nominatim.openstreetmap.org/reverse?format=geojson&lat=" + latitude + "&lon=" + longitude;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONObject(response).getJSONArray("features");
                        // An empty features array throws here and jumps to the outer catch. The
                        // address fields then keep their values from any earlier call.
                        JSONObject properties = jsonArray.getJSONObject(0);
                        JSONObject address = properties.getJSONObject("properties").getJSONObject("address");
                        try {
                            // Each optional key falls back to an empty string when absent, except
                            // county, which keeps its previous value (null on the first call).
                            city = address.getString("city");

                        } catch (Exception e) {
                            city = "";
                        }

                        try {
                            county = address.getString("county");

                        } catch (Exception e) {
                        }

                        // Example: city C with county A B becomes A B C. A city whose first word
                        // contains the checked word is kept as is. An empty city is replaced by
                        // the county.
                        if (city.equals("")) {
                            city = county;
                        } else if (!city.split(" ")[0].contains("شهر"))
                            city = county + " " + city;

                        try {
                            road = address.getString("road");
                        } catch (Exception e) {
                            road = "";
                        }
                        try {
                            neighbourhood = address.getString("neighbourhood");
                        } catch (Exception e) {
                            neighbourhood = "";
                        }
                        try {
                            village = address.getString("village");
                        } catch (Exception e) {
                            village = "";
                        }
                        try {
                            state = address.getString("state");
                        } catch (Exception e) {
                            state = "";
                        }
                        try {
                            amenity = address.getString("amenity");
                        } catch (Exception e) {
                            amenity = "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // words and word hold the same split. A null county leaves city null, so
                        // split throws and the catch below runs. An empty city splits into one
                        // empty element, so words[1] throws in the same way.
                        String[] words = city.split(" ");
                        String[] word = city.split(" ");
                        if (city.equals("") && !village.equals("")) {
                            editor.putString("city_name", words[1]).commit();
                            main_town.setText(word[1]);
                        } else if (village.equals("") && !city.equals("")) {
                            editor.putString("city_name", words[1]).commit();
                            main_town.setText(words[1]);
                        } else if (!village.equals("") && !city.equals("")) {
                            main_town.setText(words[1]);
                            editor.putString("city_name", words[1]).commit();
                        } else {
                            // Reached only when city and village are both empty strings, which
                            // needs an empty county value. The placeholder becomes tappable, and a
                            // tap only re-checks GPS and offers the settings alert.
                            main_town.setText("انتخاب شهر");
                            main_town
                                    .setOnClickListener(v -> {
                                        if (!checkGPSStatus()) {
                                            showGPSDisabledAlertToUser();
                                        }
                                    });
                        }
                    } catch (Exception e) {
                        // Any failure, such as a one-word label with no second element, leaves
                        // this fallback text and saves no city_name.
                        Log.e("weather", "Exception city name===> " + e.getMessage());
                        main_town.setText("نا مشخص");
                    }
                },
                error -> {
                    // Network and HTTP errors are only logged; main_town keeps its current text.
                    Log.e("weather", "Exception ===> " + error.getMessage());

                });
        // This request goes to the same queue field used for weather.
        queue.add(stringRequest);
    }

    /**
     * Checks only the GPS provider, so a device with network location on but GPS off gives false.
     */
    public boolean checkGPSStatus() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isGPSEnabled;
    }

    private void showGPSDisabledAlertToUser() {
        // Each call builds a new non-cancelable alert from the shared builder. The positive button
        // opens location settings; the negative one loads fixed coordinates.
        builder.setMessage("برای بارگذاری آب و هوای شهر شما باید GPS گوشی شما روشن باشد\nآیا میخواهید GPS را روشن کنید؟")
                .setCancelable(false)
                .setPositiveButton("بله GPS را روشن کن",
                        (dialog, id) -> {
                            Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(callGPSSettingIntent);
                            // The Handler is created on the main thread and the delay starts as
                            // soon as settings open. It does not wait for the user to come back,
                            // so MyLocation is asked for a fix 3000 ms later whether GPS was
                            // turned on or not.
                            new Handler().postDelayed(() -> {
                                MyLocation.LocationResult locationResult = new MyLocation.LocationResult() {
                                    @Override
                                    public void gotLocation(final Location location) {
                                        // A null result does nothing. A real fix queues the name
                                        // lookup and the weather request and saves the
                                        // coordinates, just as the chooser's GPS path does.
                                        if (location != null) {
                                            getCityName(location.getLatitude(), location.getLongitude());
                                            getWeather(location.getLatitude(), location.getLongitude());
                                            editor.putString("city_lat", String.valueOf(location.getLatitude())).commit();
                                            editor.putString("city_lng", String.valueOf(location.getLongitude())).commit();
                                        }
                                    }
                                };
                                MyLocation myLocation = new MyLocation();
                                myLocation.getLocation(this, locationResult);
                            }, 3000);

                        });
        builder.setNegativeButton("انصراف",
                (dialog, id) -> {
                    // Loads the same coordinates onCreate uses as defaults and sets a fixed label,
                    // but saves neither, so the next launch still follows the intent or saved
                    // values.
                    getWeather(35.7219, 51.3347);
                    main_town.setText("تهران");
                    dialog.cancel();
                });
        builder.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Goes on only for code 143 and when either permission is now held, checked directly
        // rather than from grantResults. This path fetches weather and saves coordinates but does
        // not call getCityName, so main_town keeps its text.
        if (requestCode == 143 && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        if (location != null) {
                            try {
                                getWeather(location.getLatitude(), location.getLongitude());
                                editor.putString("city_lat", String.valueOf(location.getLatitude())).commit();
                                editor.putString("city_lng", String.valueOf(location.getLongitude())).commit();
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the compact forecast for the point and turns usable timeseries entries into the
     * current readings, hourly tiles and day rows. Each call starts new lists, so the latest
     * response to arrive decides what is shown.
     */
    public void getWeather(double lat, double lng) {
        // The coordinates use Double's default text form, so 35.7219 and 51.3347 give
        // lat=35.7219&lon=51.3347.
        String URL = "https://api.met.no/weatherapi/locationforecast/2.0/compact?lat=" + lat + "&lon=" + lng;
        ArrayList<TimeWeatherObject> timeWeatherObjects = new ArrayList<>();
        ArrayList<DayWeatherObject> dayWeatherObjects = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                response -> {
                    // Kept across loop passes. An entry at hour 00 starts a new object, and a
                    // later entry at hour 12 adds its second icon and temperature through setNwc
                    // and setNwt.
                    DayWeatherObject dayWeatherObject = new DayWeatherObject();
                    try {
                        JSONObject body = new JSONObject(response);
                        JSONArray jsonArray = body.getJSONObject("properties").getJSONArray("timeseries");
                        for (int i = 0; i <= jsonArray.length() - 1; i++) {
                            // For a time of the form yyyy-MM-ddTHH:mm:ssZ, time2 is the text
                            // before the first colon, time3[0] is the date, time6 is the day of
                            // month and hour is the two-digit hour.
                            String time = jsonArray.getJSONObject(i).getString("time");
                            String time2 = time.split(":")[0];
                            String[] time3 = time2.split("T");
                            String time4 = time3[0];
                            String[] time5 = time4.split("-");
                            String time6 = time5[2];
                            String hour = time2.split("T")[1];

                            // only the time series entries 4 to 57 are shown
                            if (i > 3 && i < 58) {
                                // Each reading is read as a string. A missing key, or an entry
                                // without next_1_hours, throws JSONException and ends the whole
                                // loop, which leaves the tiles and rows built so far on screen.
                                String wind_speed_text = jsonArray.getJSONObject(i).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("wind_speed");
                                String wind_from_direction = jsonArray.getJSONObject(i).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("wind_from_direction");
                                String relative_humidity_text = jsonArray.getJSONObject(i).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("relative_humidity");
                                String cloud_area_fraction_text = jsonArray.getJSONObject(i).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("cloud_area_fraction");
                                String air_temperature = jsonArray.getJSONObject(i).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("air_temperature");
                                String air_pressure_at_sea_level2 = jsonArray.getJSONObject(i).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("air_pressure_at_sea_level");
                                String weather_condition_string = jsonArray.getJSONObject(i).getJSONObject("data").getJSONObject("next_1_hours").getJSONObject("summary").getString("symbol_code");
                                // Only entry 4, the first one shown, fills the pressure, wind,
                                // humidity and cloud fields.
                                if (i == 4) {
                                    air_pressure_at_sea_level.setText(air_pressure_at_sea_level2);
                                    wind_speed.setText(wind_speed_text + " متر بر ثانیه");
                                    relative_humidity.setText(relative_humidity_text);
                                    cloud_area_fraction.setText(cloud_area_fraction_text);
                                }

                                String weather_condition = jsonArray.getJSONObject(i).getJSONObject("data").getJSONObject("next_1_hours").getJSONObject("summary").getString("symbol_code");
                                // The main icon always uses entry 3's next-hour symbol, with the
                                // current hour for the day or night choice.
                                String weather_condition2 = jsonArray.getJSONObject(3).getJSONObject("data").getJSONObject("next_1_hours").getJSONObject("summary").getString("symbol_code");
                                main_weather_condition.setImageResource(getWeatherCondition(weather_condition2, new SimpleDateFormat("HH").format(new Date())));
                                String temp_weather2 = jsonArray.getJSONObject(i).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("air_temperature");

                                // The large temperature always shows entry 4's air_temperature.
                                // Each pass writes the same value again.
                                String temp_weather = jsonArray.getJSONObject(4).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("air_temperature");
                                this.temp_weather.setText(temp_weather + "°");

                                // Each hourly tile picks its icon using its own hour, so hour 22
                                // gives the night image where the code has one.
                                timeWeatherObjects.add(new TimeWeatherObject(getWeatherCondition(weather_condition_string, hour), hour, temp_weather2));
                                // A new adapter over the growing list is set after each addition.
                                // When the timeseries reaches index 57 and parsing completes, the
                                // row holds entries 4 to 57, which is 54 tiles.
                                timeWeatherAdapter = new TimeWeatherAdapter(this, timeWeatherObjects);
                                hourly_weather.setAdapter(timeWeatherAdapter);
                                timeWeatherAdapter.notifyDataSetChanged();

                                // The icons use the fixed hours 00 and 12, so the first pair
                                // follows the night rule and the second the day rule.
                                if (hour.equals("00")) {
                                    dayWeatherObject = new DayWeatherObject();
                                    dayWeatherObject.setDw(getDayName(time3[0]));
                                    dayWeatherObject.setDwc(getWeatherCondition(weather_condition, "00"));
                                    dayWeatherObject.setDwt(temp_weather2 + "°");
                                } else if (hour.equals("12")) {
                                    dayWeatherObject.setNwc(getWeatherCondition(weather_condition, "12"));
                                    dayWeatherObject.setNwt(temp_weather2 + "°");
                                }

                                // A row is added only at index 24 or 48, so there are at most two.
                                // Each holds whatever dayWeatherObject is current at that index,
                                // which is the empty object from the top if no 00 entry has come
                                // yet.
                                if (i == 24 || i == 48) {
                                    dayWeatherObjects.add(dayWeatherObject);
                                }

                                dayWeatherAdapter = new DayWeatherAdapter(this, dayWeatherObjects);
                                day_weather.setAdapter(dayWeatherAdapter);
                                dayWeatherAdapter.notifyDataSetChanged();
                            }

                        }
                    } catch (JSONException e) {
                        Log.e("weather", "Exception weather===> " + e.getMessage());
                    }
                },
                error -> {
                    Log.e("weather", "onErrorResponse ==> " + error.getMessage() + "\n url--->>" + URL);
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("sitename", "http://site.example");
                headers.put("User-Agent", "java");

                return headers;
            }
        };
        queue.add(stringRequest);
    }

    /**
     * Maps a symbol_code to a drawable in two steps: the string switch gives an id, then the id
     * switch picks the image. Hour 06 to 19 counts as day. Codes outside the twelve listed, and
     * ids 8 to 11, which have no case of their own, fall to the sun or moon default.
     */
    private int getWeatherCondition(String weather_condition, String time) {
        int backl;
        boolean isDay;
        // time must be numeric text such as 09 or 22. parseInt accepts the leading zero, and
        // non-numeric text throws NumberFormatException.
        if (Integer.parseInt(time) <= 19 && Integer.parseInt(time) >= 6) {
            isDay = true;
        } else {
            isDay = false;
        }
        int weather_condition_id = 0;
        switch (weather_condition) {
            case "lightrainshowers_day":
                weather_condition_id = 0;
                break;
            case "heavyrain":
                weather_condition_id = 1;
                break;
            case "rain":
                weather_condition_id = 2;
                break;
            case "rainshowers_day":
                weather_condition_id = 3;
                break;
            case "partlycloudy_night":
                weather_condition_id = 4;
                break;
            case "cloudy":
                weather_condition_id = 5;
                break;
            case "lightsnow":
                weather_condition_id = 6;
                break;
            case "fog":
                weather_condition_id = 7;
                break;
            case "lightsleet":
                weather_condition_id = 8;
                break;
            case "fair_night":
                weather_condition_id = 9;
                break;
            case "clearsky_day":
                weather_condition_id = 10;
                break;
            case "clearsky_night":
                weather_condition_id = 11;
                break;
            default:
                weather_condition_id = -1;
                break;
        }

        switch (weather_condition_id) {
            case 0:
                backl = R.drawable.lightrainshowers_day;
                break;
            case 1:
                backl = R.drawable.rain;
                break;
            case 2:
                backl = R.drawable.rain;
                break;
            case 3:
                backl = R.drawable.cloud1;
                break;
            case 4:
                // Only id 4 has a day and night pair. For example, partlycloudy_night at hour 14
                // gets the daytime cloudy image, because the hour decides and not the code's
                // suffix.
                if (isDay) {
                    backl = R.drawable.cloudy;
                } else {
                    backl = R.drawable.cloudy_night;
                }
                break;
            case 5:
                backl = R.drawable.cloud2;
                break;
            case 6:
                backl = R.drawable.snow1;
                break;
            case 7:
                backl = R.drawable.cloud2;
                break;
            default:
                // Example: clearsky_night at hour 10 maps to id 11, has no case, and gets the sun
                // image because isDay is true.
                if (isDay) {
                    backl = R.drawable.suny;
                } else {
                    backl = R.drawable.moony;
                }
                break;
        }
        return backl;
    }

    /**
     * Parses a yyyy-MM-dd date and returns the weekday name at DAY_OF_WEEK minus one.
     */
    public String getDayName(String dateInput) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(dateInput);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        // If parsing failed, date is still null and requireNonNull throws NullPointerException to
        // the caller.
        c.setTime(Objects.requireNonNull(date));

        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // dayOfWeek is an int, where values range from 1 (Sunday) to 7 (Saturday)
        String[] dayNames = new String[]{"یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};
        // Example: a Saturday gives 7, which is index 6, the last name in the array.
        return dayNames[dayOfWeek - 1];
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onLocationChanged(@NonNull Location location) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }


}
