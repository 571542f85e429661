/*
 * Pool of reusable byte arrays capped by total size: a returns a buffer to the pool, b takes one
 * out, and c evicts the oldest while the total exceeds the cap. Two lists hold the same arrays,
 * one in insertion order for eviction and one sorted by the comparator wk for lookup. Each method
 * locks this object, so both lists and the running total c stay in step.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class xh {
    private final int d;
    private static final Comparator<byte[]> e = new wk();
    private final List<byte[]> a = new ArrayList();
    private final List<byte[]> b = new ArrayList(64);
    private int c = 0;

    /**
     * The cap d is fixed at 4096 bytes.
     */
    public xh(int limit) {
        this.d = 4096;
    }

    private final void c() {
        synchronized (this) {
            // For example, holding 1000 then 3000 bytes (4000 in total) and adding 200 gives 4200.
            // The 1000-byte array is the oldest, so it is dropped, leaving 3200.
            while (this.c > this.d) {
                byte[] oldest = this.a.remove(0);
                this.b.remove(oldest);
                this.c -= oldest.length;
            }
        }
    }

    public final void a(byte[] buffer) {
        synchronized (this) {
            // Null arrays and arrays longer than the cap are not pooled.
            if (buffer != null) {
                if (buffer.length <= this.d) {
                    this.a.add(buffer);
                    // A negative result encodes the insertion point as -(point) - 1, and undoing
                    // that keeps b sorted.
                    int index = Collections.binarySearch(this.b, buffer, e);
                    if (index < 0) {
                        index = (-index) - 1;
                    }
                    this.b.add(index, buffer);
                    this.c += buffer.length;
                    c();
                }
            }
        }
    }

    /**
     * Returns the first pooled array in wk order that holds at least size bytes; it may be longer
     * and still hold old contents. If no pooled array fits, it returns a new zeroed array of
     * exactly size.
     */
    public final byte[] b(int size) {
        synchronized (this) {
            for (int i = 0; i < this.b.size(); i++) {
                byte[] buffer = this.b.get(i);
                if (buffer.length >= size) {
                    this.c -= buffer.length;
                    this.b.remove(i);
                    this.a.remove(buffer);
                    return buffer;
                }
            }
            return new byte[size];
        }
    }
}
