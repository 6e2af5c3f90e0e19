/*
 * Relays app events from whoever raises them to at most one listener per event kind, all held in a
 * single shared instance. A component registers itself through one of the On or on setters, and
 * other code later calls the matching dispatch method, which forwards its arguments only if a
 * listener is set and does nothing otherwise. Each slot keeps only the latest registration, so a
 * second registration replaces the first and passing null clears it. Dispatch is a plain
 * synchronous call on the caller's thread, and events raised before a listener registers are not
 * kept.
 */
package ir.calleza.driver;

import com.google.android.gms.common.api.GoogleApiClient;

import ir.calleza.driver.models.UpdateTravelDataResponse;

import org.json.JSONObject;

/**
 * Singleton that forwards events to the registered callbacks.
 */
public class ModelInterface {

    /**
     * Created on the first getInstance call and then kept in this static field for the life of the
     * process.
     */
    private static ModelInterface mInstance = null;
    private Redirect_listener_callback redirect_listener_callback = null;
    /**
     * Shared by four dispatch methods: location changes, periodic travel data, location setting
     * changes and driver address, so all four go to whichever listener registered last.
     */
    private Redirect_listener_callback_changeLocation redirect_listener_callback_changeLocation = null;
    private Log_out_listener_callback logout_callback = null;
    private New_Travel_listener_callback new_travel_listener_callback = null;
    private ParentFragment_Reset_ActionBar parentFragment_reset_actionBar = null;
    private Socket_connect_callback socket_connect_callback = null;
    private Close_Activity_callback close_activity_listener_callback = null;
    private ShowBlockDialog showBlockDialog = null;
    private logOutCallBack logOutCallBack = null;


    /**
     * Private so the only instance is the one getInstance hands out.
     */
    private ModelInterface() {
    }

    public static ModelInterface getInstance() {
        if (mInstance == null) {
            mInstance = new ModelInterface();
        }

        return mInstance;
    }

    public void OnParentFragmentResetActionBar(ParentFragment_Reset_ActionBar parentFragment_reset_actionBar) {
        this.parentFragment_reset_actionBar = parentFragment_reset_actionBar;
    }

    public void callParentFragment() {
        if (parentFragment_reset_actionBar != null)
            parentFragment_reset_actionBar.resetActionBar();
    }


    public void OnShowBlockDialogyCallBack(ShowBlockDialog showBlockDialog) {

        this.showBlockDialog = showBlockDialog;

    }

    public void OnCloseActivityCallBack(Close_Activity_callback close_activity_listener_callback) {

        this.close_activity_listener_callback = close_activity_listener_callback;

    }

    public void onLogOutCallBack(logOutCallBack logOutCallBack) {

        this.logOutCallBack = logOutCallBack;

    }

    /**
     * Goes to the logOutCallBack slot, which is separate from the Log_out_listener_callback slot
     * used by onLogOut; calling one never reaches the listener of the other.
     */
    public void logOut() {
        if (logOutCallBack != null)
            logOutCallBack.logOut();
    }

    public void OnSocketConnectCallBack(Socket_connect_callback socket_connect_callback) {

        this.socket_connect_callback = socket_connect_callback;

    }

    public void OnRedirectListenerCallBack(Redirect_listener_callback redirect_listener_callback) {
        this.redirect_listener_callback = redirect_listener_callback;
    }

    public void OnRedirectListenerCallBack_changeLocation(Redirect_listener_callback_changeLocation redirect_listener_callback) {
        this.redirect_listener_callback_changeLocation = redirect_listener_callback;
    }


    public void OnNewTravelListenerCallBack(New_Travel_listener_callback new_travel_listener_callback) {
        this.new_travel_listener_callback = new_travel_listener_callback;
    }


    public void OnLogOutListenerCallBack(Log_out_listener_callback logout_callback) {
        this.logout_callback = logout_callback;
    }

    /**
     * The api string and JSON payload are handed on unchanged; with no redirect listener set the
     * event is dropped.
     */
    public void callbackFunction(String api, JSONObject value) {
        if (redirect_listener_callback != null)
            redirect_listener_callback.callbackFunction(api, value);
    }

    public void onSocketConnected(int current_user_id) {
        if (socket_connect_callback != null)
            socket_connect_callback.onSocketConnected(current_user_id);
    }

