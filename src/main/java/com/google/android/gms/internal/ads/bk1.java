/*
 * Chooses one of three executors from dq by two boolean settings: G3 on gives dq.c, else F3 on
 * gives dq.a, else dq.e.
 */
package com.google.android.gms.internal.ads;

public final class bk1 implements u52 {
    public static bk1 a() {
        return ak1.a();
    }

    @Override
    public final Object get() {
        uq1 executor;
        h_2 setting = w.G3;
        if (((Boolean) zm2.e().c(setting)).booleanValue()) {
            executor = dq.c;
        } else {
            setting = w.F3;
            if (((Boolean) zm2.e().c(setting)).booleanValue()) {
                executor = dq.a;
            } else {
                executor = dq.e;
            }
        }
        // The chosen executor passes through a62.b, with a message about null returns, before the
        // cast.
        return (uq1) a62.b(executor, "Cannot return null from a non-@Nullable @Provides method");
    }
}
