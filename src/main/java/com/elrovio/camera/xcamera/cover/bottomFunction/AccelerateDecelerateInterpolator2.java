package com.elrovio.camera.xcamera.cover.bottomFunction;

import android.view.animation.PathInterpolator;

/**
 * Ease in and out, for panels that move within the screen.
 */
public final class AccelerateDecelerateInterpolator2 extends PathInterpolator {
    public AccelerateDecelerateInterpolator2() {
        // Cubic Bezier from (0,0) to (1,1) with control points (0.4,0) and (0.2,1).
        super(0.4F, 0.0F, 0.2F, 1.0F);
    }
}
