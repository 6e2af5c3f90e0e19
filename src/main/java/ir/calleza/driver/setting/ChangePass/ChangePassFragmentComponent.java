/*
 * Injector for ChangePassFragment, scoped to ChangePassFragmentScope. It combines
 * ChangePassFragmentModule with the application-level component that supplies the API service and
 * session.
 */
package ir.calleza.driver.setting.ChangePass;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@ChangePassFragmentScope
@Component(modules = {ChangePassFragmentModule.class}, dependencies = {qitaxiApplicationComponent.class})
public interface ChangePassFragmentComponent {
    void injectMyBankFragment(ChangePassFragment changePassFragment);
}
