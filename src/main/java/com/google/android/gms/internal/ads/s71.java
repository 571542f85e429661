/*
 * Produces a t71 asynchronously by handing the shared v71.a task to the executor on every call to
 * a.
 */
package com.google.android.gms.internal.ads;

public final class s71 implements ga1<t71>
{
    @Override
    public final rq1<t71> a() {
        return this.a.q0(v71.a);
    }

    public s71(final uq1 executor) {
        a = executor;
    }

    private final uq1 a;
}
