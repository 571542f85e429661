package com.elrovio.camera.xcamera.cover.bottomFunction;

import android.view.animation.PathInterpolator;

/**
 * Decelerates, for panels coming onto the screen.
 */
public final class EnterInterpolator extends PathInterpolator {
    public EnterInterpolator() {
        // Cubic Bezier from (0,0) to (1,1) with control points (0,0) and (0.2,1).
        super(0.0F, 0.0F, 0.2F, 1.0F);
    }
}
