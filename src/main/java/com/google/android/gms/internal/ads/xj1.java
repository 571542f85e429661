/*
 * Provider whose get returns dq.e as an Executor after checking it with a62.b. Instances come from
 * wj1.a through the static a.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class xj1 implements u52 {
    public static xj1 a() {
        return wj1.a();
    }

    @Override
    public final Object get() {
        return (Executor) a62.b(dq.e, "Cannot return null from a non-@Nullable @Provides method");
    }
}
