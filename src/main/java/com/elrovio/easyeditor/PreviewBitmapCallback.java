/*
 * Callback that casts each result to Bitmap and passes it to the effect controller's
 * setPreviewBitmap.
 */
package com.elrovio.easyeditor;

import android.graphics.Bitmap;

import com.elrovio.easyeditor.widget.Callback2;

public final /* synthetic */ class PreviewBitmapCallback implements Callback2 {
    public final /* synthetic */ EffectController controller;

    public /* synthetic */ PreviewBitmapCallback(EffectController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object obj) {
        // A result that is not a Bitmap throws ClassCastException, and a null result reaches
        // setPreviewBitmap as null.
        this.controller.setPreviewBitmap((Bitmap) obj);
    }
}
