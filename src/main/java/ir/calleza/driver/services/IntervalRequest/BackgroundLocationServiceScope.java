package ir.calleza.driver.services.IntervalRequest;

import javax.inject.Scope;

/**
 * A scoping annotation for objects of the background location service component.
 */
@Scope

public @interface BackgroundLocationServiceScope {

}
