/*
 * Process-wide singleton that keeps callback work off the main thread. When called on the main
 * looper, post hands the runnable to one background single-thread executor; on any other thread it
 * runs the runnable inline.
 */
package billing;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 用于主线程与底层的使用一个线程进行回调
 */
public class MainThreadRunner {
    private ExecutorService executor;
    private static volatile MainThreadRunner instance = null;

    private MainThreadRunner() {
        executor = Executors.newSingleThreadExecutor();
    }

    public static MainThreadRunner getInstance() {

        if (instance == null) {
            synchronized (MainThreadRunner.class) {
                if (instance == null) {
                    instance = new MainThreadRunner();
                }
            }
        }
        return instance;
    }

    public void post(Runnable runnable) {
        // A null runnable is ignored instead of being passed to the executor.
        if (runnable == null) {
            return;
        }
        // Work posted from the main thread runs one task at a time, in the order it was posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executor.execute(runnable);
        } else {
            runnable.run();
        }
    }
}
