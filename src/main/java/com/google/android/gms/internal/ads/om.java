package com.google.android.gms.internal.ads;

/**
 * Base task whose c() submits the rm runnable, built around this instance, to dq.b.H0 and returns
 * its rq1 result. Static a stores a given Thread in the volatile field b and returns it.
 */
public abstract class om {
    private final Runnable a = new rm(this);
    private volatile Thread b;
    private boolean c = false;

    static Thread a(om task, Thread thread) {
        task.b = thread;
        return thread;
    }

    public abstract void b();

    public final rq1<?> c() {
        return dq.b.H0(this.a);
    }
}
