/*
 * Runnable that captures an owner and four values. When run, it passes the values unchanged, in
 * the order left, top, right, scale, to q() on the object that eh2.a returns for that owner.
 */
package com.google.android.gms.internal.ads;

final class lh2 implements Runnable {
    private final eh2 f;
    private final int a;
    private final int b;
    private final float d;
    private final int c;

    lh2(eh2 owner, int left, int top, int right, float scale) {
        this.f = owner;
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = scale;
    }

    @Override
    public final void run() {
        eh2.a(this.f).q(this.a, this.b, this.c, this.d);
    }
}
