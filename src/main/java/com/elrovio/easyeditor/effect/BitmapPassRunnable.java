package com.elrovio.easyeditor.effect;

import android.graphics.Bitmap;

import com.elrovio.camera.detect.FaceBlurTexture;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.camera.detect.TextureHolder;

/**
 * Captures every argument of dispatchMasks so the whole pass can run later on the render thread. Both
 * bitmaps are held by reference, so callers must not recycle them before run executes.
 */
public final class BitmapPassRunnable implements Runnable {

    public final EditPipeline renderer;
    public final Bitmap source;
    public final TextureHolder options;
    public final LuminanceFrame callback;
    public final Bitmap target;
    public final FaceBlurTexture settings;
    public final boolean keepAlpha;

    public BitmapPassRunnable(EditPipeline renderer, Bitmap bitmap, TextureHolder holder,
                                LuminanceFrame luminanceFrame, Bitmap bitmap2, FaceBlurTexture faceBlurTexture, boolean keepAlpha) {
        this.renderer = renderer;
        this.source = bitmap;
        this.options = holder;
        this.callback = luminanceFrame;
        this.target = bitmap2;
        this.settings = faceBlurTexture;
        this.keepAlpha = keepAlpha;
    }

    @Override
    public final void run() {
        // Arguments are passed in the same order the constructor received them; keepAlpha is
        // forwarded unchanged.
        renderer.dispatchMasks(this.source, this.options, this.callback, this.target, this.settings, this.keepAlpha);
    }
}
