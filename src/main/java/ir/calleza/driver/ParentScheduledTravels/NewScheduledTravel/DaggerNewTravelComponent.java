/*
 * Injects the new scheduled-travel fragment using only the application component. It sets two
 * fields, the API service and the user session, and it builds no providers or presenter. The
 * builder needs the application component. It also accepts a module that it never stores.
 */
package ir.calleza.driver.ParentScheduledTravels.NewScheduledTravel;

import dagger.internal.Preconditions;

import ir.calleza.driver.application.qitaxiApplicationComponent;

public final class DaggerNewTravelComponent implements NewTravelComponent {
  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  private final DaggerNewTravelComponent newTravelComponent = this;

  private DaggerNewTravelComponent(qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectTravelList(NewTravelFragment f) {
    injectNewTravelFragment(f);
  }

  /**
   * Each call reads the service and session from the application component again. A null from
   * either one makes checkNotNullFromComponent throw.
   */
  private NewTravelFragment injectNewTravelFragment(NewTravelFragment instance) {
    NewTravelFragment_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()));
    NewTravelFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    return instance;
  }

  public static final class Builder {
    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    /**
     * A null module still throws, but a non-null module is dropped, because no field keeps it and
     * build() never uses it.
     */
    @Deprecated
    public Builder newTravelModule(NewTravelModule newTravelModule) {
      Preconditions.checkNotNull(newTravelModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(
        qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public NewTravelComponent build() {
      // The application component is the only required input. Leaving it unset makes build throw.
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerNewTravelComponent(qitaxiApplicationComponent);
    }
  }
}
