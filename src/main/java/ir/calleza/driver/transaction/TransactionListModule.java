/*
 * Dagger module that holds one TransactionListFragment and offers it to the graph, along with a
 * presenter built around it. The presenter's ApiService and UserSession come from other bindings.
 */
package ir.calleza.driver.transaction;

import dagger.Provides;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

@dagger.Module
public class TransactionListModule {
    private final TransactionListFragment travelListFragment;

    public TransactionListModule(TransactionListFragment travelListFragment) {
        this.travelListFragment = travelListFragment;
    }

    @Provides
    TransactionListPresentor travelListPresentor(ApiService apiService, UserSession appInfo){
        // This method carries no scope annotation, so each request builds a new presenter.
        return new TransactionListPresentor(travelListFragment, apiService,appInfo);
    }
    @Provides
    public TransactionListFragment getTransactionListFragment() {
        return travelListFragment;
    }

}
