/*
 * Gson model reading a single "place" string.
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverLocationModel
{
	@Expose
	@SerializedName("place")
	String place;

	public String getPlace()
	{
		return place;
	}
}
