/*
 * Builds a component that fills the three @Inject fields of MessageBoxFragment from getters on the
 * application component passed to its Builder. The Builder must receive that component before
 * build(). Each getter result is null-checked before it is assigned, so a null dependency fails
 * with an exception at injection time instead of later inside the fragment.
 */
package ir.calleza.driver.messagebox;

import dagger.internal.Preconditions;

import ir.calleza.driver.application.qitaxiApplicationComponent;

public final class DaggerMessageBoxComponent implements MessageBoxComponent {
  private final DaggerMessageBoxComponent messageBoxComponent = this;

  private final qitaxiApplicationComponent qitaxiApplicationComponent;

  private DaggerMessageBoxComponent(qitaxiApplicationComponent qitaxiApplicationComponentParam) {

    this.qitaxiApplicationComponent = qitaxiApplicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMessageBoxFragment(MessageBoxFragment fragment) {
    injectMessageBoxFragment2(fragment);
  }

  /**
   * Sets the fields in the order apiService, picasso, userSession, and userSession takes the value
   * of getAppInfo(). The instance is returned, but the public method discards it.
   */
  private MessageBoxFragment injectMessageBoxFragment2(MessageBoxFragment instance) {
    MessageBoxFragment_MembersInjector.injectApiService(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getApiService()));
    MessageBoxFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getPicasso()));
    MessageBoxFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(qitaxiApplicationComponent.getAppInfo()));
    return instance;
  }

  public static final class Builder {
    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder messageBoxModule(MessageBoxModule messageBoxModule) {
      Preconditions.checkNotNull(messageBoxModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(
        qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public MessageBoxComponent build() {
      // Throws IllegalStateException naming the component type when qitaxiApplicationComponent()
      // was never called on this Builder.
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerMessageBoxComponent(qitaxiApplicationComponent);
    }
  }
}
