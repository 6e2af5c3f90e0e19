/*
 * Supplies MyBankFragment from a MyBankFragmentModule. get() delegates to the static
 * getMyBankFragment, which calls the module's provider method and throws NullPointerException if
 * that method returns null.
 */
package ir.calleza.driver.setting.MyBank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBankFragmentModule_GetMyBankFragmentFactory implements Factory<MyBankFragment> {
  private final MyBankFragmentModule module;

  public MyBankFragmentModule_GetMyBankFragmentFactory(MyBankFragmentModule module) {
    this.module = module;
  }

  @Override
  public MyBankFragment get() {
    return getMyBankFragment(module);
  }

  public static MyBankFragmentModule_GetMyBankFragmentFactory create(MyBankFragmentModule module) {
    return new MyBankFragmentModule_GetMyBankFragmentFactory(module);
  }

  public static MyBankFragment getMyBankFragment(MyBankFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getMyBankFragment());
  }
}
