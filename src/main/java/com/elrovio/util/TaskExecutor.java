/*
 * Runs background work on two lazily created, process-wide thread pools and posts use-case results
 * back to the main thread. Work enters through executeFixed or executeCached, or through the Named
 * variants, which first wrap a Runnable in a NamedTask. Each task is stamped with an id from its
 * pool's own counter and a submission time before it is handed to the pool.
 * UseCaseExecutor.execute routes to the fixed pool, and sendSuccess and sendError post to the main
 * looper through one Handler.
 */
package com.elrovio.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.base.usecase.UseCase;
import com.elrovio.beautyplus.base.usecase.UseCaseExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.util.Debug.Debug;

import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import android.annotation.SuppressLint;

/**
 * 统一管理异步任务以及主线程更新逻辑；
 */
public class TaskExecutor implements UseCaseExecutor {

    private static final String TAG = TaskExecutor.class.getSimpleName();

    /**
     * Kind codes given to NamedThreadFactory; they only choose the thread-name prefix.
     */
    private static final int PRIORITY_FAST = 0;
    private static final int PRIORITY_SLOW = 1;
    private static final int PRIORITY_URGENT = 2;

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * volatile lets the double-checked getters publish a fully built pool to other threads.
     */
    private static volatile ExecutorService fixedExecutor = null;
    private static volatile ExecutorService cachedExecutor = null;

    /**
     * One counter per pool, starting at 0 and shared by all instances, so ids rise in submission
     * order within each pool.
     */
    private static final AtomicLong fixedSequence = new AtomicLong(0);
    private static final AtomicLong cachedSequence = new AtomicLong(0);

    private static final Comparator<Runnable> taskComparator = TaskExecutor::compareTasks;

    static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Incremented only while the prefix is first built, and threadNumber numbers each thread.
         * For example, the fast pool yields Beautyplus-fast-1-thread-1, then -thread-2.
         */
        private AtomicInteger prefixCounter = new AtomicInteger(1);
        private AtomicInteger threadNumber = new AtomicInteger(1);
        private ThreadGroup group;
        private String namePrefix;
        private int kind;

        NamedThreadFactory(int type) {
            super();
            this.kind = type;
        }

        @Override
        public synchronized Thread newThread(@NonNull Runnable r) {
            if (group == null) {
                SecurityManager s = System.getSecurityManager();
                group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
                if (kind == PRIORITY_SLOW) {
                    namePrefix = "Beautyplus-slow-" + prefixCounter.getAndIncrement() + "-thread-";
                } else if (kind == PRIORITY_URGENT) {
                    namePrefix = "Beautyplus-urgent-" + prefixCounter.getAndIncrement() + "-thread-";
                } else {
                    namePrefix = "Beautyplus-fast-" + prefixCounter.getAndIncrement() + "-thread-";
                }
            }

            // A stack size of 0 lets the VM pick its default.
            Thread t = new NamedThread(this, group, r, namePrefix + threadNumber.getAndIncrement(), 0L);
            // New threads inherit daemon status and priority from the creating thread. Resetting
            // both makes pool threads non-daemon at normal Java priority whoever triggers their
            // creation; NamedThread then lowers the OS priority separately.
            if(t.isDaemon()) {
                t.setDaemon(false);
            }
            if(t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            Debug.e(TAG, "ThreadExecutor Thread name = " + t.getName());
            return t;
        }
    }

    public static void executeFixed(NamedTask command) {
        // The id and timestamp are set before execute, so they are in place before any pool thread
        // can run the task.
        command.setId(fixedSequence.getAndIncrement());
        command.setExecutedTime(System.currentTimeMillis());
        getFixedExecutor().execute(command);
    }

    public static void executeFixedNamed(@NonNull String name, Runnable task) {
        // An empty name is rejected only when AppTools.isOptionalFixDisabled() returns true. A
        // null task is accepted and runs as a no-op.
        if (AppTools.isOptionalFixDisabled() && TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("请输入正确的task名称，方便监控部分耗时和线程处理问题");
        }
        NamedTask namedTask = new NamedTask(name) {
            @Override
            public void execute() {
                if(task != null) {
                    task.run();
                }
            }
        };
        namedTask.setId(fixedSequence.getAndIncrement());
        namedTask.setExecutedTime(System.currentTimeMillis());
        getFixedExecutor().execute(namedTask);
    }

