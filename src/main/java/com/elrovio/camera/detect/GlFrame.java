/*
 * Pairs a TextureTarget with a width and height. The size comes in through the setters and is read
 * by createTexture, which wraps an existing texture id at that size, so setWidth and setHeight
 * must run before it. release frees the wrapped texture and clears the field.
 */
package com.elrovio.camera.detect;

import com.elrovio.easyeditor.utils.opengl.TextureTarget;

public class GlFrame {
    private int width;
    private int height;
    private TextureTarget glTexture;


    public int getHeight() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4473);
        int height = this.height;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4473);
        return height;
    }

    public TextureTarget getTexture() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4470);
        TextureTarget glTexture = this.glTexture;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4470);
        return glTexture;
    }

    /**
     * Returns -1 when no texture is held, for example before createTexture or setTexture, or after
     * release.
     */
    public int getTextureId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4467);
        int textureId = glTexture == null ? -1 : glTexture.textureId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4467);
        return textureId;
    }

    public int getWidth() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4471);
        int width = this.width;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4471);
        return width;
    }

    /**
     * A second call after the field is cleared skips releaseResources because of the null check.
     */
    public void release() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4475);
        if (glTexture != null) {
            glTexture.releaseResources();
        }
        glTexture = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4475);
    }


    public void setHeight(int height) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4474);
        this.height = height;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4474);
    }

    public void setTexture(TextureTarget texture) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4469);
        this.glTexture = texture;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4469);
    }


    /**
     * Reads width and height at this moment, so a size set after this call does not reach the new
     * TextureTarget.
     */
    public void createTexture(int textureId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4468);
        this.glTexture = new TextureTarget(textureId, width, height);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4468);
    }

    public void setWidth(int width) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4472);
        this.width = width;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4472);
    }


}
