/*
 * Dagger factory for NewTravelPresentor. It resolves the API service and the user session from
 * their providers and passes them to the module's provider method.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

import javax.inject.Provider;

public final class NewTravelModule_NewTravelPresentorFactory implements Factory<NewTravelPresentor> {
    private final NewTravelModule module;
    private final Provider<ApiService> apiServiceProvider;
    /**
     * Despite the name, this provider supplies the UserSession.
     */
    private final Provider<UserSession> appInfoProvider;

    public NewTravelModule_NewTravelPresentorFactory(
            NewTravelModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<UserSession> appInfoProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.appInfoProvider = appInfoProvider;
    }

    @Override
    public NewTravelPresentor get() {
        // Each call resolves both providers again and asks the module, so every get() yields the
        // presenter the module builds at that moment.
        return newTravelPresentor(module, apiServiceProvider.get(), appInfoProvider.get());
    }

    public static NewTravelModule_NewTravelPresentorFactory create(
            NewTravelModule module,
            Provider<ApiService> apiServiceProvider,
            Provider<UserSession> appInfoProvider) {
        return new NewTravelModule_NewTravelPresentorFactory(
                module, apiServiceProvider, appInfoProvider);
    }

    public static NewTravelPresentor newTravelPresentor(
            NewTravelModule instance, ApiService apiService, UserSession appInfo) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.newTravelPresentor(apiService, appInfo));
    }
}
