/*
 * Declares the injector for PersonalInfoFragment, which combines MyPersonalInfoModule with the
 * objects exposed by the application component under its own scope.
 */
package ir.calleza.driver.setting.PersonalInfo;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@MyPersonalInfoFragmentScope
@Component(modules = MyPersonalInfoModule.class, dependencies = qitaxiApplicationComponent.class)
public interface MyPersonalFragmentComponent {
    /**
     * Fills the injected fields of a fragment that already exists.
     */
    void injectMyPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);
}
