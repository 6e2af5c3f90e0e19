/*
 * Declares the injection entry point for TravelListFragment, using qitaxiApplicationComponent as
 * the source of its ApiService and UserSession.
 */
package ir.calleza.driver.travrellist;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(dependencies = qitaxiApplicationComponent.class, modules = TravelListModule.class)
public
interface TravelListComponent {
    void injectTravelList(TravelListFragment fragment);
}
