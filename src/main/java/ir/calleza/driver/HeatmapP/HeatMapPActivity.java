package ir.calleza.driver.HeatmapP;

import ir.calleza.driver.HeatMap.HeatMapActivity;
import ir.calleza.driver.databinding.ActivityHeatMapPBinding;

/**
 * The heat map again, on its own layout. Points, camera, go-to-location and satellite toggle are
 * HeatMapActivity's; only the content view differs.
 */
public class HeatMapPActivity extends HeatMapActivity {

    /**
     * HeatMapActivity.onCreate asks for activity_heat_map; activity_heat_map_p, with the same ids,
     * is shown instead, so its view lookups work unchanged.
     */
    @Override
    public void setContentView(int layoutResID) {
        ActivityHeatMapPBinding binding = ActivityHeatMapPBinding.inflate(getLayoutInflater());
        super.setContentView(binding.getRoot());
        binding.satelliteButton.setOnClickListener(this::toggleMapType);
    }
}
