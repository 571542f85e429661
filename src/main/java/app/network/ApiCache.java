/*
 * Keeps one shared cache that maps a class to an instance made by reflection through
 * InstanceCreator. getInstance creates the singleton lazily while holding a lock on the class
 * object. The LruCache holds at most 10 entries, so fetching an 11th distinct class evicts the
 * least recently used one, and a later request for that class creates a new instance.
 */
package app.network;

import android.util.LruCache;

public class ApiCache {
    private static ApiCache instance;
    private LruCache<String,Object> cache = new LruCache(10);
    private ApiCache(){

    }

    public static ApiCache getInstance(){
        synchronized (ApiCache.class){
            if (instance == null){
                instance = new ApiCache();
            }
            return instance;
        }
    }

    // Instances are cached by fully qualified class name.
    public <T> T getOrCreate(Class<T> clz){
        Object t = cache.get(clz.getName());
        if (t == null){
            t = InstanceCreator.newInstance(clz);
            cache.put(clz.getName(),t);
        }
        return (T)t;
    }
}
