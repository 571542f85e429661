/*
 * Lets a given EGL context be made current on the current display by binding it to its own 1x1
 * pbuffer surface, so no window surface is needed. The constructor must run while a display is
 * current, since it captures eglGetCurrentDisplay. makeCurrent can then be used until
 * destroySurface frees the pbuffer.
 */
package com.renvozo.mtmvcore.application;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLContextDelegate {
    private EGL10 egl;
    private EGLContext previousContext;
    private EGLContext eglContext;
    private EGLConfig eglConfig;
    private EGLDisplay display;
    private EGLSurface pbufferSurface;

    public EGLContextDelegate(EGL10 egl, EGLContext eglContext, EGLConfig eglConfig) {
        this.egl = egl;
        this.eglConfig = eglConfig;
        this.eglContext = eglContext;
        previousContext = egl.eglGetCurrentContext();
        display = egl.eglGetCurrentDisplay();

        // 创建Pbuffer
        final int[] pbufferAttribs = new int[]{
                EGL10.EGL_WIDTH, 1,
                EGL10.EGL_HEIGHT, 1,
                EGL10.EGL_NONE
        };
        // The pbuffer uses the passed config, which must be compatible with eglContext for
        // makeCurrent to succeed.
        pbufferSurface = egl.eglCreatePbufferSurface(display, this.eglConfig, pbufferAttribs);
    }

    public void makeCurrent() {
        // The same pbuffer serves as both the draw surface and the read surface.
        egl.eglMakeCurrent(display, pbufferSurface, pbufferSurface, eglContext);
    }

    public void release() {
    }

    public void destroySurface() {
        egl.eglDestroySurface(display, pbufferSurface);
    }
}
