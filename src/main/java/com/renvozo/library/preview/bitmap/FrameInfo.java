/*
 * The size and rotation of a frame, implemented here by BitmapFrame.
 */
package com.renvozo.library.preview.bitmap;

public interface FrameInfo {
    public int getWidth();
    public int getHeight();
    public int getRotation();
}
