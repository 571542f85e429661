/*
 * Caches one value of type T as JSON text, and subclasses decide where that string is read and
 * written. get reparses the stored string on each call. save serializes through Gson using the
 * concrete class captured at construction.
 */
package com.elrovio.beautyplus.advert;

import android.content.Context;

import com.renvozo.webview.utils.GsonUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class AdvertValueCache<T> {
    private WeakReference<Context> contextRef = null;

    T cachedValue;

    private Class valueClass;


    @SuppressWarnings("unchecked")
    public AdvertValueCache(Context context) {
        contextRef = new WeakReference<>(context);
        // T is taken from the subclass's generic superclass
        Type type = this.getClass().getGenericSuperclass();
        // T must be fixed by a direct subclass, as in AdvertCacheStore extends
        // AdvertValueCache<ArPopConfig>; otherwise these casts throw ClassCastException.
        valueClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    abstract String readCachedString(Context context);

    abstract void writeCachedString(Context context, String json);


    public T get() {
        if (contextRef == null || contextRef.get() == null) {
            return cachedValue;
        }
        String json = readCachedString(contextRef.get());
        // When the context is gone, or the stored string is null or empty, the previously parsed
        // value is returned unchanged.
        if (json != null && !json.isEmpty()) {
            cachedValue = (T) GsonUtils.fromJson(json, valueClass);
        }
        return cachedValue;
    }

    public void save(T value) {
        if (contextRef == null || contextRef.get() == null) {
            return;
        }
        // A null value is never written, and neither is any value once the context has been
        // collected.
        if (value == null) {
            return;
        }
        String json = GsonUtils.getGson().toJson(value, valueClass);
        writeCachedString(contextRef.get(), json);
    }

}
