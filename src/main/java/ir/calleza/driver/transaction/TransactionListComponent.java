/*
 * Dagger component that injects TransactionListFragment from the application component and
 * TransactionListModule.
 */
package ir.calleza.driver.transaction;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(dependencies = qitaxiApplicationComponent.class, modules = TransactionListModule.class)
public interface TransactionListComponent {
    void injectTransactionList(TransactionListFragment travelListFragment);
}
