/*
 * Builds the injector that fills a FinanceListFragment with a session, an API service and a
 * presenter. The session and API service come from an application-level component, and the
 * presenter comes from FinanceListModule. Builder collects the module and that parent component,
 * and both are required. build() calls the private constructor, which keeps the parent and runs
 * initialize to set up the providers. injectTransactionList then writes the three fragment fields.
 * It reads the session and service from the parent directly, and the presenter from a provider
 * that caches it for the life of this component.
 */
package ir.calleza.driver.Finance;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.qitaxiApplicationComponent;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class DaggerFinanceListComponent implements FinanceListComponent {
  private final DaggerFinanceListComponent financeListComponent = this;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<UserSession> getAppInfoProvider;

  private Provider<FinanceListPresentor> travelListPresentorProvider;

  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  /**
   * Private, so Builder.build() is the only way in, and it has already checked that both arguments
   * were supplied.
   */
  private DaggerFinanceListComponent(FinanceListModule financeListModuleParam, qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
    initialize(financeListModuleParam, qitaxiApplicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FinanceListModule financeListModuleParam, final qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    // These two providers keep nothing of their own: each get() asks the parent component again.
    this.getApiServiceProvider = new ApiServiceProvider(qitaxiApplicationComponentParam);
    this.getAppInfoProvider = new UserSessionProvider(qitaxiApplicationComponentParam);
    // DoubleCheck.provider memoizes the module factory. The first get() creates the presenter from
    // the module, API service and session, and every later get() on this component returns that
    // same instance.
    this.travelListPresentorProvider = DoubleCheck.provider(FinanceListModule_TravelListPresentorFactory.create(financeListModuleParam, getApiServiceProvider, getAppInfoProvider));
  }

  @Override
  public void injectTransactionList(FinanceListFragment financeListFragment) {
    injectFinanceListFragment(financeListFragment);
  }

  private FinanceListFragment injectFinanceListFragment(FinanceListFragment instance) {
    // checkNotNullFromComponent throws NullPointerException if the parent component hands back
    // null, so the fragment never receives a null session or service.
    FinanceListFragment_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    FinanceListFragment_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()));
    // Comes from the cached provider, so injecting a second fragment with the same component would
    // share one presenter.
    FinanceListFragment_MembersInjector.injectFinanceListPresentor(instance, travelListPresentorProvider.get());
    return instance;
  }

  public static final class Builder {
    private FinanceListModule financeListModule;

    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    public Builder financeListModule(FinanceListModule financeListModule) {
      // checkNotNull rejects null at once, so a field left null here can only mean the setter was
      // never called.
      this.financeListModule = Preconditions.checkNotNull(financeListModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public FinanceListComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was skipped, so a
      // component is never built with a missing dependency.
      Preconditions.checkBuilderRequirement(financeListModule, FinanceListModule.class);
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerFinanceListComponent(financeListModule, qitaxiApplicationComponent);
    }
  }

  /**
   * Forwards to the parent on every call without caching, and turns a null result into an
   * exception.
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

  private static final class UserSessionProvider implements Provider<UserSession> {
    private final qitaxiApplicationComponent qitaxiApplicationComponent;

    UserSessionProvider(qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = qitaxiApplicationComponent;
    }

    @Override
    public UserSession get() {
      return Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo());
    }
  }
}
