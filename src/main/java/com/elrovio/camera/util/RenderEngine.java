package com.elrovio.camera.util;

/**
 * The default body of {@link FloatAnimator.EngineListener#onAnimationProgress}, for listeners
 * that call it explicitly.
 */
public final class RenderEngine {

    private RenderEngine() {
    }

    public static void onAnimationProgress(FloatAnimator.EngineListener listener, FloatAnimator animator) {
    }
}
