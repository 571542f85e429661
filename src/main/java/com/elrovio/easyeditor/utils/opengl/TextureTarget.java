package com.elrovio.easyeditor.utils.opengl;

import android.opengl.GLES20;

/**
 * A GL texture with its size.
 */
public class TextureTarget {
    public int textureId;
    public int width;
    public int height;

    public TextureTarget(int textureId, int width, int height) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }

    /**
     * Deletes the texture; must run on the GL thread that made it.
     */
    public void releaseResources() {
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }
}
