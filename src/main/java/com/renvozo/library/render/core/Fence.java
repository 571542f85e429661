package com.renvozo.library.render.core;

import android.opengl.GLES20;

/**
 * Waits until the GL commands issued so far have completed.
 */
public class Fence {

    public void sync() {
        GLES20.glFinish();
    }
}
