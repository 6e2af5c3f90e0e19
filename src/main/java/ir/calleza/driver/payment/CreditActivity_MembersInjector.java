/*
 * Dagger members injector that fills CreditActivity's creditActivityPersenter field from a
 * Provider. injectMembers fetches an instance and hands it to the static
 * injectCreditActivityPersenter, which only assigns the field.
 */
package ir.calleza.driver.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditActivity_MembersInjector implements MembersInjector<CreditActivity> {
  private final Provider<CreditActivityPersenter> creditActivityPersenterProvider;

  public CreditActivity_MembersInjector(
      Provider<CreditActivityPersenter> creditActivityPersenterProvider) {
    this.creditActivityPersenterProvider = creditActivityPersenterProvider;
  }

  public static MembersInjector<CreditActivity> create(
      Provider<CreditActivityPersenter> creditActivityPersenterProvider) {
    return new CreditActivity_MembersInjector(creditActivityPersenterProvider);
  }

  @Override
  public void injectMembers(CreditActivity instance) {
    // Calls get() on the provider at each injection; whether that gives a new presenter depends on
    // the provider's scope.
    injectCreditActivityPersenter(instance, creditActivityPersenterProvider.get());
  }

  public static void injectCreditActivityPersenter(
      CreditActivity instance, CreditActivityPersenter creditActivityPersenter) {
    instance.creditActivityPersenter = creditActivityPersenter;
  }
}
