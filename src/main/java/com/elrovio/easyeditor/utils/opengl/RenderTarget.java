package com.elrovio.easyeditor.utils.opengl;

import android.graphics.Bitmap;
import android.opengl.GLES20;

/**
 * A texture attached to a framebuffer, so it can be drawn into and read back; the ids are 0 once
 * released.
 */
public class RenderTarget {
    public int textureId;
    public int framebufferId;
    public int width;
    public int height;

    public RenderTarget() {
    }

    public RenderTarget(int textureId, int framebufferId, int width, int height) {
        this.textureId = textureId;
        this.framebufferId = framebufferId;
        this.width = width;
        this.height = height;
    }

    /**
     * The given target when it already has the size, else a new one; a target of another size is
     * released.
     */
    public static RenderTarget obtain(RenderTarget current, int width, int height) {
        if (current != null && current.textureId != 0 && current.width == width && current.height == height) {
            return current;
        }
        if (current != null) {
            current.releaseResources();
        }
        return TextureHelper.createTarget(width, height);
    }

    /**
     * The size as "width*height".
     */
    public String getSizeText() {
        return width + "*" + height;
    }

    public boolean sameSize(RenderTarget other) {
        return other != null && other.width == width && other.height == height;
    }

    public Bitmap toBitmap() {
        return TextureHelper.readTargetBitmap(this);
    }

    /**
     * Deletes the framebuffer and the texture; must run on the GL thread that made them.
     */
    public void releaseResources() {
        if (framebufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
            framebufferId = 0;
        }
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderTarget)) {
            return false;
        }
        RenderTarget target = (RenderTarget) other;
        return textureId == target.textureId && framebufferId == target.framebufferId
                && width == target.width && height == target.height;
    }

    @Override
    public int hashCode() {
        int result = textureId;
        result = 31 * result + framebufferId;
        result = 31 * result + width;
        return 31 * result + height;
    }
}
