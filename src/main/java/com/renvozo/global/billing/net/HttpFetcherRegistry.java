/*
 * Instance-scoped counterpart of HttpApi's fetcher registry: each registry keeps its own
 * registered classes and cached instances, and neither method is synchronized.
 */
package com.renvozo.global.billing.net;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class HttpFetcherRegistry {
    private static final String TAG = HttpFetcherRegistry.class.getSimpleName();
    /**
     * LinkedHashSet keeps the order of registration and ignores duplicates.
     */
    private final Set<Class<? extends HttpFetcher>> registeredClasses = new LinkedHashSet();
    private final Map<Class<? extends HttpFetcher>, HttpFetcher> fetcherCache = new HashMap();

    public HttpFetcherRegistry() {
    }

    @NonNull
    public <V, T extends HttpFetcher<V>> T getFetcher(Class<T> dataClass) {
        // Returns the cached instance if there is one; a registered class is built once with its
        // no-arg constructor and cached. An unregistered class, or one whose construction fails,
        // falls back to a fresh OkHttpDataFetcher that is not cached.
        if (null != fetcherCache.get(dataClass)) {
            return (T) fetcherCache.get(dataClass);
        } else {
            try {
                if (registeredClasses.contains(dataClass)) {
                    T result = dataClass.newInstance();
                    fetcherCache.put(dataClass, result);
                    return result;
                }
            } catch (InstantiationException e) {
                Log.e(TAG, e.getMessage());
            } catch (IllegalAccessException e2) {
                Log.e(TAG, e2.getMessage());
            }
            return (T) new OkHttpDataFetcher();
        }
    }

    public <V, T extends HttpFetcher<V>> void registerFetcher(Class<T> fetcherClass) {
        registeredClasses.add(fetcherClass);
    }
}
