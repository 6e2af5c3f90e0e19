/*
 * Shows a full-screen, non-cancelable dialog that offers a driver a new trip. It fills origin,
 * destination, an optional second destination, cost and trip options from a
 * NewTravelRequestPopUpModel, runs a countdown, and passes accept, reject and timeout to a
 * MainActivityCallback. onCreate inflates the binding and wires the buttons, onShow calls
 * updateView, and dismissal, cancel, onStop and onDestroy all stop the countdown. When the
 * "show_weather" preference is "true", a forecast for the destination is fetched through Volley
 * and written into the weather row. For delivery trips, a second dialog with the receiver's
 * details can be built from the trip's receiver data.
 */
package ir.calleza.driver.MainPage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ir.calleza.driver.Map.OSMFunctions;
import ir.calleza.driver.R;
import ir.calleza.driver.application.LogcatHasher;
import ir.calleza.driver.databinding.NewTravelSuggestPopupLayout2Binding;
import ir.calleza.driver.interfaces.MainActivityCallback;
import ir.calleza.driver.models.ReceiverDataModel;
import ir.calleza.driver.utils.BoldTextView;
import ir.calleza.driver.utils.Components.AndroidUtilities;
import ir.calleza.driver.utils.CountDownCustumTimer;
import ir.calleza.driver.utils.NewTravelRequestPopUpModel;
import ir.calleza.driver.weather.WeatherCallbackInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides being the trip dialog, the class listens to its own show and dismiss events and
 * implements the OSM data callback.
 */
public class NewTravelSuggestPopupView extends AppCompatDialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener, LifecycleObserver, OSMFunctions.OSMDataCallback {
    /**
     * Receives, once layout is done, the distance in pixels from the top of the reject button to
     * the bottom of the root view.
     */
    private final GetSize getSize;
    SharedPreferences spref;
    SharedPreferences.Editor editor;
    NewTravelRequestPopUpModel newTravelRequestPopUpModel;
    /**
     * Null means no countdown is running. updateView creates one only when this is null, and
     * stopTimer cancels it and sets it back to null, so a later updateView can start a new one.
     */
    private CountDownCustumTimer circle_progress_bar_timer;
    NewTravelSuggestPopupLayout2Binding binding;
    boolean isRtl;
    GravityHelper gravityHelper;
    /**
     * Picks which timeseries entry the forecast time and hour are read from; it stays 0 unless
     * another caller changes it.
     */
    int forecastIndex = 0;
    /**
     * Created in onCreate, so getWeather called before onCreate has no queue and sends nothing.
     */
    RequestQueue volleyQueue;
    /**
     * The callback is cast to Context for the dialog's super constructor, so the object passed
     * must also be a Context, or the cast throws ClassCastException. No views exist yet, and
     * binding stays null until onCreate runs.
     */
    public NewTravelSuggestPopupView(MainActivityCallback newTravelCallback, int theme, NewTravelRequestPopUpModel newTravelRequestPopUpModel, boolean isRtl, GravityHelper gravityHelper, GetSize getSize) {
        super((Context) newTravelCallback, theme);
        this.newTravelCallback = newTravelCallback;
        this.newTravelRequestPopUpModel = newTravelRequestPopUpModel;
        this.isRtl = isRtl;
        this.gravityHelper = gravityHelper;
        this.getSize = getSize;
    }

    /**
     * Set to null by onDestroy, and every button and timer path checks it for null, so clicks or a
     * timeout after that reach nobody.
     */
    MainActivityCallback newTravelCallback;
    /**
     * Holds the receiver-details dialog; each ShowDialogReceiverData call replaces it with a new
     * instance.
     */
    AppCompatDialog dialog;
    private View view;

