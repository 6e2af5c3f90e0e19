/*
 * Assigns MyBankFragment's @Inject fields: the session, the Picasso instance and the presenter.
 * injectMembers takes one value from each provider, in that order. The static setters let a
 * component assign values it has already built, as DaggerMyBankFragmentComponent does.
 */
package ir.calleza.driver.setting.MyBank;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyBankFragment_MembersInjector implements MembersInjector<MyBankFragment> {
  private final Provider<UserSession> appInfoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<MyBankFragmentPresentor> myBankFragmentPresentorProvider;

  public MyBankFragment_MembersInjector(Provider<UserSession> appInfoProvider,
      Provider<Picasso> picassoProvider,
      Provider<MyBankFragmentPresentor> myBankFragmentPresentorProvider) {
    this.appInfoProvider = appInfoProvider;
    this.picassoProvider = picassoProvider;
    this.myBankFragmentPresentorProvider = myBankFragmentPresentorProvider;
  }

  public static MembersInjector<MyBankFragment> create(Provider<UserSession> appInfoProvider,
      Provider<Picasso> picassoProvider,
      Provider<MyBankFragmentPresentor> myBankFragmentPresentorProvider) {
    return new MyBankFragment_MembersInjector(appInfoProvider, picassoProvider, myBankFragmentPresentorProvider);
  }

  @Override
  public void injectMembers(MyBankFragment instance) {
    // Providers are read on each injectMembers call, so whether the instances are new or shared
    // depends on each provider.
    injectAppInfo(instance, appInfoProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectMyBankFragmentPresentor(instance, myBankFragmentPresentorProvider.get());
  }

  // Writes the fragment's package-private field directly, so this class must stay in the
  // fragment's package.
  public static void injectAppInfo(MyBankFragment instance, UserSession appInfo) {
    instance.appInfo = appInfo;
  }

  public static void injectPicasso(MyBankFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectMyBankFragmentPresentor(MyBankFragment instance,
      MyBankFragmentPresentor myBankFragmentPresentor) {
    instance.myBankFragmentPresentor = myBankFragmentPresentor;
  }
}
