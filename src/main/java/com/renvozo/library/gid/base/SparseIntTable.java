/*
 * Two-level map from an outer int key to a SparseIntArray of int-to-int entries. Every method
 * synchronizes on the instance. An inner array is created on its first put and never removed, even
 * when removeValue empties it. copyArray hands out a clone, so later changes to the table do not
 * show in the returned array.
 */
package com.renvozo.library.gid.base;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

final class SparseIntTable {
    private final SparseArray<SparseIntArray> arrays = new SparseArray<>();

    /**
     * Sums entries across all inner arrays. An empty inner array left by removeValue adds zero.
     */
    int totalSize() {
        int size = 0;
        synchronized (this) {
            AnrTracer.methodEnter(50167);
            final SparseArray<SparseIntArray> arrays = this.arrays;
            final int end = arrays.size();
            for (int i = 0; i < end; ++i) {
                final SparseIntArray array = arrays.valueAt(i);
                size += array.size();
            }
            AnrTracer.methodExit(50167);
        }
        return size;
    }

    /**
     * Use <pre>copyArray()</pre> for a fresh copy
     *
     * @param arrayKey     id of the array
     * @param key          target key for the value
     * @param value        new value to store
     * @param defaultValue returned when there was no old value
     * @return old value
     */
    int putValue(int arrayKey, int key, int value, int defaultValue) {
        synchronized (this) {
            AnrTracer.methodEnter(50165);
            final SparseArray<SparseIntArray> arrays = this.arrays;
            final SparseIntArray array = arrays.get(arrayKey);
            // The first put under an outer key creates the inner array and reports defaultValue as
            // the old value. Example: putValue(5, 1, 10, -1) on an empty table returns -1, and
            // repeating it with value 20 returns 10.
            if (array == null) {
                final SparseIntArray newArray = new SparseIntArray();
                newArray.put(key, value);
                arrays.put(arrayKey, newArray);
                AnrTracer.methodExit(50165);
                return defaultValue;
            }
            // From the return value alone, a stored value equal to defaultValue looks the same as
            // an absent key.
            final int oldValue = array.get(key, defaultValue);
            array.put(key, value);
            AnrTracer.methodExit(50165);
            return oldValue;
        }
    }

    /**
     * @param defaultValue If there's no value, return <pre>defaultValue</pre>
     * @return old value
     */
    int removeValue(int arrayKey, int key, int defaultValue) {
        synchronized (this) {
            AnrTracer.methodEnter(50166);
            final SparseArray<SparseIntArray> arrays = this.arrays;
            final SparseIntArray array = arrays.get(arrayKey);
            // Only the inner entry is deleted. The inner array stays registered under arrayKey.
            if (array != null) {
                final int oldValue = array.get(key, defaultValue);
                array.delete(key);
                AnrTracer.methodExit(50166);
                return oldValue;
            }
            AnrTracer.methodExit(50166);
            return defaultValue;
        }
    }

    @Nullable
    SparseIntArray copyArray(int arrayKey) {
        synchronized (this) {
            AnrTracer.methodEnter(50168);
            final SparseArray<SparseIntArray> arrays = this.arrays;
            final SparseIntArray array = arrays.get(arrayKey);
            if (array != null) {
                // A clone keeps callers from changing the stored array. null means no putValue
                // ever used this arrayKey, since inner arrays are never removed.
                final SparseIntArray copy = array.clone();
                AnrTracer.methodExit(50168);
                return copy;
            }
            AnrTracer.methodExit(50168);
        }
        return null;
    }
}
