/*
 * Singleton raw Comparator that casts both arguments to Runnable and orders them by
 * TaskExecutor.compareTasks; a non-Runnable argument throws ClassCastException.
 */
package com.elrovio.util;

import java.util.Comparator;

public final class RunnableComparator implements Comparator {
    public static final RunnableComparator INSTANCE = new RunnableComparator();

    private RunnableComparator() {
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        return TaskExecutor.compareTasks((Runnable) obj1, (Runnable) obj2);
    }
}
