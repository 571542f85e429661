/*
 * Holds one EGLSurface reference behind the ResourceHandle contract, with EGL14.EGL_NO_SURFACE as
 * the empty marker. Every method except the constructors is bracketed by AnrTracer enter and exit
 * calls with a fixed id.
 */
package com.renvozo.library.gl.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.egl.ResourceHandle;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class EglSurfaceHolder extends ResourceHandle {
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public EglSurfaceHolder() {
    }

    public EglSurfaceHolder(EGLSurface surface) {
        this.surface = surface;
    }

    // True while no surface is held.
    @Override
    public boolean isEmpty() {
        AnrTracer.methodEnter(45025);
        // Compares by reference identity against the shared EGL14.EGL_NO_SURFACE object, so any
        // other surface object counts as held.
        boolean noSurface = surface == EGL14.EGL_NO_SURFACE;
        AnrTracer.methodExit(45025);
        return noSurface;
    }

    @Override
    public void release() {
        AnrTracer.methodEnter(45024);
        // Only forgets the reference. No EGL call is made here, so the native surface is not
        // destroyed by this method.
        surface = EGL14.EGL_NO_SURFACE;
        AnrTracer.methodExit(45024);
    }

    public EGLSurface getSurface() {
        AnrTracer.methodEnter(45022);
        EGLSurface eGLSurface = this.surface;
        AnrTracer.methodExit(45022);
        return eGLSurface;
    }

    public void setSurface(EGLSurface surface) {
        AnrTracer.methodEnter(45023);
        this.surface = surface;
        AnrTracer.methodExit(45023);
    }
}
