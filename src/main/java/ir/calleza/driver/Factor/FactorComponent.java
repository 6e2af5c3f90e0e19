/*
 * Declares a Dagger component that depends on qitaxiApplicationComponent and FactorModule, and
 * injects TravelFactorPopupView.
 */
package ir.calleza.driver.Factor;

import dagger.Component;

import ir.calleza.driver.MainPage.TravelFactorPopupView;
import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(dependencies = qitaxiApplicationComponent.class, modules = FactorModule.class)
public interface FactorComponent {
    /**
     * Fills the injectable members of the given view.
     */
    void injectView(TravelFactorPopupView travelFactorPopupView);
}
