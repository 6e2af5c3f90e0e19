/*
 * Gson model for a reply whose "taxi_data" object is read into the nested DriverModel. DriverModel
 * holds profile, car, location, credit, bank and invite-code values, each exposed only through a
 * getter. The nested class is static, so Gson can create it without an enclosing DriverObject.
 * Field names match their JSON keys, except driverId, which is read from "_id".
 */
package ir.calleza.driver.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverObject
{
	@Expose
	@SerializedName("taxi_data")
	DriverModel driverModel;

	public DriverModel getDriverModel()
	{
		return driverModel;
	}

	public static class DriverModel
	{
		@Expose
		@SerializedName("_id")
		String driverId;
		@Expose
		@SerializedName("username")
		String username;
		@Expose
		@SerializedName("model")
		String model;
		@Expose
		@SerializedName("driver_avatar")
		String driver_avatar;
		@Expose
		@SerializedName("driver_name")
		String driver_name;
		@Expose
		@SerializedName("driver_phone_number")
		String driver_phone_number;
		@Expose
		@SerializedName("car_code")
		String car_code;
		/**
		 * Latitude and longitude arrive as strings, the second under the "location_lan" key, so
		 * callers must parse them before doing arithmetic.
		 */
		@Expose
		@SerializedName("location_lat")
		String location_lat;
		@Expose
		@SerializedName("location_lan")
		String location_lan;
		@Expose
		@SerializedName("year")
		String year;
		/**
		 * Read as an int, so a missing "credit" key leaves 0 and a fractional value in the JSON
		 * fails parsing.
		 */
		@Expose
		@SerializedName("credit")
		int credit;
		@Expose
		@SerializedName("email")
		String email;
		@Expose
		@SerializedName("account_name")
		String account_name;
		@Expose
		@SerializedName("account_number")
		String account_number;
		@Expose
		@SerializedName("account_bank")
		String account_bank;
		@Expose
		@SerializedName("passenger_invite_code")
		String passenger_invite_code;
		@Expose
		@SerializedName("driver_invite_code")
		String driver_invite_code;
		@Expose
		@SerializedName("state")
		String state;

		/**
		 * Online status is read as an int rather than a boolean; a missing key leaves 0.
		 */
		@Expose
		@SerializedName("is_online")
		int is_online;

		public String getAccount_bank()
		{
			return account_bank;
		}

		public String getDriverId()
		{
			return driverId;
		}

		public String getUsername()
		{
			return username;
		}

		public String getModel()
		{
			return model;
		}

		public String getDriver_avatar()
		{
			return driver_avatar;
		}

		public String getDriver_name()
		{
			return driver_name;
		}

		public String getDriver_phone_number()
		{
			return driver_phone_number;
		}

		public String getCar_code()
		{
			return car_code;
		}

		public String getLocation_lat()
		{
			return location_lat;
		}

		public String getLocation_lan()
		{
			return location_lan;
		}

		public String getYear()
		{
			return year;
		}

		public int getCredit()
		{
			return credit;
		}

		public String getEmail()
		{
			return email;
		}

		public String getAccount_name()
		{
			return account_name;
		}

		public String getAccount_number()
		{
			return account_number;
		}

		public String getPassenger_invite_code()
		{
			return passenger_invite_code;
		}

		public String getDriver_invite_code()
		{
			return driver_invite_code;
		}

		public String getState()
		{
			return state;
		}


		public int getIs_online()
		{
			return is_online;
		}
	}
}
