package com.elrovio.studio.remold;

import android.graphics.Bitmap;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureHelper;

import app.teeth.TeethBeautifier;
import app.util.AppContextHolder;

import java.util.ArrayList;

/**
 * Straightens the teeth of the picture's faces (the AI engine's teeth beautifier) at a strength
 * of 0..100; 0 leaves the picture as it is.
 */
public final class TeethCorrectRenderProxy extends FboEffectBase {

    private int strength;

    public TeethCorrectRenderProxy(int width, int height) {
        super(width, height);
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getStrength() {
        return strength;
    }

    /**
     * The effect reads current (the picture, or the faces done so far) and writes into last, its
     * output target.
     */
    public void setFBOEntities(RenderTarget current, RenderTarget last) {
        updateInput(current, 0);
    }

    @Override
    public void processFbo(RenderTarget srcFBOEntity, RenderTarget disFBOEntity) {
        Bitmap srcBitmap = TextureHelper.readTargetBitmap(srcFBOEntity);
        if (srcBitmap == null) {
            return;
        }
        Bitmap result = srcBitmap;
        if (strength > 0) {
            Bitmap corrected = TeethBeautifier.processTeeth(AppContextHolder.getContext(), srcBitmap, strength, new ArrayList<>());
            if (corrected != null) {
                result = corrected;
            }
        }
        TextureHelper.uploadBitmapToTexture(result, disFBOEntity);
    }
}
