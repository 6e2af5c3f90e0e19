/*
 * Dagger members injector that fills the presenter, user session and Picasso fields of a
 * PersonalInfoFragment. injectMembers pulls one value from each provider per call and hands it to
 * the matching static setter, in the order presenter, session, Picasso. The static setters assign
 * the fragment's fields directly, so those fields must stay visible to this package, and generated
 * component code can call them on their own.
 */
package ir.calleza.driver.setting.PersonalInfo;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;

import javax.inject.Provider;

public final class PersonalInfoFragment_MembersInjector implements MembersInjector<PersonalInfoFragment> {
  private final Provider<MyPersonalFragmen_persentor> myPersonalFragmenPersentorProvider;

  private final Provider<UserSession> appInfoProvider;

  private final Provider<Picasso> picassoProvider;

  public PersonalInfoFragment_MembersInjector(
      Provider<MyPersonalFragmen_persentor> myPersonalFragmenPersentorProvider,
      Provider<UserSession> appInfoProvider, Provider<Picasso> picassoProvider) {
    this.myPersonalFragmenPersentorProvider = myPersonalFragmenPersentorProvider;
    this.appInfoProvider = appInfoProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Factory for the generated component; same result as the constructor.
   */
  public static MembersInjector<PersonalInfoFragment> create(
      Provider<MyPersonalFragmen_persentor> myPersonalFragmenPersentorProvider,
      Provider<UserSession> appInfoProvider, Provider<Picasso> picassoProvider) {
    return new PersonalInfoFragment_MembersInjector(myPersonalFragmenPersentorProvider, appInfoProvider, picassoProvider);
  }

  @Override
  public void injectMembers(PersonalInfoFragment instance) {
    // Each get() runs here, so whether fragments share an instance depends on the provider's
    // binding.
    injectMyPersonalFragmenPersentor(instance, myPersonalFragmenPersentorProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectMyPersonalFragmenPersentor(PersonalInfoFragment instance,
      MyPersonalFragmen_persentor myPersonalFragmenPersentor) {
    instance.myPersonalFragmenPersentor = myPersonalFragmenPersentor;
  }

  public static void injectAppInfo(PersonalInfoFragment instance, UserSession appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectPicasso(PersonalInfoFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
