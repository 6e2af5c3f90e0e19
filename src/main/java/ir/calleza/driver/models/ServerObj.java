/*
 * Groups Gson reply wrappers as inner classes. Three of them read "result" as an object, an array
 * or a boolean. The other two read driver data under "taxi_data" and travel data under
 * "travel_data". The object and array fields start as empty elements in their constructors, not
 * null.
 */
package ir.calleza.driver.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerObj
{
	public class JsonObjectResponse
	{
		@Expose
		@SerializedName("result")
		JsonObject jsonObjectData;

		public JsonObject getJsonObjectData()
		{
			return jsonObjectData;
		}

		public JsonObjectResponse()
		{
			jsonObjectData = new JsonObject();
		}

		int status;

		public int getStatus()
		{
			return status;
		}
	}

	public class JsonArrayResponse
	{
		@Expose
		@SerializedName("result")
		JsonArray jsonArrayData;

		int status;

		public JsonArray getJsonArrayData()
		{
			return jsonArrayData;
		}

		public JsonArrayResponse()
		{
			// Starts as an empty JsonArray, so getJsonArrayData returns a list with no elements
			// instead of null.
			jsonArrayData = new JsonArray();
		}

		public int getStatus()
		{
			return status;
		}
	}

	public class BooleanResponse
	{
		@Expose
		@SerializedName("result")
		boolean data;

		public boolean getData()
		{
			return data;
		}

		public int getStatus()
		{
			return status;
		}

		int status;


	}

	public class DriverInfoResponse
	{
		@Expose
		@SerializedName("result")
		boolean result;
		@Expose
		@SerializedName("taxi_data")
		JsonObject jsonObjectData;

		public JsonObject getJsonObjectData()
		{
			return jsonObjectData;
		}

		public DriverInfoResponse()
		{
			jsonObjectData = new JsonObject();
		}

		public boolean getResult()
		{
			return result;
		}
	}

	public class TravelFactorResponse
	{
		@Expose
		@SerializedName("travel_data")
		JsonObject travelData;

		public TravelFactorResponse()
		{
			// Starts as an empty JsonObject; unlike the other wrappers, this one has no result
			// flag or status.
			travelData =new JsonObject();
		}
		public JsonObject getJsonObjectData()
		{
			return travelData;
		}

	}
}
