/*
 * Runnable that holds a module and a float and, when run, passes that float to applyDefaultAlpha.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

public final class VolumeTask implements Runnable {
    public final MakeupEffectModule target;
    public final float volume;

    public VolumeTask(MakeupEffectModule target, float volume) {
        this.target = target;
        this.volume = volume;
    }

    @Override
    public final void run() {
        target.applyDefaultAlpha(volume);
    }
}
