package ir.calleza.driver.MainPage;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OneSignal;

import ir.calleza.driver.DefaultActivity;
import ir.calleza.driver.Drawer.DrawerActivity;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.Map.BackgroundLocationService;
import ir.calleza.driver.ModelInterface;
import ir.calleza.driver.R;
import ir.calleza.driver.application.App;
import ir.calleza.driver.application.BaseInterface;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.utils.AnnoncementDialog;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CustomSocket.CustomSocket;
import ir.calleza.driver.utils.NewTravelRequestPopUpModel;
import ir.calleza.driver.utils.UiEvents;
import ir.calleza.driver.weather.WeatherCallbackInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends DefaultActivity implements View.OnClickListener, LocationListener, BaseInterface, ModelInterface.ShowBlockDialog, ModelInterface.Close_Activity_callback, GoogleApiClient.OnConnectionFailedListener, ModelInterface.Redirect_listener_callback, GoogleMap.OnMapLoadedCallback, ModelInterface.Redirect_listener_callback_changeLocation, OnMapReadyCallback, ModelInterface.Socket_connect_callback, ModelInterface.Log_out_listener_callback, OSSubscriptionObserver, GoogleApiClient.ConnectionCallbacks, MainActivityCallback {

    @BindView(R.id.driver_status)
    AppCompatImageView driver_status;

    @BindView(R.id.driver_state_lay_parent)
    AppCompatImageView driver_state_lay;

    @BindView(R.id.weather_condition)
    AppCompatImageView weather_condition;

    @BindView(R.id.update_of_situation)
    AppCompatTextView update_of_situation;

    AppCompatButton travel_info_popup_start_stop_travel_btn;
    @BindView(R.id.degree)
    BoldTextView degree;

    static AlertDialog.Builder builder;
    static AlertDialog dialog;

    Animation animation_fin;
    GravityHelper gravityHelper;
    RequestQueue volleyQueue;
    private GoogleApiClient mGoogleApiClient;
    private CustomSocket socket;
    @Inject
    UserSession userSession;
    Handler pushHandler;
    public String transaction_id = "";

    // Index of the forecast entry whose time is read
    int i = 0;
    AnnoncementDialog denidDialog = null;

    /**
     * Clears the pending transaction id and stores the new credit before asking for fresh app
     * data; the loading bar is hidden one second later.
     */
    public void paymentverification_Valid(int credit) {
        To_ast(getString(R.string.success_increase_credit));
        userSession.setCredit(credit);
        new Handler().postDelayed(() -> runOnUiThread(() -> update_of_situation.setVisibility(View.GONE)), 1000);
        transaction_id = "";
        sendTaxiAppOpenRequest(true);
    }

    /**
     * The server message is shown as given and the pending transaction id is cleared.
     */
    public void paymentverification_Invalid(String message) {
        To_ast(message);
        transaction_id = "";
        new Handler().postDelayed(() -> runOnUiThread(() -> update_of_situation.setVisibility(View.GONE)), 1000);
    }

    /**
     * Leaves transaction_id as it is; only the loading bar is hidden.
     */
    public void paymentverification_fail() {
        new Handler().postDelayed(() -> runOnUiThread(() -> update_of_situation.setVisibility(View.GONE)), 1000);
    }

    /**
     * The dialog is built once and reused on later denials. It cannot be cancelled, so the only
     * way out is the button, which asks for permissions again.
     */
    @Override
    public void onPermissionsDenied() {
        super.onPermissionsDenied();
        if (denidDialog != null) {
            denidDialog.show();
            return;
        }
        denidDialog = new AnnoncementDialog.AnnoncementDialogBuilder(this, getString(R.string.permission_dialog_title), getString(R.string.permission_dialog_message)).setCancelable(false).setTxtBtn(getString(R.string.ok)).onAcceptBtnClickListener(view -> {
            denidDialog.dismiss();
            // Calls DefaultActivity's checkPermissions directly rather than any override in this
            // class.
            MainActivity.super.checkPermissions();
        }).build();
        denidDialog.show();
    }

    /**
     * BackgroundLocationService starts only when the app info reports is_online == 1; the status
     * icons and animation are set the same way in both branches.
     */
    private void startMyService() {
        if (App.getInstance().GetAppInfo().getIs_online() == 1) {
            // driver is online
            ContextCompat.startForegroundService(this, new Intent(this, BackgroundLocationService.class));
            driver_state_lay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.on));
            driver_status.startAnimation(animation_fin);
            driver_status.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.on_service));
        } else {
            driver_state_lay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.on));
            driver_status.startAnimation(animation_fin);
            driver_status.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.on_service));
        }
    }

    /**
     * Returns true only when the GPS provider is on; network location is not considered.
     */
    public boolean checkGPSStatus() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Uses the static builder and dialog, which must already exist before this is called. Cancel
     * only closes the dialog; yes opens the system location settings.
     */
    private void showGPSDisabledAlertToUser() {
        final String message = "برای بارگذاری آب و هوای شهر شما باید GPS گوشی شما روشن باشد\n" + "آیا میخواهید GPS را روشن کنید؟";
        builder.setMessage(message).setCancelable(false).setPositiveButton("بله GPS را روشن کن", (dialog1, id) -> {
            Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(callGPSSettingIntent);
        });
        builder.setNegativeButton("انصراف", (dialog11, id) -> dialog11.cancel());
        dialog.show();
    }

    // Fetches the weather forecast for a location and shows the current condition
    public ArrayList<String> getWeather(double lat, double lng, WeatherCallbackInterface callback) {
        ArrayList<String> list = new ArrayList<>();
        final String url_github_profile = "https://api.met.no/weatherapi/locationforecast/2.0/compact?lat=" + lat + "&lon=" + lng;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url_github_profile, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray forecastArray = jsonObject.getJSONObject("properties").getJSONArray("timeseries");
                // Extract the hour and day from the forecast entry's time
                String Date = forecastArray.getJSONObject(i).getString("time");
                // A time of the form yyyy-MM-ddTHH:mm:ssZ is cut at the first ':' to
                // yyyy-MM-ddTHH, then at 'T' to the hour HH and at '-' to the day dd.
                String[] FullShow = Date.split(":");
                String[] HourS = FullShow[0].split("T");
                String[] DayS = HourS[0].split("-");
                String CalculatedHour = HourS[1];
                String CalculatedDay = DayS[2];

                //Now Catch Weather Information
                String wind_speed = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("wind_speed");
                String wind_from_direction = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("wind_from_direction");
                String RelativeHumidity_direction = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("relative_humidity");
                String CloudAreaFraction_Direction = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("cloud_area_fraction");
                String AirTemperature_Direction = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("air_temperature");
                forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("air_pressure_at_sea_level");
                // next_1_hours must exist on entry 3; if it is absent, a JSONException is thrown
                // and nothing after this line runs.
                String SymbolCode = forecastArray.getJSONObject(3).getJSONObject("data").getJSONObject("next_1_hours").getJSONObject("summary").getString("symbol_code");

                list.add(wind_speed);
                list.add(wind_from_direction);
                list.add(RelativeHumidity_direction);
                list.add(CloudAreaFraction_Direction);
                list.add(AirTemperature_Direction);
                list.add("" + getWeatherCondition(SymbolCode, CalculatedHour));
                list.add("" + getTextWeatherCondition(SymbolCode, CalculatedHour));
                callback.onWeatherDataReceived(list);

                weather_condition.setVisibility(View.VISIBLE);
                if (weather_condition != null)
                    weather_condition.setImageResource(getWeatherCondition(SymbolCode, CalculatedHour));
                if (degree != null)
                    degree.setText("" + AirTemperature_Direction + " " + '\u00B0');
            } catch (JSONException e) {
                Log.e("salah", LogcatHasher.encrypt("Weather JSONException ==> " + e.getMessage()));
            }
        }, error -> Log.e("salah", LogcatHasher.encrypt("onErrorResponsessss ==> " + error.getMessage() + "\n" + " url--->>" + url_github_profile))) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("sitename", "http://driverpanel.example");
                params.put("User-Agent", "java");
                return params;
            }
        };
        // Add the request to the queue
        if (volleyQueue != null)
            volleyQueue.add(stringRequest);
        // If volleyQueue is null the request is never sent, so the callback never runs and the
        // returned list stays empty.
        return list;
    }

    /**
     * Maps a symbol code and an hour string to a static drawable id. Hours 6 through 19 inclusive
     * count as day, all others as night. Clock must be a plain integer, or parseInt throws.
     */
    private int getWeatherCondition(String Weather_SituationCode, String Clock) {
        int SituationImage;
        boolean sunset_sunrise;
        if (Integer.parseInt(Clock) <= 19 && Integer.parseInt(Clock) >= 6) {
            sunset_sunrise = false;
        } else
            sunset_sunrise = true;
        // This local i hides the field i; it only links the two switches below.
        int i;
        switch (Weather_SituationCode) {
            case "fair_night":
                i = 9;
                break;
            case "clearsky_night":
                i = 11;
                break;
            case "partlycloudy_night":
                i = 4;
                break;
            case "lightsleet":
                i = 8;
                break;
            case "cloudy":
                i = 5;
                break;
            case "clearsky_day":
                i = 10;
                break;
            case "lightsnow":
                i = 6;
                break;
            case "fog":
                i = 7;
                break;
            case "rain":
                i = 2;
                break;
            case "heavyrain":
                i = 1;
                break;
            case "lightrainshowers_day":
                i = 0;
                break;
            case "rainshowers_day":
                i = 3;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                SituationImage = R.drawable.lightrainshowers_day;
                break;
            case 1:
            case 2:
                SituationImage = R.drawable.rain;
                break;
            case 3:
                SituationImage = R.drawable.cloud1;
                break;
            case 4:
                if (sunset_sunrise)
                    SituationImage = R.drawable.cloudy_night;
                else SituationImage = R.drawable.cloudy;
                break;
            case 5:
                SituationImage = R.drawable.cloud2;
                break;
            case 6:
                SituationImage = R.drawable.snow1;
                break;
            case 7:
                SituationImage = R.drawable.cloud2;
                break;

            // Codes 8 to 11 and any unlisted code (-1) end here, showing the moon at night and the
            // sun by day.
            default:
                if (sunset_sunrise)
                    SituationImage = (R.drawable.moony);
                else SituationImage = (R.drawable.suny);
                break;
        }
        return SituationImage;
    }

    /**
     * Same mapping and day window as getWeatherCondition, but returns raw animation resources
     * instead of drawables.
     */
    private int getWeatherConditionAnimated(String Weather_SituationCode, String Clock) {
        int SituationImage;
        boolean sunset_sunrise;
        if (Integer.parseInt(Clock) <= 19 && Integer.parseInt(Clock) >= 6) {
            sunset_sunrise = false;
        } else
            sunset_sunrise = true;
        int i;
        switch (Weather_SituationCode) {
            case "cloudy":
                i = 5;
                break;
            case "clearsky_night":
                i = 11;
                break;
            case "lightsleet":
                i = 8;
                break;
            case "fog":
                i = 7;
                break;
            case "rain":
                i = 2;
                break;
            case "heavyrain":
                i = 1;
                break;
            case "rainshowers_day":
                i = 3;
                break;
            case "clearsky_day":
                i = 10;
                break;
            case "lightsnow":
                i = 6;
                break;
            case "lightrainshowers_day":
                i = 0;
                break;
            case "fair_night":
                i = 9;
                break;
            case "partlycloudy_night":
                i = 4;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 1:
            case 2:
                SituationImage = R.raw.dark_blue_with_normal_rain;
                break;
            case 3:
                SituationImage = R.raw.blue_cloud_with_fast_rain;
                break;
            case 4:
            case 5:
                SituationImage = R.raw.cloud;
                break;
            case 6:
                SituationImage = R.raw.snow_blur;
                break;
            case 7:
                SituationImage = R.raw.fog;
                break;
            case 0:
                SituationImage = R.raw.light_rain;
                break;
            // Codes 8 to 11 and unlisted codes fall through to moon or sun by hour.
            default:
                if (sunset_sunrise)
                    SituationImage = R.raw.moon;
                else SituationImage = R.raw.sun;
                break;
        }
        return SituationImage;
    }

    /**
     * Returns the Persian label for a symbol code. Clock is parsed only to validate it; a
     * non-numeric value throws NumberFormatException.
     */
    private String getTextWeatherCondition(String Weather_SituationCode, String Clock) {
        int Situation;
        int hour = Integer.parseInt(Clock);
        if (hour <= 19) {
            Integer.parseInt(Clock);
        }
        switch (Weather_SituationCode) {
            case "cloudy":
                Situation = 5;
                break;
            case "clearsky_night":
                Situation = 12;
                break;
            case "lightsleet":
                Situation = 8;
                break;
            case "fog":
                Situation = 7;
                break;
            case "rain":
                Situation = 2;
                break;
            case "heavyrain":
                Situation = 1;
                break;
            case "rainshowers_day":
                Situation = 3;
                break;
            case "clearsky_day":
                Situation = 11;
                break;
            case "lightsnow":
                Situation = 6;
                break;
            case "lightrainshowers_day":
                Situation = 0;
                break;
            case "fair_night":
                Situation = 9;
                break;
            case "partlycloudy_night":
                Situation = 4;
                break;
            default:
                Situation = -1;
                break;
        }
        switch (Situation) {
            case 0:
                return "رگبار سبک باران";
            case 1:
                return "باران شدید";
            case 2:
                return "";
            case 3:
                return "رگبار باران";
            case 4:
                return "قسمتی ابری";
            case 5:
                return "ابری";
            case 6:
                return "برف سبک";
            case 7:
                return "مه";
            case 9:
                return "هوای صاف";
            case 8:
                return "برف سبک";
            // clearsky_day, clearsky_night and any unlisted code all get the clear-sky label.
            default:
                return "آسمان صاف";
        }
    }

    /**
     * On success pushHandler is cleared so the next retry builds a new one; on failure another
     * attempt is scheduled, so failed sends repeat every 3 seconds with no upper limit.
     */
    public void sendTags() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("os", "android");
            obj.put("type", "passenger");
            obj.put("language", AndroidUtilities.getDefaultLanguageText());
            OneSignal.sendTags(obj, new OneSignal.ChangeTagsUpdateHandler() {
                @Override
                public void onSuccess(JSONObject inResponse) {
                    pushHandler = null;
                }

                @Override
                public void onFailure(OneSignal.SendTagsError error) {
                    sendPushTokenByInterval();
                }
            });
        } catch (Exception e) {
            Log.e("salah", LogcatHasher.encrypt("Exception33 ==> " + e.getMessage()));
        }
    }

    /**
     * Schedules one sendTags call 3000 ms later on the main looper. Delays already posted still
     * run even after pushHandler is set to null.
     */
    public void sendPushTokenByInterval() {
        try {
            if (pushHandler == null) {
                pushHandler = new Handler(Looper.getMainLooper());
            }
            if (pushHandler != null) {
                pushHandler.postDelayed(() -> {
                    try {
                        sendTags();
                    } catch (Exception e) {
                        Log.e("salah", "Exception b1=> " + e.getMessage());
                    }
                }, 3000);
            }
        } catch (Exception e) {
            Log.e("salah", LogcatHasher.encrypt("Exception34 ==> " + e.getMessage()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code used to ask for the overlay permission
        if (resultCode == 122) {
                startActivity(new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        }
    }

    /**
     * Builds the location client once; later calls keep the existing instance.
     */
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        }
    }

    /**
     * The change is applied one second after the call, so a later call made within that second can
     * be overtaken by an earlier one.
     */
    private void start_linear_loading(boolean show) {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(() -> runOnUiThread(() -> {

                if (show) {
                    update_of_situation.setVisibility(View.VISIBLE);
                } else {
                    update_of_situation.setVisibility(View.GONE);
                }

            }), 1000);
        } catch (Exception e) {
            Log.e("salah", "Exception35 ==> " + e.getMessage());
        }
    }

    /**
     * The start/stop button is hidden while loading and shown again afterwards; nothing happens
     * when the button is not set.
     */
    public void showTravelLoading(boolean show) {
        try {
            if (show) {
                if (travel_info_popup_start_stop_travel_btn != null)
                    travel_info_popup_start_stop_travel_btn.setVisibility(View.GONE);
            } else {
                if (travel_info_popup_start_stop_travel_btn != null)
                    travel_info_popup_start_stop_travel_btn.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("salah", "Exception 36==> " + e.getMessage());
        }
    }
    /**
     * Only the confirm button is shown and the dialog cannot be cancelled. The flag is stored
     * before the intent starts, so the dialog counts as shown once it is confirmed.
     */
    public void ShowProtectedDialog(Intent intent) {
        AppCompatDialog q_travel_dialog = new AppCompatDialog(this);
        q_travel_dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        q_travel_dialog.setContentView(R.layout.question_travel_dialog);
        q_travel_dialog.setCancelable(false);
        ConstraintLayout qtd_btns_lay = q_travel_dialog.findViewById(R.id.qtd_btns_lay);
        gravityHelper.reverseLinearLayout(qtd_btns_lay);
        TextView qtd_message_txt = q_travel_dialog.findViewById(R.id.qtd_message_txt);
        TextView qtd_title = q_travel_dialog.findViewById(R.id.qtd_title);
        FrameLayout qtd_ok = q_travel_dialog.findViewById(R.id.qtd_ok);
        FrameLayout qtd_cancel = q_travel_dialog.findViewById(R.id.qtd_cancel);
        BoldTextView qtd_ok_txt = q_travel_dialog.findViewById(R.id.qtd_ok_txt);
        BoldTextView qtd_cancel_txt = q_travel_dialog.findViewById(R.id.qtd_cancel_txt);
        qtd_message_txt.setText(R.string.protected_dialog_message);
        qtd_title.setText(R.string.global_app_name);
        qtd_ok_txt.setText(R.string.confirm);
        qtd_cancel.setVisibility(View.GONE);
        qtd_ok.setOnClickListener(view1 -> {
            userSession.setIsProtectedDialogShown(true);
            q_travel_dialog.dismiss();
            startActivity(intent);
        });
        q_travel_dialog.show();

    }

    private void desfineMapVariables() {
        socket = ((App) App.getGcontext()).getSingleSocket();
    }

    /**
     * DrawerActivity reads the fragment name from the replaced_fragment extra.
     */
    public void setDrawerItemFragment(String fragmentName) {
        Intent intent = new Intent();
        intent.setClass(this, DrawerActivity.class);
        intent.putExtra("replaced_fragment", fragmentName);
        startActivity(intent);
    }

    private boolean isGooglePlayServicesAvailable() {
        // 0 is ConnectionResult.SUCCESS
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0;
    }

    /**
     * Only posts a UiEvent named showNewRequest on the default EventBus; whichever subscriber
     * handles that name shows the popup.
     */
    public void showNewRequest(NewTravelRequestPopUpModel model) {
        EventBus.getDefault().post(new UiEvents("showNewRequest", model));
    }

}
