/*
 * Declares the injector method that fills CreditActivity's injected fields.
 */
package ir.calleza.driver.payment;

public interface CreditActivityComponent {

    void creditInject(CreditActivity creditActivity);
}
