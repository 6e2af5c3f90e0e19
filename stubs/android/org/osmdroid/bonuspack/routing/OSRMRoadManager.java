// Stand-in for osmbonuspack's OSRMRoadManager: the road is computed here from the waypoints (no OSRM server is reachable).
package org.osmdroid.bonuspack.routing;

import android.content.Context;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public class OSRMRoadManager extends RoadManager {
    /** An average speed for driving in town. */
    private static final double CITY_SPEED_KMH = 30;

    public OSRMRoadManager(Context context, String userAgent) {
    }

    /** Length: great-circle distance along the waypoints in order; duration: that length at city speed. */
    @Override
    public Road getRoad(ArrayList<GeoPoint> waypoints) {
        Road road = new Road();
        for (int i = 1; i < waypoints.size(); i++)
            road.mLength += waypoints.get(i - 1).distanceToAsDouble(waypoints.get(i)) / 1000;
        road.mDuration = road.mLength / CITY_SPEED_KMH * 3600;
        return road;
    }
}
