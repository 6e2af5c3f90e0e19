/*
 * Assigns MessageBoxFragment's three @Inject fields in one of two ways: all at once from stored
 * Providers through injectMembers, or one at a time through the static setters, which
 * DaggerMessageBoxComponent calls with values it has already null-checked. The setters write the
 * fields directly from the same package, so those fields in MessageBoxFragment cannot be private.
 */
package ir.calleza.driver.messagebox;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class MessageBoxFragment_MembersInjector implements MembersInjector<MessageBoxFragment> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UserSession> userSessionProvider;

  public MessageBoxFragment_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<Picasso> picassoProvider, Provider<UserSession> userSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.picassoProvider = picassoProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<MessageBoxFragment> create(
      Provider<ApiService> apiServiceProvider, Provider<Picasso> picassoProvider,
      Provider<UserSession> userSessionProvider) {
    return new MessageBoxFragment_MembersInjector(apiServiceProvider, picassoProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(MessageBoxFragment instance) {
    // Each Provider is asked for a value on every call, in the order apiService, picasso,
    // userSession, and no null check happens here.
    injectApiService(instance, apiServiceProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectApiService(MessageBoxFragment instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectPicasso(MessageBoxFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUserSession(MessageBoxFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
