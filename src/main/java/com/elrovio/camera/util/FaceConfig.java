package com.elrovio.camera.util;

import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceOption;

/**
 * The camera's face detection settings, shared by every camera screen: how many faces are
 * tracked and which detection options are on. Same intervals and minimal face sizes as the
 * engine's face module uses for the camera.
 */
public class FaceConfig {
    private static final FaceConfig INSTANCE = new FaceConfig();

    private MTFaceOption faceParams;

    private FaceConfig() {
    }

    public static FaceConfig getInstance() {
        return INSTANCE;
    }

    /** The face options, made on first use. */
    public synchronized MTFaceOption getFaceParams() {
        if (faceParams == null) {
            faceParams = new MTFaceOption();
            faceParams.fastFdInterval = 5;
            faceParams.fastMinimalFace = 0.125f;
            faceParams.fdIntervalFrame = 15;
            faceParams.maxFaceNum = 5;
            faceParams.minimalFace = 0.125f;
        }
        return faceParams;
    }

    public synchronized void setMaxFaceCount(int maxFaceCount) {
        getFaceParams().maxFaceNum = maxFaceCount;
    }

    /** Detection option flags, as the engine's face option takes them. */
    public synchronized void setDetectOptions(long options) {
        getFaceParams().option = options;
    }
}
