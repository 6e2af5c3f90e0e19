/*
 * Dagger component that combines the application component with AcceptedTravelModule to inject
 * dependencies into AcceptedTravelFragment.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(dependencies = qitaxiApplicationComponent.class, modules = {AcceptedTravelModule.class})
public interface AcceptedTravelComponent {

    void injectTravelList(AcceptedTravelFragment acceptedTravelFragment);
}