    @Override
    public void onDataFetched(String[] data) {
        // A null array is treated as a failed fetch and only shows a short toast; otherwise
        // entries 0 and 1 are read as speed and bearing, so a non-null array needs at least two
        // entries.
        if (data != null) {
            String speed = data[0];
            String bearing = data[1];
        } else {
            Toast.makeText(getContext(), "Error fetching data", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These window flags let the trip offer appear over the lock screen, wake the display and
        // keep it on while the driver decides.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        binding = NewTravelSuggestPopupLayout2Binding.inflate(getLayoutInflater());
        view = binding.getRoot();
        setContentView(view);
        volleyQueue = Volley.newRequestQueue(getContext());
        // Weather display is controlled by the string "true" stored under "show_weather" in the
        // "userData" preferences; a missing key reads as "false", and any other value hides the
        // weather row.
        spref = view.getContext().getSharedPreferences("userData", Context.MODE_PRIVATE);
        editor = spref.edit();

        if (spref.getString("show_weather", "false").equals("true")) {
            binding.desWeatherConditionLay.setVisibility(View.VISIBLE);
        } else {
            binding.desWeatherConditionLay.setVisibility(View.GONE);
        }
        // post defers the measurement until after the first layout pass, when heights are known.
        // For example, a root 1200 px tall with the reject button's top at 1000 reports 200.
        view.post(() -> {
            getSize.getHeight(view.getHeight() - binding.rejectBtn.getTop());
        });
        // Back presses and outside touches do not close the dialog, so it ends only through
        // accept, reject, the countdown or code that dismisses it.
        setCancelable(false);
        // The window fills the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // addFlags ORs the bits into the window flags, so adding the same set again after
        // setLayout leaves them as they were.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        // Both listeners are the dialog itself; onDismiss removes them again.
        setOnShowListener(this);
        setOnDismissListener(this);
        // onClick must run after binding and spref are set, because it reads both.
        onClick();
    }
    /**
     * Checks the weather preference again and, when it is on, starts an asynchronous forecast
     * request for the destination coordinates with a null callback, so the result reaches only the
     * views.
     */
    void onClick() {
        if (spref.getString("show_weather", "false").equals("true")) {
            binding.desWeatherConditionLay.setVisibility(View.VISIBLE);
            getWeather(newTravelRequestPopUpModel.destination_lat, newTravelRequestPopUpModel.destination_lan, null);
        } else {
            binding.desWeatherConditionLay.setVisibility(View.GONE);
        }
        // Accept hands the whole trip model to the callback, while reject sends only travel_id.
        // Neither handler dismisses the dialog; that is left to the callback's owner.
        binding.acceptBtn.setOnClickListener((vew) -> {
            if (newTravelCallback != null) {
                newTravelCallback.onNewTravelAccepted(newTravelRequestPopUpModel);
            }
        });

        binding.rejectBtn.setOnClickListener((vew) -> {
            if (newTravelCallback != null) {
                newTravelCallback.onNewTravelRefused(newTravelRequestPopUpModel.travel_id);
            }
        });

        MainActivity mainActivity = new MainActivity();
    }

    @Override
    public void cancel() {

        stopTimer();
        super.cancel();
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        updateView(newTravelRequestPopUpModel);
    }

    @Override
    protected void onStop() {
        // Stopping here means a dialog that leaves the screen without being dismissed still
        // releases its countdown.
        stopTimer();

        super.onStop();
    }

    /**
     * A null model is ignored. The countdown lasts taxi_timer_time seconds, for example 30 gives
     * 30000 ms with a tick every 1000 ms. Because a timer is created only when none is running,
     * calling this again with a new model refreshes the texts but keeps the old countdown.
     */
    public void updateView(NewTravelRequestPopUpModel newTravelRequestPopUpModel) {
        if (newTravelRequestPopUpModel != null) {
            // Any exception in the block is logged, and the remaining view updates for this call
            // are skipped.
            try {
                this.newTravelRequestPopUpModel = newTravelRequestPopUpModel;
                if (circle_progress_bar_timer == null) {
                    circle_progress_bar_timer = new CountDownCustumTimer(1000L * newTravelRequestPopUpModel.taxi_timer_time, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            try {
                                if (binding.newTravelTimerTextView != null) {
                                    // Integer division shows whole seconds left, for example 29500
                                    // ms shows 29.
                                    binding.newTravelTimerTextView.setText(millisUntilFinished / 1000 + "");
                                }
                            } catch (Exception ignore) {
                            }
                        }

                        @Override
                        public void onFinish() {
                            try {
                                // The timer is cleared before the timeout is reported, so the
                                // callback may call updateView and start a fresh countdown.
                                stopTimer();
                                if (newTravelCallback != null)
                                    newTravelCallback.onTimerFinished();
                            } catch (Exception ignore) {
                            }
                        }
                    };
                    circle_progress_bar_timer.start();
                }

                // A second destination counts as present whenever its latitude is not exactly 0.0;
                // otherwise its icon and text are hidden.
                if (newTravelRequestPopUpModel.second_destination_lat != 0.0) {
                    binding.secDestinationTextView.setText(newTravelRequestPopUpModel.second_destination_place_name);
                    binding.secDestinationIcon.setVisibility(View.VISIBLE);
                    binding.secDestinationTextView.setVisibility(View.VISIBLE);
                } else {
                    binding.secDestinationIcon.setVisibility(View.GONE);
                    binding.secDestinationTextView.setVisibility(View.GONE);
                }
                // The cost is shown through AndroidUtilities.getFormatedText rather than as a raw
                // number.
                binding.costTextView.setText(AndroidUtilities.getFormatedText(newTravelRequestPopUpModel.cost));
                binding.originTextView.setText(newTravelRequestPopUpModel.source_place);
                binding.destinationTextView.setText(newTravelRequestPopUpModel.destination_place);

                //**************Set Two Way Visibility
                setOptionsBtn(newTravelRequestPopUpModel.is_two_way, 1, "", newTravelRequestPopUpModel.service_type, newTravelRequestPopUpModel.receiverDataModel);

                //**************Set Stop Time Visibility
                setOptionsBtn(newTravelRequestPopUpModel.stop_time_value != 0, 2, newTravelRequestPopUpModel.stop_time, newTravelRequestPopUpModel.service_type, newTravelRequestPopUpModel.receiverDataModel);

            } catch (Exception ex) {
                // The message is logged under the "TravelPopup" tag.
                Log.e("TravelPopup", "exception new travel ==> " + ex.getMessage());
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        stopTimer();
        showAcceptBtnLoading(false);
        setOnShowListener(null);
        setOnDismissListener(null);
    }

    /**
     * btnNumber 1 sets the two-way label from need, and 2 fills the stop-time slot. Any other
     * number changes nothing. A null serviceType with btnNumber 2 throws, and updateView's catch
     * ends the fill.
     */
    public void setOptionsBtn(boolean need, int btnNumber, String txt, String serviceType, ReceiverDataModel receiverDataModel) {
        switch (btnNumber) {
            case 1:
                if (need) {
                    binding.newTravelSuggestPopupTwoWayTxt.setText(R.string.is_two_way);
                } else {
                    binding.newTravelSuggestPopupTwoWayTxt.setText(R.string.one_way);
                }
                break;
            case 2:
                // Delivery trips, and any service type containing "truck" such as "heavy_truck",
                // always show the receiver-info icon and title, whatever need is.
                if (serviceType.equals("delivery") || serviceType.contains("truck")) {
                    binding.newTravelSuggestPopupStopTimeImg.setImageResource(R.drawable.ic_reciever_info);
                    binding.newTravelSuggestPopupStopTimeTxt.setText(R.string.delivery_dialog_title);
                } else {
                    // Other trips show the watch icon, with the given stop-time text when there is
                    // a stop, or the no-stop-time string when there is not.
                    if (need) {
                        binding.newTravelSuggestPopupStopTimeImg.setImageResource(R.drawable.watch);
                        binding.newTravelSuggestPopupStopTimeTxt.setText(txt);
                    } else {
                        binding.newTravelSuggestPopupStopTimeImg.setImageResource(R.drawable.watch);
                        binding.newTravelSuggestPopupStopTimeTxt.setText(R.string.no_stop_time);
                    }
                }
                break;
        }
    }

    /**
     * Builds and shows the receiver dialog only when need is true; a false need leaves everything
     * unchanged.
     */
    private void listenerBtnReceiver(boolean need, ReceiverDataModel receiverDataModel) {
        if (need) {
            ShowDialogReceiverData(receiverDataModel);
            if (dialog != null) {
                dialog.show();
            }
        }
    }



    /**
     * Builds a new receiver dialog each call but does not show it; listenerBtnReceiver does that.
     * Each label is aligned right for RTL and left otherwise, and the 15-unit values passed to
     * gravityHelper apply only in left-to-right mode.
     */
    public void ShowDialogReceiverData(ReceiverDataModel receiverDataModel) {
        dialog = new AppCompatDialog(getContext());
        // The window background behind the receiver layout is set to transparent.
        dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        dialog.setContentView(R.layout.receiver_dialog);


        BoldTextView fullName = dialog.findViewById(R.id.reciver_dialog_fullname);
        fullName.setGravity(isRtl ? Gravity.RIGHT : Gravity.LEFT);
        fullName = (BoldTextView) gravityHelper.setLinearLayoutBehavior(fullName, isRtl, isRtl ? 0 : 15, 0, isRtl ? 0 : 15, 0);


        BoldTextView phoneNumber = dialog.findViewById(R.id.reciver_dialog_phonenumber);
        phoneNumber.setGravity(isRtl ? Gravity.RIGHT : Gravity.LEFT);
        phoneNumber = (BoldTextView) gravityHelper.setLinearLayoutBehavior(phoneNumber, isRtl, isRtl ? 0 : 15, 5, isRtl ? 0 : 15, 0);

        BoldTextView address = dialog.findViewById(R.id.reciver_dialog_address);
        address.setGravity(isRtl ? Gravity.RIGHT : Gravity.LEFT);
        address = (BoldTextView) gravityHelper.setLinearLayoutBehavior(address, isRtl, isRtl ? 0 : 15, 5, isRtl ? 0 : 15, 0);

        BoldTextView description = dialog.findViewById(R.id.reciver_dialog_info);
        description.setGravity(isRtl ? Gravity.RIGHT : Gravity.LEFT);
        description = (BoldTextView) gravityHelper.setLinearLayoutBehavior(description, isRtl, isRtl ? 0 : 15, 5, isRtl ? 0 : 15, 0);

        BoldTextView payedBy = dialog.findViewById(R.id.reciver_dialog_pay_user_type);
        payedBy.setGravity(isRtl ? Gravity.RIGHT : Gravity.LEFT);
        payedBy = (BoldTextView) gravityHelper.setLinearLayoutBehavior(payedBy, isRtl, isRtl ? 0 : 15, 5, isRtl ? 0 : 15, 0);

        // Each line is a label, a space and a value. The colour span runs from 0 to the label's
        // length, so only the label takes R.color.text and the value keeps the view's default
        // colour.
        SpannableString nameSpannable = new SpannableString(AndroidUtilities.getString(R.string.delivery_dialog_name) + " " + receiverDataModel.getFull_name());
        nameSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text)), 0, AndroidUtilities.getString(R.string.delivery_dialog_name).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fullName.setText(nameSpannable);

        SpannableString phoneSpannable = new SpannableString(AndroidUtilities.getString(R.string.delivery_dialog_phone_number) + " " + receiverDataModel.getPhone_number());
        phoneSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text)), 0, AndroidUtilities.getString(R.string.delivery_dialog_phone_number).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneNumber.setText(phoneSpannable);

