/*
 * Dagger module that returns the TravelFactorPopupView handed to its constructor, so the same
 * instance is provided on every request.
 */
package ir.calleza.driver.Factor;

import dagger.Provides;

import ir.calleza.driver.MainPage.TravelFactorPopupView;

@dagger.Module
public class FactorModule {

    /**
     * Returned unchanged by the provider method below.
     */
    private final TravelFactorPopupView viewCallback;

    public FactorModule(TravelFactorPopupView viewCallback) {
        this.viewCallback = viewCallback;
    }

    @Provides
    public TravelFactorPopupView getChangePassFragment() {
        return viewCallback;
    }

}
