package com.google.android.gms.internal.ads;

/**
 * Callback that calls p(true) on z40.a of its owner on success and p(false) on failure.
 */
final class b50 implements gq1 {
    private final z40 a;

    b50(z40 owner) {
        this.a = owner;
    }

    @Override
    public final void a(Throwable th) {
        z40.a(this.a).p(false);
    }

    @Override
    public final void onSuccess(@n.b.a.a.a.g_2 Object obj) {
        zzasm result = (zzasm) obj;
        z40.a(this.a).p(true);
    }
}
