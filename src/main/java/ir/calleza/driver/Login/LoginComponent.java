/*
 * Dagger component that injects LoginActivity from LoginModule plus application-level
 * dependencies.
 */
package ir.calleza.driver.Login;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(dependencies = qitaxiApplicationComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void injectLoginActivity(LoginActivity activity);
}
