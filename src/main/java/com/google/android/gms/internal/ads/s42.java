/*
 * Holds two long values, b and c, each -1 until set, and converts them to and from a map keyed 0
 * and 1 using sz0's helpers.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class s42 extends sz0<Integer, Long> {
    @Override
    protected final void a(String value) {
        // When sz0.b returns null, b and c keep their current values.
        HashMap parsed = sz0.b(value);
        if (parsed != null) {
            b = (Long) parsed.get(0);
            c = (Long) parsed.get(1);
        }
    }

    @Override
    protected final HashMap<Integer, Long> c() {
        // The key order must match a: key 0 is b and key 1 is c.
        HashMap<Integer, Long> result = new HashMap<>();
        result.put(0, b);
        result.put(1, c);
        return result;
    }

    public long b = -1L;
    public long c = -1L;

    public s42() {
    }

    /**
     * Parses the string at once. If sz0.b returns null, both fields stay at -1.
     */
    public s42(String value) {
        this();
        a(value);
    }
}
