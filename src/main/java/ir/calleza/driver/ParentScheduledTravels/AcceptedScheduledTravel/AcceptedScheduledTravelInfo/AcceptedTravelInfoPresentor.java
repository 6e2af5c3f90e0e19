/*
 * Sends the driver's accept and cancel requests for a scheduled travel and shows a wait dialog
 * over the fragment while they run. Each request is a JSON body with the travel ID and the
 * session's driver ID, passed to ConnectionManager under a fixed tag with the shared disposables
 * container. On success the first response element is converted to a MessageModel, and its text
 * goes to the caller's callback. onDeattach removes both tags from that container.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.App;
import ir.calleza.driver.models.Converter;
import ir.calleza.driver.models.MessageModel;
import ir.calleza.driver.network.ApiService;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.Components.CustomWaitLoading;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.CustomSocket.CustomSocket;

import javax.inject.Inject;

public class AcceptedTravelInfoPresentor {

    /**
     * The tag strings given to sendRequest are the same ones onDeattach passes to remove, so
     * renaming one side requires renaming the other.
     */
    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();
    AcceptedTravelInfoFragment travelInfoFragment;
    ApiService apiService;
    CustomSocket socket;
    UserSession appInfo;
    private final CustomWaitLoading waitLoading;

    @Inject
    AcceptedTravelInfoPresentor(AcceptedTravelInfoFragment travelInfoFragment
            , ApiService client, UserSession appinfo) {
        this.travelInfoFragment = travelInfoFragment;
        this.apiService = client;
        // The socket comes from the application object rather than the injector, so
        // App.getGcontext() must return an App at construction time or the cast throws.
        this.socket = ((App) App.getGcontext()).getSingleSocket();
        this.appInfo = appinfo;
        // The dialog is created once, from the fragment's context at construction, and reused for
        // every request.
        waitLoading = new CustomWaitLoading(travelInfoFragment.getContext()).cancelable(true);
    }

    /**
     * Shows the dialog only if it is not already showing and hides it only if it is, so repeated
     * calls with the same flag do nothing. Hiding also requires a non-null parent activity, and
     * any exception is swallowed.
     */
    public void showLoading(boolean isShow) {
        try {
            if (isShow) {
                if (travelInfoFragment != null && waitLoading != null && !waitLoading.isShowing())
                    waitLoading.show();
            } else {
                if (travelInfoFragment != null && travelInfoFragment.getParentActivity() != null && waitLoading != null && waitLoading.isShowing())
                    waitLoading.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the dialog before sending. Every outcome (success, error status or no connection)
     * hides it and forwards to callback, with success passing only the message text.
     */
    public void cancelScheduledTravel(String travelID, NetworkResponseCallback callback) {

        JsonObject params = new JsonObject();
        params.addProperty("travel_id", travelID);
        params.addProperty("taxi_id", appInfo.getDriver_id());
        showLoading(true);
        ConnectionManager.getInstance().sendRequest("cancel_scheduled_travel", apiService.cancelScheduledTravel(params), disposables, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... responses) {

                // Expects responses[0] to be a JsonObject shaped like MessageModel.
                MessageModel message = (MessageModel) Converter.getObj((JsonObject) responses[0], MessageModel.class);
                showLoading(false);
                callback.onSuccess(message.getMessage());

            }

            @Override
            public void onError(int status, String error) {
                showLoading(false);
                callback.onError(status, error);
            }

            @Override
            public void notConnection() {
                showLoading(false);
                callback.notConnection();
            }
        });

    }

    /**
     * Same request and callback flow as cancelScheduledTravel, using the accept endpoint and the
     * accept_scheduled_travel tag.
     */
    public void acceptScheduledTravel(String travelID, NetworkResponseCallback callback) {

        JsonObject params = new JsonObject();
        params.addProperty("travel_id", travelID);
        params.addProperty("taxi_id", appInfo.getDriver_id());
        ConnectionManager.getInstance().sendRequest("accept_scheduled_travel", apiService.acceptScheduledTravel(params), disposables, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... responses) {

                MessageModel message = (MessageModel) Converter.getObj((JsonObject) responses[0], MessageModel.class);
                showLoading(false);
                callback.onSuccess(message.getMessage());

            }

            @Override
            public void onError(int status, String error) {
                showLoading(false);
                callback.onError(status, error);
            }

            @Override
            public void notConnection() {
                showLoading(false);
                callback.notConnection();
            }
        });

    }


    /**
     * Removes the accept and cancel entries from disposables; any exception from the removal is
     * ignored.
     */
    public void onDeattach(){
        try {
            if (disposables != null){
                disposables.remove("accept_scheduled_travel");
                disposables.remove("cancel_scheduled_travel");
            }
        }catch (Exception e){

        }
    }
}
