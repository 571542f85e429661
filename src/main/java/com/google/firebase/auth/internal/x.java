/*
 * A single shared Executor, returned by a(), that runs each task later on the main thread by
 * posting it to a Handler bound to the main Looper.
 */
package com.google.firebase.auth.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.firebase_auth.p5;

import java.util.concurrent.Executor;

public final class x implements Executor {
    private static x b = new x();
    private Handler a = new p5(Looper.getMainLooper());

    private x() {
    }

    public static x a() {
        return b;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.a.post(runnable);
    }
}
