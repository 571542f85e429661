package com.renvozo.library.deviceinfo.egl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * An offscreen pbuffer surface of the given size on an EglConfig's display; makeCurrent binds it
 * with the config's context to the calling thread.
 */
public class PbufferSurface {

    private final EglConfig eglConfig;
    private EGLSurface surface;

    public PbufferSurface(EglConfig eglConfig, int width, int height) {
        this.eglConfig = eglConfig;
        surface = eglConfig.egl.eglCreatePbufferSurface(eglConfig.display, eglConfig.config,
                new int[]{EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE});
    }

    public boolean makeCurrent() {
        return eglConfig.egl.eglMakeCurrent(eglConfig.display, surface, surface, eglConfig.context);
    }

    public void release() {
        EGL10 egl = eglConfig.egl;
        egl.eglMakeCurrent(eglConfig.display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(eglConfig.display, surface);
        surface = EGL10.EGL_NO_SURFACE;
    }
}
