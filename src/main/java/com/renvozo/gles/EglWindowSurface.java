package com.renvozo.gles;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.renvozo.library.egl.EglContextHolder;
import com.renvozo.library.egl.EglDisplay;

public class EglWindowSurface extends EglContextHolder {
    private Surface surface;
    private boolean ownsSurface;

    /**
     * Associates an EGL surface with the given SurfaceTexture.
     */
    public EglWindowSurface(final EglDisplay encoder, SurfaceTexture surfaceTexture) {
        super(encoder);
        createSurface(surfaceTexture);
    }

    /**
     * Associates an EGL surface with the native window surface.
     * <p>
     * Set releaseSurface to true if you want the Surface to be released when releaseSurface() is
     * called.
     */
    public EglWindowSurface(final EglDisplay encoder, Surface surface, boolean releaseSurface) {
        super(encoder);
        createSurface(surface);
        this.surface = surface;
        ownsSurface = releaseSurface;
    }

    /**
     * Only a Surface-backed instance can be rebound to a new encoder; one built from a
     * SurfaceTexture keeps no surface, so this throws.
     */
    public void updateEglCore(EglDisplay eglCore) {
        if (surface != null) {
            this.display = eglCore;
            createSurface(surface);
        } else {
            throw new RuntimeException("not yet implemented for SurfaceTexture");
        }
    }

    /**
     * Releases the EGL side first, then the Surface only if this object was told it owns it;
     * either way the reference is cleared.
     */
    public void releaseSurface() {
        releaseEglSurface();
        if (surface != null) {
            if (ownsSurface) {
                surface.release();
            }
            surface = null;
        }
    }
}
