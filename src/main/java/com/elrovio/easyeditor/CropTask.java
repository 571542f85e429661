/*
 * Runnable that passes the CropEnum captured at construction to the controller's scrollToCropEnum
 * each time it runs.
 */
package com.elrovio.easyeditor;

import com.elrovio.easyeditor.entity.CropEnum;

public final /* synthetic */ class CropTask implements Runnable {
    public final /* synthetic */ CropRotateFragment controller;
    /**
     * Set once in the constructor, so every run scrolls to this same value.
     */
    public final /* synthetic */ CropEnum cropEnum;

    public /* synthetic */ CropTask(CropRotateFragment controller, CropEnum cropEnum) {
        this.controller = controller;
        this.cropEnum = cropEnum;
    }

    @Override
    public final void run() {
        this.controller.scrollToCropEnum(this.cropEnum);
    }
}
