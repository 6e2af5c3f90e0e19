/*
 * Declares a Dagger component that takes bindings from the application component and
 * AcceptedTravelInfoModule, and injects them into AcceptedTravelInfoFragment.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(dependencies = qitaxiApplicationComponent.class, modules = AcceptedTravelInfoModule.class)
public interface AcceptedTravelInfoComponent {
    void injectTravelList(AcceptedTravelInfoFragment travelListFragment);
}
