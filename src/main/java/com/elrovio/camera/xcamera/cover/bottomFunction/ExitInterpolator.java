package com.elrovio.camera.xcamera.cover.bottomFunction;

import android.view.animation.PathInterpolator;

/**
 * Accelerates, for panels leaving the screen.
 */
public final class ExitInterpolator extends PathInterpolator {
    public ExitInterpolator() {
        // Cubic Bezier from (0,0) to (1,1) with control points (0.4,0) and (1,1).
        super(0.4F, 0.0F, 1.0F, 1.0F);
    }
}
