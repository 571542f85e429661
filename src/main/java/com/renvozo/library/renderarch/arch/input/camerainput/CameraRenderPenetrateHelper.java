/*
 * Gives callers one place to reach the camera input engine and the frame consumer. Texture
 * listener registration is passed on only when the engine is a CameraInputEngine; otherwise a
 * warning is logged and nothing happens. Mirroring, the draw scene and preview enablement go
 * straight to the engine, and preview session listeners go to the consumer. The inner
 * OrientationCache keeps a device orientation the engine rejected and retries it on request.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.render.consumer.CameraConsumer;
import com.renvozo.library.render.consumer.RendererManager;
import com.renvozo.library.camera.pipeline.AbstractFrameRenderer;
import com.renvozo.library.detector.CameraProducer;
import com.renvozo.library.renderarch.arch.data.frame.FrameLabel;

public class CameraRenderPenetrateHelper {
    /**
     * Typed as the base renderer, so the texture listener methods must check for CameraInputEngine
     * at run time.
     */
    private final AbstractFrameRenderer engine;
    private final CameraProducer settings;
    private final CameraConsumer renderManager;
    private OrientationCache orientationCache = new OrientationCache();

    public CameraRenderPenetrateHelper(@NonNull AbstractFrameRenderer engine,
                                       @NonNull CameraProducer settings,
                                       @NonNull CameraConsumer renderManager) {
        this.engine = engine;
        this.settings = settings;
        this.renderManager = renderManager;
    }

    public void registerTextureListener(final CameraInputEngine.SurfaceTextureListener surfaceTextureListener) {
        AnrTracer.start(45207);
        if (engine instanceof CameraInputEngine) {
            ((CameraInputEngine) engine).addSurfaceTextureListener(surfaceTextureListener);
        } else if (CameraLog2.isLoggable()) {
            CameraLog2.warn("CameraRenderPenetrateHelper", "do not try to add surfaceTexture to a input witch is not CameraInputEngine");
        }
        AnrTracer.end(45207);
    }

    public void unregisterTextureListener(final CameraInputEngine.SurfaceTextureListener surfaceTextureListener) {
        AnrTracer.start(45208);
        if (engine instanceof CameraInputEngine) {
            ((CameraInputEngine) engine).removeSurfaceTextureListener(surfaceTextureListener);
        } else if (CameraLog2.isLoggable()) {
            CameraLog2.warn("CameraRenderPenetrateHelper", "do not try to remove surfaceTexture to a input witch is not CameraInputEngine");
        }
        AnrTracer.end(45208);
    }

    /**
     * The flag reaches the engine unchanged: true disables auto-mirroring while capturing.
     */
    public void setMirror(boolean isMirror) {
        AnrTracer.start(45206);
        engine.setDisableAutoMirrorWhenCapturing(isMirror);
        AnrTracer.end(45206);
    }

    public void bindPreviewSession(final RendererManager.RenderListener captureSessionBinder) {
        AnrTracer.start(45209);
        renderManager.addCallback(captureSessionBinder);
        AnrTracer.end(45209);
    }

    public void unbindPreviewSession(final RendererManager.RenderListener captureSessionUnBinder) {
        AnrTracer.start(45210);
        renderManager.removeCallback(captureSessionUnBinder);
        AnrTracer.end(45210);
    }

    /**
     * Hands the scene to the input engine; frames rendered from then on carry this label.
     */
    public void setDrawScene(FrameLabel label) {
        engine.setDrawScene(label);
    }

    /**
     * Returns the same object as getOrientationCache; each helper holds one OrientationCache.
     */
    public OrientationCache getOrientationHelper() {
        return getOrientationCache();
    }

    /** Preview frames are drawn only while enabled (off during a capture). */
    public void setPreviewEnabled(boolean enabled) {
        engine.setEnabled(enabled);
    }

    public OrientationCache getOrientationCache() {
        AnrTracer.start(45205);
        OrientationCache cache = orientationCache;
        AnrTracer.end(45205);
        return cache;
    }

    /**
     * Inner class so it can reach the helper's engine; it holds at most one pending orientation,
     * and no lock guards it.
     */
    public class OrientationCache {
        /**
         * Null means nothing is pending; the value is boxed so that 0 remains a valid orientation.
         */
        private Integer pendingOrientation;

        /**
         * Does nothing if no orientation was deferred. The pending value is cleared once the
         * engine accepts it.
         */
        public void applyPendingOrientation() {
            AnrTracer.start(46130);
            // If the engine rejects the value again, it stays pending for the next call.
            if (pendingOrientation != null && engine.setDeviceOrientation(pendingOrientation)) {
                pendingOrientation = null;
            }
            AnrTracer.end(46130);
        }

        /**
         * Same as setDeviceOrientation.
         */
        public void setOrientation(int orientation) {
            setDeviceOrientation(orientation);
        }

        /** Applies again the orientation the engine could not take before it was prepared. */
        public void reset() {
            applyPendingOrientation();
        }

        public void setDeviceOrientation(int deviceOrientation) {
            AnrTracer.start(46131);
            // Only a rejected orientation is stored; a later success clears any older
            // pending value.
            if (!engine.setDeviceOrientation(deviceOrientation)) {
                if (CameraLog2.isLoggable()) {
                    CameraLog2.warn("CameraRenderPenetrateHelper", "setDeviceOrientation by handler failed,record first and init it later");
                }
                // Example: if 90 is rejected before prepare, it is stored here; a later
                // applyPendingOrientation passes 90 again and clears it once the engine accepts
                // it.
                pendingOrientation = deviceOrientation;
            } else {
                pendingOrientation = null;
            }
            AnrTracer.end(46131);
        }
    }
}
