/*
 * Creates two GlProgram instances in initPrograms, and releases and nulls them in releasePrograms;
 * the getters return null before init and after release.
 */
package com.renvozo.library.lifecycle;

import com.renvozo.library.camera.util.CameraLog2;

public class RenderTexturePrograms {
    /**
     * Returned by reference, so callers share and fill this one-slot array.
     */
    private int[] textureIds = new int[1];
    private GlProgram oesProgram;
    private GlProgram textureProgram;

    public int[] getTextureIds() {
        return textureIds;
    }

    public GlProgram getOesProgram() {
        return oesProgram;
    }

    public GlProgram getTextureProgram() {
        return textureProgram;
    }


    public void initPrograms() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("RenderTexturePrograms", "initPrograms");
        }
        textureProgram = new GlProgram(1);
        oesProgram = new GlProgram(5);
    }

    public void releasePrograms() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug("RenderTexturePrograms", "release");
        }
        // Each program is released only when present, so a second call, or a call before
        // initPrograms, does nothing.
        if (textureProgram != null) {
            textureProgram.release();
            textureProgram = null;
        }
        if (oesProgram != null) {
            oesProgram.release();
            oesProgram = null;
        }
    }
}
