/*
 * Buffers posted runnables in a list, each with its delay or a front marker, and replays them into
 * another ThreadPoster once the executor is replaced. Nothing here runs a task: the post methods
 * only record it, and removeCallbacks drops entries matching a runnable. onExecutorReplaced first
 * hands over front-marked tasks, then the rest in posting order, and then empties the list.
 */
package com.renvozo.library.gid.base.queue;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

class RunnableQueue implements ThreadPoster, ExecutorDelegate {
    /**
     * Negative sentinels stored in DelayedTask.delay; a postDelayed call with delay -1 or -2 is
     * later handed over as a plain post or an at-front post.
     */
    private static final int NO_DELAY = -1;
    private static final int AT_FRONT = -2;

    private final List<DelayedTask> tasks = new ArrayList<>();

    @Override
    public void post(@NonNull final Runnable runnable) {
        AnrTracer.recordExit(50048);
        tasks.add(new DelayedTask(runnable));
        AnrTracer.recordEnter(50048);
    }

    @Override
    public void postAtFront(@NonNull final Runnable runnable) {
        AnrTracer.recordExit(50049);
        tasks.add(new DelayedTask(runnable, AT_FRONT));
        AnrTracer.recordEnter(50049);
    }

    @Override
    public void postDelayed(@NonNull final Runnable runnable, long delay) {
        AnrTracer.recordExit(50050);
        tasks.add(new DelayedTask(runnable, delay));
        AnrTracer.recordEnter(50050);
    }

    @Override
    public void removeCallbacks(@NonNull final Runnable runnable) {
        AnrTracer.recordExit(50051);
        try {
            // The probe's delay is irrelevant because equals compares only the runnable, so
            // entries of any kind match it.
            DelayedTask task = new DelayedTask(runnable);
            // remove every entry holding this runnable
            while (tasks.remove(task)) {
            }
        } catch (Exception e) {
            // removal failures are ignored
        }
        AnrTracer.recordEnter(50051);
    }

    @Override
    public void onExecutorReplaced(ThreadPoster queue) {
        AnrTracer.recordExit(50052);
        // front-of-queue tasks are handed over first
        for (int i = 0, count = tasks.size(); i < count; i++) {
            DelayedTask task = tasks.get(i);
            if (task.delay == AT_FRONT) {
                queue.postAtFront(task.runnable);
                // Removing index i shifts later items left, so i and count are decremented to
                // revisit that slot; with [A front, B, C front], A is handed over, the list
                // becomes [B, C], B is checked at index 0, then C is handed over.
                tasks.remove(i);
                i--;
                count--;
            }
        }
        for (int i = 0, count = tasks.size(); i < count; i++) {
            DelayedTask task = tasks.get(i);
            // Any delay other than NO_DELAY, including zero, goes through postDelayed.
            long delay = task.delay;
            if (delay == NO_DELAY) {
                queue.post(task.runnable);
            } else {
                queue.postDelayed(task.runnable, delay);
            }
        }
        tasks.clear();
        AnrTracer.recordEnter(50052);
    }

    private static class DelayedTask {
        final Runnable runnable;
        final long delay;

        DelayedTask(Runnable runnable) {
            this.runnable = runnable;
            this.delay = NO_DELAY;
        }

        DelayedTask(Runnable runnable, long delay) {
            this.runnable = runnable;
            this.delay = delay;
        }

        @Override
        public boolean equals(Object obj) {
            AnrTracer.recordExit(50072);
            boolean res = obj instanceof DelayedTask && runnable.equals(((DelayedTask) obj).runnable);
            AnrTracer.recordEnter(50072);
            return res;
        }
    }
}
