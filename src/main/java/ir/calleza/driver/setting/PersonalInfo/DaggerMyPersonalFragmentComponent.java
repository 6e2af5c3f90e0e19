/*
 * Builds the object graph that injects a PersonalInfoFragment. The builder needs both a
 * MyPersonalInfoModule and the application component, and the component then fills the fragment's
 * presenter, app-info and Picasso fields. The fragment supplied by the module is held in a
 * DoubleCheck provider, so every presenter this component creates receives that same instance.
 * Each injection builds a new presenter from the API service and app info of the application
 * component, and neither of those may be null.
 */
package ir.calleza.driver.setting.PersonalInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.calleza.driver.application.qitaxiApplicationComponent;

import javax.inject.Provider;

public final class DaggerMyPersonalFragmentComponent implements MyPersonalFragmentComponent {
  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  private final DaggerMyPersonalFragmentComponent myPersonalFragmentComponent = this;

  /**
   * Scoped provider: the first get calls the module, and later gets return that same fragment.
   */
  private Provider<PersonalInfoFragment> getPersonalInfoFragmentProvider;

  private DaggerMyPersonalFragmentComponent(MyPersonalInfoModule myPersonalInfoModuleParam,qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
    initialize(myPersonalInfoModuleParam, qitaxiApplicationComponentParam);

  }

  /**
   * Both builder setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyPersonalInfoModule myPersonalInfoModuleParam,
      final qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    // Wrapping the factory in DoubleCheck gives the fragment this component's scope, so the module
    // method runs at most once per component.
    this.getPersonalInfoFragmentProvider = DoubleCheck.provider(MyPersonalInfoModule_GetPersonalInfoFragmentFactory.create(myPersonalInfoModuleParam));
  }

  @Override
  public void injectMyPersonalInfoFragment(PersonalInfoFragment personalInfoFragment) {
    // Delegates to the helper, which injects the fields in place; its return value is discarded.
    injectPersonalInfoFragment(personalInfoFragment);
  }

  private MyPersonalFragmen_persentor myPersonalFragmen_persentor() {
    // A fresh presenter on each call, never cached; its constructor also writes the API service
    // and app info into static fields of the presenter class.
    return new MyPersonalFragmen_persentor(getPersonalInfoFragmentProvider.get(), Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()), Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
  }

  private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment instance) {
    // The presenter is injected first, then app info and Picasso, each taken from the application
    // component.
    PersonalInfoFragment_MembersInjector.injectMyPersonalFragmenPersentor(instance, myPersonalFragmen_persentor());
    PersonalInfoFragment_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    PersonalInfoFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getPicasso()));
    return instance;
  }

  public static final class Builder {
    private MyPersonalInfoModule myPersonalInfoModule;

    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    public Builder myPersonalInfoModule(MyPersonalInfoModule myPersonalInfoModule) {
      // A null module is rejected as soon as it is set, not at build.
      this.myPersonalInfoModule = Preconditions.checkNotNull(myPersonalInfoModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public MyPersonalFragmentComponent build() {
      // Throws if either setter was never called, naming the missing type.
      Preconditions.checkBuilderRequirement(myPersonalInfoModule, MyPersonalInfoModule.class);
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerMyPersonalFragmentComponent(myPersonalInfoModule, qitaxiApplicationComponent);
    }
  }
}
