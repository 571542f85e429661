/*
 * Implements Dispatcher2 by forwarding each call straight to an Android Handler, so runnables run
 * on the looper of whichever thread constructed it.
 */
package com.renvozo.library.abtest.dispatch;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
class HandlerDispatcher implements Dispatcher2 {

    private final Handler handler;

    HandlerDispatcher() {
        // Binds to the calling thread's looper, so it must be constructed on a thread that already
        // has one.
        handler = new Handler(Looper.myLooper());
    }

    @Override
    public void postAtFront(@NonNull Runnable runnable) {
        AnrTracer.enter(50660);
        // Unlike post, this jumps ahead of every message already queued, including any task posted
        // to the front earlier.
        handler.postAtFrontOfQueue(runnable);
        AnrTracer.exit(50660);
    }

    @Override
    public void removeCallbacks(@NonNull Runnable runnable) {
        AnrTracer.enter(50662);
        handler.removeCallbacks(runnable);
        AnrTracer.exit(50662);
    }

    @Override
    public void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        AnrTracer.enter(50661);
        handler.postDelayed(runnable, delayMillis);
        AnrTracer.exit(50661);
    }

    @Override
    public void post(@NonNull Runnable runnable) {
        AnrTracer.enter(50659);
        handler.post(runnable);
        AnrTracer.exit(50659);
    }
}
