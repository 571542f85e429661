/*
 * Adapts two stored bitmaps to BitmapGlProcessor's render-pass interface. process passes the GL
 * textures, framebuffers and size, with both bitmaps, to AiEditorHelper.renderBeautyEffect and
 * returns that method's value unchanged.
 */
package com.elrovio.aieditor;

import android.graphics.Bitmap;

import com.elrovio.widget.BitmapGlProcessor;

public final class AiEditorBeautyRenderPass implements BitmapGlProcessor.RenderPass {
    public final Bitmap srcBitmap;
    public final Bitmap resultBitmap;

    public AiEditorBeautyRenderPass(Bitmap srcBitmap, Bitmap resultBitmap) {
        this.srcBitmap = srcBitmap;
        this.resultBitmap = resultBitmap;
    }

    @Override
    public final int process(int inTexture, int outTexture, int inFbo, int outFbo, int width, int height) {
        return AiEditorHelper.renderBeautyEffect(srcBitmap, resultBitmap, inTexture, outTexture, inFbo, outFbo,
                width, height);
    }
}
