package com.elvodor.ble.util;

import android.os.Bundle;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class that contains methods that are used to convert data
 * into another format
 *
 */
public class DataConverter {

	/**
	 * Converts a JSON string of a JSONObject to a Bundle.
	 * 
	 * @param jsonData JSON formatted string
	 * @return bundle a Bundle made of the JSON object.
	 */
	public static Bundle jsonToBundle(String jsonData) {
		JSONObject jsonObject = null;

		if (jsonData != null && !jsonData.isEmpty()) {
			try {
				jsonObject = new JSONObject(jsonData);
			} catch (JSONException ex) {
			}//ignore - handled below

			// If parsing failed, jsonObject stays null and this returns null. Empty or null input
			// also returns null, from the line below.
			return objectToBundle(jsonObject);
		}

		return null;
	}

	/**
	 * Converts a single JSONObject of data to a Bundle.
	 * 
	 * @param jsonObject JSONObject instance.
	 * @return bundle Bundle instance
	 */
	public static Bundle objectToBundle(JSONObject jsonObject) {

		if (jsonObject == null) {
			return null;
		}

		Bundle bundle = new Bundle();

		// Iterate each Key in the JSON Object, set values in Bundle
		Iterator<String> iterator = jsonObject.keys();
		while (iterator.hasNext()) {
			// Set the Key
			String key = iterator.next();

			// A JSON null is stored as a null String so that the key still shows up in the Bundle.
			if (jsonObject.isNull(key)) {
				bundle.putString(key, null);
				continue;
			}

			//Set the Value
			Object value = jsonObject.opt(key);

			//Conversion dependant on Data Type
			if (value instanceof JSONObject) {
				//Data Type is JSONObject, convert to Bundle
				Bundle bundleValue = objectToBundle((JSONObject) value);
				// Nested objects and arrays are added only when the conversion gives a non-null
				// result.
				if (bundleValue != null) {
					bundle.putBundle(key, bundleValue);
				}
			} else if (value instanceof JSONArray) {
				//Data Type is JSONArray, convert to ParcelableArrayList of Bundles
				ArrayList<Bundle> bundles =
						arrayToBundles((JSONArray) value);
				if (bundles != null) {
					bundle.putParcelableArrayList(key, bundles);
				}
			} else if (value instanceof Boolean) {
				// Types that are not listed here, such as Double, are skipped without notice, so
				// the key is left out of the Bundle.
				bundle.putBoolean(key, (Boolean) value);
			} else if (value instanceof String) {
				bundle.putString(key, (String) value);
			} else if (value instanceof Integer) {
				bundle.putInt(key, (Integer) value);
			} else if (value instanceof Long) {
				bundle.putLong(key, (Long) value);
			}
		}//while

		return bundle;
	}

	/**
	 * Converts a JSONArray from a JSONObject to an ArrayList of Bundles
	 * 
	 * @param jsonArray JSONArray instance
	 * @return bundles ArrayList of Bundle objects.
	 */
	public static ArrayList<Bundle> arrayToBundles(JSONArray jsonArray) {
		if (jsonArray == null) {
			return null;
		}

		ArrayList<Bundle> bundles = new ArrayList<Bundle>();
		int arrayCount = jsonArray.length();
		for (int i = 0; i < arrayCount; i++) {
			// An element that is not an object gives null from optJSONObject, so a null entry is
			// added to the list. The list keeps the same length as the array.
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			bundles.add(objectToBundle(jsonObject));
		}//for

		return bundles;
	}

	/**
	 * Parse string into a number
	 * 
	 * @param string	string to be parsed
	 * @return			parsed number, -1 when the string is invalid
	 */
	public static Number parseNumber(String string) {
		// Returned unchanged when parsing fails. Callers cannot tell a real -1 apart from a
		// failure.
		Number num = Integer.valueOf(-1);
		try {
			// Uses the default locale's format, so the decimal separator follows the device
			// locale. Trailing text after the number is ignored.
			num = NumberFormat.getInstance().parse(string);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return num;
	}

	/**
	 * Parse a string with radix format '10'
	 * 
	 * @param string	string to be parsed
	 * @return			parsed value, -1 when the string is invalid
	 */
	public static long parseLong(String string) {
		long id = -1;
		try {
			id = Long.parseLong(string, 10);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return id;
	}

	public static int parseHex(String string) {
		int id = -1;
		// Only a lowercase "0x" prefix is stripped. With "0X" the input fails to parse and -1 is
		// returned.
		string = string.replaceAll("^0x", "");
		try {
			// The value is parsed as a long and then narrowed, so "0xffffffff" becomes -1, the
			// same as the failure value.
			id = (int) Long.parseLong(string, 16);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return id;
	}

	/**
	 * The result always starts with "0x", and padding only adds zeros, never cuts digits. For
	 * example, formatHex(0x1a, 4) gives "0x001a".
	 */
	public static String formatHex(long value, int padLength) {
		StringBuilder formattedHex = new StringBuilder();
		String hexString = Long.toHexString(value);

		int padZeroLength = padLength - hexString.length();
		formattedHex.append("0x");

		if (padZeroLength > 0) {
			for (int i = 0; i < padZeroLength; i++) {
				formattedHex.append("0");
			}
		}
		formattedHex.append(hexString);

		return formattedHex.toString();
	}

	public static int extractCategory(int deviceGroupId) {
		if (deviceGroupId == 0xf002) {
			// this group id maps to a fixed category
			return 5;
		} else {
			// The high byte of a 16-bit group id is the category. For example, 0x0301 gives 3.
			return deviceGroupId >> 8; // Device Category
		}
	}

}
