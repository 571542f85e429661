/*
 * Wraps one EGL10 surface handle, with EGL_NO_SURFACE as its empty state, so EglCore10 can hand
 * surfaces out and take them back through the shared ResourceHandle type.
 */
package com.renvozo.library.gles.egl10;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.egl.ResourceHandle;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLSurface;

public class EglSurface10 extends ResourceHandle {

    private EGLSurface eglSurface = EGL10.EGL_NO_SURFACE;

    public EglSurface10() {
    }

    public EglSurface10(EGLSurface eglSurface) {
        this.eglSurface = eglSurface;
    }

    @Override
    public boolean isEmpty() {
        try {
            AnrTracer.enter(55107);
            // Compares identity with the EGL_NO_SURFACE sentinel, so only a wrapper that was never
            // set or has been reset counts as empty.
            return eglSurface == EGL10.EGL_NO_SURFACE;
        } finally {
            AnrTracer.exit(55107);
        }
    }

    @Override
    public void release() {
        try {
            AnrTracer.enter(55106);
            // Drops only the reference; the EGL surface itself is destroyed separately through
            // EglCore10.destroySurface.
            eglSurface = EGL10.EGL_NO_SURFACE;
        } finally {
            AnrTracer.exit(55106);
        }
    }

    public EGLSurface getEglSurface() {
        try {
            AnrTracer.enter(55104);
            return eglSurface;
        } finally {
            AnrTracer.exit(55104);
        }
    }

    public void setEglSurface(EGLSurface eglSurface) {
        try {
            AnrTracer.enter(55105);
            this.eglSurface = eglSurface;
        } finally {
            AnrTracer.exit(55105);
        }
    }
}
