/*
 * Declares MainActivity's injection entry point, combining MainActivityModule's bindings with
 * those exposed by qitaxiApplicationComponent.
 */
package ir.calleza.driver.MainPage;

import dagger.Component;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@Component(dependencies = qitaxiApplicationComponent.class, modules = MainActivityModule.class)
public interface MainActivityComponent {
    void injectMainActivity(MainActivity mainActivity);
}
