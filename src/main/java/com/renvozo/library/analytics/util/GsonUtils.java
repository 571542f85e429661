package com.renvozo.library.analytics.util;

import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 将 gson 解析统一在一处。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class GsonUtils {
    /**
     * Only used as the tag for warnings logged when parsing fails.
     */
    private static String logTag;

    static {
        AnrTracer.enter(54760);
        logTag = "GsonHelper";
        AnrTracer.exit(54760);
    }


    /**
     * 支持普通BEAN，解析失败时返回 null
     *
     * @param json    Object对应的JSON文本
     * @param clazz   Object的类型
     * @param <T>     Object
     * @return Object
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        AnrTracer.enter(54758);
        T t = null;
        // A new Gson is built on every call, so no instance is shared between threads.
        try {
            Gson gson = new Gson();
            t = gson.fromJson(json, clazz);
        } catch (Exception e) {
            // Malformed JSON is logged and swallowed; callers must handle the null result.
            AnalyticsLog.warn(logTag, e.toString());
        } catch (Throwable e) {
            // errors are swallowed as well, null is returned
        }
        AnrTracer.exit(54758);
        return t;
    }

    /**
     * 解析出HashMap类型
     *
     * @param s     Map对应的JSON文本
     * @param <K>   Key类型
     * @param <V>   Value类型
     * @return      HashMap对象
     */
    public static <K, V> HashMap parseHashMap(String s) {
        AnrTracer.enter(54756);
        // Unlike fromJson, parse errors are not caught here and propagate to the caller.
        Gson gson = new Gson();
        // K and V are erased at runtime, so values come back as Gson's default types, not as K or
        // V.
        Type type = new TypeToken<HashMap<K, V>>() {
        }.getType();
        HashMap temp = gson.fromJson(s, type);
        AnrTracer.exit(54756);
        return temp;
    }

    /**
     * @param strJson 数组对应的JSON文本
     * @param clazz   数组元素的类型
     * @return 泛型列表，数组为空时返回 null
     */
    public static <T> List parseList(String strJson, Class<T> clazz) {
        AnrTracer.enter(54757);
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        // A non-array root makes getAsJsonArray throw; nothing here catches it.
        JsonArray JsonArray = new JsonParser().parse(strJson).getAsJsonArray();
        // An empty array returns null rather than an empty list, so callers must check for null.
        if (JsonArray != null && JsonArray.size() > 0) {
            for (JsonElement jsonElement : JsonArray) {
                T t = gson.fromJson(jsonElement, clazz);
                list.add(t);
            }
            AnrTracer.exit(54757);
            return list;
        }
        AnrTracer.exit(54757);
        return null;
    }

    /**
     * @param obj 转换POJO
     * @return JSON文本
     */
    public static String toJson(Object obj) {
        AnrTracer.enter(54759);
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        AnrTracer.exit(54759);
        return json;
    }

    // The names some callers use for toJson and fromJson.

    public static String toJson5(Object obj) {
        return toJson(obj);
    }

    public static <T> T fromJson4(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }
}
