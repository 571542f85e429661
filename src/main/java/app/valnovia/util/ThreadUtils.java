/*
 * Wraps a main-looper Handler, created at class load, for posting and cancelling UI-thread work,
 * plus a lazily built bounded pool for background tasks that callers may replace. runOnMainThread
 * runs inline when already on the main thread, and the other post methods always queue.
 */
package app.valnovia.util;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtils {

	private static final String TAG;

	static {
		AnrTracer.recordExit(51427);
		TAG = ThreadUtils.class.getSimpleName();
		mainHandler = new Handler(Looper.getMainLooper());
		AnrTracer.recordEnter(51427);
	}

	public static Thread currentThread() {
		AnrTracer.recordExit(51422);
		Thread thread = Thread.currentThread();
		AnrTracer.recordEnter(51422);
		return thread;
	}

	public static String getCurrentThreadName() {
		AnrTracer.recordExit(51423);
		String name = currentThread().getName();
		AnrTracer.recordEnter(51423);
		return name;
	}

	public static boolean isCurrentThreadInterrupted() {
		AnrTracer.recordExit(51426);
		boolean interrupted = currentThread().isInterrupted();
		AnrTracer.recordEnter(51426);
		return interrupted;
	}

	public static boolean isMainThread() {
		AnrTracer.recordExit(51425);
		boolean mainThread = Looper.getMainLooper().getThread() == currentThread();
		AnrTracer.recordEnter(51425);
		return mainThread;
	}

	public static void removeAllMainCallbacks() {
		AnrTracer.recordExit(51418);
		// A null token removes every pending callback and message posted through this handler, but
		// nothing posted by other handlers on the main looper.
		mainHandler.removeCallbacksAndMessages(null);
		AnrTracer.recordEnter(51418);
	}

	public static void removeMainCallbacks(@NonNull Runnable callback) {
		AnrTracer.recordExit(51417);
		mainHandler.removeCallbacks(callback);
		AnrTracer.recordEnter(51417);
	}

	public static synchronized void executeInBackground(@NonNull Runnable runnable) {
		AnrTracer.recordExit(51421);
		// Lazily created under the class lock, so concurrent first callers build only one pool.
		if (backgroundExecutor == null) {
			// Core 1, max 4, a 20 ms idle timeout for extra threads and a queue of 20. A second
			// thread starts only once 20 tasks already wait, and with 4 threads busy and 20
			// queued, the 25th task goes to DiscardOldestPolicy.
			backgroundExecutor = new ThreadPoolExecutor(
					1,
					4,
					20L,
					TimeUnit.MILLISECONDS,
					new LinkedBlockingQueue<Runnable>(20),
					new ThreadFactory() {
						private static final String THREAD_NAME_PREFIX = "valnovia_background_single";

						private final ThreadGroup group;
						private final AtomicInteger threadNumber;

						{
							SecurityManager securityManager = System.getSecurityManager();
							group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
							threadNumber = new AtomicInteger(1);
						}

						@Override
						public Thread newThread(@NonNull Runnable runnable) {
							AnrTracer.recordExit(51345);
							Thread thread = new Thread(group, runnable, THREAD_NAME_PREFIX + threadNumber.getAndIncrement(), 0);
							// New threads inherit daemon status and priority from their creator,
							// so both are reset: non-daemon, and priority MIN_PRIORITY + 3, which
							// is 4.
							if (thread.isDaemon()) {
								thread.setDaemon(false);
							}
							if (thread.getPriority() != Thread.MIN_PRIORITY + 3) {
								thread.setPriority(Thread.MIN_PRIORITY + 3);
							}
							AnrTracer.recordEnter(51345);
							return thread;
						}
					},
					new DiscardOldestPolicy());
		}
		// If setBackgroundExecutor has installed an executor, that one runs the task and the pool
		// is never built.
		backgroundExecutor.execute(runnable);
		AnrTracer.recordEnter(51421);
	}

	public static void addMainIdleHandler(final MessageQueue.IdleHandler idleHandler) {
		AnrTracer.recordExit(51419);
		// Off the main thread the add is posted, and myQueue inside the posted runnable is then
		// the main queue, since it runs there.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			Looper.myQueue().addIdleHandler(idleHandler);
		} else {
			runOnMainThread(new Runnable() {
				@Override
				public void run() {
					AnrTracer.recordExit(51480);
					Looper.myQueue().addIdleHandler(idleHandler);
					AnrTracer.recordEnter(51480);
				}
			});
		}
		AnrTracer.recordEnter(51419);
	}

	public static void runOnMainThread(@NonNull Runnable runnable) {
		AnrTracer.recordExit(51413);
		ValnoViaLog.debug(TAG, "runOnMainUI runnable = " + runnable);
		// On the main thread the runnable finishes before this returns; elsewhere it is queued
		// behind pending messages.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			mainHandler.post(runnable);
		} else {
			runnable.run();
		}
		AnrTracer.recordEnter(51413);
	}

	public static void runOnMainThreadDelayed(@NonNull Runnable runnable, long delay) {
		AnrTracer.recordExit(51414);
		ValnoViaLog.debug(TAG, "runOnMainUI runnable = " + runnable + " delay = " + delay);
		mainHandler.postDelayed(runnable, delay);
		AnrTracer.recordEnter(51414);
	}

	public static void runOnMainThreadAtFront(@NonNull Runnable runnable) {
		AnrTracer.recordExit(51415);
		mainHandler.postAtFrontOfQueue(runnable);
		AnrTracer.recordEnter(51415);
	}

	public static void runOnMainThreadAtTime(@NonNull Runnable runnable, long uptimeMillis) {
		AnrTracer.recordExit(51416);
		mainHandler.postAtTime(runnable, uptimeMillis);
		AnrTracer.recordEnter(51416);
	}

	public static void setBackgroundExecutor(Executor executor) {
		AnrTracer.recordExit(51420);
		// shutdown lets queued work finish but refuses new tasks; a null argument makes the next
		// executeInBackground build a fresh pool.
		if ((backgroundExecutor != null) && (backgroundExecutor instanceof ExecutorService)) {
			((ExecutorService) backgroundExecutor).shutdown();
		}
		backgroundExecutor = executor;
		AnrTracer.recordEnter(51420);
	}

	public static void setCurrentThreadName(String name) {
		AnrTracer.recordExit(51424);
		currentThread().setName(name);
		AnrTracer.recordEnter(51424);
	}

	private static class DiscardOldestPolicy implements RejectedExecutionHandler {

		private DiscardOldestPolicy() {
		}

		@Override
		public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
			AnrTracer.recordExit(51357);
			// After shutdown the rejected task is silently dropped. Otherwise the queue head, the
			// oldest waiting task, is removed to make room and r is resubmitted.
			if (!e.isShutdown()) {
				Runnable oldRunnable = e.getQueue().poll();
				if (oldRunnable instanceof DiscardableRunnable) {
					((DiscardableRunnable) oldRunnable).onDiscarded();
				}
				e.execute(r);
			}
			AnrTracer.recordEnter(51357);
		}
	}

	private static Executor backgroundExecutor;
	/**
	 * Has no initializer, so the value assigned in the static block above is kept; adding one here
	 * would overwrite it, since static initializers run in text order.
	 */
	private static Handler mainHandler;

	/**
	 * Lets a background task learn that it was evicted from the full queue without running.
	 */
	public interface DiscardableRunnable extends Runnable {
		void onDiscarded();
	}
}
