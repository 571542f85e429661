/*
 * Adapts an lk1 to xp1: d applies it at once, wraps the result with jq1.g, and lets its exceptions
 * propagate.
 */
package com.google.android.gms.internal.ads;

final class vk1 implements xp1 {
    private final lk1 a;

    vk1(lk1 function) {
        this.a = function;
    }

    @Override
    public final rq1 d(Object obj) throws Exception {
        return jq1.g(this.a.apply(obj));
    }
}
