/*
 * Wires a BackgroundLocationService from two sources: the module, which supplies the service
 * itself, and the application component, which supplies ApiService and UserSession. Builder
 * collects both, and build checks that each was set. The constructor then stores the application
 * component and caches the module's service provider. injectService builds a presenter around that
 * service and writes it, along with the session, into the service instance's fields.
 */
package ir.calleza.driver.services.IntervalRequest;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.calleza.driver.Map.BackgroundLocationService;
import ir.calleza.driver.Map.BackgroundLocationService_MembersInjector;
import ir.calleza.driver.application.qitaxiApplicationComponent;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBackgroundLocationServiceComponent implements BackgroundLocationServiceComponent {
  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  private final DaggerBackgroundLocationServiceComponent backgroundLocationServiceComponent = this;

  // Wrapped in DoubleCheck so the module's getService runs at most once per component; every later
  // presenter gets the same service object.
  private Provider<BackgroundLocationService> getServiceProvider;

  private DaggerBackgroundLocationServiceComponent(
      BackgroundLocationServiceModule backgroundLocationServiceModuleParam,
      qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
    initialize(backgroundLocationServiceModuleParam, qitaxiApplicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Not cached, so each call creates a new presenter. Calling injectService twice therefore leaves
  // the service holding a different presenter from the first one.
  private BackgroundLocationServicePresentor backgroundLocationServicePresentor() {
    // A null ApiService or UserSession from the application component throws here, before the
    // presenter is constructed.
    return new BackgroundLocationServicePresentor(getServiceProvider.get(), Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()), Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BackgroundLocationServiceModule backgroundLocationServiceModuleParam,
      final qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.getServiceProvider = DoubleCheck.provider(BackgroundLocationServiceModule_GetServiceFactory.create(backgroundLocationServiceModuleParam));
  }

  @Override
  public void injectService(BackgroundLocationService backgroundLocationService) {
    injectBackgroundLocationService(backgroundLocationService);
  }

  private BackgroundLocationService injectBackgroundLocationService(
      BackgroundLocationService instance) {
    // The presenter is stored before the session, and getAppInfo is asked again for the session
    // rather than reusing the value passed to the presenter.
    BackgroundLocationService_MembersInjector.injectPresentor(instance, backgroundLocationServicePresentor());
    BackgroundLocationService_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    return instance;
  }

  public static final class Builder {
    private BackgroundLocationServiceModule backgroundLocationServiceModule;

    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    public Builder backgroundLocationServiceModule(
        BackgroundLocationServiceModule backgroundLocationServiceModule) {
      this.backgroundLocationServiceModule = Preconditions.checkNotNull(backgroundLocationServiceModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(
        qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public BackgroundLocationServiceComponent build() {
      // Each setter already rejects null. These checks catch a setter that was never called,
      // throwing IllegalStateException.
      Preconditions.checkBuilderRequirement(backgroundLocationServiceModule, BackgroundLocationServiceModule.class);
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerBackgroundLocationServiceComponent(backgroundLocationServiceModule, qitaxiApplicationComponent);
    }
  }
}
