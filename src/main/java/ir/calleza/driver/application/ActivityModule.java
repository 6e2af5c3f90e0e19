package ir.calleza.driver.application;

import dagger.Module;

/**
 * Listed on qitaxiApplicationComponent; it binds nothing, so the component builder ignores it.
 */
@Module
public class ActivityModule {
}
