/*
 * Thread helpers: a main-thread Handler made at class load for posting, delaying and removing
 * work, and a lazily built background executor that callers may replace. runOnBackground and
 * setBackgroundExecutor lock the same class monitor, so a replacement and a lazy creation never
 * race. The default pool holds two threads and twenty queued tasks. When both are full,
 * DiscardOldestHandler drops the oldest queued task to make room, cancelling it first if it is a
 * CancellableRunnable.
 */
package com.renvozo.library.abtesting.util;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue.IdleHandler;

import androidx.annotation.NonNull;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程操作工具类
 */
public class ThreadUtils {
    private static final String TAG;
    /**
     * Bound to the main looper, so posts from any thread run on the main thread and all callers
     * share one set of callbacks.
     */
    private static Handler mainHandler;
    /**
     * runOnBackground rebuilds the default pool whenever this is null, including after
     * setBackgroundExecutor(null).
     */
    private static Executor backgroundExecutor;

    static {
        AnrTracer.methodEnter(51867);
        TAG = ThreadUtils.class.getSimpleName();
        mainHandler = new Handler(Looper.getMainLooper());
        AnrTracer.methodExit(51867);
    }

    /**
     * 获取当前线程
     */
    public static Thread currentThread() {
        AnrTracer.methodEnter(51862);
        Thread thread = Thread.currentThread();
        AnrTracer.methodExit(51862);
        return thread;
    }

    /**
     * 获取当前线程名称
     */
    public static String currentThreadName() {
        AnrTracer.methodEnter(51863);
        String name = currentThread().getName();
        AnrTracer.methodExit(51863);
        return name;
    }

    /**
     * 当前线程是否被标记为中断状态
     */
    public static boolean isCurrentThreadInterrupted() {
        AnrTracer.methodEnter(51866);
        boolean interrupted = currentThread().isInterrupted();
        AnrTracer.methodExit(51866);
        return interrupted;
    }

    /**
     * 判断当前线程是否是主线程
     */
    public static boolean isMainThread() {
        AnrTracer.methodEnter(51865);
        boolean isMain = (Looper.getMainLooper().getThread() == currentThread());
        AnrTracer.methodExit(51865);
        return isMain;
    }

    /**
     * 运行在主线程
     */
    public static void postOnMainUI(Runnable runnable) {
        AnrTracer.methodEnter(51853);
        AnalyticsLog.debug(TAG, "postOnMainUI runnable = " + runnable);
        mainHandler.post(runnable);
        AnrTracer.methodExit(51853);
    }


    /**
     * 移除所有运行在主线程的回调对象
     */
    public static void removeAllMainCallbacks() {
        AnrTracer.methodEnter(51858);
        // A null token removes every callback and message on the shared handler, including those
        // posted by other callers.
        mainHandler.removeCallbacksAndMessages(null);
        AnrTracer.methodExit(51858);
    }

    /**
     * 移除运行在主线程的回调
     */
    public static void removeMainCallback(@NonNull Runnable r) {
        AnrTracer.methodEnter(51857);
        mainHandler.removeCallbacks(r);
        AnrTracer.methodExit(51857);
    }

    /**
     * 运行回调在后台线程中
     */
    public static void runOnBackground(@NonNull Runnable runnable) {
        AnrTracer.methodEnter(51861);
        Executor executor;
        synchronized (ThreadUtils.class) {
        if (backgroundExecutor == null) {
            // With core size 0 a task is queued, and a thread starts only if none is running; a
            // second thread is added only when the 20-slot queue is full. Idle threads end after
            // 20 ms.
            backgroundExecutor = new ThreadPoolExecutor(0, 2,
                    20,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(20),
                    new ThreadFactory() {
                        private final ThreadGroup threadGroup;
                        private final AtomicInteger threadNumber = new AtomicInteger(1);
                        private static final String THREAD_NAME_PREFIX = "temmo_background_single";

                        {
                            SecurityManager s = System.getSecurityManager();
                            // Threads join the security manager's group if one exists, otherwise
                            // the group of the thread that first builds the pool.
                            threadGroup = (s != null) ? s.getThreadGroup()
                                    : Thread.currentThread().getThreadGroup();
                        }

                        @Override
                        public Thread newThread(@NonNull Runnable r) {
                            AnrTracer.methodEnter(51654);
                            Thread t = new Thread(threadGroup, r,
                                    THREAD_NAME_PREFIX + threadNumber.getAndIncrement(),
                                    0);
                            // Threads are forced non-daemon and to priority 4, one below the
                            // default of 5.
                            if (t.isDaemon())
                                t.setDaemon(false);
                            if (t.getPriority() != 4)
                                t.setPriority(4);
                            AnrTracer.methodExit(51654);
                            return t;
                        }
                    },
                    new DiscardOldestHandler());
        }
        // The executor is read under the lock but called outside it, so a slow execute or
        // rejection doesn't hold the lock.
        executor = backgroundExecutor;
        }
        executor.execute(runnable);
        AnrTracer.methodExit(51861);
    }

