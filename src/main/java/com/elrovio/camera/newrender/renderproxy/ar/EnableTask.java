/*
 * Runnable that holds a module and a flag and, when run, passes the flag to applyMakeupVisibility,
 * so the call can run later.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

public final class EnableTask implements Runnable {
    public final MakeupEffectModule target;
    public final boolean enabled;

    public EnableTask(MakeupEffectModule target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        target.applyMakeupVisibility(enabled);
    }
}
