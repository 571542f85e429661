/*
 * Runs neck detection on a bitmap through an AI engine that is created lazily and configured for
 * face and neck output, then copies each face's neck bounds and points into a NeckResult. The
 * loaded flag and the engine are shared between calls. detectNeck loads the model when needed.
 * release unregisters the modules and clears the flag, so the next detectNeck configures the same
 * engine again with the current model path.
 */
package com.elrovio.camera.neck;

import android.util.Log;

import com.renvozo.core.types.NativeBitmap;
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

import app.ai.engine.AiEngineManager;

/**
 * detect neck bounds and points with SDK
 */

public class NeckDetector {

    private static final String TAG;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6181);
        TAG = NeckDetector.class.getSimpleName() + "_mtai";
        com.renvozo.library.appcia.anr.AnrTracer.exit(6181);
    }

    /**
     * Defaults to an empty path until setModelPath is called, and it is read on the first load
     * and on each load after a release.
     */
    private String modelPath;
    private boolean loaded = false;
    private AiEngineManager engine;

    public NeckDetector() {
        modelPath = "";
    }

    private boolean isModelLoaded() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6178);
        // Both the flag and the engine are required, so a detector whose engine was never created
        // counts as unloaded.
        boolean result = loaded && engine != null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(6178);
        return result;
    }

    private void loadModel() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6179);
        // The engine survives release, so reloading reuses it instead of building a new one.
        if (engine == null) {
            engine = new AiEngineManager(0);
        }
        engine.setModuleEnabled(modelPath, false, 9);
        engine.setConfig("face_faceEnable", Boolean.TRUE);
        engine.setConfig("face_neckEnable", Boolean.TRUE);
        loaded = true;
        Log.i(TAG, "load model result=" + loaded);
        com.renvozo.library.appcia.anr.AnrTracer.exit(6179);
    }

    public NeckResult detectNeck(final NativeBitmap bitmap) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6177);

        // Loading runs on the calling thread, during the first detect and again after each
        // release.
        if (!isModelLoaded()) {
            loadModel();
        }
        // If no face is found, or the first face lacks neck data, this result is returned with
        // face count 0 and empty lists.
        NeckResult keyPointResult = new NeckResult();

        if (isModelLoaded()) {
            MTAiEngineResult detectionResult = engine.detect(bitmap, null);
            MTFaceResult faceResult = detectionResult != null ? detectionResult.faceResult : null;
            if (faceResult != null && faceResult.faces != null && faceResult.faces.length > 0) {
                // Only the first face is checked for neck data. When it has both kinds, every
                // face's bounds and points are added in face order, so index i of both lists
                // refers to the same face.
                if (faceResult.faces[0].neckPoints != null && faceResult.faces[0].neckBounds != null) {
                    int faceCount = faceResult.faces.length;
                    if (faceCount > 0) {
                        keyPointResult.setFaceCount(faceCount);
                        for (int i = 0; i < faceCount; i++) {
                            keyPointResult.neckBounds.add(faceResult.faces[i].neckBounds);
                            keyPointResult.neckPoints.add(faceResult.faces[i].neckPoints);
                        }
                    }
                }
            }
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(6177);
        return keyPointResult;
    }

    public void setModelPath(String modelPath) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6176);
        this.modelPath = modelPath;
        com.renvozo.library.appcia.anr.AnrTracer.exit(6176);
    }


    /**
     * Resets loaded; release() unregisters the modules but keeps the engine reference.
     */
    public void release() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(6180);
        if (engine != null) {
            engine.unregisterModules();
        }
        loaded = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(6180);
    }
}
