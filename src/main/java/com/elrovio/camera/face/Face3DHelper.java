package com.elrovio.camera.face;

import com.elrovio.util.SegmentEngineInitializer;

import app.util.AppContextHolder;

/**
 * Start-up hook of the 3D face model.
 */
public final class Face3DHelper {

    private Face3DHelper() {
    }

    /**
     * Called when the 3D face model is already on disk: sets up the segment engine with it, as a
     * finished download does.
     */
    public static void onModelReady() {
        SegmentEngineInitializer.initSegmentEngine(AppContextHolder.getContext());
    }
}
