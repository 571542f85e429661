package com.elrovio.camera.mvp.f;

/**
 * What the AR render stage reports to its screen: the AR hint state, whether the last paint can be
 * undone, and the frame rate.
 */
public interface MakeupRequestCallback {

    void updateArState(int state);

    void setCanUndo(boolean canUndo);

    void updateFps(int fps);
}
