/*
 * Binds hourly forecast items to weather_row views. Each row shows the temperature with a degree
 * sign, the hour followed by ":00", and a condition icon. The row's background and text colors
 * depend on the item's hour: hours 6 through 19 get a light background with black text, and every
 * other hour gets a dark background with white text. getTime must return a plain integer string,
 * or parsing throws NumberFormatException.
 */
package ir.calleza.driver.weather;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ir.calleza.driver.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TimeWeatherAdapter extends RecyclerView.Adapter<TimeWeatherAdapter.WeatherViewHolder> {
    List<TimeWeatherObject> objects;
    Context context;

    public TimeWeatherAdapter(Context context, List<TimeWeatherObject> list) {
        this.objects = list;
        this.context = context;
    }

    @NonNull
    @Override
    public WeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.weather_row, parent, false);
        WeatherViewHolder cvh = new WeatherViewHolder(v);
        return cvh;
    }

    /**
     * Caches the icon, the two texts and the row container once for each inflated row.
     */
    public static class WeatherViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView hour_weather_condition;
        TextView hour_clock_weather;
        TextView hour_temp_weather;
        LinearLayout w_row_Lin;

        public WeatherViewHolder(@NonNull View itemView) {
            super(itemView);
            hour_weather_condition = itemView.findViewById(R.id.hour_weather_condition);
            hour_clock_weather = itemView.findViewById(R.id.hour_clock_weather);
            hour_temp_weather = itemView.findViewById(R.id.hour_temp_weather);
            w_row_Lin = itemView.findViewById(R.id.w_row_Lin);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A temperature of "21" is shown as "21 °", with a space before the degree sign.
        holder.hour_temp_weather.setText(objects.get(position).getTemp() + " °");
        // A time of "7" is shown as "7:00", so the item holds only the hour.
        holder.hour_clock_weather.setText(objects.get(position).getTime() + ":00");
        holder.hour_weather_condition.setImageResource(objects.get(position).getWeatherCondition());
        new SimpleDateFormat("HH").format(new Date());
        // The range is inclusive at both ends. "19" and "06" get the day style; "20" and "5" get
        // the night style.
        if (Integer.parseInt(objects.get(position).getTime()) <= 19 && Integer.parseInt(objects.get(position).getTime()) >= 6) {
            // Both branches set the background and both text colors, so a recycled row never keeps
            // the other style.
            holder.w_row_Lin.setBackgroundColor(context.getResources().getColor(R.color.weather_color1));
            holder.hour_clock_weather.setTextColor(context.getResources().getColor(R.color.black));
            holder.hour_temp_weather.setTextColor(context.getResources().getColor(R.color.black));

        } else {
            holder.w_row_Lin.setBackgroundColor(context.getResources().getColor(R.color.weather_color4));
            holder.hour_clock_weather.setTextColor(context.getResources().getColor(R.color.white));
            holder.hour_temp_weather.setTextColor(context.getResources().getColor(R.color.white));
        }

    }

    /**
     * Splits on "T" and joins the first two pieces with a newline, so "abcTdef" becomes
     * "abc\ndef". Input with no "T" throws ArrayIndexOutOfBoundsException, and any text after a
     * second "T" is dropped.
     */
    private String sprater(String input_str) {
        String[] values = input_str.split("T");
        String date = values[0];
        String time = values[1];
        input_str = date + "\n" + time;
        return input_str;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }
}
