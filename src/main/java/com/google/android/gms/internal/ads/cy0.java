/*
 * Prepares a stored ad view for display, then returns the result of source.i(); the function's
 * input o is never read.
 */
package com.google.android.gms.internal.ads;

final class cy0 implements ao1 {
    private final yx0 a;
    private final lu b;
    private final ug1 c;
    private final ue0 d;

    cy0(yx0 context, lu adView, ug1 config, ue0 source) {
        this.a = context;
        this.b = adView;
        this.c = config;
        this.d = source;
    }

    @Override
    public final Object apply(Object o) {
        lu adView = this.b;
        ug1 config = this.c;
        ue0 source = this.d;
        // w() is called only when config.E is set, and always before o0().
        if (config.E) {
            adView.w();
        }
        adView.o0();
        h_2 k0 = w.k0;
        // hn.j runs on the view only when the zm2 flag k0 is on, and p.e() is called first.
        if (((Boolean) zm2.e().c(k0)).booleanValue()) {
            com.google.android.gms.ads.internal.p.e();
            hn.j(adView);
        }
        return source.i();
    }
}
