/*
 * Scheduled runnable built on a scheduler; when it fires, b calls the owner's x, logs the upload
 * start and then calls c0 on the upload helper.
 */
package com.google.android.gms.measurement.internal;

final class v9 extends g_2 {
    private final aa e;
    private final w9 f;

    v9(w9 owner, m6 scheduler, aa uploadHelper) {
        super(scheduler);
        this.f = owner;
        this.e = uploadHelper;
    }

    @Override
    public final void b() {
        this.f.x();
        this.f.w().O().a("Starting upload from DelayedRunnable");
        this.e.c0();
    }
}
