package com.renvozo.gles;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class EglWindowSurface extends BaseCamera {
    private Surface surface;
    private boolean ownsSurface;

    /**
     * Associates an EGL surface with the given SurfaceTexture.
     */
    public EglWindowSurface(final Encoder encoder, SurfaceTexture surfaceTexture) {
        super(encoder);
        bindSurface(surfaceTexture);
    }

    /**
     * Associates an EGL surface with the native window surface.
     * <p>
     * Set releaseSurface to true if you want the Surface to be released when releaseSurface() is
     * called.
     */
    public EglWindowSurface(final Encoder encoder, Surface surface, boolean releaseSurface) {
        super(encoder);
        bindSurface(surface);
        this.surface = surface;
        ownsSurface = releaseSurface;
    }

    /**
     * Only a Surface-backed instance can be rebound to a new encoder; one built from a
     * SurfaceTexture keeps no surface, so this throws.
     */
    public void updateEglCore(Encoder eglCore) {
        if (surface != null) {
            this.encoder = eglCore;
            bindSurface(surface);
        } else {
            throw new RuntimeException("not yet implemented for SurfaceTexture");
        }
    }

    /**
     * Releases the EGL side first, then the Surface only if this object was told it owns it;
     * either way the reference is cleared.
     */
    public void releaseSurface() {
        releaseEgl();
        if (surface != null) {
            if (ownsSurface) {
                surface.release();
            }
            surface = null;
        }
    }
}
