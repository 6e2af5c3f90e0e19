/*
 * Fills an AccountInfoFragment's injected fields from its module and the application component.
 * The module supplies the fragment itself, cached once per component, and the application
 * component supplies ApiService, UserSession and Picasso. build refuses to run unless both sources
 * were given. injectMyAccountInfoFragment then creates a presenter around the fragment and writes
 * presenter, session and Picasso into the fragment's fields, in that order.
 */
package ir.calleza.driver.setting.AccountInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.calleza.driver.application.qitaxiApplicationComponent;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyAccountInfoFragmentComponent implements MyAccountInfoFragmentComponent {
  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  private final DaggerMyAccountInfoFragmentComponent myAccountInfoFragmentComponent = this;

  // DoubleCheck makes the module's getAccountInfoFragment run at most once; every presenter from
  // this component gets that same fragment.
  private Provider<AccountInfoFragment> getAccountInfoFragmentProvider;

  private DaggerMyAccountInfoFragmentComponent(
      MyAccountInfoModule myAccountInfoModuleParam,
      qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
    initialize(myAccountInfoModuleParam, qitaxiApplicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Unscoped, so each injection gets a new presenter. A null ApiService or UserSession from the
  // application component throws here.
  private MyAccountInfoFragmen_persentor myAccountInfoFragmen_persentor() {
    return new MyAccountInfoFragmen_persentor(getAccountInfoFragmentProvider.get(), Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()), Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyAccountInfoModule myAccountInfoModuleParam,
      final qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.getAccountInfoFragmentProvider = DoubleCheck.provider(MyAccountInfoModule_GetAccountInfoFragmentFactory.create(myAccountInfoModuleParam));
  }

  @Override
  public void injectMyAccountInfoFragment(AccountInfoFragment accountInfoFragment) {
    injectAccountInfoFragment(accountInfoFragment);
  }

  private AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
    AccountInfoFragment_MembersInjector.injectMyAccountInfoFragmenPersentor(instance, myAccountInfoFragmen_persentor());
    AccountInfoFragment_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    // Picasso is null-checked like the other values, so if the application component returns null
    // for any of them, injection throws NullPointerException partway through.
    AccountInfoFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getPicasso()));
    return instance;
  }

  public static final class Builder {
    private MyAccountInfoModule myAccountInfoModule;

    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    public Builder myAccountInfoModule(MyAccountInfoModule myAccountInfoModule) {
      this.myAccountInfoModule = Preconditions.checkNotNull(myAccountInfoModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(
        qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    /**
     * Each setter rejects null on its own. These checks throw IllegalStateException for a part
     * that was never set, for example when build is called after setting only
     * qitaxiApplicationComponent.
     */
    public MyAccountInfoFragmentComponent build() {
      Preconditions.checkBuilderRequirement(myAccountInfoModule, MyAccountInfoModule.class);
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerMyAccountInfoFragmentComponent(myAccountInfoModule, qitaxiApplicationComponent);
    }
  }
}
