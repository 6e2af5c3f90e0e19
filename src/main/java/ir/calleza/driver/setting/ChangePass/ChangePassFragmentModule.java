/*
 * Passes an existing ChangePassFragment instance into the dependency graph so its presenter can
 * receive it.
 */
package ir.calleza.driver.setting.ChangePass;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePassFragmentModule {
    private final ChangePassFragment changePassFragment;

    public ChangePassFragmentModule(ChangePassFragment changePassFragment) {
        this.changePassFragment = changePassFragment;
    }

    /**
     * Scoped, so one component returns the same fragment every time it is asked.
     */
    @ChangePassFragmentScope
    @Provides
    public ChangePassFragment getChangePassFragment() {
        return changePassFragment;
    }

}
