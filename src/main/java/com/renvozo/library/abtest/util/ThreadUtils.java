/*
 * Static threading helpers built around one Handler on the main looper, made in the static
 * initializer, and one background executor that is created lazily. Main-thread posts, delayed
 * posts and removals all go through that Handler. runOnMainThread and addIdleHandler3 act inline
 * when already on the main thread and otherwise post there. Background work runs on a small
 * bounded pool whose rejection policy drops the oldest queued task. setBackgroundExecutor can
 * replace the pool, and both methods that touch it synchronize on the class.
 */
package com.renvozo.library.abtest.util;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThreadUtils {

    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the main
     * thread.
     */
    private static Handler mainHandler;

    /**
     * Null until the first executeInBackground or setBackgroundExecutor call, and only read or
     * written under the class lock.
     */
    private static Executor backgroundExecutor;
    private static final String TAG = ThreadUtils.class.getSimpleName();

    // Drops the oldest queued task (notifying it if discardable) and retries the rejected one.
    private static class DiscardOldestPolicy implements RejectedExecutionHandler {
        private DiscardOldestPolicy() {
        }

        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
            AnrTracer.enter(50551);
            // A shut-down pool drops the rejected task without notice.
            if (!threadPoolExecutor.isShutdown()) {
                Runnable oldest = threadPoolExecutor.getQueue().poll();
                if (oldest instanceof DiscardableRunnable) {
                    ((DiscardableRunnable) oldest).discard();
                }
                // The retry can be rejected again if other threads refill the queue first, which
                // re-enters this handler.
                threadPoolExecutor.execute(runnable);
            }
            AnrTracer.exit(50551);
        }
    }

    /**
     * Implemented by tasks that must be told when the rejection policy removes them from the queue
     * before they run.
     */
    public interface DiscardableRunnable extends Runnable {
        void discard();
    }

    static {
        AnrTracer.enter(50313);
        mainHandler = new Handler(Looper.getMainLooper());
        AnrTracer.exit(50313);
    }

    public static Thread currentThread() {
        AnrTracer.enter(50308);
        Thread thread = Thread.currentThread();
        AnrTracer.exit(50308);
        return thread;
    }

    public static String getCurrentThreadName() {
        AnrTracer.enter(50309);
        String name = currentThread().getName();
        AnrTracer.exit(50309);
        return name;
    }

    public static boolean isCurrentThreadInterrupted() {
        AnrTracer.enter(50312);
        boolean interrupted = currentThread().isInterrupted();
        AnrTracer.exit(50312);
        return interrupted;
    }

    public static boolean isMainThread() {
        AnrTracer.enter(50311);
        // True only when the caller is the thread that owns the main looper.
        if (Looper.getMainLooper().getThread() == currentThread()) {
            AnrTracer.exit(50311);
            return true;
        }
        AnrTracer.exit(50311);
        return false;
    }

    public static void postToMainThread(Runnable runnable) {
        AnrTracer.enter(50299);
        mainHandler.post(runnable);
        AnrTracer.exit(50299);
    }

    public static void removeAllCallbacks() {
        AnrTracer.enter(50304);
        // A null token clears every pending callback and message on the shared handler, including
        // those posted by other callers of this class.
        mainHandler.removeCallbacksAndMessages(null);
        AnrTracer.exit(50304);
    }

    public static void removeCallbacks(@NonNull Runnable runnable) {
        AnrTracer.enter(50303);
        // Removes only pending posts of this exact Runnable instance.
        mainHandler.removeCallbacks(runnable);
        AnrTracer.exit(50303);
    }

    public static synchronized void executeInBackground(@NonNull Runnable runnable) {
        AnrTracer.enter(50307);
        if (backgroundExecutor == null) {
            // Lazily created under the class lock, so concurrent first calls build only one
            // pool. One core thread, up to four threads once the 20-slot queue is full, and extra
            // threads expire after 20 ms idle.
            backgroundExecutor = new ThreadPoolExecutor(1, 4, 20L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(20), new ThreadFactory() {

                // Numbers thread names in creation order, starting at 1.
                private final AtomicInteger threadNumber;

                private final ThreadGroup threadGroup;

                {
                    this.threadNumber = new AtomicInteger(1);
                    // Threads join the security manager's group if one is installed, otherwise the
                    // group of the thread that first called executeInBackground.
                    this.threadGroup = System.getSecurityManager() != null ? System.getSecurityManager().getThreadGroup() : Thread.currentThread().getThreadGroup();
                }

                @Override
                public Thread newThread(@NonNull Runnable runnable) {
                    AnrTracer.enter(50421);
                    // Stack size 0 keeps the default, and the names run
                    // valnovia_background_single1, valnovia_background_single2 and so on.
                    Thread thread = new Thread(this.threadGroup, runnable, "valnovia_background_single" + this.threadNumber.getAndIncrement(), 0L);
                    // A new thread inherits daemon status and priority from its creator, so both
                    // are forced: non-daemon, and priority 4, one below Thread.NORM_PRIORITY.
                    if (thread.isDaemon()) {
                        thread.setDaemon(false);
                    }
                    if (thread.getPriority() != 4) {
                        thread.setPriority(4);
                    }
                    AnrTracer.exit(50421);
                    return thread;
                }
            }, new DiscardOldestPolicy());
        }
        // Runs on whichever executor is current, including one installed by setBackgroundExecutor.
        backgroundExecutor.execute(runnable);
        AnrTracer.exit(50307);
    }

    public static void addIdleHandler3(final MessageQueue.IdleHandler idleHandler) {
        AnrTracer.enter(50305);
        // Looper.myQueue() returns the calling thread's queue, so the registration must happen on
        // the main thread; from another thread it is handed over through runOnMainThread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Looper.myQueue().addIdleHandler(idleHandler);
        } else {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.enter(50663);
                    Looper.myQueue().addIdleHandler(idleHandler);
                    AnrTracer.exit(50663);
                }
            });
        }
        AnrTracer.exit(50305);
    }

    public static void runOnMainThread(@NonNull Runnable runnable) {
        AnrTracer.enter(50298);
        // On the main thread the task runs synchronously before this returns, while from any other
        // thread it is only queued, so callers cannot assume it has already run.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
        AnrTracer.exit(50298);
    }

    public static void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        AnrTracer.enter(50300);
        mainHandler.postDelayed(runnable, delayMillis);
        AnrTracer.exit(50300);
    }

    /**
     * The task jumps ahead of all messages already pending on the main queue.
     */
    public static void postAtFrontOfQueue(@NonNull Runnable runnable) {
        AnrTracer.enter(50301);
        mainHandler.postAtFrontOfQueue(runnable);
        AnrTracer.exit(50301);
    }

    /**
     * uptimeMillis is measured on the SystemClock.uptimeMillis clock, not wall-clock time.
     */
    public static void postAtTime(@NonNull Runnable runnable, long uptimeMillis) {
        AnrTracer.enter(50302);
        mainHandler.postAtTime(runnable, uptimeMillis);
        AnrTracer.exit(50302);
    }

    // Shuts down the previous executor if it is an ExecutorService.
    public static synchronized void setBackgroundExecutor(Executor executor) {
        // Shutting down the old service lets its queued tasks finish but refuses new ones. Passing
        // null makes the next executeInBackground build a fresh default pool.
        AnrTracer.enter(50306);
        Executor current = backgroundExecutor;
        if (current != null && (current instanceof ExecutorService)) {
            ((ExecutorService) current).shutdown();
        }
        backgroundExecutor = executor;
        AnrTracer.exit(50306);
    }

    public static void setCurrentThreadName(String name) {
        AnrTracer.enter(50310);
        currentThread().setName(name);
        AnrTracer.exit(50310);
    }
}
