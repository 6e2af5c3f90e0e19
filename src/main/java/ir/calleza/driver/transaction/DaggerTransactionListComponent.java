/*
 * Dagger-generated component that fills TransactionListFragment's injected fields. The Builder
 * must receive both a TransactionListModule and the application component before build(). The
 * constructor keeps the application component, and initialize() wires three providers. The API
 * service and user session are read from the application component on each request. The presenter
 * is created once through the module factory and cached for the life of this component instance.
 */
package ir.calleza.driver.transaction;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.application.qitaxiApplicationComponent;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

@SuppressWarnings({"ClassCanBeStatic", "unused", "rawtypes", "unchecked"})
public final class DaggerTransactionListComponent implements TransactionListComponent {
    private final qitaxiApplicationComponent qitaxiApplicationComponent;
    private final DaggerTransactionListComponent transactionListComponent = this;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<UserSession> getAppInfoProvider;
    private Provider<TransactionListPresentor> travelListPresentorProvider;

    private DaggerTransactionListComponent(TransactionListModule transactionListModuleParam,
            qitaxiApplicationComponent qitaxiApplicationComponentParam) {
        this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
        initialize(transactionListModuleParam, qitaxiApplicationComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final TransactionListModule transactionListModuleParam,
            final qitaxiApplicationComponent qitaxiApplicationComponentParam) {
        // These are thin Provider adapters over the parent component's getters. They are created
        // before the presenter provider because its factory consumes them.
        this.getApiServiceProvider = new ApiServiceProvider(qitaxiApplicationComponentParam);
        this.getAppInfoProvider = new AppInfoProvider(qitaxiApplicationComponentParam);
        // DoubleCheck memoizes the factory: the first get() builds the presenter from the module,
        // and later calls return that same instance, with double-checked locking for concurrent
        // callers.
        this.travelListPresentorProvider = DoubleCheck.provider(
                TransactionListModule_TravelListPresentorFactory.create(transactionListModuleParam,
                        getApiServiceProvider, getAppInfoProvider));
    }

    @Override
    public void injectTransactionList(TransactionListFragment fragment) {
        injectTransactionListFragment(fragment);
    }

    // Fills the three injected fields in turn. appInfo and apiService come straight from the
    // parent component, and checkNotNullFromComponent throws NullPointerException if the parent
    // returns null. The presenter comes from the cached provider, so injecting twice through one
    // component gives the same presenter.
    private TransactionListFragment injectTransactionListFragment(TransactionListFragment instance) {
        TransactionListFragment_MembersInjector.injectAppInfo(instance,
                Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
        TransactionListFragment_MembersInjector.injectApiService(instance,
                Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()));
        TransactionListFragment_MembersInjector.injectTransactionListPresentor(instance,
                travelListPresentorProvider.get());
        return instance;
    }

    public static final class Builder {
        private TransactionListModule transactionListModule;
        private qitaxiApplicationComponent qitaxiApplicationComponent;

        private Builder() {
        }

        public Builder transactionListModule(TransactionListModule transactionListModule) {
            // A null argument fails here with NullPointerException rather than later in build().
            this.transactionListModule = Preconditions.checkNotNull(transactionListModule);
            return this;
        }

        public Builder qitaxiApplicationComponent(
                qitaxiApplicationComponent qitaxiApplicationComponent) {
            this.qitaxiApplicationComponent = Preconditions.checkNotNull(
                    qitaxiApplicationComponent);
            return this;
        }

        public TransactionListComponent build() {
            // Throws IllegalStateException naming the missing class if either setter was never
            // called.
            Preconditions.checkBuilderRequirement(transactionListModule, TransactionListModule.class);
            Preconditions.checkBuilderRequirement(qitaxiApplicationComponent,
                    qitaxiApplicationComponent.class);
            return new DaggerTransactionListComponent(transactionListModule,
                    qitaxiApplicationComponent);
        }
    }

    private static final class ApiServiceProvider implements Provider<ApiService> {
        private final qitaxiApplicationComponent qitaxiApplicationComponent;

        ApiServiceProvider(qitaxiApplicationComponent qitaxiApplicationComponent) {
            this.qitaxiApplicationComponent = qitaxiApplicationComponent;
        }

        @Override
        public ApiService get() {
            // Each get() asks the parent again, so whatever the parent component returns at that
            // moment is used; a null result raises NullPointerException.
            return Preconditions.checkNotNullFromComponent(
                    qitaxiApplicationComponent.getApiService());
        }
    }

    // Same pattern as ApiServiceProvider, exposing the parent's getAppInfo() as the UserSession
    // binding.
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
}
