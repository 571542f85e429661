/*
 * Runs AsyncTasks on an executor chosen once when the class loads, always launching them from the
 * main thread.
 */
package com.sdk.imp.base;

import android.os.AsyncTask;
import android.os.Build;

import ad.util.MainThreadExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutors {

    private static Executor executor;

    static {
        initExecutor();
    }

    static Executor getExecutor() {
        return executor;
    }

    private static void initExecutor() {
        // From Honeycomb on, AsyncTask's shared thread pool is used. Earlier platforms get a
        // single-thread executor, but executeTask calls plain execute there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            executor = AsyncTask.THREAD_POOL_EXECUTOR;
        } else {
            executor = Executors.newSingleThreadExecutor();
        }
    }

    public static <P> void executeTask(final AsyncTask<P, ?, ?> task, final P... params) {
        Preconditions.checkNotNullWithMessage(task, "Unable to execute null AsyncTask.");
        // A null task fails the precondition check before anything is posted. The launch is posted
        // because AsyncTask expects execute to be called on the main thread.
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    task.executeOnExecutor(getExecutor(), params);
                } else {
                    task.execute(params);
                }

            }
        });
    }
}
