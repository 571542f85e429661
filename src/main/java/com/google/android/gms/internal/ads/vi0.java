/*
 * Runnable that calls i on the stored si0 with the stored rj0 when it runs.
 */
package com.google.android.gms.internal.ads;

final class vi0 implements Runnable {
    private final si0 a;
    private final rj0 b;

    vi0(si0 dispatcher, rj0 task) {
        this.a = dispatcher;
        this.b = task;
    }

    @Override
    public final void run() {
        this.a.i(this.b);
    }
}
