/*
 * Sets the two injectable fields of a BackgroundLocationService from Dagger providers. create
 * builds the injector from a presentor provider and a UserSession provider. injectMembers then
 * asks each provider for a value and hands it to the matching static setter, which writes straight
 * into the service's field.
 */
package ir.calleza.driver.Map;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.services.IntervalRequest.BackgroundLocationServicePresentor;

import javax.inject.Provider;

public final class BackgroundLocationService_MembersInjector implements MembersInjector<BackgroundLocationService> {
  private final Provider<BackgroundLocationServicePresentor> presentorProvider;

  private final Provider<UserSession> appInfoProvider;

  public BackgroundLocationService_MembersInjector(
      Provider<BackgroundLocationServicePresentor> presentorProvider,
      Provider<UserSession> appInfoProvider) {
    this.presentorProvider = presentorProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<BackgroundLocationService> create(
      Provider<BackgroundLocationServicePresentor> presentorProvider,
      Provider<UserSession> appInfoProvider) {
    return new BackgroundLocationService_MembersInjector(presentorProvider, appInfoProvider);
  }

  /**
   * Fetches from the providers on every call, so whether services share instances depends on the
   * providers' scope. presentor is set before appInfo.
   */
  @Override
  public void injectMembers(BackgroundLocationService instance) {
    injectPresentor(instance, presentorProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  public static void injectPresentor(BackgroundLocationService instance,
      BackgroundLocationServicePresentor presentor) {
    instance.presentor = presentor;
  }

  public static void injectAppInfo(BackgroundLocationService instance, UserSession appInfo) {
    instance.appInfo = appInfo;
  }
}
