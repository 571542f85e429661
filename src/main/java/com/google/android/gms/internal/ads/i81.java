/*
 * Defers to f81.c, so the work runs on whichever thread invokes call.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

final class i81 implements Callable {
    private final f81 a;

    i81(f81 task) {
        this.a = task;
    }

    @Override
    public final Object call() throws Exception {
        return this.a.c();
    }
}
