/*
 * Process-wide registry mapping names to FilterCache instances, created lazily by getInstance. The
 * ConcurrentHashMap lets threads get, put and remove without extra locking; getCache returns null
 * for an unregistered name, and putCache replaces any cache under the same name.
 */
package com.elrovio.beautyplus.adfilter;

import java.util.concurrent.ConcurrentHashMap;

public class FilterCacheManager {

    private ConcurrentHashMap<String, FilterCache> caches = new ConcurrentHashMap<>();

    public static volatile FilterCacheManager instance;

    public static FilterCacheManager getInstance() {
        // Double-checked creation; the field is volatile and stays public, so it can be set
        // directly.
        if (instance == null) {
            synchronized (FilterCacheManager.class) {
                if (instance == null) {
                    instance = new FilterCacheManager();
                }
            }
        }
        return instance;
    }

    public FilterCache getCache(String name) {
        return caches.get(name);
    }

    public void putCache(String name, FilterCache cache) {
        caches.put(name, cache);
    }

    public void removeCache(String name) {
        caches.remove(name);
    }
}
