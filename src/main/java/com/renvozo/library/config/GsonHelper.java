/*
 * Thin wrappers over Gson that create a new Gson on every call. Only fromJson catches failures and
 * returns null; the other methods let Gson's parse exceptions reach the caller.
 */
package com.renvozo.library.config;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.BlueHoleLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GsonHelper {

    private static String TAG;

    static {
        AnrTracer.enter(49697);
        TAG = "GsonHelper";
        AnrTracer.exit(49697);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        AnrTracer.enter(49695);
        T gsonData = null;
        try {
            Gson gson = new Gson();
            gsonData = gson.fromJson(json, clazz);
        } catch (Exception e) {
            BlueHoleLogger.warn(TAG, e.toString());
        } catch (Throwable t) {
            // errors also end in a null result
        }
        AnrTracer.exit(49695);
        return gsonData;
    }

    public static <K, V> HashMap fromJsonToHashMap(String json) {
        AnrTracer.enter(49693);
        Gson gson = new Gson();
        // K and V are erased at run time, so Gson sees unknown value types and applies its
        // defaults: a JSON number such as {"a":1} becomes the Double 1.0, and nested objects
        // become maps.
        HashMap map = gson.fromJson(json, new TypeToken<HashMap<K, V>>() {
        }.getType());
        AnrTracer.exit(49693);
        return map;
    }

    public static <T> List fromJsonToList(String json, Class<T> clazz) {
        AnrTracer.enter(49694);
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        // Throws when the JSON text is not an array.
        JsonArray jsonArray = new JsonParser().parse(json).getAsJsonArray();
        // An empty array "[]" returns null instead of an empty list, while "[{},{}]" gives a list
        // of two objects of clazz.
        if (jsonArray != null && jsonArray.size() > 0) {
            for (final JsonElement element : jsonArray) {
                list.add(gson.fromJson(element, clazz));
            }
        } else {
            AnrTracer.exit(49694);
            return null;
        }
        AnrTracer.exit(49694);
        return list;
    }

    public static String toJson(Object object) {
        AnrTracer.enter(49696);
        Gson gson = new Gson();
        String json = gson.toJson(object);
        AnrTracer.exit(49696);
        return json;
    }
}
