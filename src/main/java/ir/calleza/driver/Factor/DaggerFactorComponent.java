/*
 * Implements FactorComponent through a Builder whose build requires a qitaxiApplicationComponent.
 * The component keeps nothing from that dependency, and injectView does nothing. factorModule only
 * null-checks its argument.
 */
package ir.calleza.driver.Factor;

import dagger.internal.Preconditions;

import ir.calleza.driver.MainPage.TravelFactorPopupView;
import ir.calleza.driver.application.qitaxiApplicationComponent;

public final class DaggerFactorComponent implements FactorComponent {
  private final DaggerFactorComponent factorComponent = this;

  /**
   * Called only from Builder.build; the parameter is not stored.
   */
  private DaggerFactorComponent(
      qitaxiApplicationComponent qitaxiApplicationComponentParam) {


  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectView(TravelFactorPopupView travelFactorPopupView) {
  }

  public static final class Builder {
    private qitaxiApplicationComponent qitaxiApplicationComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is no-op.
     */
    @Deprecated
    public Builder factorModule(FactorModule factorModule) {
      // Throws NullPointerException on null, although the module is then discarded.
      Preconditions.checkNotNull(factorModule);
      return this;
    }

    public Builder qitaxiApplicationComponent(
        qitaxiApplicationComponent qitaxiApplicationComponent) {
      this.qitaxiApplicationComponent = Preconditions.checkNotNull(qitaxiApplicationComponent);
      return this;
    }

    public FactorComponent build() {
      // Throws IllegalStateException when qitaxiApplicationComponent was never set on the builder.
      Preconditions.checkBuilderRequirement(qitaxiApplicationComponent, qitaxiApplicationComponent.class);
      return new DaggerFactorComponent(qitaxiApplicationComponent);
    }
  }
}
