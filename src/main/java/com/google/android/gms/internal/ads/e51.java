package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Maps a string future to an object future on the given executor.
 */
public final class e51 implements ga1<Object> {
    private final rq1<String> a;
    private final Executor b;

    public e51(rq1<String> future, Executor executor) {
        this.a = future;
        this.b = executor;
    }

    @Override
    public final rq1<Object> a() {
        // The transform is applied on the given executor once the string is available.
        return jq1.j(a, d51.a, b);
    }
}
