/*
 * Observer that casts each changed value to a raw SparseArray and hands it to the effect
 * controller's setCameraEffects.
 */
package com.elrovio.easyeditor;

import android.util.SparseArray;

import androidx.lifecycle.Observer;

public final /* synthetic */ class StickerSparseObserver implements Observer {
    public final /* synthetic */ EffectController controller;

    public /* synthetic */ StickerSparseObserver(EffectController controller) {
        this.controller = controller;
    }

    public final void onChanged(Object obj) {
        // The raw cast checks only that the value is a SparseArray, never the types of its
        // elements.
        this.controller.setCameraEffects((SparseArray) obj);
    }
}
