package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.elrovio.util.common.SingleCallback;
import com.renvozo.template.bean.LookMaterial;

/**
 * Hands the loaded look with this online id (or null) to the callback.
 */
final class LoadByIdTask implements Runnable {
    private final int id;
    private final SingleCallback<LookMaterial> callback;

    LoadByIdTask(int id, SingleCallback<LookMaterial> callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(LookMaterialRepository.INSTANCE.findLookMaterial(id));
    }
}
