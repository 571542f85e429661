/*
 * Creates non-daemon, normal-priority threads named from a fixed prefix plus a running counter.
 * They go in the security manager's thread group when one is installed, otherwise in the creating
 * thread's group.
 */
package com.renvozo.global.billing.net;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpThreadFactory implements ThreadFactory{
    private final ThreadGroup group;
    private final AtomicInteger poolNumber = new AtomicInteger(1);
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;

    HttpThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        // poolNumber is a field of each factory and is read once here, so every factory's prefix
        // is HttpThreadFactory1-thread-; its threads are then numbered 1, 2, 3 and so on.
        namePrefix = "HttpThreadFactory" +
                poolNumber.getAndIncrement() +
                "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r,
                        namePrefix + threadNumber.getAndIncrement(),
                 0);
        if (t.isDaemon())
            t.setDaemon(false);
        if (t.getPriority() != Thread.NORM_PRIORITY)
            t.setPriority(Thread.NORM_PRIORITY);
        return t;
    }
}
