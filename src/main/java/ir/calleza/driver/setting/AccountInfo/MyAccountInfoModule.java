/*
 * Dagger module that holds the AccountInfoFragment given to its constructor and returns that same
 * instance whenever the graph asks for the fragment.
 */
package ir.calleza.driver.setting.AccountInfo;

import dagger.Provides;

/**
 * holder dagger
 */
@dagger.Module
public class MyAccountInfoModule {
    private final AccountInfoFragment accountInfoFragment;

    public MyAccountInfoModule(AccountInfoFragment accountInfoFragment) {
        this.accountInfoFragment = accountInfoFragment;
    }

    @Provides
    public AccountInfoFragment getAccountInfoFragment() {
        return accountInfoFragment;
    }
}
