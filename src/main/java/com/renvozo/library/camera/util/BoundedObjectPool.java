/*
 * Keeps up to a fixed number of reusable instances in a last-in, first-out array, guarded by one
 * lock that is also handed out to callers. acquire pops the most recently released instance or
 * returns null, and release pushes one back unless it is already pooled or the array is full.
 */
package com.renvozo.library.camera.util;

import androidx.core.util.Pools;

public class BoundedObjectPool<T> implements Pools.Pool<T> {

    private final Object lock = new Object();
    private final Object[] elements;
    /**
     * Count of pooled slots; indices 0 to size-1 hold instances and every slot above is null.
     */
    private int size;

    public BoundedObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        elements = new Object[maxPoolSize];
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        synchronized (lock) {
            if (size > 0) {
                final int lastPooledIndex = size - 1;
                T instance = (T) elements[lastPooledIndex];
                elements[lastPooledIndex] = null;
                size--;
                return instance;
            }
            return null;
        }
    }

    public Object getLock() {
        return lock;
    }

    @Override
    public boolean release(T instance) {
        synchronized (lock) {
            // Duplicates are found by identity, so releasing the same object twice keeps one copy.
            if (contains(instance)) {
                return false;
            }
            if (size < elements.length) {
                elements[size] = instance;
                size++;
                return true;
            }
            return false;
        }
    }

    private boolean contains(T instance) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
