/*
 * Keeps a de-duplicated list of change listeners and calls each one's onChanged in insertion
 * order. Every access locks on the list object itself, so registration and notification from
 * different threads run one at a time.
 */
package com.renvozo.library.analytics.sdk.content;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <pre>
 * Used to register listeners which needs to be notified
 * when underlying data is updated
 * </pre>
 */
public class ListenerRegistry<T extends Listener> {
    private ArrayList<T> listeners = new ArrayList<>();

    public ListenerRegistry() {
        /* Do nothing */
    }

    @VisibleForTesting
    ListenerRegistry(ArrayList<T> listeners) {
        this.listeners = listeners;
    }

    public int size() {
        synchronized (this.listeners) {
            return this.listeners.size();
        }
    }

    /**
     * Listeners run while the lock is held, so onChanged must not add or remove listeners on this
     * same registry, or the iterator throws ConcurrentModificationException.
     */
    public void notifyListeners() {
        synchronized (this.listeners) {
            Iterator ite = this.listeners.iterator();

            while (ite.hasNext()) {
                Listener listener = (Listener) ite.next();
                listener.onChanged();
            }
        }
    }

    public void addListener(T listener) {
        synchronized (this.listeners) {
            // Null is rejected with NullPointerException, whereas removeListener silently ignores
            // null; duplicates are found through equals.
            if (listener != null) {
                if (!this.listeners.contains(listener)) {
                    this.listeners.add(listener);
                }
            } else {
                throw new NullPointerException();
            }
        }
    }

    public void removeListener(T listener) {
        if (listener != null) {
            synchronized (this.listeners) {
                this.listeners.remove(listener);
            }
        }

    }
}
