/*
 * Runs an automatic wrinkle-cleaning step on a frame on the CPU when a luminance frame is
 * available. The source target is read back, and a wrinkle mask is detected from it and the
 * luminance bitmap. WrinkleSmoothProcessor then runs with the mask, the luminance bitmap and
 * optional face data before srcBitmap is uploaded to the destination.
 */
package com.elrovio.studio.remold;

import android.graphics.Bitmap;

import com.elrovio.camera.detect.FaceDataHolder;
import com.elrovio.camera.detect.LuminanceFrame;
import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;
import app.ai.engine2.AiEngineImageUtil;
import com.renvozo.core.processor.WrinkleSmoothProcessor;

public final class WrinkleCleanPass extends FboEffectBase {


    public WrinkleCleanPass(int width, int height) {
        super(width, height);
    }

    @Override
    public void processFbo(RenderTarget srcFBOEntity, RenderTarget disFBOEntity) {
        LuminanceFrame luminanceFrame = getData(LuminanceFrame.class);
        if (luminanceFrame != null) {
            Bitmap srcBitmap = TextureHelper.readTargetBitmap(srcFBOEntity);
            if (srcBitmap != null) {
                Bitmap wrinkleBitmap = AiEngineImageUtil.detectWrinkleMask(srcBitmap, luminanceFrame.getBitmap());
                // Unlike the luminance frame, face data is optional: null is passed to the
                // processor when none is attached.
                FaceDataHolder faceDataHolder = getData(FaceDataHolder.class);
                WrinkleSmoothProcessor.wrinkleCleanerAuto(
                        srcBitmap,
                        wrinkleBitmap,
                        luminanceFrame.getBitmap(),
                        faceDataHolder != null ? faceDataHolder.getFaceData() : null,
                        100
                );
                TextureHelper.uploadBitmapToTexture(srcBitmap, disFBOEntity);
                // Both bitmaps are recycled only after the upload. The mask may be null, hence its
                // check.
                srcBitmap.recycle();
                if (wrinkleBitmap != null) {
                    wrinkleBitmap.recycle();
                }
            }
        }
    }
}
