package com.renvozo.library.render.core;

import android.opengl.GLES20;

import com.renvozo.library.gl.lifecycle.CropInfo;

/**
 * A GL viewport: origin and size in pixels, with the origin at the lower left.
 */
public class Viewport {
    public int x;
    public int y;
    public int width;
    public int height;

    /**
     * Takes the crop's offset as origin and the texture's size, so drawing the whole texture puts
     * the cropped part into the output.
     */
    public void set(CropInfo crop) {
        this.x = crop.offsetX;
        this.y = crop.offsetY;
        this.width = crop.width;
        this.height = crop.height;
    }

    public void set(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void copyFrom(Viewport other) {
        this.x = other.x;
        this.y = other.y;
        this.width = other.width;
        this.height = other.height;
    }

    public void apply() {
        GLES20.glViewport(x, y, width, height);
    }
}
