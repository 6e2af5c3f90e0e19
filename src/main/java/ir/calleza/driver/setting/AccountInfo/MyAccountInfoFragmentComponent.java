/*
 * Dagger component that injects AccountInfoFragment from the application component's bindings plus
 * MyAccountInfoModule.
 */
package ir.calleza.driver.setting.AccountInfo;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(dependencies = qitaxiApplicationComponent.class, modules = MyAccountInfoModule.class)
public interface MyAccountInfoFragmentComponent {


    void injectMyAccountInfoFragment(AccountInfoFragment accountInfoFragment);
}
