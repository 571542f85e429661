/*
 * Callable that defers wl1.g on the stored Context until call runs, returning its result and
 * letting its exceptions propagate.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Callable;

final class vl1 implements Callable {
    private final Context a;

    vl1(Context context) {
        this.a = context;
    }

    @Override
    public final Object call() throws Exception {
        return wl1.g(this.a);
    }
}
