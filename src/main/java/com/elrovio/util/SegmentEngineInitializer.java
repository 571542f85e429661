package com.elrovio.util;

import android.content.Context;

import com.elrovio.camera.util.MTFace3DManager;
import com.elrovio.material.ImageSegmentExecutor;
import com.renvozo.library.util.Debug.Debug;

/**
 * Preloads the 3D face model when ImageSegmentExecutor reports it is available. Returns true only
 * if that preload completes without throwing.
 */
public class SegmentEngineInitializer {
    private static final String didFileName = "Meitu2did2.bin";

    public static boolean initSegmentEngine(Context context) {
        boolean inited = false;
        if (ImageSegmentExecutor.isAvailable()) {
            try {
                MTFace3DManager.getInstance().preLoad3DModel();
                inited = true;
            } catch (Throwable e) {
                Debug.logException(e);
            }
        }
        return inited;
    }
}