        SpannableString addressSpannable = new SpannableString(AndroidUtilities.getString(R.string.delivery_dialog_address) + " " + receiverDataModel.getAddress());
        addressSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text)), 0, AndroidUtilities.getString(R.string.delivery_dialog_address).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        address.setText(addressSpannable);

        // When the info text is empty, the description view keeps its layout-defined visibility
        // and text.
        if (!receiverDataModel.getInfo().equals("")) {
            description.setVisibility(View.VISIBLE);
            SpannableString infoSpannable = new SpannableString(AndroidUtilities.getString(R.string.delivery_dialog_description) + " " + receiverDataModel.getInfo());
            infoSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text)), 0, AndroidUtilities.getString(R.string.delivery_dialog_description).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            address.setText(addressSpannable);
            description.setText(infoSpannable);
        }

        // The payer is read from the current trip model's receiver data: afterpay means the
        // receiver pays, otherwise the sender, joined to the label as "label: value".
        SpannableString paidByUser = newTravelRequestPopUpModel.receiverDataModel.isAfterpay()
                ? new SpannableString(String.format("%s: %s", AndroidUtilities.getString(R.string.delivery_dialog_paid_by), AndroidUtilities.getString(R.string.reciever)))
                : new SpannableString(String.format("%s: %s", AndroidUtilities.getString(R.string.delivery_dialog_paid_by), AndroidUtilities.getString(R.string.sender)));
        // The span covers only the label, so the colon and the payer name stay in the default
        // colour.
        paidByUser.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text)), 0, AndroidUtilities.getString(R.string.delivery_dialog_paid_by).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        payedBy.setText(paidByUser);

        LinearLayout cashContainer = dialog.findViewById(R.id.pd_cash_container);
        FrameLayout ok = dialog.findViewById(R.id.rd_ok_btn);
        // The OK button is placed relative to the cash container, with side margins mirrored by
        // the layout direction.
        ok = (FrameLayout) gravityHelper.setRelativeLayoutLayoutBehavior(ok, !isRtl, null, null, null, cashContainer, isRtl ? 15 : 0, 15, isRtl ? 0 : 15, 15);

        // OK closes only the receiver dialog; the trip dialog stays open.
        ok.setOnClickListener((view) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Clears the callback so later clicks or a timeout reach nobody, then stops the countdown. It
     * does not dismiss the dialog.
     */
    public void onDestroy() {
        newTravelCallback = null;
        stopTimer();
    }

    /**
     * Switches the accept button between its label and a loading indicator. Null checks and the
     * empty catch keep this from throwing, for example before onCreate has created the binding.
     */
    public void showAcceptBtnLoading(boolean need) {
        try {
            if (!need) {
                if (binding.acceptBtnTextView != null) {
                    binding.acceptBtnTextView.setVisibility(View.VISIBLE);
                }
                if (binding.acceptBtnLoading != null) {
                    binding.acceptBtnLoading.setVisibility(View.GONE);
                }
            } else {
                if (binding.acceptBtnTextView != null) {
                    binding.acceptBtnTextView.setVisibility(View.GONE);
                }
                if (binding.acceptBtnLoading != null) {
                    binding.acceptBtnLoading.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignore) {

        }
    }


    /**
     * Cancels and clears the countdown. A second call finds the field null and does nothing, which
     * is why several lifecycle paths can all call it.
     */
    public void stopTimer() {
        try {
            if (circle_progress_bar_timer != null) {
                circle_progress_bar_timer.cancel();
                circle_progress_bar_timer = null;
            }
        } catch (Exception ignore) {
        }
    }



    /**
     * Implemented by the host to receive the measured height from onCreate's posted task.
     */
    public interface GetSize {
        void getHeight(int height);
    }



    /**
     * Returns at once with the list still empty; Volley fills it later on the main thread when the
     * response arrives, so callers must not expect data in the returned list.
     */
    public ArrayList<String> getWeather(double lat, double lng, WeatherCallbackInterface callback) {
        ArrayList<String> weatherInfo = new ArrayList<>();
        // Latitude and longitude are joined into the query string with Java's default double
        // formatting.
        String mainapi = "https://api.met.no/weatherapi/locationforecast/2.0/compact?lat=" + lat + "&lon=" + lng + "";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, mainapi, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONObject("properties").getJSONArray("timeseries");
                    // The entry's "time" is cut at its first colon, leaving a date and an hour
                    // joined by "T"; the hour is the part after "T" and the day is the third
                    // dash-separated field of the date part.
                    JSONObject weatherObject = jsonArray.getJSONObject(forecastIndex);
                    String time = weatherObject.getString("time").split(":")[0];
                    String hour = time.split("T")[1];

                    time = time.split("T")[0];
                    String day = time.split("-")[2];
                    // Weather values come from timeseries entry 3, not from forecastIndex. A
                    // series with fewer than four entries, or one without next_1_hours, throws
                    // JSONException, and nothing is shown.
                    String windSpeed = jsonArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("wind_speed");
                    String windDirection = jsonArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("wind_from_direction");
                    String humidity = jsonArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("relative_humidity");
                    String cloudCoverage = jsonArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("cloud_area_fraction");
                    String temperature = jsonArray.getJSONObject(3).getJSONObject("data").getJSONObject("instant").getJSONObject("details").getString("air_temperature");
                    String weatherCondition = jsonArray.getJSONObject(3).getJSONObject("data").getJSONObject("next_1_hours").getJSONObject("summary").getString("symbol_code");

                    // Order in the list: wind speed, wind direction, humidity, cloud cover,
                    // temperature, icon resource id as text, then the condition label.
                    weatherInfo.add(windSpeed);
                    weatherInfo.add(windDirection);
                    weatherInfo.add(humidity);
                    weatherInfo.add(cloudCoverage);
                    weatherInfo.add(temperature);
                    weatherInfo.add("" + getWeatherCondition(weatherCondition, hour));
                    weatherInfo.add("" + getTextWeatherCondition(weatherCondition, hour));


                    // Volley delivers responses on the main thread, so the views can be updated
                    // here directly.
                    binding.desTemp.setText(temperature);
                    binding.newtravelCondition.setImageResource(getWeatherCondition(weatherCondition, hour));
                    binding.desWeatherCondition.setText(getTextWeatherCondition(weatherCondition, hour));


                    new OSMFunctions.OSMDataCallback() {
                        @Override
                        public void onDataFetched(String[] data) {
                            float speedInMetersPerSecond = Float.parseFloat(data[0]);
                            double speedInKilometersPerHour = speedInMetersPerSecond *3.6f;
                            binding.jav.setText(speedInKilometersPerHour+"");
                        }



                    };
                } catch (JSONException e) {
                    // Parse failures are only logged, through LogcatHasher.encrypt, and the
                    // weather views keep their previous content.
                    Log.e("TravelPopup", LogcatHasher.encrypt("Weather JSONException ==> " + e.getMessage()));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP errors are logged together with the request URL; the views stay
                // unchanged.
                Log.e("TravelPopup", LogcatHasher.encrypt("onErrorResponsessss ==> " + error.getMessage() + "\n url--->>" + mainapi));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("sitename", "http://dispatch.example");
                headers.put("User-Agent", "java");

                return headers;
            }
        };


        // Without a queue the request is dropped, and the empty list is still returned.
        if (volleyQueue != null) {
            volleyQueue.add(stringRequest);
        }


        return weatherInfo;
    }

    /**
     * Daytime is hours 6 to 19 inclusive, for example "05" parses to 5 and counts as night. The
     * clear, fair, sleet and unknown codes choose sun or moon by the hour, the partly-cloudy code
     * chooses between its day and night cloud icons, and the rain, snow, fog and cloudy codes use
     * fixed icons.
     */
    private int getWeatherCondition(String weatherCondition, String time) {
        int hour = Integer.parseInt(time);
        boolean isDay = hour <= 19 && Integer.parseInt(time) >= 6;

        int iconResource;
        switch (weatherCondition) {
            case "lightrainshowers_day":
                iconResource = R.drawable.lightrainshowers_day;
                break;
            case "heavyrain":
                iconResource = R.drawable.rain;
                break;
            case "rain":
                iconResource = R.drawable.rain;
                break;
            case "rainshowers_day":
                iconResource = R.drawable.cloud1;
                break;
            case "clearsky_day":
                iconResource = isDay ? R.drawable.suny : R.drawable.moony;
                break;
            case "fog":
                iconResource = R.drawable.cloud2;
                break;
            case "partlycloudy_night":
                iconResource = isDay ? R.drawable.cloudy : R.drawable.cloudy_night;
                break;
            case "clearsky_night":
                iconResource = isDay ? R.drawable.suny : R.drawable.moony;
                break;
            case "cloudy":
                iconResource = R.drawable.cloud2;
                break;
            case "lightsnow":
                iconResource = R.drawable.snow1;
                break;
            case "fair_night":
                iconResource = isDay ? R.drawable.suny : R.drawable.moony;
                break;
            case "lightsleet":
                iconResource = isDay ? R.drawable.suny : R.drawable.moony;
                break;
            default:
                // Default to sun or moon icon depending on the hour
                iconResource = isDay ? R.drawable.suny : R.drawable.moony;
        }

        return iconResource;
    }


    /**
     * Maps forecast symbol codes to fixed Persian labels. The hour is parsed but does not affect
     * the label, and any unknown code gets the same label as a clear sky.
     */
    private String getTextWeatherCondition(String weatherCondition, String time) {
        int hour = Integer.parseInt(time);
        Integer.parseInt(time);
        String text;
        switch (weatherCondition) {
            case "lightrainshowers_day":
                text = "رگبار سبک باران";
                break;
            case "heavyrain":
                text = "باران شدید";
                break;
            case "rain":
                text = "";
                break;
            case "rainshowers_day":
                text = "رگبار باران";
                break;
            case "clearsky_day":
                text = "آسمان صاف";
                break;
            case "clearsky_night":
                text = "آسمان صاف";
                break;
            case "fair_night":
                text = "هوای صاف";
                break;
            case "lightsnow":
                text = "برف سبک";
                break;
            case "cloudy":
                text = "ابری";
                break;
            case "partlycloudy_night":
                text = "قسمتی ابری";
                break;
            case "fog":
                text = "مه";
                break;
            case "lightsleet":
                text = "برف سبک";
                break;
            default:
                // Default weather condition text
                text = "آسمان صاف";
        }

        return text;
    }



}
