/*
 * Keeps an integer state per page, grouped by a process key, behind one lock on the store
 * instance. Writers use putState and removeState, counts span every group, and copyStates hands
 * out a snapshot of one group; each call is bracketed by AnrTracer enter and exit with its own id.
 */
package com.renvozo.library.analytics.core.provider;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 跨进程的Activity生命周期状态存储
 */
final class ActivityStateStore {
    /**
     * Outer key is the process key, inner map goes from page key to state; inner maps are created
     * on first put and are not removed when emptied.
     */
    private final SparseArray<SparseIntArray> pageStates;

    ActivityStateStore() {
        pageStates = new SparseArray<>();
    }

    /**
     * Sums the sizes of every inner map, so an emptied group adds zero.
     */
    int getPageCount() {
        synchronized (this) {
            AnrTracer.enter(52222);
            int count = 0;
            SparseArray<SparseIntArray> pageStates = this.pageStates;
            int size = pageStates.size();
            for (int i = 0; i < size; i++) {
                count += pageStates.valueAt(i).size();
            }
            AnrTracer.exit(52222);
            return count;
        }
    }

    /**
     * Returns the page's previous state, or defaultValue when the process or page is unknown.
     */
    int removeState(int processHash, int key, int defaultValue) {
        synchronized (this) {
            AnrTracer.enter(52221);
            SparseIntArray pages = pageStates.get(processHash);
            if (pages != null) {
                int index = pages.get(key, defaultValue);
                pages.delete(key);
                AnrTracer.exit(52221);
                return index;
            } else {
                AnrTracer.exit(52221);
                return defaultValue;
            }
        }
    }

    /**
     * A clone, so a caller can iterate it while removeState changes the live map; null means
     * nothing was ever stored for this process.
     */
    @Nullable
    SparseIntArray copyStates(int processHash) {
        synchronized (this) {
            AnrTracer.enter(52223);
            SparseIntArray pages = pageStates.get(processHash);
            if (pages == null) {
                AnrTracer.exit(52223);
                return null;
            }
            SparseIntArray copy = pages.clone();
            AnrTracer.exit(52223);
            return copy;
        }
    }


    /**
     * Returns what the page held before, or defaultValue if nothing; the first put for a new
     * process also creates its map.
     */
    int putState(int processHash, int key, int expectValue, int defaultValue) {
        synchronized (this) {
            AnrTracer.enter(52220);
            SparseArray<SparseIntArray> pageStates = this.pageStates;
            SparseIntArray states = pageStates.get(processHash);
            if (states == null) {
                states = new SparseIntArray();
                states.put(key, expectValue);
                pageStates.put(processHash, states);
                AnrTracer.exit(52220);
                return defaultValue;
            } else {
                int oldValue = states.get(key, defaultValue);
                states.put(key, expectValue);
                AnrTracer.exit(52220);
                return oldValue;
            }
        }
    }

}
