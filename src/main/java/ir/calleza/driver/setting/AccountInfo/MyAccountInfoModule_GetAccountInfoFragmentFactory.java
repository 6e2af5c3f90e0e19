package ir.calleza.driver.setting.AccountInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAccountInfoModule_GetAccountInfoFragmentFactory
        implements Factory<AccountInfoFragment> {
    private final MyAccountInfoModule module;

    public MyAccountInfoModule_GetAccountInfoFragmentFactory(
            MyAccountInfoModule module) {
        this.module = module;
    }

    @Override
    public AccountInfoFragment get() {
        // Delegates to the static method, so the null check below applies on both paths.
        return getAccountInfoFragment(module);
    }

    /**
     * @param module obj from MyAccountInfoModule
     * @return obj from MyAccountInfoModule_GetAccountInfoFragmentFactory for dagger
     */

    public static MyAccountInfoModule_GetAccountInfoFragmentFactory create(
            MyAccountInfoModule module) {
        return new MyAccountInfoModule_GetAccountInfoFragmentFactory(module);
    }

    /**
     * @param instance obj from MyAccountInfoModule
     * @return obj from AccountInfoFragment for dagger
     */
    public static AccountInfoFragment getAccountInfoFragment(MyAccountInfoModule instance) {
        // Throws NullPointerException when the module holds null, for example when it was built
        // with a null fragment, rather than injecting null.
        return Preconditions.checkNotNullFromProvides(instance.getAccountInfoFragment());
    }
}
