/*
 * Collects values into a singly linked list of fo1 nodes and renders them as name{v1, v2}. b is an
 * empty head node that never holds a value and c is the current tail, so a appends in constant
 * time and returns this for chaining.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class go1 {
    private final String a;
    private final fo1 b;
    private fo1 c;
    private boolean d;

    private go1(String name) {
        fo1 entry = new fo1((co1) null);
        this.b = entry;
        this.c = entry;
        this.d = false;
        this.a = lo1.b(name);
    }

    public final go1 a(@n.b.a.a.a.g_2 Object value) {
        fo1 entry = new fo1((co1) null);
        this.c.b = entry;
        this.c = entry;
        entry.a = value;
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.a);
        sb.append('{');
        String separator = "";
        // Starts after the head node, so an empty list prints as name{}.
        for (fo1 entry = this.b.b; entry != null; entry = entry.b) {
            Object value = entry.a;
            sb.append(separator);
            if (value == null || !value.getClass().isArray()) {
                sb.append(value);
            } else {
                // Arrays are wrapped in a one-element array and the outer brackets are trimmed: an
                // int[] of 2 and 3 gives [[2, 3]], which is printed as [2, 3].
                String deepToString = Arrays.deepToString(new Object[]{value});
                sb.append(deepToString, 1, deepToString.length() - 1);
            }
            separator = ", ";
        }
        sb.append('}');
        return sb.toString();
    }

    go1(String name, co1 marker) {
        this(name);
    }
}
