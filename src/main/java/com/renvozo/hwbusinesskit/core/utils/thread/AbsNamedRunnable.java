package com.renvozo.hwbusinesskit.core.utils.thread;

/**
 * A task with a name: while it runs, its thread carries that name, which shows in traces and
 * thread dumps.
 */
public abstract class AbsNamedRunnable implements Runnable {

    private final String mName;

    public AbsNamedRunnable(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public abstract void execute();

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(mName);
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }
}
