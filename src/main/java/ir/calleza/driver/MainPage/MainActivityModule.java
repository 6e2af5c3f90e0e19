/*
 * Provides MainActivity-level bindings: the activity passed to the constructor, and a presenter
 * built from that activity plus the ApiService and UserSession that the component supplies.
 */
package ir.calleza.driver.MainPage;

import dagger.Module;
import dagger.Provides;

import ir.calleza.driver.Login.UserSession;
import ir.calleza.driver.network.ApiService;

@Module
public class MainActivityModule {

    private final MainActivity mainActivity;


    public MainActivityModule(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Provides
    MainActivityPresentor provideRegisterCodeActivityPresentor(ApiService apiService, UserSession session) {
        return new MainActivityPresentor(mainActivity, apiService,session);
    }

    @Provides
    public MainActivity getMainActivity() {
        return this.mainActivity;
    }

}
