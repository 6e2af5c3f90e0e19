/*
 * Builds the injector for the accepted-trips fragment from the application component, which
 * supplies the ApiService and UserSession. The builder requires the application component but only
 * null-checks the AcceptedTravelModule without keeping it. As a result, injectTravelList sets just
 * the two fields, and the fragment builds its presenter itself.
 */
package ir.calleza.driver.ParentScheduledTravels.AcceptedScheduledTravel;

import dagger.internal.Preconditions;

import ir.calleza.driver.application.qitaxiApplicationComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAcceptedTravelComponent implements AcceptedTravelComponent {
  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  private final DaggerAcceptedTravelComponent acceptedTravelComponent = this;

  private DaggerAcceptedTravelComponent(qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectTravelList(AcceptedTravelFragment targetAcceptedTravelsFragment) {
    injectAcceptedTravelFragment(targetAcceptedTravelsFragment);
  }

  private AcceptedTravelFragment injectAcceptedTravelFragment(
      AcceptedTravelFragment instance) {
    // Both getters must return non-null values; checkNotNullFromComponent throws otherwise.
    AcceptedTravelFragment_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()));
    AcceptedTravelFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    return instance;
  }

  public static final class Builder {
    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    @Deprecated
    public Builder acceptedTravelModule(AcceptedTravelModule acceptedTravelModule) {
      // The module is checked for null but not stored.
      Preconditions.checkNotNull(acceptedTravelModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(
        qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public AcceptedTravelComponent build() {
      // Throws when qitaxiApplicationComponent was never set on the builder.
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerAcceptedTravelComponent(qitaxiApplicationComponent);
    }
  }
}
