/*
 * Builds an x90 from a scheduled executor and a clock; get() pulls both from its providers and
 * passes them to the static a, whose result a62.b checks for null.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class b20 implements u52 {

    private final d62<ScheduledExecutorService> a;
    private final d62<com.google.android.gms.common.util.g_2> b;

    public b20(d62<ScheduledExecutorService> provider, d62<com.google.android.gms.common.util.g_2> provider2) {
        this.a = provider;
        this.b = provider2;
    }

    public static x90 a(ScheduledExecutorService scheduledExecutorService, com.google.android.gms.common.util.g_2 clock) {
        return a62.b(new x90(scheduledExecutorService, clock), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return a(this.a.get(), this.b.get());
    }
}
