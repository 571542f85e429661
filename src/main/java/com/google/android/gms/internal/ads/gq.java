/*
 * Thread factory that names each thread AdWorker(prefix) #n. The number n counts up from 1 through
 * an AtomicInteger, so concurrent calls never share a number; for prefix Loader the first thread
 * is AdWorker(Loader) #1.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class gq implements ThreadFactory {
    private final AtomicInteger a;
    private final String b;

    gq(String namePrefix) {
        this.b = namePrefix;
        this.a = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix = this.b;
        int andIncrement = this.a.getAndIncrement();
        // Capacity is the prefix length plus 23: 12 characters of fixed text and up to 11 for the
        // number. A null prefix prints as null.
        StringBuilder sb = new StringBuilder(String.valueOf(prefix).length() + 23);
        sb.append("AdWorker(");
        sb.append(prefix);
        sb.append(") #");
        sb.append(andIncrement);
        return new Thread(runnable, sb.toString());
    }
}
