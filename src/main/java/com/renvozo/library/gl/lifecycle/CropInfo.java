package com.renvozo.library.gl.lifecycle;

/**
 * Crop of a texture: the offset of the output inside the texture (negative or zero) and the
 * texture's size.
 */
public class CropInfo {
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;

    public void set(CropInfo other) {
        this.offsetX = other.offsetX;
        this.offsetY = other.offsetY;
        this.width = other.width;
        this.height = other.height;
    }
}
