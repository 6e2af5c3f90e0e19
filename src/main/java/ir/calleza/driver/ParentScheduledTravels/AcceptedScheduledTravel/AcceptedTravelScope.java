/*
 * Declares a custom scope annotation; none of the types shown here carry it.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel;

import javax.inject.Scope;

@Scope
public @interface AcceptedTravelScope {
}
