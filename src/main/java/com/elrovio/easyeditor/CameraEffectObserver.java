/*
 * Observer that casts each changed value to MakeupEntity and hands it to the effect controller's
 * setCameraEffect.
 */
package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

import com.elrovio.camera.makeup.MakeupEntity;

public final /* synthetic */ class CameraEffectObserver implements Observer {
    public final /* synthetic */ EffectController controller;

    public /* synthetic */ CameraEffectObserver(EffectController controller) {
        this.controller = controller;
    }

    public final void onChanged(Object obj) {
        // A value that is not a MakeupEntity throws ClassCastException, while null passes the cast
        // unchanged.
        this.controller.setCameraEffect((MakeupEntity) obj);
    }
}
