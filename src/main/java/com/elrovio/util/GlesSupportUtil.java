package com.elrovio.util;

import android.opengl.GLES20;

/**
 * GL capability checks; they need a GL context current on the calling thread.
 */
public final class GlesSupportUtil {
    private GlesSupportUtil() {
    }

    /**
     * True when a texture can be attached to a framebuffer and rendered into: a 1x1 RGBA target
     * is built, checked for completeness and deleted again. Without a current context nothing can
     * be created and the answer is false.
     */
    public static boolean isRenderTargetSupported() {
        int[] texture = new int[1];
        int[] framebuffer = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        if (texture[0] == 0 || framebuffer[0] == 0) {
            return false;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 1, 1, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texture[0], 0);
        boolean complete = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
                == GLES20.GL_FRAMEBUFFER_COMPLETE;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glDeleteFramebuffers(1, framebuffer, 0);
        GLES20.glDeleteTextures(1, texture, 0);
        return complete;
    }
}
