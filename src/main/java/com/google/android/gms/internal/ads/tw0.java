/*
 * Adapts h10 to ao1: apply ignores its argument and returns the held object's h() result.
 */
package com.google.android.gms.internal.ads;

final class tw0 implements ao1 {
    private final h10 a;

    tw0(h10 holder) {
        this.a = holder;
    }

    @Override
    public final Object apply(Object obj) {
        return this.a.h();
    }
}
