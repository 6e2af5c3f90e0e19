/*
 * Gson model of a common reply shape: a result flag, an object under the "error" key read into the
 * inner response_code class, and a raw data element left for callers to parse. The message, status
 * and reason getters all read through that error object.
 */
package ir.calleza.driver.models;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseModel implements Serializable
{
	@Expose
	@SerializedName("result")
	boolean result;
	@Expose
	@SerializedName("error")
	response_code response_status;
	@Expose
	@SerializedName("data")
	JsonElement data;

	public boolean isResult()
	{
		return result;
	}

	public JsonElement getData()
	{
		return data;
	}

	/**
	 * If the reply had no "error" key, response_status stays null and this getter, like the next
	 * two, throws NullPointerException.
	 */
	public String getMessage()
	{
		return response_status.getMessage();
	}

	/**
	 * Returns the value of the "code" key inside the error object.
	 */
	public int getResponse_status()
	{
		return response_status.getResult_code();
	}

	public String getReason()
	{
		return response_status.getReason();
	}

	public class response_code
	{
		@Expose
		@SerializedName("reason")
		String reason;
		@Expose
		@SerializedName("code")
		int result_code;

		@Expose
		@SerializedName("message")
		String message;

		public String getReason()
		{
			return reason;
		}

		public int getResult_code()
		{
			return result_code;
		}

		public String getMessage()
		{
			return message;
		}
	}
}
