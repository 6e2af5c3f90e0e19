/*
 * Declares the injector for FinanceListFragment, built on the application component and
 * FinanceListModule.
 */
package ir.calleza.driver.Finance;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(dependencies = qitaxiApplicationComponent.class, modules = FinanceListModule.class)
public interface FinanceListComponent {
    void injectTransactionList(FinanceListFragment transaction);
}
