/*
 * Lazily builds one process-wide Gson with ErrorTolerantTypeAdapterFactory registered, and parses
 * JSON through it. getGson and fromJson3 both go through ensureGson, so the instance exists before
 * first use.
 */
package com.elrovio.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.reflect.Type;

public class GsonUtils {
    /**
     * volatile makes the fully built instance visible to other threads as soon as it is assigned,
     * and the unlocked first check in ensureGson relies on this.
     */
    private static volatile Gson gson = null;

    /**
     * 用来确保gson只被初始化一次
     */
    private static void ensureGson() {
        AnrTracer.methodEnter(13160);
        if (gson == null) {
            synchronized (com.renvozo.webview.utils.GsonUtils.class) {
                // This second check stops two threads that both passed the first check from each
                // building an instance.
                if (gson == null) {
                    GsonBuilder gsonBuilder = new GsonBuilder()
                            .registerTypeAdapterFactory(new ErrorTolerantTypeAdapterFactory());

                    gson = gsonBuilder.create();
                }
            }
        }
        AnrTracer.methodExit(13160);
    }

    public static Gson getGson() {
        AnrTracer.methodEnter(13161);
        ensureGson();
        AnrTracer.methodExit(13161);
        return gson;
    }

    /**
     * Returns null when parsing throws, so a null result may mean malformed input or JSON that
     * parses to null.
     */
    public static <T> T fromJson3(String result, Type typeOfT) {
        AnrTracer.methodEnter(13162);
        try {
            T object = getGson().fromJson(result, typeOfT);
            AnrTracer.methodExit(13162);
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnrTracer.methodExit(13162);
        return null;
    }

    public static class ErrorTolerantTypeAdapterFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            AnrTracer.methodEnter(42122);
            // getDelegateAdapter skips this factory when it finds the next adapter, so the wrapper
            // never wraps itself. A wrapper is returned for every type.
            ErrorTolerantTypeAdapter adapter = new ErrorTolerantTypeAdapter(this, gson.getDelegateAdapter(this, type));
            AnrTracer.methodExit(42122);
            return adapter;
        }
    }
}
