/*
 * Wraps a single row update as a Runnable so the database write can be queued as a task. A null
 * look is skipped and never reaches updateLook.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.renvozo.template.bean.LookMaterial;

/**
 * Writes a look's changed row to the database.
 */
final class UpdateMaterialTask implements Runnable {
    private final LookMaterial lookMaterial;

    UpdateMaterialTask(LookMaterial lookMaterial) {
        this.lookMaterial = lookMaterial;
    }

    @Override
    public void run() {
        if (lookMaterial != null) {
            LookMaterialRepository.INSTANCE.getLookMaterialDao().updateLook(lookMaterial);
        }
    }
}
