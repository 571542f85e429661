/*
 * Buffers posts in call order until a real dispatcher exists, then replays them through flushTo.
 * Each entry keeps its runnable and a delay, and two negative sentinels mark plain posts and
 * front-of-queue posts. The list has no locking of its own, and AnalyticsDispatcher calls it only
 * inside its own monitor.
 */
package com.renvozo.library.abtest.dispatch;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
class QueuedDispatcher implements Dispatcher2, DispatcherSwitch {

    /**
     * Dispatcher2 requires non-negative delays, so these values cannot collide with a real delay.
     */
    private static final int NO_DELAY = -1;
    private static final int AT_FRONT = -2;

    private final List<PendingTask> tasks = new ArrayList<>();

    @Override
    public void postAtFront(@NonNull Runnable runnable) {
        AnrTracer.enter(50370);
        tasks.add(new PendingTask(runnable, AT_FRONT));
        AnrTracer.exit(50370);
    }

    @Override
    public void removeCallbacks(@NonNull Runnable runnable) {
        AnrTracer.enter(50372);
        try {
            // The probe matches by runnable alone, so the loop removes every buffered copy
            // whatever its delay. For example, a runnable posted once plain and once delayed loses
            // both entries.
            PendingTask pendingTask = new PendingTask(runnable);
            while (tasks.remove(pendingTask)) ;
        } catch (Exception e) {
            // ignore
        }
        AnrTracer.exit(50372);

    }

    @Override
    public void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        AnrTracer.enter(50371);
        tasks.add(new PendingTask(runnable, delayMillis));
        AnrTracer.exit(50371);
    }

    @Override
    public void flushTo(Dispatcher2 dispatcher2) {
        AnrTracer.enter(50373);
        // The first pass forwards front-of-queue tasks in list order, and each one goes to the
        // very front, so the last one posted runs first. For example, A then B run as B, A.
        // Removing entries in place requires stepping i and size back.
        for (int i = 0, size = tasks.size(); i < size; i++) {
            PendingTask pendingTask = tasks.get(i);
            if (pendingTask.delayMillis == AT_FRONT) {
                dispatcher2.postAtFront(pendingTask.runnable);
                tasks.remove(i);
                i--;
                size--;
            }
        }
        for (int i = 0, size = tasks.size(); i < size; i++) {
            PendingTask pendingTask = tasks.get(i);
            if (pendingTask.delayMillis == NO_DELAY) {
                dispatcher2.post(pendingTask.runnable);
            } else {
                // The delay restarts at flush time, so any time spent buffered is added on top of
                // it.
                dispatcher2.postDelayed(pendingTask.runnable, pendingTask.delayMillis);
            }
        }
        tasks.clear();
        AnrTracer.exit(50373);
    }

    @Override
    public void post(@NonNull Runnable runnable) {
        AnrTracer.enter(50369);
        tasks.add(new PendingTask(runnable));
        AnrTracer.exit(50369);
    }

    private static class PendingTask {
        final Runnable runnable;
        final long delayMillis;

        PendingTask(Runnable runnable) {
            this.runnable = runnable;
            this.delayMillis = NO_DELAY;
        }

        PendingTask(Runnable runnable, long delayMillis) {
            this.runnable = runnable;
            this.delayMillis = delayMillis;
        }

        @Override
        public boolean equals(Object o) {
            AnrTracer.enter(50194);
            boolean b = o instanceof PendingTask && runnable.equals(((PendingTask) o).runnable);
            AnrTracer.exit(50194);
            return b;
        }
    }

}
