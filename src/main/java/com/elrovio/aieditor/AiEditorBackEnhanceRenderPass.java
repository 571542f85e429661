/*
 * Adapts two stored bitmaps to BitmapGlProcessor's render-pass interface. process passes the GL
 * textures, framebuffers and size, with both bitmaps, to AiEditorHelper.renderBackEnhance and
 * returns that method's value unchanged.
 */
package com.elrovio.aieditor;

import android.graphics.Bitmap;

import com.elrovio.widget.BitmapGlProcessor;

public final class AiEditorBackEnhanceRenderPass implements BitmapGlProcessor.RenderPass {
    public final Bitmap srcBitmap;
    public final Bitmap resultBitmap;

    public AiEditorBackEnhanceRenderPass(Bitmap srcBitmap, Bitmap resultBitmap) {
        this.srcBitmap = srcBitmap;
        this.resultBitmap = resultBitmap;
    }

    @Override
    public final int process(int inTexture, int outTexture, int inFbo, int outFbo, int width, int height) {
        return AiEditorHelper.renderBackEnhance(srcBitmap, resultBitmap, inTexture, outTexture, inFbo, outFbo,
                width, height);
    }
}
