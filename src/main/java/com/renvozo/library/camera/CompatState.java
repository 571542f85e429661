/*
 * Holds one process-wide flag in a lazily created singleton built with double-checked locking. The
 * flag starts false and enable() sets it to true; no method here sets it back.
 */
package com.renvozo.library.camera;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CompatState {
    /**
     * Volatile is required for double-checked locking so other threads never see a partly
     * constructed instance.
     */
    private static volatile CompatState instance;
    /**
     * Volatile so a call to enable() on one thread is seen by isEnabled() on others.
     */
    private volatile boolean enabled;

    public static CompatState getInstance() {
        AnrTracer.methodEnter(44759);
        if (instance == null) {
            synchronized (CompatState.class) {
                if (instance == null) {
                    instance = new CompatState();
                }
            }
        }
        CompatState state = instance;
        AnrTracer.methodExit(44759);
        return state;
    }

    public boolean isEnabled() {
        AnrTracer.methodEnter(44761);
        boolean isEnabled = enabled;
        AnrTracer.methodExit(44761);
        return isEnabled;
    }

    public void enable() {
        AnrTracer.methodEnter(44760);
        enabled = true;
        AnrTracer.methodExit(44760);
    }
}
