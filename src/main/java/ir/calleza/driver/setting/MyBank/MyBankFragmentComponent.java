/*
 * Declares the component that injects MyBankFragment, drawing on MyBankFragmentModule and on
 * values exposed by qitaxiApplicationComponent.
 */
package ir.calleza.driver.setting.MyBank;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(modules = MyBankFragmentModule.class, dependencies = qitaxiApplicationComponent.class)
public interface MyBankFragmentComponent {
    void injectMyBankFragment(MyBankFragment fragment);
}