    public static void addIdleHandler4(final IdleHandler idleHandler) {
        AnrTracer.methodEnter(51859);
        // Idle handlers must go on the queue they watch; off the main thread the registration is
        // posted there, where Looper.myQueue() is the main queue.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Looper.myQueue().addIdleHandler(idleHandler);
        } else {
            runOnMainUI(new Runnable() {
                @Override
                public void run() {
                    AnrTracer.methodEnter(51671);
                    Looper.myQueue().addIdleHandler(idleHandler);
                    AnrTracer.methodExit(51671);
                }
            });
        }
        AnrTracer.methodExit(51859);
    }

    /**
     * If the current thread is the main thread, runs the runnable
     * synchronously or posts to the main thread asynchronously.
     */
    public static void runOnMainUI(@NonNull Runnable runnable) {
        AnrTracer.methodEnter(51852);
        AnalyticsLog.debug(TAG, "runOnMainUI runnable = " + runnable);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
        AnrTracer.methodExit(51852);
    }


    /**
     * 延迟指定时间运行在主线程中
     */
    public static void runOnMainUIDelayed(@NonNull Runnable runnable, long delayMs) {
        AnrTracer.methodEnter(51854);
        AnalyticsLog.debug(TAG, "runOnMainUI runnable = " + runnable + " delay = " + delayMs);
        mainHandler.postDelayed(runnable, delayMs);
        AnrTracer.methodExit(51854);
    }

    /**
     * 推送到消息队列的最前面
     */
    public static void postAtFrontOfMainQueue(@NonNull Runnable r) {
        AnrTracer.methodEnter(51855);
        mainHandler.postAtFrontOfQueue(r);
        AnrTracer.methodExit(51855);
    }

    /**
     * 设置在主线程指定的绝对时间执行
     */
    public static void postAtMainTime(@NonNull Runnable runnable, long uptimeMillis) {
        AnrTracer.methodEnter(51856);
        // uptimeMillis is an absolute time on the SystemClock.uptimeMillis clock, not a delay.
        mainHandler.postAtTime(runnable, uptimeMillis);
        AnrTracer.methodExit(51856);
    }

    /**
     * 用户可传入自定义 executor
     */
    public static synchronized void setBackgroundExecutor(Executor executor) {
        AnrTracer.methodEnter(51860);
        // Shutdown lets the old pool's queued tasks finish but refuses new ones; an Executor that
        // isn't an ExecutorService is just dropped.
        if (backgroundExecutor != null && backgroundExecutor instanceof ExecutorService) {
            // 先关闭之前的 executor
            ((ExecutorService) backgroundExecutor).shutdown();
        }
        backgroundExecutor = executor;
        AnrTracer.methodExit(51860);
    }

    /**
     * 设置当前线程名称
     */
    public static void setCurrentThreadName(String newName) {
        AnrTracer.methodEnter(51864);
        currentThread().setName(newName);
        AnrTracer.methodExit(51864);
    }

    /**
     * DiscardOldestHandler calls cancel on a queued task it evicts, since that task will otherwise
     * never run.
     */
    public interface CancellableRunnable extends Runnable {
        /**
         * cancel the work.
         */
        void cancel();
    }

    private static class DiscardOldestHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            AnrTracer.methodEnter(51667);
            // After shutdown the new task is dropped. Otherwise the queue head is removed to free
            // a slot; execute can still reject if another thread fills it first, which re-enters
            // this handler.
            if (!executor.isShutdown()) {
                Runnable first = executor.getQueue().poll();
                if (first instanceof CancellableRunnable) {
                    ((CancellableRunnable) first).cancel();
                }

                executor.execute(r);
            }
            AnrTracer.methodExit(51667);
        }
    }
}
