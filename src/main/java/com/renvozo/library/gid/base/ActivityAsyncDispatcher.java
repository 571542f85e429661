/*
 * Forwards activity lifecycle events to the GidContext result cache on a background thread.
 * dispatch wraps the IntHolder in a Stamped and queues a DispatchTask on BackgroundExecutor. When
 * the task runs, its action code picks one cache operation: create, bind, unbind or destroy.
 * Events therefore reach the cache in the order the executor runs them, never on the caller's
 * thread.
 */
package com.renvozo.library.gid.base;

import com.renvozo.library.gid.base.identifier.NodeLifecycle;
import com.renvozo.library.gid.base.observer.Stamped;
import com.renvozo.library.gid.base.holder.IntHolder;
import com.renvozo.library.gid.base.queue.BackgroundExecutor;

final class ActivityAsyncDispatcher {
    private static final String TAG = "ActivityAsyncDispatcher";

    private void dispatchCreate(Stamped<IntHolder> holder) {
        final NodeLifecycle<Stamped<IntHolder>> resultCache = GidContext.getInstance().getResultCache();
        resultCache.create(holder);
    }

    private void dispatchStop(Stamped<IntHolder> holder) {
        final NodeLifecycle<Stamped<IntHolder>> resultCache = GidContext.getInstance().getResultCache();
        resultCache.unbind(holder);
    }

    private void dispatchDestroy(Stamped<IntHolder> holder) {
        final NodeLifecycle<Stamped<IntHolder>> resultCache = GidContext.getInstance().getResultCache();
        resultCache.destroy(holder);
    }

    private void dispatchStart(Stamped<IntHolder> holder) {
        final NodeLifecycle<Stamped<IntHolder>> resultCache = GidContext.getInstance().getResultCache();
        resultCache.bind(holder);
    }

    /**
     * Action codes (those of ActivityLifecycleObserver): 1 is create, 2 is start, 3 is stop, 4 is
     * destroy; any other value is only logged.
     */
    public void dispatch(IntHolder data, int type) {
        // The Stamped wrapper is built here on the calling thread, at dispatch time, before the
        // task is queued.
        final DispatchTask task = new DispatchTask(data, type);
        BackgroundExecutor.getInstance().post(task);
    }

    private class DispatchTask implements Runnable {
        Stamped<IntHolder> holder;
        int action;

        DispatchTask(IntHolder obj, int action) {
            this.holder = new Stamped<>(obj);
            this.action = action;
        }

        /**
         * Runs on the executor thread and reads the shared cache through GidContext each time, so
         * nothing is cached in this object.
         */
        @Override
        public void run() {
            if (action == 1) {
                invokeCreate(ActivityAsyncDispatcher.this, holder);
            } else if (action == 2) {
                invokeStart(ActivityAsyncDispatcher.this, holder);
            } else if (action == 3) {
                invokeStop(ActivityAsyncDispatcher.this, holder);
            } else if (action == 4) {
                invokeDestroy(ActivityAsyncDispatcher.this, holder);
            } else {
                BlueHoleLogger.warn(TAG, "What are you want todo?");
            }
        }
    }

    /**
     * Each static helper only forwards to the matching private dispatch method of the given
     * instance.
     */
    static void invokeCreate(ActivityAsyncDispatcher param, Stamped<IntHolder> holder) {
        param.dispatchCreate(holder);
    }

    static void invokeDestroy(ActivityAsyncDispatcher param, Stamped<IntHolder> holder) {
        param.dispatchDestroy(holder);
    }

    static void invokeStart(ActivityAsyncDispatcher param, Stamped<IntHolder> holder) {
        param.dispatchStart(holder);
    }

    static void invokeStop(ActivityAsyncDispatcher param, Stamped<IntHolder> holder) {
        param.dispatchStop(holder);
    }
}
