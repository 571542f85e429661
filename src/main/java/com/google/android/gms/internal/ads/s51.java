/*
 * A Callable that, when called, runs b() on the stored p51 and returns its result, passing any
 * exception on to the caller.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

final class s51 implements Callable {
    s51(p51 task) {
        this.a = task;
    }

    @Override
    public final Object call() throws Exception {
        return a.b();
    }

    private final p51 a;
}
