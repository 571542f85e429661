package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Process-wide cache of h32 schemas keyed by message class. c looks in the map and, on a miss,
 * builds a schema through the d22 factory and stores it with putIfAbsent.
 */
final class b32 {
    private static final b32 c = new b32();
    private final ConcurrentMap<Class<?>, h32<?>> b;
    private final k32 a;

    private b32() {
        this.b = new ConcurrentHashMap<>();
        this.a = new d22();
    }

    public static b32 b() {
        return c;
    }

    public final <T> h32<T> a(T t) {
        return c((Class<T>) t.getClass());
    }

    public final <T> h32<T> c(Class<T> cls) {
        h12.d(cls, "messageType");
        h32<T> schema = (h32) this.b.get(cls);
        if (schema == null) {
            schema = this.a.a(cls);
            h12.d(cls, "messageType");
            h12.d(schema, "schema");
            // If another thread stored a schema first, that instance is returned and the new one
            // is dropped, so each class keeps a single shared schema.
            h32 existing = this.b.putIfAbsent(cls, schema);
            if (existing != null) {
                return existing;
            }
        }
        return schema;
    }
}
