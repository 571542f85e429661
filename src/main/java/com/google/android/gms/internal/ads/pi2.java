/*
 * Immutable rectangle with flags, stored as edges: the constructor turns width and height into
 * right and bottom edges, so left 10 with width 30 gives c() of 40.
 */
package com.google.android.gms.internal.ads;

@javax.annotation.l_2
public final class pi2 {
    private final float a;
    private final float b;
    private final float c;
    private final float d;
    private final int e;

    @com.google.android.gms.common.util.d0
    public pi2(float left, float top, float width, float height, int flags) {
        this.a = left;
        this.b = top;
        // The edges are computed once here, and the getters return them unchanged.
        this.c = (left + width);
        this.d = (top + height);
        this.e = flags;
    }

    final float a() {
        return this.a;
    }

    final float b() {
        return this.b;
    }

    final float c() {
        return this.c;
    }

    final float d() {
        return this.d;
    }

    final int e() {
        return this.e;
    }
}
