/*
 * Declares NewTravelScope, an empty javax.inject scope annotation.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import javax.inject.Scope;

@Scope
public @interface NewTravelScope {
}
