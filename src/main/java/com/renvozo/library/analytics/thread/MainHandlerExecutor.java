/*
 * Wraps a Handler on the Looper of the thread that constructs it, mapping each TaskExecutor call
 * to the matching Handler call.
 */
package com.renvozo.library.analytics.thread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 在创建时所在线程的Looper上执行任务
 */
class MainHandlerExecutor implements TaskExecutor {

    /**
     * myLooper() returns null on a thread without a prepared Looper; in AnalyticsExecutor this
     * object is built on the SDK looper thread.
     */
    private final Handler handler = new Handler(Looper.myLooper());

    @Override
    public void postAtFront(@NonNull Runnable runnable) {
        AnrTracer.begin(54288);
        // The task skips ahead of every message already waiting in the queue, including delayed
        // ones.
        handler.postAtFrontOfQueue(runnable);
        AnrTracer.end(54288);
    }

    @Override
    public void removeCallbacks(@NonNull Runnable runnable) {
        AnrTracer.begin(54290);
        handler.removeCallbacks(runnable);
        AnrTracer.end(54290);
    }

    @Override
    public void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        AnrTracer.begin(54289);
        handler.postDelayed(runnable, delayMillis);
        AnrTracer.end(54289);
    }

    @Override
    public void post(@NonNull Runnable runnable) {
        AnrTracer.begin(54287);
        handler.post(runnable);
        AnrTracer.end(54287);
    }
}
