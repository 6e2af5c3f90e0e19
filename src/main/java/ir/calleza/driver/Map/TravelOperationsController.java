/*
 * Holds public boolean flags shared by callers, all starting false.
 */
package ir.calleza.driver.Map;

public class TravelOperationsController {
    public boolean[] routeDrawFlages = {false, false, false};
    public boolean[] zoomToMarkersFlag = {false, false};
    public boolean stopUiChanges = false;
    public boolean is_hide_btn_clicked = false;
    public boolean is_setOnClickListeners_fired = false;

    /**
     * Replaces the arrays with new ones, so any reference kept to the old arrays still sees the
     * old values.
     */
    public void resetAllFlags() {
        routeDrawFlages = new boolean[]{false, false, false};
        zoomToMarkersFlag = new boolean[]{false, false};
        stopUiChanges = false;
        is_hide_btn_clicked = false;
        is_setOnClickListeners_fired = false;
    }
}
