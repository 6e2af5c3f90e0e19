/*
 * Holds the Context passed in and provides it, once per component scope, to everything in the
 * graph that asks for a Context.
 */
package ir.calleza.driver.application;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the application Context to the application component.
 */
@Module
public class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    @qitaxiApplicationScope
    public Context context() {
        return context;
    }
}
