/*
 * Wires up ChangePassFragment. The builder requires both the module and the application-level
 * component. The constructor wraps the module's fragment provider in DoubleCheck. Each injection
 * call sets the session and a new presenter built from that fragment plus the application's API
 * service and session.
 */
package ir.calleza.driver.setting.ChangePass;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.calleza.driver.application.qitaxiApplicationComponent;

import javax.inject.Provider;

public final class DaggerChangePassFragmentComponent implements ChangePassFragmentComponent {
  /**
   * Assigned once in initialize. DoubleCheck makes every get() on this component return the same
   * fragment.
   */
  private Provider<ChangePassFragment> getChangePassFragmentProvider;

  private final DaggerChangePassFragmentComponent changePassFragmentComponent = this;

  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  private DaggerChangePassFragmentComponent(ChangePassFragmentModule changePassFragmentModuleParam,
      qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
    initialize(changePassFragmentModuleParam, qitaxiApplicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called from the fragment's onAttach, and passes straight through to the field injection below.
   */
  @Override
  public void injectMyBankFragment(ChangePassFragment changePassFragment) {
    injectChangePassFragment(changePassFragment);
  }

  /**
   * A new presenter is made on every call. The fragment comes from the scoped provider, while the
   * API service and session are fetched from the application component and rejected if null.
   */
  private ChangePassFragmentPresentor changePassFragmentPresentor() {
    return new ChangePassFragmentPresentor(getChangePassFragmentProvider.get(), Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()), Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
  }

  private void initialize(final ChangePassFragmentModule changePassFragmentModuleParam,
      final qitaxiApplicationComponent qitaxiApplicationComponentParam) {
    this.getChangePassFragmentProvider = DoubleCheck.provider(ChangePassFragmentModule_GetChangePassFragmentFactory.create(changePassFragmentModuleParam));
  }

  private ChangePassFragment injectChangePassFragment(ChangePassFragment instance) {
    // The session is injected first and then the presenter. The application component is asked for
    // the session separately here and inside changePassFragmentPresentor().
    ChangePassFragment_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    ChangePassFragment_MembersInjector.injectChangePassFragmentPresentor(instance, changePassFragmentPresentor());
    return instance;
  }

  public static final class Builder {
    private ChangePassFragmentModule changePassFragmentModule;

    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    public Builder changePassFragmentModule(ChangePassFragmentModule changePassFragmentModule) {
      this.changePassFragmentModule = Preconditions.checkNotNull(changePassFragmentModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public ChangePassFragmentComponent build() {
      // Both requirements are checked in order. A missing module or application component makes
      // build() throw IllegalStateException before anything is created.
      Preconditions.checkBuilderRequirement(changePassFragmentModule, ChangePassFragmentModule.class);
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerChangePassFragmentComponent(changePassFragmentModule, qitaxiApplicationComponent);
    }
  }
}
