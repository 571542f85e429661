package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

import com.elrovio.easyeditor.entity.CropState;

/**
 * Observer that hands each CropState to onEffectSelected. Any other type fails the cast.
 */
public final /* synthetic */ class CropStateObserver implements Observer {
    public final /* synthetic */ EasyEditorActivity activity;

    public /* synthetic */ CropStateObserver(EasyEditorActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        this.activity.onEffectSelected((CropState) obj);
    }
}
