package com.elrovio.util;

/**
 * Holder of the task type some callers name as AsyncTasks.NamedTask.
 */
public final class AsyncTasks {

    private AsyncTasks() {
    }

    /**
     * The named background task of com.elrovio.util.task.
     */
    public abstract static class NamedTask extends com.elrovio.util.task.NamedTask {
        public NamedTask(String taskName) {
            super(taskName);
        }
    }
}
