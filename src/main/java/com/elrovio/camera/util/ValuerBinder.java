package com.elrovio.camera.util;

/**
 * The default bodies of {@link FloatAnimator.EngineListener}'s events, for listeners that call
 * them explicitly.
 */
public final class ValuerBinder {

    private ValuerBinder() {
    }

    public static void onAnimationRepeat(FloatAnimator.EngineListener listener, FloatAnimator animator) {
    }

    public static void onAnimationCancel(FloatAnimator.EngineListener listener, FloatAnimator animator) {
    }
}
