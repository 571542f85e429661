/*
 * Stateless singleton il whose a calls x8 on the given sw and returns its result.
 */
package com.google.android.gms.internal.ads;

final class xk implements il {
    static final il a = new xk();

    private xk() {
    }

    @Override // com.google.android.gms.internal.ads.il
    public final Object a(sw target) {
        return target.x8();
    }
}
