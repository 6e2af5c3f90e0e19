/*
 * Dagger members injector for CarInfoFragment. It holds providers for the car-info presenter, the
 * user session and Picasso. injectMembers takes one value from each provider and assigns it to the
 * matching field. The static inject methods write the fragment's fields directly, so those fields
 * must stay non-private and in this package.
 */
package ir.calleza.driver.setting.CarInfo;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import ir.calleza.driver.Login.UserSession;

import javax.inject.Provider;

public final class CarInfoFragment_MembersInjector
        implements MembersInjector<CarInfoFragment> {
    /**
     * Each provider is asked once per injectMembers call. Whether instances are shared between
     * fragments depends on how each provider is scoped.
     */
    private final Provider<MyCarinfoFragmen_persentor> myCarinfoFragmenPersentorProvider;
    private final Provider<UserSession> appInfoProvider;
    private final Provider<Picasso> picassoProvider;

    public CarInfoFragment_MembersInjector(
            Provider<MyCarinfoFragmen_persentor> myCarinfoFragmenPersentorProvider,
            Provider<UserSession> appInfoProvider,
            Provider<Picasso> picassoProvider) {
        this.myCarinfoFragmenPersentorProvider = myCarinfoFragmenPersentorProvider;
        this.appInfoProvider = appInfoProvider;
        this.picassoProvider = picassoProvider;
    }

    /**
     * Only wraps the three providers; no value is fetched until injectMembers runs.
     */
    public static MembersInjector<CarInfoFragment> create(
            Provider<MyCarinfoFragmen_persentor> myCarinfoFragmenPersentorProvider,
            Provider<UserSession> appInfoProvider,
            Provider<Picasso> picassoProvider) {
        return new CarInfoFragment_MembersInjector(
                myCarinfoFragmenPersentorProvider, appInfoProvider, picassoProvider);
    }

    @Override
    public void injectMembers(CarInfoFragment instance) {
        // Fields are set in a fixed order: presenter, then session, then Picasso. A provider that
        // throws leaves the later fields unset.
        injectMyCarinfoFragmenPersentor(instance,
                myCarinfoFragmenPersentorProvider.get());
        injectAppInfo(instance, appInfoProvider.get());
        injectPicasso(instance, picassoProvider.get());
    }

    /**
     * @param instance                   injected comp
     * @param myCarinfoFragmenPersentor taminkonande dade
     */
    public static void injectMyCarinfoFragmenPersentor(CarInfoFragment instance,
                                                              MyCarinfoFragmen_persentor myCarinfoFragmenPersentor) {
        instance.myCarinfoFragmenPersentor = myCarinfoFragmenPersentor;
    }

    /**
     * @param instance   comp
     * @param appInfo    share
     */
    public static void injectAppInfo(CarInfoFragment instance, UserSession appInfo) {
        instance.appInfo = appInfo;
    }

    /**
     * @param instance comp
     * @param picasso  nmayesh aks
     */
    public static void injectPicasso(
            CarInfoFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
