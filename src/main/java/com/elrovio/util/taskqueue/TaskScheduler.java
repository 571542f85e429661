package com.elrovio.util.taskqueue;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Runs queued tasks one after another: a task starts when the one before it calls runNext (which
 * reports it finished here). Callers use it from one thread.
 */
public final class TaskScheduler {

    private final ArrayDeque<Task> pending = new ArrayDeque<>();
    private Task running;

    public void enqueue(Task task) {
        task.setQueue(this);
        pending.add(task);
        if (running == null) {
            startNext();
        }
    }

    /** Only the running task's finish moves the queue on; a stale report is ignored. */
    public void onTaskFinished(Task task) {
        if (task != running) {
            return;
        }
        task.clearQueue();
        running = null;
        startNext();
    }

    /** Drops the waiting tasks with this tag; a running one with it is let go so the next can start. */
    public void cancelByTag(String tag) {
        Iterator<Task> iterator = pending.iterator();
        while (iterator.hasNext()) {
            Task task = iterator.next();
            if (task.getTag().equals(tag)) {
                task.clearQueue();
                iterator.remove();
            }
        }
        if (running != null && running.getTag().equals(tag)) {
            running = null;
            startNext();
        }
    }

    private void startNext() {
        running = pending.poll();
        if (running != null) {
            running.start();
        }
    }
}
