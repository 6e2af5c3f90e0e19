/*
 * Factory that returns the fragment held by a TransactionListModule. Both get() and the static
 * helper go through getTransactionListFragment, which uses checkNotNullFromProvides to reject a
 * null result from the module. As a result, the graph never receives a null fragment from this
 * binding.
 */
package ir.calleza.driver.transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionListModule_GetTransactionListFragmentFactory implements Factory<TransactionListFragment> {
  private final TransactionListModule module;

  public TransactionListModule_GetTransactionListFragmentFactory(TransactionListModule module) {
    this.module = module;
  }

  @Override
  public TransactionListFragment get() {
    return getTransactionListFragment(module);
  }

  public static TransactionListModule_GetTransactionListFragmentFactory create(TransactionListModule module) {
    return new TransactionListModule_GetTransactionListFragmentFactory(module);
  }

  public static TransactionListFragment getTransactionListFragment(TransactionListModule module) {
    return Preconditions.checkNotNullFromProvides(module.getTransactionListFragment());
  }
}
