/*
 * Connects the accepted-travel info fragment to the application component and to the module. The
 * API service and user session come from the application component, and each value is checked for
 * null. The module's presenter factory is wrapped so that one presenter exists for each component.
 * The builder needs both the module and the application component before build() works.
 * initialize() creates the providers, and injectTravelList() then sets three fields on each
 * fragment it is given.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.qitaxiApplicationComponent;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class DaggerAcceptedTravelInfoComponent implements AcceptedTravelInfoComponent {
  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  private final DaggerAcceptedTravelInfoComponent acceptedTravelInfoComponent = this;

  /**
   * This adapts the application component's getApiService() into a Provider, which the presenter
   * factory takes as input.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<UserSession> getAppInfoProvider;

  /**
   * It is wrapped in DoubleCheck, so the first get() creates the presenter and later calls return
   * that same instance.
   */
  private Provider<AcceptedTravelInfoPresentor> acceptedTravelInfoPresentorProvider;

  private DaggerAcceptedTravelInfoComponent(AcceptedTravelInfoModule acceptedTravelInfoModuleParam,
      qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
    initialize(acceptedTravelInfoModuleParam, qitaxiApplicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AcceptedTravelInfoModule acceptedTravelInfoModuleParam,
      final qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.getApiServiceProvider = new ir_calleza_driver_application_qitaxiApplicationComponent_getApiService(
        qitaxiApplicationComponentParam);
    this.getAppInfoProvider = new ir_calleza_driver_application_qitaxiApplicationComponent_getAppInfo(
        qitaxiApplicationComponentParam);

    // The module, the API-service provider and the session provider are passed to the module's
    // factory. DoubleCheck.provider memoizes the result, so every fragment injected through this
    // component gets the same presenter.
    this.acceptedTravelInfoPresentorProvider = DoubleCheck.provider(
        AcceptedTravelInfoModule_AcceptedTravelInfoPresentorFactory.create(acceptedTravelInfoModuleParam, getApiServiceProvider, getAppInfoProvider));
  }

  @Override
  public void injectTravelList(AcceptedTravelInfoFragment f) {
    injectAcceptedTravelInfoFragment(f);
  }

  private AcceptedTravelInfoFragment injectAcceptedTravelInfoFragment(AcceptedTravelInfoFragment instance) {
    // The service is read directly from the application component here, not through
    // getApiServiceProvider. A null result makes checkNotNullFromComponent throw instead of
    // injecting null.
    AcceptedTravelInfoFragment_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()));
    AcceptedTravelInfoFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    // This is the only field that comes from the memoized provider. Injecting a second fragment
    // reuses the presenter that the first fragment received.
    AcceptedTravelInfoFragment_MembersInjector.injectPresentor(instance, acceptedTravelInfoPresentorProvider.get());
    return instance;
  }

  /**
   * Each get() calls the application component again and rejects null. It holds no cached value.
   */
  private static final class ir_calleza_driver_application_qitaxiApplicationComponent_getApiService implements Provider<ApiService> {
    private final qitaxiApplicationComponent qitaxiApplicationComponent;

    ir_calleza_driver_application_qitaxiApplicationComponent_getApiService(qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = qitaxiApplicationComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService());
    }
  }

  private static final class ir_calleza_driver_application_qitaxiApplicationComponent_getAppInfo implements Provider<UserSession> {
    private final qitaxiApplicationComponent qitaxiApplicationComponent;

    ir_calleza_driver_application_qitaxiApplicationComponent_getAppInfo(qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = qitaxiApplicationComponent;
    }

    @Override
    public UserSession get() {
      return Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo());
    }
  }

  /**
   * Both setters reject null immediately. build() then checks that each one was called.
   */
  public static final class Builder {
    private AcceptedTravelInfoModule acceptedTravelInfoModule;

    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    public Builder acceptedTravelInfoModule(
        AcceptedTravelInfoModule acceptedTravelInfoModule) {
      this.acceptedTravelInfoModule = Preconditions.checkNotNull(acceptedTravelInfoModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(
        qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public AcceptedTravelInfoComponent build() {
      // If either the module or the application component was never set, build fails at this
      // point, before any provider is created.
      Preconditions.checkBuilderRequirement(acceptedTravelInfoModule, AcceptedTravelInfoModule.class);
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerAcceptedTravelInfoComponent(acceptedTravelInfoModule, qitaxiApplicationComponent);
    }
  }
}
