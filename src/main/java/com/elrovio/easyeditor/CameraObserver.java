/*
 * Observer that casts each changed value to MakeupEntity and passes it to the editor controller's
 * applyCameraEffect.
 */
package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

import com.elrovio.camera.makeup.MakeupEntity;

public final /* synthetic */ class CameraObserver implements Observer {
    public final /* synthetic */ EditorController controller;

    public /* synthetic */ CameraObserver(EditorController controller) {
        this.controller = controller;
    }

    public final void onChanged(Object obj) {
        // A value of another type throws ClassCastException here, and null is passed through.
        this.controller.applyCameraEffect((MakeupEntity) obj);
    }
}
