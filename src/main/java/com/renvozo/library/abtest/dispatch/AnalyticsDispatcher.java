/*
 * Process-wide Dispatcher2 that runs posted tasks on one background thread. Loading the class
 * builds the single instance, whose constructor starts a ReadyHandlerThread. Until that thread's
 * looper is ready, every call lands in a QueuedDispatcher. Once it is ready, switchToHandler
 * replays the buffered tasks into a HandlerDispatcher bound to that looper and swaps it in. Every
 * call into delegate happens under this object's monitor, which also covers the unsynchronized
 * list inside QueuedDispatcher.
 */
package com.renvozo.library.abtest.dispatch;

import android.os.HandlerThread;
import android.os.MessageQueue;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AnalyticsDispatcher implements Dispatcher2 {

    private static AnalyticsDispatcher INSTANCE;

    private static final String THREAD_NAME = "MTAnalytics-Thread";

    static {
        AnrTracer.enter(50224);
        INSTANCE = new AnalyticsDispatcher();
        AnrTracer.exit(50224);
    }

    private final ReadyHandlerThread thread;
    private Dispatcher2 delegate = new QueuedDispatcher();

    private AnalyticsDispatcher() {
        thread = new ReadyHandlerThread(THREAD_NAME);
        // The listener is registered before start, so it is held and later invoked on the new
        // thread from onLooperPrepared.
        thread.whenReady(new ReadyHandlerThread.ReadyListener() {
            @Override
            public void onReady(HandlerThread thread) {
                AnrTracer.enter(50422);
                onThreadStarted(AnalyticsDispatcher.this);
                AnrTracer.exit(50422);
            }
        });
        thread.start();
    }

    static void onThreadStarted(AnalyticsDispatcher dispatcher) {
        AnrTracer.enter(50223);
        dispatcher.switchToHandler();
        AnrTracer.exit(50223);
    }

    public static void addIdleHandler(MessageQueue.IdleHandler handler) {
        AnrTracer.enter(50221);
        // The handlers end up on the background thread's message queue, by way of a task that
        // IdleHandlerQueue posts through this dispatcher.
        IdleHandlerQueue.addIdleHandler(handler);
        AnrTracer.exit(50221);
    }

    @WorkerThread
    private void switchToHandler() {
        // Holding the monitor across flush and swap means no post can slip into the old queue
        // after its tasks were replayed, and no post reaches the new handler ahead of them.
        synchronized (this) {
            AnrTracer.enter(50222);
            // This is built on the background thread, so its Handler binds to that thread's
            // looper.
            HandlerDispatcher next = new HandlerDispatcher();
            Dispatcher2 current = delegate;
            if (current instanceof DispatcherSwitch) {
                ((DispatcherSwitch) current).flushTo(next);
            }
            delegate = next;
            AnrTracer.exit(50222);
        }
    }

    public static Dispatcher2 getInstance() {
        AnrTracer.enter(50216);
        Dispatcher2 dispatcher2 = INSTANCE;
        AnrTracer.exit(50216);
        return dispatcher2;
    }

    @Override
    public void postAtFront(@NonNull Runnable runnable) {
        synchronized (this) {
            AnrTracer.enter(50218);
            delegate.postAtFront(runnable);
            AnrTracer.exit(50218);
        }
    }

    @Override
    public void removeCallbacks(@NonNull Runnable runnable) {
        synchronized (this) {
            AnrTracer.enter(50220);
            delegate.removeCallbacks(runnable);
            AnrTracer.exit(50220);
        }
    }

    @Override
    public void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        synchronized (this) {
            AnrTracer.enter(50219);
            delegate.postDelayed(runnable, delayMillis);
            AnrTracer.exit(50219);
        }
    }

    @Override
    public void post(@NonNull Runnable runnable) {
        synchronized (this) {
            AnrTracer.enter(50217);
            delegate.post(runnable);
            AnrTracer.exit(50217);
        }
    }
}
