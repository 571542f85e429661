/*
 * Fetches a Long once by invoking the reflected method g with a null receiver, then passes it to
 * f.r while holding f's lock.
 */
package com.google.android.gms.internal.ads;

import java.lang.reflect.InvocationTargetException;

public final class i72 extends f82 {
    private static volatile Long K = null;
    private static final Object L = new Object();

    public i72(p62 owner, String cls2, String str2, zzcf.zza.a proto, int i, int i2) {
        super(owner, cls2, str2, proto, i, 44);
    }

    @Override
    protected final void a() throws IllegalAccessException, InvocationTargetException {
        // The reflected value is fetched once and shared by all instances.
        if (K == null) {
            synchronized (L) {
                // The value is checked again under L, so threads that both saw null still invoke g
                // only once.
                if (K == null) {
                    K = (Long) this.g.invoke(null);
                }
            }
        }
        synchronized (this.f) {
            this.f.r(K);
        }
    }
}
