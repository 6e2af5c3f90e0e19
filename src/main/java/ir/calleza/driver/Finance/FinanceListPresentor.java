/*
 * Holds the fragment, API client and user session a presenter is built with; it only stores them
 * and has no behaviour of its own.
 */
package ir.calleza.driver.Finance;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

public class FinanceListPresentor {

    FinanceListFragment financeListFragment;
    ApiService apiService;
    UserSession appInfo;

    public FinanceListPresentor(FinanceListFragment financeListFragment, ApiService apiService, UserSession appInfo) {
        this.financeListFragment = financeListFragment;
        this.apiService = apiService;
        this.appInfo = appInfo;
    }


}
