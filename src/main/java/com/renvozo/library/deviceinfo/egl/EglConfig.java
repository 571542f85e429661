package com.renvozo.library.deviceinfo.egl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * An initialised EGL display with an RGBA8888 pbuffer config and an OpenGL ES 2 context on it;
 * release() destroys the context and terminates the display.
 */
public class EglConfig {

    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    final EGL10 egl;
    final EGLDisplay display;
    final EGLConfig config;
    final EGLContext context;

    private EglConfig(EGL10 egl, EGLDisplay display, EGLConfig config, EGLContext context) {
        this.egl = egl;
        this.display = display;
        this.config = config;
        this.context = context;
    }

    public void release() {
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);
    }

    public static class Builder {

        public EglConfig build() {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);
            int[] attributes = {
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 8,
                    EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                    EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                    EGL10.EGL_NONE
            };
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            egl.eglChooseConfig(display, attributes, configs, 1, count);
            EGLContext context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT,
                    new int[]{EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
            return new EglConfig(egl, display, configs[0], context);
        }
    }
}
