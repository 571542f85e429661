/*
 * Keeps up to 20 upload responses keyed by file path for FileUploader, with every access locked on
 * the instance so upload callbacks and the upload loop can share it.
 */
package com.renvozo.library.optimus.apm.File;

import java.util.LinkedHashMap;
import java.util.Map;

public class UploadResultCache {
    private static final int CACHE_CAPACITY = 20;
    /**
     * Insertion-ordered, so reading or re-putting a path does not refresh it; the 21st distinct
     * path evicts the first one stored.
     */
    private LinkedHashMap<String, String> cache = new LinkedHashMap<String, String>(CACHE_CAPACITY) {
        // Drops the oldest entry once more than CACHE_CAPACITY results are stored.
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
            return size() > CACHE_CAPACITY;
        }

    };

    public UploadResultCache() {
    }

    public void clear() {
        synchronized (this) {
            cache.clear();
        }
    }

    public String getResult(String path) {
        synchronized (this) {
            return cache.get(path);
        }
    }

    public void putResult(String path, String result) {
        synchronized (this) {
            cache.put(path, result);
        }
    }

}
