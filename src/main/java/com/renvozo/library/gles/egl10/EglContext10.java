/*
 * Holds one EGL10 context handle for the EGL10 backend, with EGL_NO_CONTEXT as its empty state.
 * isEmpty compares against that sentinel. release only resets the field and makes no EGL call, so
 * destroying the real context happens elsewhere.
 */
package com.renvozo.library.gles.egl10;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.egl.ResourceLifecycle;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

public class EglContext10 extends ResourceLifecycle {

    /**
     * Starts as EGL_NO_CONTEXT, so an instance built with the no-argument constructor reports
     * isEmpty true until setEglContext is called.
     */
    private EGLContext eglContext = EGL10.EGL_NO_CONTEXT;

    public EglContext10() {
    }

    public EglContext10(EGLContext eglContext) {
        this.eglContext = eglContext;
    }

    @Override
    public boolean isEmpty() {
        try {
            // Every accessor brackets its work with AnrTracer.enter and exit under one id, and the
            // finally block makes exit run even after the return value is computed.
            AnrTracer.enter(55110);
            return eglContext == EGL10.EGL_NO_CONTEXT;
        } finally {
            AnrTracer.exit(55110);
        }
    }

    @Override
    public void release() {
        try {
            AnrTracer.enter(55111);
            // Drops only the reference; EglCore10.terminate destroys the EGL context before
            // calling this.
            eglContext = EGL10.EGL_NO_CONTEXT;
        } finally {
            AnrTracer.exit(55111);
        }
    }

    public EGLContext getEglContext() {
        try {
            AnrTracer.enter(55108);
            return eglContext;
        } finally {
            AnrTracer.exit(55108);
        }
    }

    public void setEglContext(@NonNull EGLContext eglContext) {
        try {
            AnrTracer.enter(55109);
            this.eglContext = eglContext;
        } finally {
            AnrTracer.exit(55109);
        }
    }
}
