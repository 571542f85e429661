package com.elrovio.studio;

import android.opengl.GLES20;

import com.elrovio.camera.detect.TextureHolder;

/**
 * The textures one studio processor works between: the input it reads and the output it renders
 * to, which the next processor may take as its input. GL thread only.
 */
public final class TexturePipeline {
    private TextureHolder inputTexture;
    private TextureHolder outputTexture;

    public TextureHolder getInputTexture() {
        return inputTexture;
    }

    public void setInputTexture(TextureHolder inputTexture) {
        this.inputTexture = inputTexture;
    }

    public TextureHolder getOutputTexture() {
        if (outputTexture == null) {
            outputTexture = new TextureHolder();
        }
        return outputTexture;
    }

    /**
     * Gives the output the input's size, allocating a new RGBA texture when the size changed.
     */
    public void updateOutput() {
        TextureHolder output = getOutputTexture();
        if (inputTexture == null) {
            return;
        }
        int width = inputTexture.getWidth();
        int height = inputTexture.getHeight();
        if (output.getTexture() != null && output.getWidth() == width && output.getHeight() == height) {
            return;
        }
        output.release();
        output.setWidth(width);
        output.setHeight(height);
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        output.createTexture(ids[0]);
    }
}
