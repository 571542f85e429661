package com.elrovio.editengine;

/**
 * Told when the GL resources of the edit engine are created and when they are released; both run
 * on the GL thread.
 */
public interface LifecycleListener {
    void onGlResourceInit();

    void onGlResourceRelease();
}
