/*
 * ThreadPoster that forwards each call to one Handler; postAtFront uses postAtFrontOfQueue, so
 * that runnable runs ahead of already queued messages, and removeCallbacks drops pending posts of
 * the runnable but not a run in progress.
 */
package com.renvozo.library.gid.base.queue;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;

class HandlerExecutor implements ThreadPoster {
    /**
     * Bound to the constructing thread's looper, so create it on the thread meant to run the work.
     */
    private final Handler mainHandler = new Handler(Looper.myLooper());

    @Override
    public void postAtFront(@NonNull Runnable run) {
        AnrTracer.enter(50153);
        mainHandler.postAtFrontOfQueue(run);
        AnrTracer.exit(50153);
    }

    @Override
    public void removeCallbacks(@NonNull Runnable run) {
        AnrTracer.enter(50155);
        mainHandler.removeCallbacks(run);
        AnrTracer.exit(50155);
    }

    @Override
    public void postDelayed(@NonNull Runnable action, long delayMillis) {
        AnrTracer.enter(50154);
        mainHandler.postDelayed(action, delayMillis);
        AnrTracer.exit(50154);
    }

    @Override
    public void post(@NonNull Runnable action) {
        AnrTracer.enter(50152);
        mainHandler.post(action);
        AnrTracer.exit(50152);
    }

}
