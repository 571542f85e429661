/*
 * Passes each value this LiveData observer receives to the activity's applyEffect, cast to
 * EffectBean; a value of any other type throws ClassCastException here.
 */
package com.elrovio.autocamera;

import androidx.lifecycle.Observer;

import com.elrovio.camera.lookwheel.EffectBean;

public final class AutoCameraEffectObserver implements Observer {

    public final AutoCameraActivity activity;

    public AutoCameraEffectObserver(AutoCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.applyEffect((EffectBean) obj);
    }
}
