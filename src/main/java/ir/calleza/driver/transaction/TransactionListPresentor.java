/*
 * Holds the fragment, ApiService and UserSession passed to its constructor in package-visible
 * fields, and has no behaviour of its own.
 */
package ir.calleza.driver.transaction;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

public class TransactionListPresentor {
    ApiService apiService;
    UserSession appInfo;
    TransactionListFragment transactionListFragment;
    public TransactionListPresentor(TransactionListFragment transactionListFragment,ApiService apiService, UserSession appInfo) {
        this.transactionListFragment = transactionListFragment;
        this.apiService = apiService;
        this.appInfo = appInfo;
    }
}
