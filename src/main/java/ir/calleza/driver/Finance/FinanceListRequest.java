/*
 * Fetches one page of the driver's transactions and feeds the matching ones into the list adapter.
 * Creating an instance sends the request at once, using the fragment's injected session and API
 * client, so the fragment must be injected first. On success only entries whose source is
 * "support" reach the adapter; the adapter is then refreshed and the fragment's page handler runs.
 * On failure the fragment is told only when the first page failed.
 */
package ir.calleza.driver.Finance;

import android.util.Log;

import com.google.gson.JsonObject;

import ir.calleza.driver.ConnectionManeger.ConnectionManager;
import ir.calleza.driver.network.NetworkResponseCallback;
import ir.calleza.driver.transaction.TransactionModel;
import ir.calleza.driver.utils.CustomCompositDisposableImpl;
import ir.calleza.driver.utils.JSONParser;

import java.util.ArrayList;

public class FinanceListRequest {
    private final FinanceListFragment financeListFragment;
    private final FinanceListAdapter recyclerViewAdapter;
    private final String limit;
    private final String pagenumber;
    CustomCompositDisposableImpl disposables = new CustomCompositDisposableImpl();

    public FinanceListRequest(FinanceListFragment financeListFragment, FinanceListAdapter recyclerViewAdapter, String limit, String pagenumber) {
        this.financeListFragment = financeListFragment;
        this.recyclerViewAdapter = recyclerViewAdapter;
        this.limit = limit;
        this.pagenumber = pagenumber;

        // Runs last in the constructor because the request reads limit and pagenumber, which are
        // assigned above.
        performListRequest();
    }

    private void performListRequest() {
        JsonObject jsonObject = new JsonObject();
        // The body carries the driver id plus page and per_page, both sent as the strings given to
        // the constructor, for example "2" and "10".
        jsonObject.addProperty("taxi_id", financeListFragment.appInfo.getDriver_id());
        jsonObject.addProperty("page", pagenumber);
        jsonObject.addProperty("per_page", limit);
        ConnectionManager.getInstance().sendRequest("transaction_list_req",
                financeListFragment.apiService.getTransactionList(jsonObject),
                disposables, new NetworkResponseCallback() {
                    @Override
                    public void onSuccess(Object... result) {
                        String data = result[0].toString();
                        ArrayList<TransactionModel.JsonObjectModel> model = JSONParser.convertTransactions(data);
                        // An empty page calls get_isstart; notifyDataSetChanged and
                        // pageNumberFunction still run after the empty loop.
                        if (model.size() == 0) {
                            recyclerViewAdapter.get_isstart();
                        }
                        for (TransactionModel.JsonObjectModel i : model) {
                            // Filtering happens after parsing, so a page of 10 entries with 3 from
                            // "support" adds 3 rows. Every entry's source must be non-null for
                            // equals to be called on it.
                            if (i.getSource().equals("support")) {
                                recyclerViewAdapter.addToAdapter(i);
                            }
                        }
                        recyclerViewAdapter.notifyDataSetChanged();
                        financeListFragment.pageNumberFunction();
                    }


                    @Override
                    public void onError(int errorcode, String errormessage) {
                        Log.e("salah", "Exception30 ==> " + errormessage);
                        // Compares strings, so only the literal "1" counts as the first page;
                        // errors on any other page are only logged.
                        if (pagenumber.equals("1")) {
                            financeListFragment.get_isConnected();
                        }
                    }

                    @Override
                    public void notConnection() {

                    }
                });
    }


}
