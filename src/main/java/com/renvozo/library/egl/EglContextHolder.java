package com.renvozo.library.egl;

import android.opengl.EGL14;

/**
 * One EGL surface of a display, window or offscreen, that can be made current, swapped and
 * released; a subclass creates it with createSurface or setDefaultBufferSize.
 */
public class EglContextHolder {
    protected EglDisplay display;
    private ResourceHandle eglSurface;
    private int width = -1;
    private int height = -1;

    protected EglContextHolder(EglDisplay display) {
        this.display = display;
    }

    /**
     * Creates a window surface; the object must be a Surface, SurfaceTexture or SurfaceHolder.
     */
    public void createSurface(Object surface) {
        if (eglSurface != null) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = display.createWindowSurface(surface);
    }

    /**
     * Creates an offscreen surface of the given size.
     */
    public void setDefaultBufferSize(int width, int height) {
        if (eglSurface != null) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = display.createOffscreenSurface(width, height);
        this.width = width;
        this.height = height;
    }

    /**
     * Window surfaces are asked for their size each time, since it may change.
     */
    public int getWidth() {
        if (width < 0) {
            return display.querySurfaceAttrib(eglSurface, EGL14.EGL_WIDTH);
        }
        return width;
    }

    public int getHeight() {
        if (height < 0) {
            return display.querySurfaceAttrib(eglSurface, EGL14.EGL_HEIGHT);
        }
        return height;
    }

    /**
     * Destroys the EGL surface; the display stays.
     */
    public void releaseEglSurface() {
        if (eglSurface != null) {
            display.destroySurface(eglSurface);
            eglSurface.release();
            eglSurface = null;
        }
        width = height = -1;
    }

    public void makeCurrent() {
        display.makeCurrent(eglSurface, eglSurface);
    }

    public boolean swapBuffers() {
        return display.swapBuffers(eglSurface);
    }

    public void setPresentationTime(long nsecs) {
        display.setSurfacePresentationTime(eglSurface, nsecs);
    }

    /**
     * Makes this surface current before drawing into it.
     */
    public void prepare() {
        makeCurrent();
    }

    public void release() {
        releaseEglSurface();
    }
}
