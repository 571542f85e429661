// Stand-in for the native AR kernel SDK's callback interface (native AR engine, not served): what the kernel calls back while it renders.
package com.renvozo.mtlab.arkernelinterface.callback;

public interface ARKernelCallback {
    void messageCallback(String key, String value);

    long face3DReconstructorGetMeanFaceCallback();

    long face3DReconstructorGetNeuFaceCallback(int faceIndex);

    long face3DReconstructorGetPerspectMVPCallback(int faceIndex, float perspectAngle, int viewWidth, boolean isFront);

    void face3DReconstructorCallback(int faceIndex, int viewWidth, int textureId, boolean isFront, boolean isHeavyAnalytics, long renderDataAddress);

    void isInPainting(boolean painting);

    void isInFreezeState(boolean freeze);

    void isExistLastPaintCanUndo(boolean canUndo);

    void internalTimerCallback(float time, float interval);
}
