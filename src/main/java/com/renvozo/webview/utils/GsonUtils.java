/*
 * Holds one Gson instance, shared by all callers and built lazily, and parses JSON with it. The
 * static block only sets the field to null. The instance is built on the first getGson call with
 * double-checked locking, and fromJson swallows any parse error.
 */
package com.renvozo.webview.utils;

import com.google.gson.Gson;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.reflect.Type;

public class GsonUtils {

    private static volatile Gson sGson;

    static {
        AnrTracer.enter(60232);
        sGson = null;
        AnrTracer.exit(60232);
    }

    /**
     * A parse failure is printed and turned into a null result, so callers must check for null.
     */
    public static <T> T fromJson(String json, Type type) {
        AnrTracer.enter(60231);
        try {
            T result = (T) getGson().fromJson(json, type);
            AnrTracer.exit(60231);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnrTracer.exit(60231);
        return null;
    }

    public static Gson getGson() {
        AnrTracer.enter(60230);
        ensureGsonInitialized();
        Gson gson = sGson;
        AnrTracer.exit(60230);
        return gson;
    }

    private static void ensureGsonInitialized() {
        AnrTracer.enter(60229);
        if (sGson == null) {
            synchronized (GsonUtils.class) {
                if (sGson == null) {
                    sGson = new Gson();
                }
            }
        }
        AnrTracer.exit(60229);
    }
}
