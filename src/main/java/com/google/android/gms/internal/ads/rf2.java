/*
 * Pools fixed-size nf2 byte allocations of 65536 bytes each. h hands one out, reusing the last
 * pooled entry when g is above zero and otherwise allocating a new array. i and j return
 * allocations into the pool array h, growing it as needed, and then notify threads waiting on this
 * monitor. b sets a target size e in bytes, and f trims the pool down to what that target allows
 * beyond the f allocations in use. Every method that changes the counts is synchronized.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class rf2 implements mf2 {
    /**
     * Always true as set by the constructor, so a resets the target size to zero.
     */
    private final boolean a;
    /**
     * Bytes per allocation; every returned array must have this length.
     */
    private final int b;
    private final byte[] c;
    private final nf2[] d;
    /**
     * Target total size in bytes, set through b; f keeps pooled allocations only up to this
     * target.
     */
    private int e;
    // number of allocations currently handed out
    private int f;
    // number of allocations held in the pool h
    private int g;
    private nf2[] h;

    /**
     * Both arguments are ignored, so the pool is always built with trimming on and 65536-byte
     * allocations.
     */
    public rf2(boolean trimOnReset, int individualAllocationSize) {
        this(true, 65536, 0);
    }

    /**
     * These parameters are ignored as well. The pool starts empty with 100 slots, and d is a
     * one-slot array reused by i.
     */
    private rf2(boolean trimOnReset, int individualAllocationSize, int initialAllocationCount) {
        cg2.a(true);
        cg2.a(true);
        this.a = true;
        this.b = 65536;
        this.g = 0;
        this.h = new nf2[100];
        this.c = null;
        this.d = new nf2[1];
    }

    public final synchronized void a() {
        if (this.a) {
            b(0);
        }
    }

    public final synchronized void b(int bufferSize) {
        // Trims only when the target shrinks, because a larger target never leaves surplus pooled
        // entries.
        boolean shrinking = bufferSize < this.e;
        this.e = bufferSize;
        if (shrinking) {
            f();
        }
    }

    public final synchronized int c() {
        // Bytes in use; for example, 3 outstanding allocations of 65536 bytes give 196608.
        return this.f * this.b;
    }

    @Override // com.google.android.gms.internal.ads.mf2
    public final int g() {
        return this.b;
    }

    @Override // com.google.android.gms.internal.ads.mf2
    public final synchronized nf2 h() {
        nf2 allocation;
        // The counter is raised before the source is chosen, so both reused and new allocations
        // count as handed out.
        this.f++;
        if (this.g > 0) {
            nf2[] available = this.h;
            // Takes the last pooled entry and clears its slot so the pool keeps no second
            // reference to it.
            int index = this.g - 1;
            this.g = index;
            allocation = available[index];
            available[index] = null;
        } else {
            allocation = new nf2(new byte[this.b], 0);
        }
        return allocation;
    }

    @Override // com.google.android.gms.internal.ads.mf2
    public final synchronized void i(nf2 allocation) {
        // Reusing the one-slot array avoids creating an array per release. This works because the
        // method is synchronized, so no other call uses d meanwhile.
        this.d[0] = allocation;
        j(this.d);
    }

    @Override // com.google.android.gms.internal.ads.mf2
    public final synchronized void j(nf2[] allocations) {
        // Grows to double the length, or to at least the needed count; for example, 100 slots with
        // 99 pooled and 2 returned become 200.
        if (this.g + allocations.length >= this.h.length) {
            this.h = Arrays.copyOf(this.h, Math.max(this.h.length << 1, this.g + allocations.length));
        }
        int length = allocations.length;
        for (int index = 0; index < length; index++) {
            nf2 allocation = allocations[index];
            byte[] data = allocation.a;
            // The array length is checked through cg2.a; a null array passes the check.
            cg2.a(data == null || data.length == this.b);
            nf2[] available = this.h;
            int slot = this.g;
            this.g = slot + 1;
            available[slot] = allocation;
        }
        this.f -= allocations.length;
        // Wakes threads waiting on this pool's monitor once allocations come back.
        notifyAll();
    }

    @Override // com.google.android.gms.internal.ads.mf2
    public final synchronized void f() {
        // The count to keep is pg2.q of the target bytes and the allocation size, minus those in
        // use, and never below zero.
        int targetCount = Math.max(0, pg2.q(this.e, this.b) - this.f);
        if (targetCount >= this.g) {
            return;
        }
        // Clears references past the kept count so those arrays can be garbage-collected.
        Arrays.fill(this.h, targetCount, this.g, null);
        this.g = targetCount;
    }
}
