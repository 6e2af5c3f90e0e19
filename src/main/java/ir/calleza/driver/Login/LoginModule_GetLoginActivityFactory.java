/*
 * Dagger factory that hands out the activity held by a LoginModule, checking the result is
 * non-null.
 */
package ir.calleza.driver.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_GetLoginActivityFactory implements Factory<LoginActivity> {
  private final LoginModule module;

  public LoginModule_GetLoginActivityFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginActivity get() {
    return getLoginActivity(module);
  }

  public static LoginModule_GetLoginActivityFactory create(LoginModule module) {
    return new LoginModule_GetLoginActivityFactory(module);
  }

  public static LoginActivity getLoginActivity(LoginModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because the
    // provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.getLoginActivity());
  }
}
