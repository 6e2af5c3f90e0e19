/*
 * Factory for the Context binding: get and the static context method both read
 * ContextModule.context().
 */
package ir.calleza.driver.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ContextModule_ContextFactory create(ContextModule module) {
    return new ContextModule_ContextFactory(module);
  }

  public static Context context(ContextModule instance) {
    // A null context fails here with a NullPointerException rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
