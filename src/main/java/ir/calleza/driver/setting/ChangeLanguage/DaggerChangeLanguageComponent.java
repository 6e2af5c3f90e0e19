/*
 * Builds the dependencies for ChangeLanguageFragment from an application-level component. The
 * builder requires that component. Each injection call gets the API service and app info from it,
 * rejects nulls, and writes them into the fragment along with a newly built
 * ChangeLanguagePresenter.
 */
package ir.calleza.driver.setting.ChangeLanguage;

import dagger.internal.Preconditions;

import ir.calleza.driver.application.qitaxiApplicationComponent;

public final class DaggerChangeLanguageComponent implements ChangeLanguageComponent {
  private final DaggerChangeLanguageComponent changeLanguageComponent = this;

  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  private DaggerChangeLanguageComponent(qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectEditInfoFragment(ChangeLanguageFragment changeLanguageFragment) {
    injectChangeLanguageFragment(changeLanguageFragment);
  }

  /**
   * Builds a new presenter on every call and caches nothing, so each injection gets its own
   * instance. It throws NullPointerException if the application component returns null for the API
   * service or app info.
   */
  private ChangeLanguagePresenter changeLanguagePresenter() {
    return new ChangeLanguagePresenter(Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()), Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
  }

  private ChangeLanguageFragment injectChangeLanguageFragment(ChangeLanguageFragment instance) {
    // The app info and API service are injected before the presenter. The application component is
    // asked separately for the values given to the fragment and for those given to the presenter.
    ChangeLanguageFragment_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    ChangeLanguageFragment_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()));
    ChangeLanguageFragment_MembersInjector.injectChangeLanguagePresenter(instance, changeLanguagePresenter());
    return instance;
  }

  public static final class Builder {
    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    /**
     * The module is checked only for null and is not stored, so it has no effect on what gets
     * injected.
     */
    @Deprecated
    public Builder changeLanguageModule(ChangeLanguageModule changeLanguageModule) {
      Preconditions.checkNotNull(changeLanguageModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public ChangeLanguageComponent build() {
      // Throws IllegalStateException if qitaxiApplicationComponent(...) was never called on this
      // builder.
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerChangeLanguageComponent(qitaxiApplicationComponent);
    }
  }
}
