/*
 * Runs a unit of work under a temporary thread name made of the task name and id, logging when it
 * starts and, in a finally block, two durations. Subclasses supply execute(). The first duration
 * is the run time of execute(). The second is measured from executedTime, which defaults to
 * construction time and can be reset with setExecutedTime.
 */
package com.elrovio.util.task;

import com.renvozo.library.util.Debug.Debug;

public abstract class NamedTask implements Runnable {
    private final static String LOG_TAG = NamedTask.class.getSimpleName();

    private String taskName = null;
    private long id;
    private long executedTime;
    private int type;

    public NamedTask(String taskName) {
        this(taskName, TaskType.TYPE_SECOND);
    }

    public NamedTask(String taskName, int type) {
        this.taskName = taskName;
        this.type = type;
        executedTime = System.currentTimeMillis();
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setExecutedTime(long executedTime) {
        this.executedTime = executedTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void run() {
        long executeStartTime = System.currentTimeMillis();
        String threadName = Thread.currentThread().getName();
        // The old name is restored in finally, so a reused thread gets its own name back even if
        // execute() throws.
        Thread.currentThread().setName(taskName + "-" + id);
        try {
            Debug.e(LOG_TAG, "[" + threadName + "][" + taskName + " start]");
            execute();
        } finally {
            Thread.currentThread().setName(threadName);
            long executeEndTime = System.currentTimeMillis();
            Debug.e(LOG_TAG, "[" + threadName + "][" + taskName + " task consumed: "
                    + (executeEndTime - executeStartTime) + "ms, total consumed from executed: "
                    + (executeEndTime - executedTime) + "ms]");
        }
    }

    public abstract void execute();
}
