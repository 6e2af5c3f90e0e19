/*
 * Builds AcceptedTravelsMapPresentor instances from three providers: the fragment, the GoogleMap
 * and the Resources. get() asks each provider for a value and hands all three to newInstance,
 * which calls the injected constructor. This factory does no caching, so any scoping has to come
 * from the code that holds it.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel.AcceptedScheduledTravelInfo;

import android.content.res.Resources;

import com.google.android.gms.maps.GoogleMap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptedTravelsMapPresentor_Factory implements Factory<AcceptedTravelsMapPresentor> {
    private final Provider<AcceptedTravelInfoFragment> acceptedTravelInfoFragmentProvider;
    private final Provider<GoogleMap> googleMapProvider;
    private final Provider<Resources> resourcesProvider;

    public AcceptedTravelsMapPresentor_Factory(Provider<AcceptedTravelInfoFragment> acceptedTravelInfoFragmentProvider,
                                               Provider<GoogleMap> googleMapProvider,
                                               Provider<Resources> resourcesProvider) {
        this.acceptedTravelInfoFragmentProvider = acceptedTravelInfoFragmentProvider;
        this.googleMapProvider = googleMapProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public AcceptedTravelsMapPresentor get() {
        // Every call pulls fresh values from the three providers and builds a new presenter. The
        // constructor changes the shared map (camera, traffic, padding, callback) each time, so
        // extra calls reset the map's state.
        return newInstance(
                acceptedTravelInfoFragmentProvider.get(), googleMapProvider.get(), resourcesProvider.get());
    }

    /**
     * This only stores the providers. Nothing is requested from them until get() is called.
     */
    public static AcceptedTravelsMapPresentor_Factory create(
            Provider<AcceptedTravelInfoFragment> acceptedTravelInfoFragmentProvider,
            Provider<GoogleMap> googleMapProvider,
            Provider<Resources> resourcesProvider) {
        return new AcceptedTravelsMapPresentor_Factory(
                acceptedTravelInfoFragmentProvider, googleMapProvider, resourcesProvider);
    }

    /**
     * Proxies {@link AcceptedTravelsMapPresentor#AcceptedTravelsMapPresentor(AcceptedTravelInfoFragment,GoogleMap,Resources)}.
     */
    public static AcceptedTravelsMapPresentor newInstance(
            AcceptedTravelInfoFragment acceptedTravelInfoFragment,
            GoogleMap googleMap,
            Resources resources) {
        // This is the one place the constructor is called, so the map setup in the constructor
        // happens here.
        return new AcceptedTravelsMapPresentor(acceptedTravelInfoFragment, googleMap, resources);
    }
}
