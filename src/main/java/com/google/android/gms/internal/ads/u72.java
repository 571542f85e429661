/*
 * Subclass of f82 that passes the fixed value 61 as the last constructor argument to its
 * superclass and captures context2.q() once at construction.
 */
package com.google.android.gms.internal.ads;

import java.lang.reflect.InvocationTargetException;

public final class u72 extends f82 {
    private final boolean K;

    public u72(p62 context2, String str, String str2, zzcf.zza.a formatArg, int i, int i2) {
        super(context2, str, str2, formatArg, i, 61);
        this.K = context2.q();
    }

    @Override
    protected final void a() throws IllegalAccessException, InvocationTargetException {
        // Invokes the reflective method g statically, with b.a() and the captured boolean as
        // arguments, and unboxes the Long result.
        long longValue = (Long) g.invoke(null, new Object[]{b.a(), Boolean.valueOf(K)});
        // The value is stored through f.A while holding f's monitor, so writes from this path are
        // serialised on f.
        synchronized (f) {
            f.A(longValue);
        }
    }
}
