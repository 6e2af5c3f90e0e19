/*
 * Binds the child views of one inflated layout, whose root is a ScrollView, to typed final fields
 * so callers can reach each child without doing their own lookups. Callers get an instance from an
 * inflate overload, which builds the layout and passes its root to bind, or they call bind
 * directly on a root inflated elsewhere. bind searches for every required child in a fixed order
 * and stops at the first one that is absent, throwing with that child's resource name. When every
 * child is found, bind hands all of them to the private constructor. After construction an
 * instance holds no other state, and none of its fields change.
 */
package ir.calleza.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.calleza.driver.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; every other view
 * is read straight from the public fields.
 */
public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view object that was passed to bind,
   * cast to ScrollView there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public final fields such as this one are set once in the constructor and never reassigned, so
   * a reference read from them stays the same for the life of the binding.
   */
  @NonNull
  public final Guideline A;

  @NonNull
  public final Guideline B;

  @NonNull
  public final Guideline C;

  @NonNull
  public final AppCompatTextView airPressureAtSeaLevel;

  @NonNull
  public final AppCompatTextView cloudAreaFraction;

  @NonNull
  public final AppCompatTextView dateWeather;

  /**
   * The binding only stores this RecyclerView; any adapter has to be attached by the caller after
   * binding.
   */
  @NonNull
  public final RecyclerView dayWeatherRec;

  @NonNull
  public final AppCompatImageView findMyCity;

  @NonNull
  public final Guideline gd1;

  @NonNull
  public final Guideline gd2;

  @NonNull
  public final Guideline gf1;

  @NonNull
  public final Guideline gf2;

  @NonNull
  public final Guideline gg1;

  @NonNull
  public final Guideline gg2;

  @NonNull
  public final Guideline gs1;

  @NonNull
  public final Guideline gs2;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final RecyclerView hourlyWeather;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final AppCompatTextView mainTown;

  @NonNull
  public final AppCompatImageView mainWeatherCondition;

  @NonNull
  public final AppCompatImageView mainWeatherCondition1;

  @NonNull
  public final AppCompatImageView mainWeatherCondition1a;

  @NonNull
  public final AppCompatImageView mainWeatherCondition1w;

  @NonNull
  public final AppCompatImageView mainWeatherConditions1;

  @NonNull
  public final AppCompatTextView relativeHumidity;

  @NonNull
  public final AppCompatTextView tempWeather;

  @NonNull
  public final AppCompatImageView weatherArc;

  @NonNull
  public final AppCompatImageView weatherBackbtn;

  @NonNull
  public final AppCompatTextView windSpeed;

  /**
   * Private, so an instance can only come from bind, and only after every lookup has produced a
   * non-null view.
   */
  private ActivityWeatherBinding(@NonNull ScrollView rootView, @NonNull Guideline guidelineFirst,
      @NonNull Guideline guidelineSecond, @NonNull Guideline guidelineThird,
      @NonNull AppCompatTextView airPressureAtSeaLevel, @NonNull AppCompatTextView cloudAreaFraction,
      @NonNull AppCompatTextView dateWeather, @NonNull RecyclerView dayWeatherRec,
      @NonNull AppCompatImageView findMyCity, @NonNull Guideline gd1, @NonNull Guideline gd2,
      @NonNull Guideline gf1, @NonNull Guideline gf2, @NonNull Guideline gg1, @NonNull Guideline gg2,
      @NonNull Guideline gs1, @NonNull Guideline gs2, @NonNull Guideline guideline54,
      @NonNull Guideline guideline55, @NonNull Guideline guideline6,
      @NonNull RecyclerView hourlyWeather, @NonNull ConstraintLayout linearLayout,
      @NonNull ConstraintLayout linearLayout2, @NonNull ConstraintLayout linearLayout3,
      @NonNull AppCompatTextView mainTown, @NonNull AppCompatImageView mainWeatherCondition,
      @NonNull AppCompatImageView mainWeatherCondition1,
      @NonNull AppCompatImageView mainWeatherCondition1a,
      @NonNull AppCompatImageView mainWeatherCondition1w,
      @NonNull AppCompatImageView mainWeatherConditions1,
      @NonNull AppCompatTextView relativeHumidity, @NonNull AppCompatTextView tempWeather,
      @NonNull AppCompatImageView weatherArc, @NonNull AppCompatImageView weatherBackbtn,
      @NonNull AppCompatTextView windSpeed) {
    // Plain assignments with no null checks: non-null is guaranteed by bind, which leaves through
    // the error path on the first null.
    this.rootView = rootView;
    // guidelineFirst, guidelineSecond and guidelineThird go into A, B and C respectively, in the
    // same order that bind looks them up.
    this.A = guidelineFirst;
    this.B = guidelineSecond;
    this.C = guidelineThird;
    this.airPressureAtSeaLevel = airPressureAtSeaLevel;
    this.cloudAreaFraction = cloudAreaFraction;
    this.dateWeather = dateWeather;
    this.dayWeatherRec = dayWeatherRec;
    this.findMyCity = findMyCity;
    this.gd1 = gd1;
    this.gd2 = gd2;
    this.gf1 = gf1;
    this.gf2 = gf2;
    this.gg1 = gg1;
    this.gg2 = gg2;
    this.gs1 = gs1;
    this.gs2 = gs2;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.guideline6 = guideline6;
    this.hourlyWeather = hourlyWeather;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.mainTown = mainTown;
    this.mainWeatherCondition = mainWeatherCondition;
    this.mainWeatherCondition1 = mainWeatherCondition1;
    this.mainWeatherCondition1a = mainWeatherCondition1a;
    this.mainWeatherCondition1w = mainWeatherCondition1w;
    this.mainWeatherConditions1 = mainWeatherConditions1;
    this.relativeHumidity = relativeHumidity;
    this.tempWeather = tempWeather;
    this.weatherArc = weatherArc;
    this.weatherBackbtn = weatherBackbtn;
    this.windSpeed = windSpeed;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use the root as a
   * ScrollView without casting it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of the layout root. The parent is still passed so that the root receives
    // layout params generated by it.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups and checks as any externally
    // supplied view.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well, but rootView must be a ScrollView because the
   * success path casts it. A missing child is reported before that cast is reached.
   */
  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below it, skipping
    // the constructor call. Code after the block runs only through one of these breaks, because
    // the block's last statement returns.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if both the _a child and wind_speed are absent, the break happens just below with
      // id equal to the _a ID, and wind_speed is never searched.
      id = R.id._a;
      // findChildViewById returns null when no matching child exists. Its generic return type lets
      // the result be assigned to Guideline without an explicit cast.
      Guideline guidelineFirst = ViewBindings.findChildViewById(rootView, R.id._a);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = R.id._b;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, R.id._b);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id._c;
      Guideline guidelineThird = ViewBindings.findChildViewById(rootView, R.id._c);
      if (guidelineThird == null) {
        break missingId;
      }

      // Text and image children are found the same way. The declared local type must match the
      // layout element, or the implicit cast at this assignment throws ClassCastException.
      id = R.id.air_pressure_at_sea_level;
      AppCompatTextView airPressureAtSeaLevel = ViewBindings.findChildViewById(rootView, R.id.air_pressure_at_sea_level);
      if (airPressureAtSeaLevel == null) {
        break missingId;
      }

      id = R.id.cloud_area_fraction;
      AppCompatTextView cloudAreaFraction = ViewBindings.findChildViewById(rootView, R.id.cloud_area_fraction);
      if (cloudAreaFraction == null) {
        break missingId;
      }

      id = R.id.date_weather;
      AppCompatTextView dateWeather = ViewBindings.findChildViewById(rootView, R.id.date_weather);
      if (dateWeather == null) {
        break missingId;
      }

      id = R.id.day_weather_rec;
      RecyclerView dayWeatherRec = ViewBindings.findChildViewById(rootView, R.id.day_weather_rec);
      if (dayWeatherRec == null) {
        break missingId;
      }

      id = R.id.findMyCity;
      AppCompatImageView findMyCity = ViewBindings.findChildViewById(rootView, R.id.findMyCity);
      if (findMyCity == null) {
        break missingId;
      }

      id = R.id.gd1;
      Guideline gd1 = ViewBindings.findChildViewById(rootView, R.id.gd1);
      if (gd1 == null) {
        break missingId;
      }

      id = R.id.gd2;
      Guideline gd2 = ViewBindings.findChildViewById(rootView, R.id.gd2);
      if (gd2 == null) {
        break missingId;
      }

      id = R.id.gf1;
      Guideline gf1 = ViewBindings.findChildViewById(rootView, R.id.gf1);
      if (gf1 == null) {
        break missingId;
      }

      id = R.id.gf2;
      Guideline gf2 = ViewBindings.findChildViewById(rootView, R.id.gf2);
      if (gf2 == null) {
        break missingId;
      }

      id = R.id.gg1;
      Guideline gg1 = ViewBindings.findChildViewById(rootView, R.id.gg1);
      if (gg1 == null) {
        break missingId;
      }

      id = R.id.gg2;
      Guideline gg2 = ViewBindings.findChildViewById(rootView, R.id.gg2);
      if (gg2 == null) {
        break missingId;
      }

      id = R.id.gs1;
      Guideline gs1 = ViewBindings.findChildViewById(rootView, R.id.gs1);
      if (gs1 == null) {
        break missingId;
      }

      id = R.id.gs2;
      Guideline gs2 = ViewBindings.findChildViewById(rootView, R.id.gs2);
      if (gs2 == null) {
        break missingId;
      }

      id = R.id.guideline54;
      Guideline guideline54 = ViewBindings.findChildViewById(rootView, R.id.guideline54);
      if (guideline54 == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, R.id.guideline55);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, R.id.guideline6);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.hourly_weather;
      RecyclerView hourlyWeather = ViewBindings.findChildViewById(rootView, R.id.hourly_weather);
      if (hourlyWeather == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.main_town;
      AppCompatTextView mainTown = ViewBindings.findChildViewById(rootView, R.id.main_town);
      if (mainTown == null) {
        break missingId;
      }

      id = R.id.main_weather_condition;
      AppCompatImageView mainWeatherCondition = ViewBindings.findChildViewById(rootView, R.id.main_weather_condition);
      if (mainWeatherCondition == null) {
        break missingId;
      }

      id = R.id.main_weather_condition1;
      AppCompatImageView mainWeatherCondition1 = ViewBindings.findChildViewById(rootView, R.id.main_weather_condition1);
      if (mainWeatherCondition1 == null) {
        break missingId;
      }

      id = R.id.main_weather_condition1a;
      AppCompatImageView mainWeatherCondition1a = ViewBindings.findChildViewById(rootView, R.id.main_weather_condition1a);
      if (mainWeatherCondition1a == null) {
        break missingId;
      }

      id = R.id.main_weather_condition1w;
      AppCompatImageView mainWeatherCondition1w = ViewBindings.findChildViewById(rootView, R.id.main_weather_condition1w);
      if (mainWeatherCondition1w == null) {
        break missingId;
      }

      id = R.id.main_weather_conditions1;
      AppCompatImageView mainWeatherConditions1 = ViewBindings.findChildViewById(rootView, R.id.main_weather_conditions1);
      if (mainWeatherConditions1 == null) {
        break missingId;
      }

      id = R.id.relative_humidity;
      AppCompatTextView relativeHumidity = ViewBindings.findChildViewById(rootView, R.id.relative_humidity);
      if (relativeHumidity == null) {
        break missingId;
      }

      id = R.id.temp_weather;
      AppCompatTextView tempWeather = ViewBindings.findChildViewById(rootView, R.id.temp_weather);
      if (tempWeather == null) {
        break missingId;
      }

      id = R.id.weather_arc;
      AppCompatImageView weatherArc = ViewBindings.findChildViewById(rootView, R.id.weather_arc);
      if (weatherArc == null) {
        break missingId;
      }

      id = R.id.weather_backbtn;
      AppCompatImageView weatherBackbtn = ViewBindings.findChildViewById(rootView, R.id.weather_backbtn);
      if (weatherBackbtn == null) {
        break missingId;
      }

      id = R.id.wind_speed;
      AppCompatTextView windSpeed = ViewBindings.findChildViewById(rootView, R.id.wind_speed);
      if (windSpeed == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // root is some other kind of view.
      return new ActivityWeatherBinding((ScrollView) rootView, guidelineFirst, guidelineSecond,
          guidelineThird, airPressureAtSeaLevel, cloudAreaFraction, dateWeather, dayWeatherRec,
          findMyCity, gd1, gd2, gf1, gf2, gg1, gg2, gs1, gs2, guideline54, guideline55, guideline6,
          hourlyWeather, linearLayout, linearLayout2, linearLayout3, mainTown, mainWeatherCondition,
          mainWeatherCondition1, mainWeatherCondition1a, mainWeatherCondition1w,
          mainWeatherConditions1, relativeHumidity, tempWeather, weatherArc, weatherBackbtn,
          windSpeed);
    }
    // getResourceName gives the full package:type/entry form, e.g. "ir.calleza.driver:id/wind_speed"
    // when only the last lookup fails. It throws Resources.NotFoundException if these resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal the missing required view; the message is the fixed
    // prefix followed by the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
