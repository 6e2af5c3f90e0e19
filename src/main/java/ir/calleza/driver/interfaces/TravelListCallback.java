/*
 * Paged travel-list contract: requests by page count and size, reports success or error tagged
 * with requestType, and stops refresh.
 */
package ir.calleza.driver.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.calleza.driver.travrellist.TravelListModel;

import java.util.ArrayList;

public interface TravelListCallback {

    void sendTravelListRequest(int pageCount, int pageSize);

    void onGetListSuccess(int requestType,@NonNull ArrayList<TravelListModel.JsonObjectModel> travelObjectArrayList);

    /**
     * pureMessage may be null, and messageId carries a numeric message alongside it.
     */
    void onGetListError(int requestType,boolean needTokenFromLogin,@Nullable String pureMessage,int messageId);

    void stopRefreshLayout();
}
