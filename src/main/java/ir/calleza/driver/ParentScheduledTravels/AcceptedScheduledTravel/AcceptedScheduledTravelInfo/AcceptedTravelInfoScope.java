/*
 * Declares a custom javax.inject scope annotation named AcceptedTravelInfoScope.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import javax.inject.Scope;

@Scope
public @interface AcceptedTravelInfoScope {
}
