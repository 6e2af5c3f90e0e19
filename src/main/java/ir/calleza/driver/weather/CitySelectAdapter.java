/*
 * Shows city names in a RecyclerView, and a tap on a row opens the weather screen for that city.
 * The tap saves the city's name and coordinates to the "appData" preferences and also passes them
 * as Intent extras. It then finishes the activity given to the constructor and starts
 * WeatherActivity from the stored context.
 */
package ir.calleza.driver.weather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.calleza.driver.R;

import java.util.ArrayList;

public class CitySelectAdapter extends RecyclerView.Adapter<CitySelectAdapter.CitySelectViewHolder> {
    Context context;
    Activity activity;
    SharedPreferences spref;
    SharedPreferences.Editor editor;
    ArrayList<CitySelectObject> objects;

    /**
     * The context is used for inflation, preferences and starting the next screen; the activity is
     * only used to be finished.
     */
    public CitySelectAdapter(ArrayList<CitySelectObject> objects, Context context, Activity activity) {
        this.objects = objects;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public CitySelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.city_select_row, parent, false);
        CitySelectViewHolder cvh = new CitySelectViewHolder(v);
        return cvh;
    }

    /**
     * Looks up the name text and the clickable container once for each inflated row, so binding
     * does not search the view tree.
     */
    public static class CitySelectViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView cityN;
        ConstraintLayout ctyCountainer;

        public CitySelectViewHolder(@NonNull View itemView) {
            super(itemView);
            cityN = itemView.findViewById(R.id.cityN);
            ctyCountainer = itemView.findViewById(R.id.ctyCountainer);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CitySelectViewHolder holder, int position) {
        // The preferences and editor are fetched again on every bind and stored in fields, so all
        // rows' click listeners share the editor from the latest bind. They all point at the same
        // "appData" file.
        spref = context.getSharedPreferences("appData", Context.MODE_PRIVATE);
        editor = spref.edit();
        holder.cityN.setText(objects.get(position).getCityName());
        holder.ctyCountainer.setOnClickListener(view -> {
            Intent intent = new Intent(context, WeatherActivity.class);
            intent.putExtra("city_name", objects.get(position).getCityName());
            intent.putExtra("city_lng", objects.get(position).getwLat());
            intent.putExtra("city_lat", objects.get(position).getwLng());

            // Each putString is committed on its own, synchronously, so the three values are
            // written before the activity is finished.
            editor.putString("city_name", objects.get(position).getCityName()).commit();
            editor.putString("city_lng", objects.get(position).getwLat()).commit();
            editor.putString("city_lat", objects.get(position).getwLng()).commit();
            // finish only schedules the activity's end, so starting the weather screen on the next
            // line still goes ahead.
            activity.finish();
            context.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }
}
