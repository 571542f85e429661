/*
 * Binds an EGL window surface to an Android Surface or SurfaceTexture. Only a Surface is kept in
 * the field, so only a Surface-backed instance can be moved to another display or have its Surface
 * released. ownsSurface decides whether releaseWindow also releases that Surface.
 */
package com.renvozo.library.egl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.renvozo.library.camera.util.CameraLog2;

/**
 * 能用于输出的对象
 * 包括:{@link android.view.Surface},{@link android.graphics.SurfaceTexture}
 */
public class WindowSurface extends EglContextHolder {
    public WindowSurface(EglDisplay display, Object surface, boolean releaseSurface) {
        super(display);
        createSurface(surface);
        // A SurfaceTexture passed through this Object constructor leaves surface null, so
        // ownsSurface has no effect for it.
        if (surface instanceof Surface) {
            this.surface = (Surface) surface;
        }
        this.ownsSurface = releaseSurface;
    }

    public WindowSurface(EglDisplay display, SurfaceTexture surfaceTexture) {
        super(display);
        createSurface(surfaceTexture);
    }

    private Surface surface;
    private boolean ownsSurface;

    public void rebind(EglDisplay newDisplay) {
        // Without a kept Surface there is nothing to build the new EGL surface from, so
        // SurfaceTexture-backed instances throw here.
        if (this.surface == null) {
            throw new RuntimeException("not yet implemented for SurfaceTexture");
        }
        this.display = newDisplay;
        createSurface(this.surface);
    }

    public void releaseWindow() {
        if (CameraLog2.isEnabled()) {
            CameraLog2.info("BaseEglSurface", "[EGLLifecycle] Surface WindowSurface release:" + this);
        }
        releaseEglSurface();
        if (this.surface != null) {
            if (this.ownsSurface) {
                this.surface.release();
            }
            // The field is cleared whether or not the Surface was owned, so a second releaseWindow
            // skips this block.
            this.surface = null;
        }
    }
}
