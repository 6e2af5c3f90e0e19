/*
 * Fills three fields of a MainActivity from providers: the presenter, the Picasso instance and the
 * UserSession, in that order. injectMembers takes one fresh value from each provider on every call
 * and hands it to the matching static inject method. Each static method writes a single field
 * directly, so it can be called on its own, and those fields must stay accessible from this
 * package.
 */
package ir.calleza.driver.MainPage;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityPresentor> mainActivityPresentorProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UserSession> userSessionProvider;

  public MainActivity_MembersInjector(
      Provider<MainActivityPresentor> mainActivityPresentorProvider,
      Provider<Picasso> picassoProvider,
      Provider<UserSession> userSessionProvider) {
    this.mainActivityPresentorProvider = mainActivityPresentorProvider;
    this.picassoProvider = picassoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActivityPresentor> mainActivityPresentorProvider,
      Provider<Picasso> picassoProvider,
      Provider<UserSession> userSessionProvider) {
    return new MainActivity_MembersInjector(
        mainActivityPresentorProvider, picassoProvider, userSessionProvider);
  }

  /**
   * Must run before MainActivity uses mainActivityPresentor, picasso or userSession, since those
   * fields are only set here.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectMainActivityPresentor(instance, mainActivityPresentorProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectMainActivityPresentor(
      MainActivity instance, MainActivityPresentor mainActivityPresentor) {
    instance.mainActivityPresentor = mainActivityPresentor;
  }

  public static void injectPicasso(MainActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUserSession(MainActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
