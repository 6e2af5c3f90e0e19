/*
 * Serializable Gson model holding one integer credit read from the "credit" key, with a getter and
 * setter.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditModel implements Serializable
{
	public int getCredit()
	{
		return credit;
	}

	public void setCredit(int credit)
	{
		this.credit = credit;
	}

	@Expose
	@SerializedName("credit")
	int credit;
}
