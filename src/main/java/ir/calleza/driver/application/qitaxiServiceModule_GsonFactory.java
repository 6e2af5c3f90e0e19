/*
 * Dagger factory that calls the module's gson() on every get(), so each caller receives a new
 * Gson.
 */
package ir.calleza.driver.application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class qitaxiServiceModule_GsonFactory implements Factory<Gson> {
  private final qitaxiServiceModule module;

  public qitaxiServiceModule_GsonFactory(qitaxiServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static qitaxiServiceModule_GsonFactory create(qitaxiServiceModule module) {
    return new qitaxiServiceModule_GsonFactory(module);
  }

  /**
   * A null from the module method is rejected by checkNotNullFromProvides instead of being passed
   * on.
   */
  public static Gson gson(qitaxiServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
