package ir.calleza.driver.setting.AccountInfo;

import dagger.internal.Factory;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

/**
 * Builds a presenter from three providers: fragment, api service and user session, in that order.
 */
public final class MyAccountInfoFragmen_persentor_Factory
        implements Factory<MyAccountInfoFragmen_persentor> {
    private final Provider<AccountInfoFragment> accountInfoFragmentProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<UserSession> appInfoProvider;

    public MyAccountInfoFragmen_persentor_Factory(
            Provider<AccountInfoFragment> accountInfoFragmentProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<UserSession> appInfoProvider) {
        this.accountInfoFragmentProvider = accountInfoFragmentProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.appInfoProvider = appInfoProvider;

    }

    @Override
    public MyAccountInfoFragmen_persentor get() {

        // Every provider is called on each get, and a new presenter is constructed each time.
        // Nothing is cached here.
        return newInstance(accountInfoFragmentProvider.get(), apiServiceProvider.get(),
                appInfoProvider.get());
    }

    /**
     * @param accountInfoFragmentProvider provider of the fragment
     * @param apiServiceProvider          provider of the api service
     * @param appInfoProvider             provider of the user session
     * @return factory of MyAccountInfoFragmen_persentor for dagger
     */
    public static MyAccountInfoFragmen_persentor_Factory create(
            Provider<AccountInfoFragment> accountInfoFragmentProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<UserSession> appInfoProvider
    ) {
        // Only stores the providers. Nothing is resolved until get is called.
        return new MyAccountInfoFragmen_persentor_Factory(accountInfoFragmentProvider,
                apiServiceProvider, appInfoProvider );
    }

    /**
     * @param accountInfoFragment the fragment
     * @param apiServiceProvider   apiService
     * @param appInfoProvider      user session
     * @return obj from MyAccountInfoFragmen_persentor for dagger
     */
    public static MyAccountInfoFragmen_persentor newInstance(
            AccountInfoFragment accountInfoFragment,
            ApiService apiServiceProvider,
            UserSession appInfoProvider) {
        // Static path for callers that already hold the three values. The argument order must
        // match the presenter constructor.
        return new MyAccountInfoFragmen_persentor(accountInfoFragment, apiServiceProvider, appInfoProvider );
    }
}
