/*
 * Gson model of a payment reply holding a result string and a transaction id string.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequestObj
{
	@Expose
	@SerializedName("payment_result")
	public String payment_result;
	@Expose
	@SerializedName("transaction_id")
	public String transaction_id;

	public String getPayment_result()
	{
		return payment_result;
	}

	public String getTransaction_id()
	{
		return transaction_id;
	}
}
