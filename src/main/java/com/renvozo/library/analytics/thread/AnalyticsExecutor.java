/*
 * Runs SDK tasks on one background looper thread, holding them in a queue until the SDK context is
 * ready. A single instance is built in the static initializer, and its constructor starts a
 * LooperThread whose ready callback calls initExecutor on that thread. initExecutor retries every
 * 100 ms until TeemoContext reports it is initialized. It then drains the DelayedTaskQueue into a
 * handler-backed executor and swaps that executor in. Every TaskExecutor call holds this object's
 * monitor, so no task can be added to the queue after it has been drained.
 */
package com.renvozo.library.analytics.thread;

import android.os.HandlerThread;
import android.os.MessageQueue;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * SDK的任务执行器：
 * 在Context初始化完毕前，任务先进行排队；初始化完毕后，任务转交到SDK线程执行。
 */
public class AnalyticsExecutor implements TaskExecutor {

    private static final String THREAD_NAME = "MTAnalytics-Thread";
    private static final long RETRY_DELAY_MS = 100;

    private static AnalyticsExecutor INSTANCE;

    static {
        AnrTracer.begin(54581);
        INSTANCE = new AnalyticsExecutor();
        AnrTracer.end(54581);
    }

    private final LooperThread thread;

    /**
     * Starts as a queue and is replaced once by a MainHandlerExecutor in initExecutor; it is read
     * and written only under this object's monitor.
     */
    private TaskExecutor executor = new DelayedTaskQueue();

    /**
     * Forwards to IdleHandlerDispatcher, so the handler is registered on the SDK thread's queue
     * rather than the caller's.
     */
    public static void addIdleHandler(MessageQueue.IdleHandler handler) {
        AnrTracer.begin(54578);
        IdleHandlerDispatcher.addIdleHandler5(handler);
        AnrTracer.end(54578);
    }

    private AnalyticsExecutor() {
        thread = new LooperThread(THREAD_NAME);
        // The callback is registered before start(), so it is stored and later run on the new
        // thread from onLooperPrepared, not on the constructing thread.
        thread.addReadyCallback(new LooperThread.ReadyCallback() {
            @Override
            public void onThreadReady(HandlerThread thread) {
                AnrTracer.begin(54404);
                retryInit(AnalyticsExecutor.this);
                AnrTracer.end(54404);
            }
        });
        thread.start();
    }

    static void retryInit(AnalyticsExecutor self) {
        AnrTracer.begin(54580);
        self.initExecutor();
        AnrTracer.end(54580);
    }

    @WorkerThread
    private void initExecutor() {
        synchronized (this) {
            AnrTracer.begin(54579);
            // This runs on the looper thread, so the Handler inside is bound to this thread's
            // Looper; each attempt builds a fresh one.
            TaskExecutor executor = new MainHandlerExecutor();

            TeemoContext context = TeemoContext.getInstance();
            if (context == null || !context.isInitialized()) {
                Log.w("MTA-Thread", "Context is not ready, wait for start...");
                // The retry goes straight to the looper through the local handler and skips the
                // queue that still holds caller tasks. Example: if the context becomes ready 250
                // ms after start, the attempts near 0, 100 and 200 ms fail and the one near 300 ms
                // succeeds.
                executor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnrTracer.begin(55023);
                        retryInit(AnalyticsExecutor.this);
                        AnrTracer.end(55023);
                    }
                }, RETRY_DELAY_MS);
                AnrTracer.end(54579);
                return;
            }


            // Queued tasks are handed over and the field is swapped within one monitor hold, so no
            // concurrent post can fall between the drain and the swap.
            if (this.executor instanceof Drainable) {
                ((Drainable) this.executor).drainTo(executor);
            }
            this.executor = executor;
            AnrTracer.end(54579);
        }
    }

    public static TaskExecutor getInstance() {
        AnrTracer.begin(54573);
        AnalyticsExecutor instance = INSTANCE;
        AnrTracer.end(54573);
        return instance;
    }

    @Override
    public void postAtFront(@NonNull Runnable runnable) {
        synchronized (this) {
            AnrTracer.begin(54575);
            executor.postAtFront(runnable);
            AnrTracer.end(54575);
        }
    }

    @Override
    public void removeCallbacks(@NonNull Runnable runnable) {
        synchronized (this) {
            AnrTracer.begin(54577);
            executor.removeCallbacks(runnable);
            AnrTracer.end(54577);
        }
    }

    @Override
    public void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        synchronized (this) {
            AnrTracer.begin(54576);
            executor.postDelayed(runnable, delayMillis);
            AnrTracer.end(54576);
        }
    }

    @Override
    public void post(@NonNull Runnable runnable) {
        synchronized (this) {
            AnrTracer.begin(54574);
            executor.post(runnable);
            AnrTracer.end(54574);
        }
    }
}
