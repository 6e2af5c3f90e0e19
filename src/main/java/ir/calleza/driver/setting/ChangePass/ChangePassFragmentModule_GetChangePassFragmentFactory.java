/*
 * Adapts ChangePassFragmentModule into a provider of ChangePassFragment. Both get() and the static
 * helper call the module's provider method.
 */
package ir.calleza.driver.setting.ChangePass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePassFragmentModule_GetChangePassFragmentFactory implements Factory<ChangePassFragment> {
  private final ChangePassFragmentModule module;

  public ChangePassFragmentModule_GetChangePassFragmentFactory(ChangePassFragmentModule module) {
    this.module = module;
  }

  @Override
  public ChangePassFragment get() {
    return getChangePassFragment(module);
  }

  public static ChangePassFragmentModule_GetChangePassFragmentFactory create(ChangePassFragmentModule module) {
    return new ChangePassFragmentModule_GetChangePassFragmentFactory(module);
  }

  public static ChangePassFragment getChangePassFragment(ChangePassFragmentModule instance) {
    // Throws NullPointerException if the module holds a null fragment, because a provides method
    // may not return null.
    return Preconditions.checkNotNullFromProvides(instance.getChangePassFragment());
  }
}
