// Stand-in for osmbonuspack's Road: the length and travel time of a route.
package org.osmdroid.bonuspack.routing;

public class Road {
    /** In kilometres. */
    public double mLength;
    /** In seconds. */
    public double mDuration;
}
