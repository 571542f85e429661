/*
 * Keeps one GL texture name along with the width and height it was allocated at. The name sits in
 * a one-element array that release passes straight to glDeleteTextures, under GlLock.lock. Setting
 * that array to null afterwards marks the texture as released, and isValid reports this.
 */
package com.renvozo.library.gl.fbo;

import android.opengl.GLES20;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;

public class GlTexture {
    private int height;
    /**
     * Non-null until release succeeds, and null afterwards.
     */
    private int[] textureIds;
    private int width;

    /**
     * Package-private. TextureFactory creates instances from names it has just allocated.
     */
    GlTexture(int textureId, int width, int height) {
        this.textureIds = new int[]{textureId};
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        AnrTracer.methodEnter(46199);
        int i = this.height;
        AnrTracer.methodExit(46199);
        return i;
    }

    public int getTextureId() {
        AnrTracer.methodEnter(46200);
        // Valid only before release. After release textureIds is null, and this line throws
        // NullPointerException.
        int i = this.textureIds[0];
        AnrTracer.methodExit(46200);
        return i;
    }

    public int getWidth() {
        AnrTracer.methodEnter(46198);
        int i = this.width;
        AnrTracer.methodExit(46198);
        return i;
    }

    public boolean isValid() {
        AnrTracer.methodEnter(46197);
        boolean valid = this.textureIds != null;
        AnrTracer.methodExit(46197);
        return valid;
    }

    public void release() {
        AnrTracer.methodEnter(46201);
        if (CameraLog2.isLogEnabled()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("release thread name:");
            stringBuilder.append(Thread.currentThread().getName());
            stringBuilder.append(" this:");
            stringBuilder.append(this);
            CameraLog2.logDebug("MTTexture", stringBuilder.toString());
        }
        // Prevents a second delete of the same name. A repeated release logs an error and leaves
        // state unchanged.
        if (isValid()) {
            try {
                synchronized (GlLock.lock) {
                    GLES20.glDeleteTextures(this.textureIds.length, this.textureIds, 0);
                }
            } catch (Throwable t) {
                AnrTracer.methodExit(46201);
                throw t;
            }
            // Cleared only after glDeleteTextures returns without throwing, so a failed delete
            // leaves the texture marked valid.
            this.textureIds = null;
        } else if (CameraLog2.isLogEnabled()) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("error! it has been released thread name:");
            stringBuilder2.append(Thread.currentThread().getName());
            stringBuilder2.append(" this:");
            stringBuilder2.append(this);
            CameraLog2.logError("MTTexture", stringBuilder2.toString(), null);
        }
        AnrTracer.methodExit(46201);
    }
}
