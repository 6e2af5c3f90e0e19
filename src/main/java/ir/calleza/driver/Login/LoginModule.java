/*
 * Dagger module built around one LoginActivity, supplying that activity and a presenter wired to
 * it, the API service and the user session.
 */
package ir.calleza.driver.Login;

import dagger.Module;
import dagger.Provides;

import ir.calleza.driver.network.ApiService;

@Module
public class LoginModule {
    private final LoginActivity loginActivity;

    public LoginModule(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Provides
    LoginPresentor loginPresentor(ApiService apiService, UserSession userSession) {
        return new LoginPresentor(loginActivity, apiService, userSession);
    }

    @Provides
    public LoginActivity getLoginActivity() {
        return loginActivity;
    }
}
