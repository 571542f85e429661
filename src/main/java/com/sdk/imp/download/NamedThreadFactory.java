/*
 * Builds thread factories that name each thread from the given prefix and a per-factory counter
 * starting at 1, e.g. "io # 1", "io # 2".
 */
package com.sdk.imp.download;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory {
    public static ThreadFactory newThreadFactory(@NonNull final String namePrefix) {
        return new ThreadFactory() {
            private final AtomicInteger integer = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, namePrefix + " # " + integer.getAndIncrement());
            }
        };
    }
}
