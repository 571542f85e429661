/*
 * Task whose execute calls e on the held nj1.
 */
package com.google.android.gms.internal.ads;

final class pj1 implements ri1 {
    private final nj1 a;

    pj1(nj1 controller) {
        this.a = controller;
    }

    @Override
    public final void execute() {
        this.a.e();
    }
}
