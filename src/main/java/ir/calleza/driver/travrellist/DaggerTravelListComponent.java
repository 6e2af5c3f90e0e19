/*
 * Builds the injection component that fills a TravelListFragment's ApiService and UserSession
 * fields from a parent qitaxiApplicationComponent. Callers get a Builder, must supply the parent
 * component, call build, and then pass the fragment to injectTravelList.
 */
package ir.calleza.driver.travrellist;

import dagger.internal.Preconditions;

import ir.calleza.driver.application.qitaxiApplicationComponent;

public final class DaggerTravelListComponent implements TravelListComponent {
    private final DaggerTravelListComponent travelListComponent = this;
    private final qitaxiApplicationComponent qitaxiApplicationComponent;

    private DaggerTravelListComponent(Builder builder) {
        this.qitaxiApplicationComponent = builder.qitaxiApplicationComponent;

    }

    public static Builder builder() {
        return new Builder();
    }


    @Override
    public void injectTravelList(TravelListFragment instance) {
        injectTravelListFragment(instance);
    }

    private TravelListFragment injectTravelListFragment(TravelListFragment instance) {
        // Each value is pulled from the parent component at injection time and checked, so a
        // parent that returns null fails here instead of leaving a null field on the fragment.
        TravelListFragment_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()));
        TravelListFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
        return instance;
    }

    public static final class Builder {
        private qitaxiApplicationComponent qitaxiApplicationComponent;

        private Builder() {
        }

        @Deprecated
        public Builder travelListModule(TravelListModule travelListModule) {
            // The argument is only null-checked and no field keeps it, because every injected
            // value comes from the parent component.
            Preconditions.checkNotNull(travelListModule);
            return this;
        }

        public Builder qitaxiApplicationComponent(qitaxiApplicationComponent qitaxiApplicationComponent) {
            this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
            return this;
        }

        public TravelListComponent build() {
            // build throws IllegalStateException if qitaxiApplicationComponent was never set on
            // the builder.
            Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, ir.calleza.driver.application.qitaxiApplicationComponent.class);
            return new DaggerTravelListComponent(this);
        }
    }
}
