/*
 * Keeps tasks in a list, each tagged with its delay or a front marker, until drainTo replays them
 * onto a real executor and empties the list. It has no locking of its own; in AnalyticsExecutor
 * every call to it runs under that object's monitor.
 */
package com.renvozo.library.analytics.thread;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

/**
 * 将初始化前的任务进行排队，待初始化完毕后转交给实际的执行器。
 */
class DelayedTaskQueue implements TaskExecutor, Drainable {

    /**
     * These are sentinel delay values; delays passed to postDelayed are declared as zero or more,
     * so they do not collide with these markers.
     */
    private static final int NO_DELAY = -1;
    private static final int AT_FRONT = -2;

    private final List<QueuedTask> tasks = new ArrayList<>();

    @Override
    public void postAtFront(@NonNull Runnable runnable) {
        AnrTracer.begin(54300);
        tasks.add(new QueuedTask(runnable, AT_FRONT));
        AnrTracer.end(54300);
    }

    @Override
    public void removeCallbacks(@NonNull Runnable runnable) {
        AnrTracer.begin(54302);
        for (; ; ) {
            try {
                // List.remove drops only the first equal entry, so the loop repeats until no match
                // is left. Equality checks the runnable alone, so plain, delayed and front entries
                // are all removed.
                if (!tasks.remove(new QueuedTask(runnable))) {
                    break;
                }
            } catch (Exception e) {
                break;
            }
        }
        AnrTracer.end(54302);
    }

    @Override
    public void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        AnrTracer.begin(54301);
        tasks.add(new QueuedTask(runnable, delayMillis));
        AnrTracer.end(54301);
    }


    @Override
    public void drainTo(TaskExecutor executor) {
        AnrTracer.begin(54303);

        int size = tasks.size();
        for (int i = 0; i < size; i++) {
            QueuedTask task = tasks.get(i);
            // Removing an entry shifts the later ones down, so the index and the bound both step
            // back to revisit the same slot.
            if (task.delayMillis == AT_FRONT) {
                // Front tasks are replayed first. On a Handler each postAtFront goes ahead of the
                // previous one, so if A is queued before B, B runs first.
                executor.postAtFront(task.runnable);
                tasks.remove(i);
                i--;
                size--;
            }
        }

        size = tasks.size();
        for (int i = 0; i < size; i++) {
            QueuedTask task = tasks.get(i);
            if (task.delayMillis == NO_DELAY) {
                executor.post(task.runnable);
            } else {
                // The delay is counted from the drain, not from the moment the task was queued.
                executor.postDelayed(task.runnable, task.delayMillis);
            }
        }

        tasks.clear();
        AnrTracer.end(54303);
    }

    @Override
    public void post(@NonNull Runnable runnable) {
        AnrTracer.begin(54299);
        tasks.add(new QueuedTask(runnable));
        AnrTracer.end(54299);
    }

    private static class QueuedTask {
        final Runnable runnable;
        final long delayMillis;

        QueuedTask(Runnable r) {
            runnable = r;
            delayMillis = NO_DELAY;
        }

        QueuedTask(Runnable r, long delay) {
            runnable = r;
            delayMillis = delay;
        }

        @Override
        public boolean equals(Object o) {
            AnrTracer.begin(54546);
            // Only the runnable is compared, so a probe built with the one-argument constructor
            // matches an entry of any kind.
            boolean equal = o instanceof QueuedTask && runnable.equals(((QueuedTask) o).runnable);
            AnrTracer.end(54546);
            return equal;
        }
    }
}
