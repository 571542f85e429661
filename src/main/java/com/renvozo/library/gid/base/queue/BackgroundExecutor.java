/*
 * Process-wide poster whose work runs on one background looper thread. The single instance, built
 * in the static initializer, starts a LooperThread and, once that thread's looper is prepared,
 * swaps its delegate from the initial RunnableQueue to a HandlerExecutor created on that thread,
 * so the handler binds to the background looper. Every posting method and the swap hold the
 * instance lock, so a post lands wholly on the old delegate or the new one. If the old delegate
 * implements ExecutorDelegate, it is given the new one before the swap.
 */
package com.renvozo.library.gid.base.queue;

import android.os.HandlerThread;
import android.os.MessageQueue;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 持有 HandlerThread，并且保证初始化一次。
 */
public class BackgroundExecutor implements ThreadPoster {
    private static final String THREAD_NAME = "MTGid-Thread";
    private final LooperThread looperThread;
    private ThreadPoster executor = new RunnableQueue();
    private static BackgroundExecutor instance;

    static {
        AnrTracer.enter(50164);
        instance = new BackgroundExecutor();
        AnrTracer.exit(50164);
    }

    private BackgroundExecutor() {
        looperThread = new LooperThread(THREAD_NAME);
        // The listener runs on the looper thread from onLooperPrepared, because the thread has not
        // started yet when it is registered.
        looperThread.runWhenPrepared(new LooperThread.OnPreparedListener() {
            @Override
            public void onPrepared(HandlerThread thread) {
                AnrTracer.enter(49783);
                onThreadStarted(BackgroundExecutor.this);
                AnrTracer.exit(49783);
            }
        });
        looperThread.start();
    }

    static void onThreadStarted(BackgroundExecutor executor) {
        AnrTracer.enter(50163);
        executor.switchToMainHandler();
        AnrTracer.exit(50163);
    }

    public static void addIdleHandler(MessageQueue.IdleHandler idleHandler) {
        AnrTracer.enter(50161);
        IdleHandlerRegistry.addIdleHandler(idleHandler);
        AnrTracer.exit(50161);
    }

    @WorkerThread
    private void switchToMainHandler() {
        synchronized (this) {
            AnrTracer.enter(50162);
            ThreadPoster old = executor;
            // Created on the calling thread, which here is the looper thread, so Looper.myLooper
            // inside HandlerExecutor is the background looper.
            HandlerExecutor mainHandler = new HandlerExecutor();
            if (old instanceof ExecutorDelegate) {
                ((ExecutorDelegate) old).onExecutorReplaced(mainHandler);
            }
            executor = mainHandler;
            AnrTracer.exit(50162);
        }
    }

    /**
     * Typed as ThreadPoster so callers only get posting methods, not the swap.
     */
    public static ThreadPoster getInstance() {
        AnrTracer.enter(50156);
        BackgroundExecutor current = instance;
        AnrTracer.exit(50156);
        return current;
    }

    @Override
    public void postAtFront(@NonNull Runnable run) {
        synchronized (this) {
            AnrTracer.enter(50158);
            executor.postAtFront(run);
            AnrTracer.exit(50158);
        }
    }

    @Override
    public void removeCallbacks(@NonNull Runnable run) {
        synchronized (this) {
            AnrTracer.enter(50160);
            executor.removeCallbacks(run);
            AnrTracer.exit(50160);
        }
    }

    @Override
    public void postDelayed(@NonNull Runnable action, long delayMillis) {
        synchronized (this) {
            AnrTracer.enter(50159);
            executor.postDelayed(action, delayMillis);
            AnrTracer.exit(50159);
        }
    }

    @Override
    public void post(@NonNull Runnable action) {
        synchronized (this) {
            AnrTracer.enter(50157);
            executor.post(action);
            AnrTracer.exit(50157);
        }
    }

}
