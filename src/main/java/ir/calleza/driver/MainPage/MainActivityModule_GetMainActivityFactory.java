/*
 * Wraps MainActivityModule.getMainActivity as a Factory: get() delegates to the static
 * getMainActivity, which asks the module for its activity and rejects a null result.
 */
package ir.calleza.driver.MainPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes","BadImport"})
public final class MainActivityModule_GetMainActivityFactory implements Factory<MainActivity> {
  private final MainActivityModule module;

  public MainActivityModule_GetMainActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return getMainActivity(module);
  }

  public static MainActivityModule_GetMainActivityFactory create(MainActivityModule module) {
    return new MainActivityModule_GetMainActivityFactory(module);
  }

  public static MainActivity getMainActivity(MainActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module was constructed with
    // a null activity.
    return Preconditions.checkNotNullFromProvides(instance.getMainActivity());
  }
}
