/*
 * Dagger module that keeps the fragment it was built with and supplies it, along with a presenter
 * tied to that same fragment and to the injected API client and session.
 */
package ir.calleza.driver.Finance;

import dagger.Provides;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

@dagger.Module
public class FinanceListModule {
    private final FinanceListFragment financeListFragment;



    public FinanceListModule(FinanceListFragment financeListFragment) {
        this.financeListFragment = financeListFragment;
    }



    /**
     * Carries no scope annotation, so every request for the presenter builds a new one.
     */
    @Provides
    FinanceListPresentor travelListPresentor(ApiService apiService, UserSession appInfo) {
        return new FinanceListPresentor(financeListFragment, apiService, appInfo);
    }

    @Provides
    public FinanceListFragment getTransactionListFragment() {
        return financeListFragment;
    }


}
