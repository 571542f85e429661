/*
 * Callback that casts each result to Bitmap and passes it to the effect controller's
 * setFinalBitmap.
 */
package com.elrovio.easyeditor;

import android.graphics.Bitmap;

import com.elrovio.easyeditor.widget.Callback2;

public final /* synthetic */ class ResultBitmapCallback implements Callback2 {
    public final /* synthetic */ EffectController controller;

    public /* synthetic */ ResultBitmapCallback(EffectController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object obj) {
        // A result that is not a Bitmap throws ClassCastException, and a null result reaches
        // setFinalBitmap as null.
        this.controller.setFinalBitmap((Bitmap) obj);
    }
}
