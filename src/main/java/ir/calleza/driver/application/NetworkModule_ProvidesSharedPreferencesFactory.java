/*
 * Supplies the UserSession that NetworkModule.providesSharedPreferences builds from a Context.
 * Each get pulls the Context from its provider and delegates to the static method, which rejects a
 * null result with a NullPointerException. The component wraps this factory in DoubleCheck, so one
 * UserSession is shared.
 */
package ir.calleza.driver.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;

import javax.inject.Provider;

public final class NetworkModule_ProvidesSharedPreferencesFactory
  implements Factory<UserSession>
{
  private final Provider<Context> contextProvider;
  
  private final NetworkModule module;
  
  public NetworkModule_ProvidesSharedPreferencesFactory(NetworkModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static NetworkModule_ProvidesSharedPreferencesFactory create(NetworkModule module, Provider<Context> contextProvider)
  {
    return new NetworkModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }
  
  public static UserSession providesSharedPreferences(NetworkModule module, Context context)
  {
    return Preconditions.checkNotNullFromProvides(module.providesSharedPreferences(context));
  }
  
  @Override
  public UserSession get()
  {
    return providesSharedPreferences(this.module, this.contextProvider.get());
  }
}
