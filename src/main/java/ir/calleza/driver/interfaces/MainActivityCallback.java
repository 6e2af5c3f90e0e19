/*
 * Callback for travel-request outcomes: timer expiry, refusal by travel ID, or acceptance.
 */
package ir.calleza.driver.interfaces;

import ir.calleza.driver.utils.NewTravelRequestPopUpModel;

public interface MainActivityCallback {

    void onTimerFinished();

    void onNewTravelRefused(String travelId);

    void onNewTravelAccepted(NewTravelRequestPopUpModel travelData);
}
