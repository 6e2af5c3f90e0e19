/*
 * Fetches one page of the driver's transactions and appends them to a list adapter. The
 * constructor stores its arguments and sends the request immediately, so creating an instance is
 * the call. The request body carries the driver id from the fragment's appInfo, the page number
 * and the per-page limit. On success, the parsed entries other than those from the support source
 * go into the adapter. The adapter is then refreshed, and the fragment's pageNumberFunction runs
 * last.
 */
package ir.calleza.driver.transaction;

import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.JSONParser;

import java.util.ArrayList;

public class TransactionListRequest {
    private final TransactionListFragment transactionListFragment;
    private final TransactionListAdapter recyclerViewAdapter;
    private final String limit;
    private final String pagenumber;
    String searched;
    /**
     * Passed to ConnectionManager along with the request; this class never disposes it itself.
     */
    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();
    public TransactionListRequest(TransactionListFragment transactionListFragment, TransactionListAdapter recyclerViewAdapter, String limit, String pagenumber, String searched){
        this.transactionListFragment = transactionListFragment;
        this.recyclerViewAdapter = recyclerViewAdapter;
        this.limit = limit;
        this.pagenumber = pagenumber;
        this.searched = searched;
        performListRequest();
    }

    private void performListRequest(){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taxi_id", transactionListFragment.appInfo.getDriver_id());
        jsonObject.addProperty("page", pagenumber);
        jsonObject.addProperty("per_page", limit);


        ConnectionManager.getInstance().sendRequest("transaction_list_req", transactionListFragment.apiService.getTransactionList(jsonObject), disposables, new NetworkResponseCallback() {
            @Override
            public void onSuccess(Object... object) {
                ArrayList<TransactionModel.JsonObjectModel> list = JSONParser.convertTransactions(object[0].toString());
                // An empty page calls get_isstart on the adapter, but the loop, the refresh and
                // pageNumberFunction below still run.
                if (list.size() == 0)
                    recyclerViewAdapter.get_isstart();
                for (TransactionModel.JsonObjectModel transactionModel:list) {
                    transactionModel.getSource();
                    // Entries whose source is exactly "support" are dropped; this comparison is
                    // case-sensitive, and a null source makes it throw NullPointerException.
                    if(!transactionModel.getSource().equals("support"))
                        recyclerViewAdapter.addToAdapter(transactionModel);
                }
                recyclerViewAdapter.notifyDataSetChanged();
                transactionListFragment.pageNumberFunction();
            }

            @Override
            public void onError(int type, String res) {
                // Error handling reaches the fragment only when pagenumber is "1"; failures on
                // later pages do nothing here.
                if(pagenumber.equals("1"))
                    transactionListFragment.get_isConnected();
            }

            @Override
            public void notConnection() {

            }
        });
    }
}
