/*
 * Future callback that calls x(true) on z40.a(a) on success and x(false) on failure; the result is
 * ignored.
 */
package com.google.android.gms.internal.ads;

final class e50 implements gq1 {
    private final z40 a;

    e50(z40 parent) {
        a = parent;
    }

    @Override
    public final void onSuccess(@n.b.a.a.a.g_2 Object obj) {
        Void v = (Void) obj;
        z40.a(a).x(true);
    }

    @Override
    public final void a(Throwable th) {
        z40.a(a).x(false);
    }
}
