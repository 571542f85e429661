/*
 * Lock-based click gate. tryAcquire lets a click through and then refuses further clicks until
 * recordClick has stamped a time at least 600 ms old, or until reset clears the gate. All state is
 * read and written under one monitor.
 */
package com.renvozo.library.util.ui.activity;

class DebounceGate {

    private static final long DEBOUNCE_MS = 600;

    private final Object lock = new Object();
    private boolean locked = false;
    /**
     * A value of -1 means no click has been recorded since the last acquire or reset; while it
     * stays -1, a locked gate refuses every click.
     */
    private long lastClickTime = -1;

    boolean tryAcquire() {
        synchronized (lock) {
            if (!locked) {
                // 当前未锁定，允许这次点击并锁定。
                locked = true;
                return true;
            } else if (-1 != lastClickTime
                    && (System.currentTimeMillis() - lastClickTime) >= DEBOUNCE_MS) {
                // 当前锁定着，并且防抖时间间隔满足，强制认为是一次新的点击 去抖
                lastClickTime = -1;
                locked = true;
                return true;
            }
            // This point is reached when the gate is locked and either no click is recorded or the
            // last one was under 600 ms ago. For example, with a click recorded at 1000 ms, a call
            // at 1500 is refused and a call at 1600 is let through.
            return false;
        }
    }

    void recordClick() {
        synchronized (lock) {
            //  记录点击时间，标记为抖动起始时间
            lastClickTime = System.currentTimeMillis();
        }
    }

    void reset() {
        synchronized (lock) {
            lastClickTime = -1;
            locked = false;
        }
    }
}
