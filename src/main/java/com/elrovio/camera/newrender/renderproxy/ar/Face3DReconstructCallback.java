/*
 * Serves the AR kernel's 3D face reconstruction callbacks by delegating to the MTFace3DManager
 * singleton. The three getter callbacks return a handle from the manager when it is ready, and 0
 * otherwise. The reconstruction callback builds reconstruction data for one face, fills a reused
 * kernel reconstructor object and hands it to the renderer's kernel. The renderer is held through
 * a weak reference, so this callback does not keep it reachable. The remaining callbacks only
 * trace entry and exit.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import com.elrovio.camera.util.MTFace3DManager;
import com.renvozo.libmt3dface.data.MTFace3DReconstructData;
import com.renvozo.mtlab.arkernelinterface.callback.ARKernelCallback;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelFace3DReconstructorInterfaceJNI;

import java.lang.ref.WeakReference;

public class Face3DReconstructCallback implements ARKernelCallback {
    /**
     * Read on every reconstruction callback; if the renderer has been collected, the callback
     * returns without doing anything.
     */
    private WeakReference<ArRenderProxy> rendererRef;
    // 复用的内核 3D 重建数据对象
    private ARKernelFace3DReconstructorInterfaceJNI reconstructor;

    Face3DReconstructCallback(ArRenderProxy renderer) {
        rendererRef = new WeakReference<>(renderer);
    }

    @Override
    public void messageCallback(String key, String value) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23503);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23503);
    }

    @Override
    public long face3DReconstructorGetMeanFaceCallback() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23500);
        // When the manager is not ready this returns 0 instead of a handle, so no manager call is
        // made before it is ready.
        if (MTFace3DManager.getInstance().isReady()) {
            long meanFace = MTFace3DManager.getInstance().getMeanFace();
            // Exit is called on each return path, so every tracer enter stays matched by exactly
            // one exit.
            com.renvozo.library.appcia.anr.AnrTracer.exit(23500);
            return meanFace;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(23500);
        return 0L;
    }

    @Override
    public long face3DReconstructorGetNeuFaceCallback(int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23501);
        if (MTFace3DManager.getInstance().isReady()) {
            long neuFace = MTFace3DManager.getInstance().getNeuFace(i);
            com.renvozo.library.appcia.anr.AnrTracer.exit(23501);
            return neuFace;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(23501);
        return 0L;
    }

    @Override
    public long face3DReconstructorGetPerspectMVPCallback(int faceIndex, float perspectAngle, int viewWidth, boolean isFront) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23502);
        if (MTFace3DManager.getInstance().isReady()) {
            long perspectMVP = MTFace3DManager.getInstance().getPerspectMVP(faceIndex, perspectAngle, viewWidth);
            com.renvozo.library.appcia.anr.AnrTracer.exit(23502);
            return perspectMVP;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(23502);
        return 0L;
    }

    @Override
    public void face3DReconstructorCallback(int faceIndex, int viewWidth, int currTextureID, boolean isFront, boolean isHeavyAnalytics, long renderDataAddr) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23499);
        ArRenderProxy renderer = rendererRef.get();
        // Nothing is reconstructed unless the renderer is still alive and its render proxy reports
        // ready.
        if (renderer == null || !renderer.getRenderProxy().isReady()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(23499);
            return;
        }
        // The manager must also be ready before reconstruction data can be requested from it.
        if (!MTFace3DManager.getInstance().isReady() || !renderer.getRenderProxy().isReady()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(23499);
            return;
        }
        MTFace3DReconstructData data = MTFace3DManager.getInstance().get3DReconstructData(faceIndex, viewWidth, currTextureID, renderDataAddr, isFront, isHeavyAnalytics);
        // For a viewWidth of 1 or 3 the manager also fills face data before the reconstructor
        // parameters are filled.
        if (viewWidth == 1 || viewWidth == 3) {
            MTFace3DManager.getInstance().fillFaceData();
        }
        // Created lazily on the first reconstruction and reused afterwards, so every call
        // overwrites the same object before handing it to the kernel.
        if (reconstructor == null) {
            reconstructor = new ARKernelFace3DReconstructorInterfaceJNI();
        }
        boolean result = MTFace3DManager.getInstance().fillReconstructorParams(data, 0, faceIndex, reconstructor, true);
        // The reconstructor reaches the kernel only when filling succeeded; on failure nothing is
        // sent for this frame.
        if (result) {
            renderer.getRenderProxy().getKernel().setNativeData(reconstructor);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(23499);
    }

    @Override
    public void isInPainting(boolean isPainting) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23495);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23495);
    }

    @Override
    public void isInFreezeState(boolean freeze) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23496);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23496);
    }

    @Override
    public void isExistLastPaintCanUndo(boolean canUndo) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23497);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23497);
    }

    @Override
    public void internalTimerCallback(float f, float n) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(23498);
        com.renvozo.library.appcia.anr.AnrTracer.exit(23498);
    }
}
