/*
 * Forwards each call to the handler's e(), casting the target to lu and passing params through
 * unchanged.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

final class lj0 implements g6 {
    private final ij0 a;

    lj0(ij0 handler) {
        this.a = handler;
    }

    @Override
    public final void a(Object target, Map params) {
        this.a.e((lu)target, params);
    }
}
