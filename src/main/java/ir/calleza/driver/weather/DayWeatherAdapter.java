/*
 * Binds a list of DayWeatherObject items to day_weather_row views. Each row shows a day label, two
 * temperature texts and two condition icons, with the icons taken from the object's int fields as
 * drawable resource IDs. The text colors are fixed, white for one temperature and black for the
 * other, and are applied on every bind. The row count is the size of the list given to the
 * constructor.
 */
package ir.calleza.driver.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ir.calleza.driver.R;

import java.util.List;

public class DayWeatherAdapter extends RecyclerView.Adapter<DayWeatherAdapter.WeatherViewHolder> {
    List<DayWeatherObject> objects;
    Context context;

    public DayWeatherAdapter(Context context, List<DayWeatherObject> list) {
        this.objects = list;
        this.context = context;
    }

    @NonNull
    @Override
    public WeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.day_weather_row, parent, false);
        WeatherViewHolder cvh = new WeatherViewHolder(v);
        return cvh;
    }

    /**
     * Finds the label, the two temperature texts and the two icons once for each inflated row, so
     * later binds reuse these references.
     */
    public static class WeatherViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView dwc;
        AppCompatImageView nwc;
        TextView dw;
        TextView dwt;
        TextView nwt;

        public WeatherViewHolder(@NonNull View itemView) {
            super(itemView);
            dw=itemView.findViewById(R.id.dw);
            dwt=itemView.findViewById(R.id.dwt);
            nwt=itemView.findViewById(R.id.nwt);
            dwc=itemView.findViewById(R.id.dwc);
            nwc=itemView.findViewById(R.id.nwc);
        }
    }

    /**
     * Reads the item at position five times and copies its values into the holder's views.
     */
    @Override
    public void onBindViewHolder(@NonNull WeatherViewHolder holder, int position) {
        holder.dw.setText(objects.get(position).getDw());
        holder.nwc.setImageResource(objects.get(position).getDwc());
        holder.dwc.setImageResource(objects.get(position).getNwc());
        holder.nwt.setText(objects.get(position).getDwt());
        holder.dwt.setText(objects.get(position).getNwt());
        // The colors are set on every bind, so a recycled row keeps no styling from an earlier
        // item.
        holder.nwt.setTextColor(context.getResources().getColor(R.color.white));
        holder.dwt.setTextColor(context.getResources().getColor(R.color.black));

    }

    @Override
    public int getItemCount() {
        return objects.size();
    }
}
