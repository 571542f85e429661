/*
 * A pool thread made by TaskExecutor's factory that sets its Android process-level priority to
 * background before running the submitted runnable.
 */
package com.elrovio.util;

import android.os.Process;

class NamedThread extends Thread{
    final TaskExecutor.NamedThreadFactory outer;
    NamedThread(TaskExecutor.NamedThreadFactory outer, ThreadGroup group, Runnable runnable, String threadName, long stackSize){
        super(group, runnable, threadName, stackSize);
        this.outer = outer;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
