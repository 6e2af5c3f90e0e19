/*
 * Writes the session and the presenter into ChangePassFragment's injected fields. It does this
 * either through providers in injectMembers or directly through the static setters.
 */
package ir.calleza.driver.setting.ChangePass;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;

import javax.inject.Provider;

public final class ChangePassFragment_MembersInjector implements MembersInjector<ChangePassFragment> {
  private final Provider<UserSession> appInfoProvider;

  private final Provider<ChangePassFragmentPresentor> changePassFragmentPresentorProvider;

  public ChangePassFragment_MembersInjector(Provider<UserSession> appInfoProvider,
      Provider<ChangePassFragmentPresentor> changePassFragmentPresentorProvider) {
    this.appInfoProvider = appInfoProvider;
    this.changePassFragmentPresentorProvider = changePassFragmentPresentorProvider;
  }

  public static MembersInjector<ChangePassFragment> create(
      Provider<UserSession> appInfoProvider,
      Provider<ChangePassFragmentPresentor> changePassFragmentPresentorProvider) {
    return new ChangePassFragment_MembersInjector(appInfoProvider, changePassFragmentPresentorProvider);
  }

  @Override
  public void injectMembers(ChangePassFragment instance) {
    // The session is set before the presenter, and each provider is asked once per injectMembers
    // call.
    injectAppInfo(instance, appInfoProvider.get());
    injectChangePassFragmentPresentor(instance, changePassFragmentPresentorProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which works only because this class is in the
   * fragment's package.
   */
  public static void injectAppInfo(ChangePassFragment instance, UserSession appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectChangePassFragmentPresentor(ChangePassFragment instance,
      ChangePassFragmentPresentor changePassFragmentPresentor) {
    instance.changePassFragmentPresentor = changePassFragmentPresentor;
  }
}
