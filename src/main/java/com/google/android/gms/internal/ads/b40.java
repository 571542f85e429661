package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

/**
 * Holds parts copied from an a40 builder and forwards calls to them: a passes null to the j80's
 * K0, b calls onAdLoaded on the z80, and f asks the ea0 for its eb0. The ue1 part may be null.
 */
public class b40 {

    protected final fh1 a;
    protected final ug1 b;

    private final j80 c;
    private final z80 d;
    @Nullable
    private final ue1 e;
    private final j70 f;
    private final ea0 g;

    protected b40(a40 builder) {
        this.a = a40.a(builder);
        this.b = a40.b(builder);
        this.c = a40.c(builder);
        this.d = a40.d(builder);
        this.e = a40.e(builder);
        this.f = a40.f(builder);
        this.g = a40.g(builder);
    }

    public void a() {
        this.c.K0(null);
    }

    public void b() {
        this.d.onAdLoaded();
    }

    public final j80 c() {
        return this.c;
    }

    public final j70 d() {
        return this.f;
    }

    @Nullable
    public final ue1 e() {
        return e;
    }

    public final eb0 f() {
        return this.g.r();
    }

}
