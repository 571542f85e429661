/*
 * Converts values to and from JSON text through one shared Gson instance.
 */
package app.valnovia.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON through one shared Gson.
 */
public class JsonUtils {
	private static final Gson GSON = new Gson();

	public static String toJson(Object value) {
		return GSON.toJson(value);
	}

	public static <T> List<T> fromJsonList(String json, Class<T> elementClass) {
		// Builds the List<elementClass> type at run time so Gson knows the element class despite
		// erasure.
		return GSON.fromJson(json, TypeToken.getParameterized(List.class, elementClass).getType());
	}
}
