/*
 * Stub whose V6 converts the incoming r3 through b5.b with the holder and hands the result to the
 * object that b5.a returns.
 */
package com.google.android.gms.internal.ads;

final class d5 extends f4 {
    private final b5 b;

    private d5(b5 holder) {
        this.b = holder;
    }

    d5(b5 holder, a5 marker) {
        this(holder);
    }

    @Override
    public final void V6(r3 audioClipHolder) {
        b5.a(this.b).a(b5.b(this.b, audioClipHolder));
    }
}
