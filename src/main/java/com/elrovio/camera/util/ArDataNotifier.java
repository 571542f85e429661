package com.elrovio.camera.util;

/**
 * Tells listeners when the AR material data has finished loading or has failed to load.
 */
public final class ArDataNotifier {

    private ArDataNotifier() {
    }

    public interface ArListener {
        void onArDataLoaded();

        void onArDataFailed();
    }
}
