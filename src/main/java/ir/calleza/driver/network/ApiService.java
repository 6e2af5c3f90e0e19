/*
 * Declares the backend calls for Retrofit. Each method is a POST to a path under api/, its one
 * @Body argument is converted into the request body, and the returned RxJava Observable emits the
 * decoded response. Retrofit's Observable is cold: no request is sent until something subscribes,
 * and subscribing twice sends the request twice.
 */
package ir.calleza.driver.network;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import ir.calleza.driver.models.BaseModel;
import ir.calleza.driver.models.ServerObj;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's REST calls, relative to App.address. Bodies are encrypted on the way out by
 * CustomRequestInterceptor; responses are the plain BaseModel envelope.
 */
public interface ApiService {

    /**
     * Every call except taxiFinishTravel has this shape: a JsonObject body in and a BaseModel
     * envelope out. Each caller therefore builds its own keys and reads its own payload from the
     * envelope.
     */
    @POST("api/login")
    Observable<BaseModel> login(@Body JsonObject body);

    @POST("api/refreshToken")
    Observable<BaseModel> refreshToken(@Body JsonObject body);

    /**
     * The data of this answer has the shape that taxiAppOpenModel maps.
     */
    @POST("api/taxiAppOpen")
    Observable<BaseModel> taxiAppOpen(@Body JsonObject body);

    @POST("api/getDrawerInfo")
    Observable<BaseModel> getDrawerInfo(@Body JsonObject body);

    @POST("api/sendPaymentRequest")
    Observable<BaseModel> sendPaymentRequest(@Body JsonObject body);

    @POST("api/paymentVerification")
    Observable<BaseModel> paymentVerification(@Body JsonObject body);

    @POST("api/setTaxiActive")
    Observable<BaseModel> setTaxiActive(@Body JsonObject body);

    @POST("api/setTaxiInActive")
    Observable<BaseModel> setTaxiInActive(@Body JsonObject body);

    @POST("api/sendChargeCode")
    Observable<BaseModel> sendChargeCode(@Body JsonObject body);

    @POST("api/getUpdateInfo")
    Observable<BaseModel> getUpdateInfo(@Body JsonObject body);

    @POST("api/getTravelUpdatedInfo")
    Observable<BaseModel> getTravelUpdatedInfo(@Body JsonObject body);

    @POST("api/getNewTravelInfo")
    Observable<BaseModel> getNewTravelInfo(@Body JsonObject body);

    @POST("api/getTravelFactor")
    Observable<BaseModel> getTravelFactor(@Body JsonObject body);

    /**
     * This is the one call with a Map<String, String> body and a ServerObj.BooleanResponse result.
     * The map is sent as a JSON object whose values are all strings, so numbers must go in as
     * text.
     */
    @POST("api/taxiFinishTravel")
    Observable<ServerObj.BooleanResponse> taxiFinishTravel(@Body Map<String, String> body);

    @POST("api/logOut")
    Observable<BaseModel> logOut(@Body JsonObject body);

    @POST("api/sendPushId")
    Observable<BaseModel> sendPushId(@Body JsonObject body);

    @POST("api/updateAccountInfo")
    Observable<BaseModel> updateAccountInfo(@Body JsonObject body);

    @POST("api/updatePassword")
    Observable<BaseModel> updatePassword(@Body JsonObject body);

    @POST("api/getTravelsList")
    Observable<BaseModel> getTravelsList(@Body JsonObject body);

    @POST("api/getNewScheduledTravelsList")
    Observable<BaseModel> getNewScheduledTravelsList(@Body JsonObject body);

    @POST("api/getAcceptedScheduledTravelsList")
    Observable<BaseModel> getAcceptedScheduledTravelsList(@Body JsonObject body);

    @POST("api/acceptScheduledTravel")
    Observable<BaseModel> acceptScheduledTravel(@Body JsonObject body);

    @POST("api/cancelScheduledTravel")
    Observable<BaseModel> cancelScheduledTravel(@Body JsonObject body);

    @POST("api/getTransactionList")
    Observable<BaseModel> getTransactionList(@Body JsonObject body);

    @POST("api/getNotificationsList")
    Observable<BaseModel> getNotificationsList(@Body JsonObject body);
}
