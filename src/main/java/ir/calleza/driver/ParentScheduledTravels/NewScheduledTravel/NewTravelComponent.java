/*
 * Dagger component that uses the application component and NewTravelModule to inject
 * NewTravelFragment.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(dependencies = qitaxiApplicationComponent.class, modules = NewTravelModule.class)
public interface NewTravelComponent {

    void injectTravelList(NewTravelFragment newTravelFragment);
}
