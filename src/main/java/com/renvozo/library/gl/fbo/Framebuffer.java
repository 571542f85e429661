/*
 * Wraps one GL framebuffer name together with the GlTexture attached as its color target.
 * attachTexture binds the framebuffer, attaches the texture to color attachment 0 under
 * GlLock.lock, then checks completeness. release deletes the framebuffer name and also releases
 * whatever texture is still attached, so the framebuffer owns that texture. These calls issue
 * GLES20 commands and need a current GL context on the calling thread.
 */
package com.renvozo.library.gl.fbo;

import android.opengl.GLES20;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

public class Framebuffer {
    /**
     * A value of 0 means no framebuffer is held. GL reserves 0 for the default framebuffer, so
     * release treats 0 as already deleted.
     */
    private int fboId = 0;
    private GlTexture texture;

    /**
     * Package-private. FramebufferFactory.generateFbo builds instances from a freshly generated
     * name.
     */
    Framebuffer(int fboId) {
        this.fboId = fboId;
    }

    public boolean attachTexture(GlTexture texture) {
        AnrTracer.methodEnter(46210);
        // The texture is stored before any GL call, so it stays attached even when the
        // completeness check fails, and a later release deletes it.
        this.texture = texture;
        try {
            synchronized (GlLock.lock) {
                // GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.fboId);
                // Attaches mip level 0. The framebuffer stays bound after return, so later draws
                // go to this texture until something else is bound.
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture.getTextureId(), 0);
            }
        } catch (Throwable t) {
            // Closes the trace before rethrowing, which keeps enter and exit calls paired on
            // failure.
            AnrTracer.methodExit(46210);
            throw t;
        }
        // Runs outside the lock and queries whatever framebuffer the current context has bound,
        // normally the one bound just above.
        int glCheckFramebufferStatus = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        // Any status other than complete returns false. createFbo reacts to that by retrying with
        // a new texture.
        if (glCheckFramebufferStatus != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            if (CameraLog2.isLogEnabled()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("frame buffer status:");
                stringBuilder.append(glCheckFramebufferStatus);
                stringBuilder.append(" thread name:");
                stringBuilder.append(Thread.currentThread().getName());
                stringBuilder.append(" this:");
                stringBuilder.append(this);
                CameraLog2.logError("MTFbo", stringBuilder.toString(), null);
            }
            AnrTracer.methodExit(46210);
            return false;
        }
        if (CameraLog2.isLogEnabled()) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("attachTexture thread name:");
            stringBuilder2.append(Thread.currentThread().getName());
            stringBuilder2.append(" this:");
            stringBuilder2.append(this);
            stringBuilder2.append("fboId:");
            stringBuilder2.append(this.fboId);
            stringBuilder2.append(" textureId:");
            stringBuilder2.append(texture.getTextureId());
            CameraLog2.logDebug("MTFbo", stringBuilder2.toString());
        }
        AnrTracer.methodExit(46210);
        return true;
    }

    public void detachTexture() {
        AnrTracer.methodEnter(46215);
        // Drops only the Java reference. The texture is not detached in GL and not released, so a
        // later release() will not delete it.
        this.texture = null;
        AnrTracer.methodExit(46215);
    }

    public GlTexture getTexture() {
        AnrTracer.methodEnter(46214);
        GlTexture glTexture = this.texture;
        AnrTracer.methodExit(46214);
        return glTexture;
    }

    public int getTextureHeight() {
        AnrTracer.methodEnter(46212);
        GlTexture glTexture = this.texture;
        // Returns 0 when no texture is attached, and the width getter below does the same.
        int height = glTexture != null ? glTexture.getHeight() : 0;
        AnrTracer.methodExit(46212);
        return height;
    }

    public int getTextureWidth() {
        AnrTracer.methodEnter(46211);
        GlTexture glTexture = this.texture;
        int width = glTexture != null ? glTexture.getWidth() : 0;
        AnrTracer.methodExit(46211);
        return width;
    }

    public int getFboId() {
        AnrTracer.methodEnter(46209);
        int i = this.fboId;
        AnrTracer.methodExit(46209);
        return i;
    }

    public void release() {
        AnrTracer.methodEnter(46213);
        Object obj;
        if (CameraLog2.isLogEnabled()) {
            GlTexture glTexture = this.texture;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("release\uff1a");
            stringBuilder.append(this.fboId);
            stringBuilder.append(" textureId:");
            if (glTexture == null) {
                obj = "null";
            } else {
                obj = glTexture.getTextureId();
            }
            stringBuilder.append(obj);
            stringBuilder.append(" thread name:");
            stringBuilder.append(Thread.currentThread().getName());
            stringBuilder.append(" this:");
            stringBuilder.append(this);
            CameraLog2.logDebug("MTFbo", stringBuilder.toString());
        }
        // Guards against deleting twice. A second release only logs an error, and the name is
        // zeroed after a successful delete.
        if (this.fboId != 0) {
            try {
                synchronized (GlLock.lock) {
                    GLES20.glDeleteFramebuffers(1, new int[]{this.fboId}, 0);
                }
            } catch (Throwable t) {
                AnrTracer.methodExit(46213);
                throw t;
            }
            this.fboId = 0;
        } else if (CameraLog2.isLogEnabled()) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("error! it has been released thread name:");
            stringBuilder2.append(Thread.currentThread().getName());
            stringBuilder2.append(" this:");
            stringBuilder2.append(this);
            CameraLog2.logError("MTFbo", stringBuilder2.toString(), null);
        }
        // Runs even when the framebuffer was already deleted, so any texture attached after the
        // first release is still freed.
        GlTexture attached = this.texture;
        if (attached != null) {
            attached.release();
            this.texture = null;
        }
        AnrTracer.methodExit(46213);
    }
}
