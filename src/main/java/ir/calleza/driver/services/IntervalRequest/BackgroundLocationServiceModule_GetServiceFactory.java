/*
 * Supplies the BackgroundLocationService held by a BackgroundLocationServiceModule as a Dagger
 * Factory. get delegates to the static getService, which calls the module's provider method and
 * rejects a null result, so a module built with a null service fails when it is first asked for a
 * value.
 */
package ir.calleza.driver.services.IntervalRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.Map.BackgroundLocationService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackgroundLocationServiceModule_GetServiceFactory implements Factory<BackgroundLocationService> {
  private final BackgroundLocationServiceModule module;

  public BackgroundLocationServiceModule_GetServiceFactory(BackgroundLocationServiceModule module) {
    this.module = module;
  }

  @Override
  public BackgroundLocationService get() {
    return getService(module);
  }

  public static BackgroundLocationServiceModule_GetServiceFactory create(
      BackgroundLocationServiceModule module) {
    return new BackgroundLocationServiceModule_GetServiceFactory(module);
  }

  public static BackgroundLocationService getService(BackgroundLocationServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getService());
  }
}