    public static void executeCached(NamedTask command) {
        command.setId(cachedSequence.getAndIncrement());
        command.setExecutedTime(System.currentTimeMillis());
        getCachedExecutor().execute(command);
    }

    public static void executeCachedNamed(@NonNull String name, Runnable task) {
        if (AppTools.isOptionalFixDisabled() && TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("请输入正确的task名称，方便监控部分耗时和线程处理问题");
        }
        NamedTask namedTask = new NamedTask(name) {
            @Override
            public void execute() {
                if(task != null) {
                    task.run();
                }
            }
        };
        namedTask.setId(cachedSequence.getAndIncrement());
        namedTask.setExecutedTime(System.currentTimeMillis());
        getCachedExecutor().execute(namedTask);
    }

    @SuppressLint("ThreadNameRequired ")
    public static ExecutorService getFixedExecutor() {
        // Double-checked locking: the outer check skips the lock once the pool exists, and the
        // inner check stops two racing callers from both creating one. Both getters lock on
        // TaskExecutor.class.
        if (fixedExecutor == null) {
            synchronized (TaskExecutor.class) {
                if (fixedExecutor == null) {
                    // Worked sizes: 8 processors gives min(7, max(4, 7)) = 7 threads, and 2
                    // processors gives min(7, max(4, 1)) = 4.
                    int processorCount = Runtime.getRuntime().availableProcessors();
                    // 线程数限定在 4 到 7 之间
                    int core = Math.min(7, Math.max(4, processorCount - 1));
                    int max = Math.max(core, processorCount * 2 + 1);
                    fixedExecutor = Executors.newFixedThreadPool(core, new NamedThreadFactory(PRIORITY_FAST));
                }
            }
        }
        return fixedExecutor;
    }

    @SuppressLint("ThreadNameRequired ")
    public static ExecutorService getCachedExecutor() {
        if (cachedExecutor == null) {
            synchronized (TaskExecutor.class) {
                if (cachedExecutor == null) {
                    // The cached pool creates threads on demand and reuses idle ones, so slow
                    // tasks never wait for a free worker.
                    cachedExecutor = Executors.newCachedThreadPool(new NamedThreadFactory(PRIORITY_SLOW));
                }
            }
        }
        return cachedExecutor;
    }

    /**
     * 在固定线程池中执行任务；
     */
    @Override
    public void execute(NamedTask task) {
        executeFixed(task);
    }

    /**
     * 在主线程回调成功；
     */
    @Override
    public <V extends UseCase.ResponseValue> void sendSuccess(final V response, final UseCase.UseCaseCallback<V> useCaseCallback) {
        // A null callback is logged and dropped, and nothing is posted.
        if (useCaseCallback == null) {
            Debug.m("useCaseCallback is null,Please set useCaseCallback");
            return;
        }
        // mainHandler is bound to the main looper, so the callback runs on the UI thread after the
        // currently queued messages.
        mainHandler.post(() -> deliverSuccess(useCaseCallback, response));
    }

    /**
     * 在主线程回调失败；
     */
    @Override
    public <V extends UseCase.ResponseValue> void sendError(Integer errorCode, UseCase.UseCaseCallback<V> useCaseCallback) {
        if (useCaseCallback == null) {
            Debug.m("useCaseCallback is null,Please set useCaseCallback");
            return;
        }
        mainHandler.post(() -> deliverValue(useCaseCallback, errorCode));
    }

    /**
     * Orders two NamedTasks by type, then by id. For example, with equal types and ids 5 and 3 the
     * result is 2, so the left task sorts after the right. Any pair that isn't two NamedTasks
     * compares as equal.
     */
    static int compareTasks(final Runnable l, final Runnable r) {
        if(l instanceof NamedTask && r instanceof NamedTask) {
            NamedTask lt = (NamedTask) l;
            NamedTask rt = (NamedTask) r;
            int compare = lt.getType() - rt.getType();
            if (compare == 0) {
                compare = (int) (lt.getId() - rt.getId());
            }
            return compare;
        }
        return 0;
    }

    /**
     * Forwards the error code unchanged to the callback's onError; it is called on the main thread
     * via sendError.
     */
    static <V extends UseCase.ResponseValue> void deliverValue(UseCase.UseCaseCallback<V> useCaseCallback, Integer errorCode) {
        useCaseCallback.onError(errorCode);
    }

    static <V extends UseCase.ResponseValue> void deliverSuccess(UseCase.UseCaseCallback<V> useCaseCallback, final V response) {
        useCaseCallback.onSuccess(response);
    }

}
