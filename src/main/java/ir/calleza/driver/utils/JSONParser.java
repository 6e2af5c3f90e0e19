/*
 * Converts JSON into the app's model classes with Gson's reflective mapping. The input can be a
 * string, a Gson tree, or an org.json JSONObject. Each method builds a new Gson and returns what
 * fromJson gives. No state is kept, so calls can come in any order. Overloads that take a model
 * instance read only its runtime class, never its field values. org.json input is either written
 * out as text or reparsed into a Gson tree before mapping.
 */
package ir.calleza.driver.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import ir.calleza.driver.messagebox.MessageBoxModel;
import ir.calleza.driver.models.BaseModel;
import ir.calleza.driver.models.CreditModel;
import ir.calleza.driver.models.DecryptModel;
import ir.calleza.driver.models.DriverLocationModel;
import ir.calleza.driver.models.DriverObject;
import ir.calleza.driver.models.PaymentRequestObj;
import ir.calleza.driver.models.TokenModel;
import ir.calleza.driver.models.TokensModel;
import ir.calleza.driver.models.TravelFactorResponse;
import ir.calleza.driver.models.UpdateModel;
import ir.calleza.driver.models.WalletRequestObj;
import ir.calleza.driver.models.taxiAppOpenModel;
import ir.calleza.driver.transaction.TransactionModel;
import ir.calleza.driver.travrellist.TravelListModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class JSONParser {
    public static ArrayList<TransactionModel.JsonObjectModel> convertTransactions(String json) {
        // The anonymous TypeToken subclass keeps the element type
        // ArrayList<TransactionModel.JsonObjectModel> past erasure, so Gson builds elements of
        // that class instead of generic maps. A null string gives null.
        Type listType = new TypeToken<ArrayList<TransactionModel.JsonObjectModel>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }


    public static BaseModel getModel(JSONObject jsonObject) {
        JsonParser jsonParser = new JsonParser();
        // The JSONObject is printed as text and parsed again into a Gson tree. The cast holds
        // because an org.json object always prints as a JSON object.
        JsonObject jsonObject1 = (JsonObject) jsonParser.parse(jsonObject.toString());
        // The token names BaseModel itself, so the result is always built as exactly BaseModel,
        // never a subclass.
        TypeToken<BaseModel> typeToken = new TypeToken<BaseModel>() {
        };

        return new Gson().fromJson(jsonObject1, typeToken.getType());


    }

    /**
     * Gson uses the runtime class of baseModel, so passing a subclass instance builds that
     * subclass under the CreditModel return type. The argument must be non-null because getClass
     * is called on it.
     */
    public static CreditModel getModel(JsonObject jsonObject, CreditModel baseModel) {
        return new Gson().fromJson(jsonObject, baseModel.getClass());
    }

    public static ArrayList<TravelListModel.JsonObjectModel> convertTravelList(String json) {
        Type listType = new TypeToken<ArrayList<TravelListModel.JsonObjectModel>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public static TokenModel getModel(JsonElement jsonObject, TokenModel model) {
        Gson gson = new Gson();

        return gson.fromJson(jsonObject, model.getClass());
    }

    public static TokensModel getModel(JsonElement jsonObject, TokensModel model) {
        return new Gson().fromJson(jsonObject, model.getClass());
    }

    public static DriverObject getModel(JsonElement jsonObject, DriverObject model) {
        return new Gson().fromJson(jsonObject, model.getClass());
    }

    public static DriverObject.DriverModel getModel(JsonElement jsonObject, DriverObject.DriverModel model) {
        return new Gson().fromJson(jsonObject, model.getClass());
    }

    public static PaymentRequestObj getModel(JsonElement jsonObject, PaymentRequestObj model) {
        return new Gson().fromJson(jsonObject, model.getClass());
    }

    public static WalletRequestObj getModel(JsonElement jsonObject, WalletRequestObj model) {
        return new Gson().fromJson(jsonObject, model.getClass());
    }

    public static UpdateModel getModel(JsonElement jsonObject, UpdateModel model) {
        return new Gson().fromJson(jsonObject, model.getClass());
    }

    public static TravelFactorResponse getModel(JsonElement jsonObject, TravelFactorResponse model) {
        return new Gson().fromJson(jsonObject, model.getClass());
    }

    public static taxiAppOpenModel getModel(JsonElement jsonObject, taxiAppOpenModel model) {
        return new Gson().fromJson(jsonObject, model.getClass());
    }

    /**
     * Unlike the one-argument overload, the runtime class of model picks the class that is built.
     * A BaseModel subclass instance therefore yields that subclass, upcast.
     */
    public static BaseModel getModel(JSONObject jSONObject, BaseModel model) {
        Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = (JsonObject) jsonParser.parse(jSONObject.toString());

        return gson.fromJson(jsonObject, model.getClass());
    }

    public static TokenModel getModel(JSONObject jsonObject, TokenModel model) {
        Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject1 = (JsonObject) jsonParser.parse(jsonObject.toString());

        return gson.fromJson(jsonObject1, model.getClass());
    }

    /**
     * The element is written out and parsed again into an equivalent tree before mapping, so the
     * result matches mapping the element directly.
     */
    public static DriverLocationModel getModel(JsonElement jsonObject, DriverLocationModel baseModel) {
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonObject1 = jsonParser.parse(jsonObject.toString());

        return new Gson().fromJson(jsonObject1, baseModel.getClass());
    }

    public static DecryptModel getModel(String jsonObject, DecryptModel baseModel) {
        return new Gson().fromJson(jsonObject, baseModel.getClass());
    }

    public static DecryptModel getModel(JSONObject jsonObject, DecryptModel baseModel) {
        // org.json output goes to Gson as text, with no intermediate tree.
        return new Gson().fromJson(jsonObject.toString(), baseModel.getClass());
    }


    public static BaseModel getModel(String s, BaseModel baseModel) {
        JsonParser jsonParser = new JsonParser();
        // Malformed text makes JsonParser throw before any mapping happens.
        JsonElement jsonObject = jsonParser.parse(s);
        return new Gson().fromJson(jsonObject, baseModel.getClass());
    }


    /**
     * baseModel is never read. Only the TypeToken decides that the elements are MessageBoxModel.
     */
    public static ArrayList<MessageBoxModel> getMessages(JsonElement jsonObject, MessageBoxModel baseModel) {
        TypeToken<ArrayList<MessageBoxModel>> typeToken = new TypeToken<ArrayList<MessageBoxModel>>() {
        };
        return new Gson().fromJson(jsonObject, typeToken.getType());
    }

    public static <T> T getObj(JSONObject jsonObject, Class cls) {
        Gson gson = new Gson();
        // The cast is unchecked. T is inferred at the call site, so a mismatch between cls and the
        // expected type shows up as a ClassCastException where the caller assigns the result, not
        // here.
        return (T) gson.fromJson(jsonObject.toString(), cls);
    }

    public static <T> T getObj(JsonElement jsonObject, Class cls) {
        Gson gson = new Gson();
        return (T) gson.fromJson(jsonObject, cls);
    }

    public static <T> T getObj(String jsonObject, Class cls) {
        Gson gson = new Gson();
        return (T) gson.fromJson(jsonObject, cls);
    }

}