    public void callbackFunction_setDriverAddress(String address) {

        if (redirect_listener_callback_changeLocation != null)
            redirect_listener_callback_changeLocation.setDriverAddress(address);

    }


    /**
     * The caller's GoogleApiClient and travel id are passed through as they are, together with the
     * coordinates.
     */
    public void callbackFunction_changeLocation(double longitude, double latitude, int travel_id, GoogleApiClient mGoogleApiClient) {


        if (redirect_listener_callback_changeLocation != null)
            redirect_listener_callback_changeLocation.changeLocation(longitude, latitude, travel_id, mGoogleApiClient);
    }


    /**
     * Forwards whether a check was made in this period together with the travel data response.
     */
    public void callbackFunction_period_data_recieved(boolean isCheckedInThisPeriod, UpdateTravelDataResponse travel) {


        if (redirect_listener_callback_changeLocation != null)
            redirect_listener_callback_changeLocation.newDataCheck(isCheckedInThisPeriod, travel);
    }

    public void callbackFunction_changeLocationSetting(boolean setting) {


        if (redirect_listener_callback_changeLocation != null)
            redirect_listener_callback_changeLocation.locationSettingChanged(setting);
    }

    /**
     * Overload with no arguments, for the new-travel listener, unrelated to the two-argument
     * callbackFunction and its redirect listener.
     */
    public void callbackFunction() {

        if (new_travel_listener_callback != null)
            new_travel_listener_callback.callbackFunction();

    }

    public void onLogOut() {

        if (logout_callback != null)
            logout_callback.onLogOut();

    }

    /**
     * The message text is forwarded without change; nothing happens if no close-activity listener
     * is registered.
     */
    public void closeActivity(String momessage) {

        if (close_activity_listener_callback != null)
            close_activity_listener_callback.closeActivity(momessage);
    }

    /**
     * The target is the showBlockDialog field, which shares its name with this method and its
     * type's method.
     */
    public void showBlockDialog(String momessage) {

        if (showBlockDialog != null)
            showBlockDialog.showBlockDialog(momessage);

    }


    /**
     * Registered with ModelInterface.getInstance().OnRedirectListenerCallBack(this);
     */
    public interface Redirect_listener_callback {
        void callbackFunction(String api, JSONObject value);


    }

    /**
     * Registered with ModelInterface.getInstance().OnRedirectListenerCallBack_changeLocation(this);
     */
    public interface Redirect_listener_callback_changeLocation {
        /**
         * Receives the travel_id given to callbackFunction_changeLocation under the name trip_id.
         */
        void changeLocation(double longitude, double latitude, int trip_id, GoogleApiClient mGoogleApiClient);

        void newDataCheck(boolean isCheckedInThisPeriod, UpdateTravelDataResponse travel);

        void locationSettingChanged(boolean setting);


        void setDriverAddress(String address);

    }

    /**
     * Registered with ModelInterface.getInstance().OnNewTravelListenerCallBack(this);
     */
    public interface New_Travel_listener_callback {
        void callbackFunction();
    }

    /**
     * Registered with ModelInterface.getInstance().OnSocketConnectCallBack(this);
     */
    public interface Socket_connect_callback {
        /**
         * Receives the current_user_id value passed to onSocketConnected.
         */
        void onSocketConnected(int driver_id);
    }

    /**
     * Registered with ModelInterface.getInstance().OnParentFragmentResetActionBar(this);
     */
    public interface ParentFragment_Reset_ActionBar {
        void resetActionBar();
    }

    /**
     * Registered with ModelInterface.getInstance().onLogOutCallBack(this);
     */
    public interface logOutCallBack {
        void logOut();
    }

    /**
     * Registered with ModelInterface.getInstance().OnCloseActivityCallBack(this);
     */
    public interface Close_Activity_callback {
        void closeActivity(String mymessage);
    }

    /**
     * Registered through OnShowBlockDialogyCallBack and dispatched by showBlockDialog.
     */
    public interface ShowBlockDialog {
        void showBlockDialog(String mymessage);
    }

    /**
     * Registered through OnLogOutListenerCallBack and dispatched by onLogOut.
     */
    public interface Log_out_listener_callback {
        void onLogOut();
    }
}
