/*
 * Forwards S0 to the object from b5.c(b), converting formatInfo through b5.b, and does nothing
 * while that object is null.
 */
package com.google.android.gms.internal.ads;

final class e5 extends a4 {
    private final b5 b;

    private e5(b5 holder) {
        b = holder;
    }

    e5(b5 holder, a5 accessor) {
        this(holder);
    }

    @Override
    public final void S0(r3 formatInfo, String text) {
        if (b5.c(b) == null) {
            return;
        }
        b5.c(b).c(b5.b(b, formatInfo), text);
    }
}
