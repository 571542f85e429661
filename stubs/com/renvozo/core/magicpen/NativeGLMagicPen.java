// Stand-in for the magic pen engine of the image core SDK (com.renvozo.core, native, not served):
// it keeps the pen's strokes and their undo history; drawing them (OnDrawFrame) is the native
// renderer's work and is not rebuilt, so the frame is left as the studio drew it.
package com.renvozo.core.magicpen;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class NativeGLMagicPen {

    private final List<List<float[]>> strokes = new ArrayList<>();
    private final List<List<float[]>> undone = new ArrayList<>();
    private List<float[]> stroke;
    private Bitmap background;
    private float[] config;
    private float penSize;

    public void setMobileLevel(boolean low) {
    }

    public boolean backGroundInit(Bitmap bitmap, int maxUndo, int textureId) {
        background = bitmap;
        return bitmap != null;
    }

    public boolean MosaicPenInit(float[] config, String materialPath, String maskPath, int mosaicType, boolean isFromAsset) {
        this.config = config;
        return config != null;
    }

    public boolean SetMosaicPenSize(float size, boolean isMosaic) {
        penSize = size;
        return true;
    }

    public boolean OnFingerDown(float x, float y, boolean isMosaic) {
        stroke = new ArrayList<>();
        stroke.add(new float[]{x, y, penSize});
        return true;
    }

    public boolean OnFingerMove(float x, float y, boolean isMosaic) {
        if (stroke != null) {
            stroke.add(new float[]{x, y, penSize});
        }
        return stroke != null;
    }

    public boolean OnFingerUp(float x, float y, boolean isMosaic) {
        if (stroke == null) {
            return false;
        }
        stroke.add(new float[]{x, y, penSize});
        strokes.add(stroke);
        undone.clear();
        stroke = null;
        return true;
    }

    public boolean OnDrawFrame(int srcTexture, int srcFramebuffer, int disTexture, int disFramebuffer, int width, int height) {
        return background != null;
    }

    public boolean CanUndo() {
        return !strokes.isEmpty();
    }

    public boolean CanRedo() {
        return !undone.isEmpty();
    }

    public boolean Undo() {
        if (strokes.isEmpty()) {
            return false;
        }
        undone.add(strokes.remove(strokes.size() - 1));
        return true;
    }

    public boolean Redo() {
        if (undone.isEmpty()) {
            return false;
        }
        strokes.add(undone.remove(undone.size() - 1));
        return true;
    }

    public boolean GLRelease() {
        return true;
    }

    public boolean Release() {
        strokes.clear();
        undone.clear();
        background = null;
        return true;
    }
}
