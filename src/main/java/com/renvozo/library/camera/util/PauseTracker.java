package com.renvozo.library.camera.util;

/**
 * Marks the span in which a camera input is pausing its render parts, so code on other threads
 * can tell a pause in progress.
 */
public final class PauseTracker {
    private static volatile boolean pausing;

    private PauseTracker() {
    }

    public static void setPausing(boolean isPausing) {
        pausing = isPausing;
    }

    public static boolean isPausing() {
        return pausing;
    }
}
