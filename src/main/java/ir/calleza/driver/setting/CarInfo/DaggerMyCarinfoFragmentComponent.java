/*
 * Builds the car-info injection graph from a module that supplies the fragment and an application
 * component that supplies the API service, the user session and Picasso. Each injection call
 * builds a fresh presenter around that fragment and writes the presenter, session and Picasso into
 * the fragment. Both builder inputs must be given before build, or build throws. The fragment
 * binding is wrapped in DoubleCheck, so the module is asked for it once per component.
 */
package ir.calleza.driver.setting.CarInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.calleza.driver.application.qitaxiApplicationComponent;

import javax.inject.Provider;

public final class DaggerMyCarinfoFragmentComponent implements MyCarinfoFragmentComponent {
  /**
   * Memoizing provider built in initialize; every presenter from this component shares the one
   * fragment it returns.
   */
  private Provider<CarInfoFragment> getCarinfoFragmentProvider;

  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  private final DaggerMyCarinfoFragmentComponent myCarinfoFragmentComponent = this;

  private DaggerMyCarinfoFragmentComponent(MyCarinfoModule myCarinfoModuleParam,
      qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    // Kept so each injection asks the application component again for its service, session and
    // Picasso.
    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
    initialize(myCarinfoModuleParam, qitaxiApplicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call makes a new presenter, whose constructor also overwrites its static
   * service and session.
   */
  private MyCarinfoFragmen_persentor myCarinfoFragmen_persentor() {
    return new MyCarinfoFragmen_persentor(getCarinfoFragmentProvider.get(),Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()),Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
  }

  private void initialize(final MyCarinfoModule myCarinfoModuleParam,
      final qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    // DoubleCheck calls the module factory on the first get and returns the stored fragment on
    // later calls.
    this.getCarinfoFragmentProvider = DoubleCheck.provider(MyCarinfoModule_GetCarinfoFragmentFactory.create(myCarinfoModuleParam));
  }

  @Override
  public void injectMyCarinfoFragment(CarInfoFragment carinfofragment) {
    injectCarInfoFragment(carinfofragment);
  }

  private CarInfoFragment injectCarInfoFragment(CarInfoFragment instance) {
    // The presenter is injected first, then the session and Picasso; a null from the application
    // component throws a NullPointerException before the field is written.
    CarInfoFragment_MembersInjector.injectMyCarinfoFragmenPersentor(instance, myCarinfoFragmen_persentor());
    CarInfoFragment_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    CarInfoFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getPicasso()));
    return instance;
  }

  public static final class Builder {
    private MyCarinfoModule myCarinfoModule;

    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    public Builder myCarinfoModule(MyCarinfoModule myCarinfoModule) {
      // A null module is rejected here with a NullPointerException, not later at build time.
      this.myCarinfoModule = Preconditions.checkNotNull(myCarinfoModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public MyCarinfoFragmentComponent build() {
      // A builder input that was never set makes build throw an IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(myCarinfoModule, MyCarinfoModule.class);
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, ir.calleza.driver.application.qitaxiApplicationComponent.class);
      return new DaggerMyCarinfoFragmentComponent(myCarinfoModule, qitaxiApplicationComponent);
    }
  }
}
