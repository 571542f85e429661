/*
 * A Runnable that passes its material list to ArMaterialRequestTask.preloadRewardAd when run, so
 * the preload can be queued or run on another thread.
 */
package com.elrovio.camera.ardata;

import java.util.List;

public final class MaterialListTask implements Runnable {
    public final List materials;

    public MaterialListTask(List materials) {
        this.materials = materials;
    }

    @Override
    public final void run() {
        ArMaterialRequestTask.preloadRewardAd(materials);
    }
}
