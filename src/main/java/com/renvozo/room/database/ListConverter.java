package com.renvozo.room.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Room column converter: lists and maps are stored as one JSON text column; a null value is stored
 * as NULL and NULL or empty text reads back as null.
 */
public class ListConverter {

    private final Gson gson = new Gson();

    public String listToString(List<?> list) {
        return list == null ? null : gson.toJson(list);
    }

    /**
     * Elements come back as Gson reads them without a target type: strings, numbers, or maps for
     * JSON objects.
     */
    public <T> List<T> stringToList(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        return gson.fromJson(value, new TypeToken<List<Object>>() {
        }.getType());
    }

    public String toJson(Map<?, ?> map) {
        return map == null ? null : gson.toJson(map);
    }

    public Map fromJson(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        return gson.fromJson(value, Map.class);
    }
}
