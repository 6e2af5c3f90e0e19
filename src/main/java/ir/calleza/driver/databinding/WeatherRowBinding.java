/*
 * Wraps the weather_row layout in typed references to a card, two text views, an image view and a
 * LinearLayout. inflate loads the layout and passes its top view to bind. bind resolves the five
 * children by ID in a fixed order and builds the binding only if every one is present; otherwise
 * it throws, naming the first absent ID. Each binding holds one row's views, and it gets a new
 * instance on every inflate or bind.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

public final class WeatherRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final AppCompatTextView hourClockWeather;

  @NonNull
  public final AppCompatTextView hourTempWeather;

  @NonNull
  public final AppCompatImageView hourWeatherCondition;

  @NonNull
  public final LinearLayout wRowLin;

  private WeatherRowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView3,
      @NonNull AppCompatTextView hourClockWeather, @NonNull AppCompatTextView hourTempWeather,
      @NonNull AppCompatImageView hourWeatherCondition, @NonNull LinearLayout wRowLin) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.hourClockWeather = hourClockWeather;
    this.hourTempWeather = hourTempWeather;
    this.hourWeatherCondition = hourWeatherCondition;
    this.wRowLin = wRowLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params suited to parent but returns
    // the row's own root, which bind needs as a ConstraintLayout. With attachToParent true, parent
    // must be non-null, and the row is added to it by hand.
    View root = inflater.inflate(R.layout.weather_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its ID into id first, so a break always leaves the ID of the view that
    // was not found. For example, a layout missing hour_temp_weather stops after two successful
    // lookups and reports hour_temp_weather.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.hour_clock_weather;
      AppCompatTextView hourClockWeather = ViewBindings.findChildViewById(rootView, id);
      if (hourClockWeather == null) {
        break missingId;
      }

      id = R.id.hour_temp_weather;
      AppCompatTextView hourTempWeather = ViewBindings.findChildViewById(rootView, id);
      if (hourTempWeather == null) {
        break missingId;
      }

      id = R.id.hour_weather_condition;
      AppCompatImageView hourWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (hourWeatherCondition == null) {
        break missingId;
      }

      id = R.id.w_row_Lin;
      // The last required view. Its type must be LinearLayout to match the variable declared here.
      LinearLayout wRowLin = ViewBindings.findChildViewById(rootView, id);
      if (wRowLin == null) {
        break missingId;
      }

      // Reached only when all five children exist. The cast needs the row root to be a
      // ConstraintLayout.
      return new WeatherRowBinding((ConstraintLayout) rootView, cardView3, hourClockWeather,
          hourTempWeather, hourWeatherCondition, wRowLin);
    }
    // The numeric ID is converted to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
