/*
 * Keeps a FIFO of waiting tasks and at most one running task, guarded by the instance lock on
 * every public method. enqueue adds a task and starts it at once if the slot is free. The running
 * task must pass itself to onTaskFinished before the next one starts. cancelByTag drops matching
 * waiting tasks and frees the slot if the running task matches.
 */
package com.elrovio.util.taskqueue;

import java.util.ArrayDeque;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Runs queued tasks one after another: the next task starts when the running one reports
 * {@link #onTaskFinished(Task)}.
 */
public final class TaskScheduler {

    private final ArrayDeque<Task> waiting = new ArrayDeque<>();
    private Task running;

    public synchronized void enqueue(@NotNull Task task) {
        // A task that is already running or waiting is ignored, so each task is held at most once.
        if (task == running || waiting.contains(task)) {
            return;
        }
        task.setQueue(this);
        waiting.add(task);
        startNext();
    }

    public synchronized void onTaskFinished(@NotNull Task task) {
        // A finish report from any task other than the current one is ignored; only the running
        // task frees the slot.
        if (task != running) {
            return;
        }
        running.clearQueue();
        running = null;
        startNext();
    }

    public synchronized void cancelByTag(@NotNull String tag) {
        Iterator<Task> it = waiting.iterator();
        while (it.hasNext()) {
            Task task = it.next();
            if (tag.equals(task.getTag())) {
                task.clearQueue();
                it.remove();
            }
        }
        if (running != null && tag.equals(running.getTag())) {
            running.clearQueue();
            running = null;
            startNext();
        }
    }

    private void startNext() {
        // Starts nothing while a task holds the slot, which keeps execution strictly one at a
        // time.
        if (running != null || waiting.isEmpty()) {
            return;
        }
        running = waiting.poll();
        running.start();
    }
}
