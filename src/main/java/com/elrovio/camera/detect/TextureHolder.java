/*
 * Pairs a TextureTarget with a width and height. createTexture builds a new target from a texture
 * id using the size already set, so setWidth and setHeight must be called first. release frees the
 * held target's resources and drops it, and getTextureId returns -1 while no target is held.
 */
package com.elrovio.camera.detect;

import com.elrovio.easyeditor.utils.opengl.RenderTarget;
import com.elrovio.easyeditor.utils.opengl.TextureTarget;
import com.renvozo.library.appcia.anr.AnrTracer;

public class TextureHolder {



    private int width;
    private int height;

    private TextureTarget texture;

    public int getHeight() {
        AnrTracer.methodEnter(28837);
        int height = this.height;
        AnrTracer.methodExit(28837);
        return height;
    }

    public TextureTarget getTexture() {
        AnrTracer.methodEnter(28834);
        TextureTarget texture = this.texture;
        AnrTracer.methodExit(28834);
        return texture;
    }

    public int getTextureId() {
        AnrTracer.methodEnter(28831);
        int textureId = texture == null ? -1 : texture.textureId;
        AnrTracer.methodExit(28831);
        return textureId;
    }

    public int getWidth() {
        AnrTracer.methodEnter(28835);
        int width = this.width;
        AnrTracer.methodExit(28835);
        return width;
    }

    public void release() {
        AnrTracer.methodEnter(28839);
        if (texture != null) {
            texture.releaseResources();
        }

        // The field is nulled even when it was already null, so a second release does nothing
        // more.
        texture = null;
        AnrTracer.methodExit(28839);
    }

    public void setHeight(int height) {
        AnrTracer.methodEnter(28838);
        this.height = height;
        AnrTracer.methodExit(28838);
    }

    /**
     * Does not update width or height, so the stored size can differ from the target's own size.
     */
    public void setTexture(TextureTarget texture) {
        AnrTracer.methodEnter(28833);
        this.texture = texture;
        AnrTracer.methodExit(28833);
    }

    public void createTexture(int textureId) {
        AnrTracer.methodEnter(28832);
        this.texture = new TextureTarget(textureId, width, height);
        AnrTracer.methodExit(28832);
    }

    public void setWidth(int width) {
        AnrTracer.methodEnter(28836);
        this.width =width;
        AnrTracer.methodExit(28836);
    }
}
