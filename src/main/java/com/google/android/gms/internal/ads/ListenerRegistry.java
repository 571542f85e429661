/*
 * Pairs each listener with the executor that delivers its events and notifies listeners by posting
 * one task per listener to its own executor. Every method locks the registry, so registering and
 * notifying never interleave.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class ListenerRegistry<ListenerT> {
    @GuardedBy("this")
    private final Map<ListenerT, Executor> listenerExecutors = new HashMap<>();

    protected ListenerRegistry(Set<ListenerEntry<ListenerT>> set) {
        addAllListeners(set);
    }

    private final void addAllListeners(Set<ListenerEntry<ListenerT>> set) {
        synchronized (this) {
            for (ListenerEntry<ListenerT> entry : set) {
                addListener(entry);
            }
        }
    }

    /**
     * Builds one ListenerNotification from the callback and each listener and hands it to that
     * listener's executor. execute is called while the lock is held, so an executor that runs
     * tasks inline runs them under this lock.
     */
    protected final void notifyListeners(ReleaseCallbackType<ListenerT> callback) {
        synchronized (this) {
            for (Map.Entry entry : this.listenerExecutors.entrySet()) {
                Object key = entry.getKey();
                ((Executor) entry.getValue()).execute(new ListenerNotification(callback, key));
            }
        }
    }

    public final void addListener(ListenerEntry<ListenerT> listenerEntry) {
        synchronized (this) {
            putListener(listenerEntry.listener, listenerEntry.executor);
        }
    }

    public final void putListener(ListenerT listener, Executor executor) {
        synchronized (this) {
            this.listenerExecutors.put(listener, executor);
        }
    }
}
