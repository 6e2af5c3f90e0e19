/*
 * Factory that returns the fragment held by a FinanceListModule and rejects a null result.
 */
package ir.calleza.driver.Finance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinanceListModule_GetTransactionListFragmentFactory implements Factory<FinanceListFragment> {
  private final FinanceListModule module;

  public FinanceListModule_GetTransactionListFragmentFactory(FinanceListModule module) {
    this.module = module;
  }

  @Override
  public FinanceListFragment get() {
    return getTransactionListFragment(module);
  }

  public static FinanceListModule_GetTransactionListFragmentFactory create(FinanceListModule module) {
    return new FinanceListModule_GetTransactionListFragmentFactory(module);
  }

  public static FinanceListFragment getTransactionListFragment(FinanceListModule instance) {
    // If the module was built with a null fragment, this throws a NullPointerException when the
    // fragment is first requested, instead of passing null on to a dependent.
    return Preconditions.checkNotNullFromProvides(instance.getTransactionListFragment());
  }
}
