/*
 * Builds the injector for LoginActivity. The builder demands a LoginModule and a
 * qitaxiApplicationComponent, and initialize turns them into providers. injectLoginActivity then
 * pulls one value from each provider into the activity's fields. The ApiService and UserSession
 * providers ask the application component afresh on every get, so the activity receives whatever
 * instances that component hands out. The presenter factory is fed those same two providers, so
 * the presenter and the activity take their session and API service from the same source.
 */
package ir.calleza.driver.Login;

import dagger.internal.Preconditions;

import ir.calleza.driver.application.qitaxiApplicationComponent;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

/**
 * Wires LoginActivity from a LoginModule and a qitaxiApplicationComponent. ApiService and
 * UserSession come from the app component, and the presenter comes from the module.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<UserSession> getAppInfoProvider;

  private Provider<LoginPresentor> loginPresentorProvider;

  private final DaggerLoginComponent loginComponent = this;

  private DaggerLoginComponent(LoginModule loginModuleParam,
      qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    initialize(loginModuleParam, qitaxiApplicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LoginModule loginModuleParam,
      final qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    // Both providers only keep a reference to the application component; nothing is fetched until
    // get is called.
    this.getApiServiceProvider = new ApiServiceProvider(qitaxiApplicationComponentParam);
    this.getAppInfoProvider = new AppInfoProvider(qitaxiApplicationComponentParam);
    // Unscoped: every injection gets a new presenter.
    this.loginPresentorProvider = LoginModule_LoginPresentorFactory.create(loginModuleParam, getApiServiceProvider, getAppInfoProvider);
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
    injectLoginActivity2(activity);
  }

  private LoginActivity injectLoginActivity2(LoginActivity instance) {
    // Session first, then the API service, then a presenter built through its own provider calls;
    // each line triggers a fresh get.
    LoginActivity_MembersInjector.injectAppInfo(instance, getAppInfoProvider.get());
    LoginActivity_MembersInjector.injectApiService(instance, getApiServiceProvider.get());
    LoginActivity_MembersInjector.injectLoginPresentor(instance, loginPresentorProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // Null is rejected here with a NullPointerException, at the setter rather than at build
      // time.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(
        qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public LoginComponent build() {
      // If either setter was never called, build throws an IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerLoginComponent(loginModule, qitaxiApplicationComponent);
    }
  }

  private static final class AppInfoProvider implements Provider<UserSession> {
    private final qitaxiApplicationComponent qitaxiApplicationComponent;

    AppInfoProvider(qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = qitaxiApplicationComponent;
    }

    @Override
    public UserSession get() {
      // A null from the application component fails here with a NullPointerException instead of
      // reaching the activity.
      return Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo());
    }
  }

  private static final class ApiServiceProvider implements Provider<ApiService> {
    private final qitaxiApplicationComponent qitaxiApplicationComponent;

    ApiServiceProvider(qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = qitaxiApplicationComponent;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService());
    }
  }
}
