/*
 * Gson-based helpers that turn JSON into model objects and model objects into org.json JSONObject
 * or JSONArray values. Each method builds its own Gson, so no parser state is shared between
 * calls. The lazily created singleton is needed only for getJSONArray, the only instance method.
 * Conversions that fail org.json parsing print the stack trace and return null.
 */
package ir.calleza.driver.models;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Converter<T>
{
	private static Converter Instance;
	@SuppressWarnings("unchecked")
	public static Converter getInctanse()
	{
		// Created on the first call and reused afterwards; the raw type gives callers an unchecked
		// Converter.
		if (Instance == null)
			Instance = new Converter();
		return Instance;
	}

	@SuppressWarnings("unchecked")
	public static <T> T getObj(JSONObject jsonObject, Class aClass)
	{
		Gson gson = new Gson();
		// The org.json object is turned back into text for Gson to parse into aClass; the cast to
		// T is unchecked, so a wrong T fails where the caller assigns the result.
		return (T) gson.fromJson(jsonObject.toString(), aClass);
	}

	@SuppressWarnings("unchecked")
	public static <T> T getObj(JsonObject jsonObject, Class aClass)
	{
		Gson gson = new Gson();
		// Gson's own JsonObject is read directly as a tree, with no text step.
		return (T) gson.fromJson(jsonObject, aClass);
	}

	public static JSONObject getJSONObj(Object o)
	{
		Gson gson = new Gson();
		String json = gson.toJson(o);
		try
		{
			return new JSONObject(json);
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public JSONArray getJSONArray(ArrayList<T> list)
	{
		Gson gson = new Gson();
		String json = gson.toJson(list);
		try
		{
			return new JSONArray(json);
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return null;
	}


	public static List<String> getArrayList(String jsonArray,String test)
	{
		Gson gson = new Gson();

		// The anonymous TypeToken subclass keeps ArrayList<String> as a runtime type, so Gson
		// builds a list of strings.
		Type listType = new TypeToken<ArrayList<String>>()
		{
		}.getType();
		return gson.fromJson(jsonArray,listType);
	}
}
