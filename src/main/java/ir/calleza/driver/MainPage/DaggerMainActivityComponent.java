/*
 * Supplies a MainActivity with its presenter, Picasso instance and UserSession, using bindings
 * from a parent qitaxiApplicationComponent and a MainActivityModule. The Builder must receive both
 * before build(), which checks them and passes them to the constructor. initialize then wraps the
 * parent's ApiService and UserSession getters in small Provider classes and hands them to the
 * module's presenter factory, which DoubleCheck caches. injectMainActivity later pulls the
 * presenter, Picasso and the session and hands each to MainActivity's members injector.
 */
package ir.calleza.driver.MainPage;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.qitaxiApplicationComponent;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<UserSession> getAppInfoProvider;

  private Provider<MainActivityPresentor> provideRegisterCodeActivityPresentorProvider;

  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  private final DaggerMainActivityComponent mainActivityComponent = this;

  private DaggerMainActivityComponent(MainActivityModule mainActivityModule,
      qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    // Stored before initialize runs, because injectMainActivity2 reads Picasso and the session
    // straight from the parent rather than through the providers.
    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
    initialize(mainActivityModule, qitaxiApplicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainActivityModule mainActivityModule,
      final qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.getApiServiceProvider = new ApiServiceProvider(qitaxiApplicationComponentParam);
    this.getAppInfoProvider = new AppInfoProvider(qitaxiApplicationComponentParam);
    // DoubleCheck makes the presenter one instance per component: the first get() builds it
    // through the module, and every later call, including repeated injections, returns that same
    // object.
    this.provideRegisterCodeActivityPresentorProvider = DoubleCheck.provider(MainActivityModule_ProvideRegisterCodeActivityPresentorFactory.create(mainActivityModule, getApiServiceProvider, getAppInfoProvider));
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  private MainActivity injectMainActivity2(MainActivity instance) {
    // Only the presenter comes from the cached provider. Picasso and the UserSession are fetched
    // from the parent on every injection, and a null from the parent raises an exception instead
    // of being injected.
    MainActivity_MembersInjector.injectMainActivityPresentor(instance, provideRegisterCodeActivityPresentorProvider.get());
    MainActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getPicasso())
        );
    MainActivity_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    return instance;
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(
        qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public MainActivityComponent build() {
      // Throws IllegalStateException if either setter was never called; the setters themselves
      // already reject null arguments through checkNotNull.
      Preconditions.checkBuilderRequirement(mainActivityModule, MainActivityModule.class);
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerMainActivityComponent(mainActivityModule, qitaxiApplicationComponent);
    }
  }

  /**
   * Defers the parent's getAppInfo() call until get(), so each get() returns whatever the parent
   * supplies at that moment, and a null result raises an exception.
   */
  private static final class AppInfoProvider implements Provider<UserSession> {
    private final qitaxiApplicationComponent qitaxiApplicationComponent;

    AppInfoProvider(qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = qitaxiApplicationComponent;
    }

    @Override
    public UserSession get() {
      return Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo());
    }
  }

  /**
   * Same lazy pattern for getApiService(), used only as an input to the presenter factory.
   */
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
