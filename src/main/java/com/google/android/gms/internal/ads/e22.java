package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Static helpers for sizing and writing map entries as key field 1 and value field 2.
 */
public final class e22<K, V> {

    /**
     * Sizes a map entry as the key encoded as field 1 plus the value encoded as field 2.
     */
    static <K, V> int a(g22<K, V> metadata, K key, V value) {
        return z02.e(metadata.a, 1, key)
                + z02.e(metadata.c, 2, value);
    }

    /**
     * Writes in the same field order that a sizes, key first and then value.
     */
    static <K, V> void b(
            zzefl output,
            g22<K, V> metadata,
            K key,
            V value)
            throws IOException {
        z02.g(output, metadata.a, 1, key);
        z02.g(output, metadata.c, 2, value);
    }
}
