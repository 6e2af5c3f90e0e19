package ir.calleza.driver.setting.ChangeLanguage;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(modules = {ChangeLanguageModule.class}, dependencies = {qitaxiApplicationComponent.class})
public interface ChangeLanguageComponent {
    // Despite its name, this injects a ChangeLanguageFragment. onAttach calls it.
    void injectEditInfoFragment(ChangeLanguageFragment changeLanguageFragment);
}
