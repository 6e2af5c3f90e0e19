/*
 * Sets AccountInfoFragment's three injected fields (presenter, session and Picasso) by writing
 * them directly, which works because the fields are package-private in the same package.
 * injectMembers pulls one value from each provider in that order. The static inject methods let a
 * component set single fields with values it already has, as DaggerMyAccountInfoFragmentComponent
 * does.
 */
package ir.calleza.driver.setting.AccountInfo;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
  private final Provider<MyAccountInfoFragmen_persentor> myAccountInfoFragmenPersentorProvider;

  private final Provider<UserSession> appInfoProvider;

  private final Provider<Picasso> picassoProvider;

  public AccountInfoFragment_MembersInjector(
      Provider<MyAccountInfoFragmen_persentor> myAccountInfoFragmenPersentorProvider,
      Provider<UserSession> appInfoProvider, Provider<Picasso> picassoProvider) {
    this.myAccountInfoFragmenPersentorProvider = myAccountInfoFragmenPersentorProvider;
    this.appInfoProvider = appInfoProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<AccountInfoFragment> create(
      Provider<MyAccountInfoFragmen_persentor> myAccountInfoFragmenPersentorProvider,
      Provider<UserSession> appInfoProvider, Provider<Picasso> picassoProvider) {
    return new AccountInfoFragment_MembersInjector(myAccountInfoFragmenPersentorProvider, appInfoProvider, picassoProvider);
  }

  @Override
  public void injectMembers(AccountInfoFragment instance) {
    // Each call to injectMembers asks every provider again, so an unscoped provider yields new
    // objects each time.
    injectMyAccountInfoFragmenPersentor(instance, myAccountInfoFragmenPersentorProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectMyAccountInfoFragmenPersentor(AccountInfoFragment instance,
      MyAccountInfoFragmen_persentor myAccountInfoFragmenPersentor) {
    // A plain field write with no null check, so the caller must pass a non-null value.
    instance.myAccountInfoFragmenPersentor = myAccountInfoFragmenPersentor;
  }

  public static void injectAppInfo(AccountInfoFragment instance, UserSession appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectPicasso(AccountInfoFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
